/*
 * Process-scoped contract for a part that supplies EMF data type descriptions; each ETypeInfo
 * links an EDataType with an optional G5TypeSpec and an optional pair of string serializer and
 * deserializer. Which of the two constructors built an instance decides which of these optional
 * values are present.
 */
package com.e1c.g5rt.appengine.core.designtime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IFromStringDeserializer;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Collection;

import java8.util.function.Function;

import org.eclipse.emf.ecore.EDataType;

@ProcessScope
public interface IETypeInfoPartProvider
{
    Collection<ETypeInfo<?>> getETypeInfos();

    final class ETypeInfo<T>
    {
        private final EDataType type;
        private final G5TypeSpec g5Type;
        private final Function<T, String> serializer;
        private final IFromStringDeserializer<T> deserializer;

        /**
         * Codec form: G5Preconditions checks that type, serializer and deserializer are non-null
         * before any field is set, while g5Type may be null.
         */
        public ETypeInfo(EDataType type, @Nullable G5TypeSpec g5Type, Function<T, String> serializer, IFromStringDeserializer<T> deserializer)
        {
            G5Preconditions.checkArgumentNotNull(type);
            G5Preconditions.checkArgumentNotNull(serializer);
            G5Preconditions.checkArgumentNotNull(deserializer);
            this.type = type;
            this.g5Type = g5Type;
            this.serializer = serializer;
            this.deserializer = deserializer;
        }

        /**
         * Mapping form: type and g5Type must be non-null, and serializer and deserializer stay
         * null, so callers of the two getters below must handle null.
         */
        public ETypeInfo(EDataType type, G5TypeSpec g5Type)
        {
            G5Preconditions.checkArgumentNotNull(type);
            G5Preconditions.checkArgumentNotNull(g5Type);
            this.type = type;
            this.g5Type = g5Type;
            this.serializer = null;
            this.deserializer = null;
        }

        public EDataType getType()
        {
            return type;
        }
        /**
         * Returns null when the first constructor was given a null g5Type.
         */
        public G5TypeSpec getG5Type()
        {
            return g5Type;
        }

        @Nullable
        public Function<T, String> getSerializer()
        {
            return serializer;
        }

        @Nullable
        public IFromStringDeserializer<T> getDeserializer()
        {
            return deserializer;
        }
    }
}
