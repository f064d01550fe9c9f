/*
 * Adds the forward direction, turning an object into its MD form, to the restore contract it
 * extends, so one implementation covers both directions. The nested service interfaces give
 * transform access to the serializer. They give restore access to the deserializer and to type
 * lookups by id and by qualified name.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataDeserializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataSerializer;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.Collections;

import java8.util.function.Function;

/**
 * Класс, поддерживающий преобразование конкретного объекта в MD-объект.
 */
public interface IRtMetadataSerializationTransformer<TIn, TOut>
    extends IRtMetadataDeserializationTransformer<TIn, TOut> {

  default Collection<Class<? extends TIn>> getInheritorInClasses() {
    return Collections.emptyList();
  }

  TOut transform(TIn sourceObject, ITransformServices services);

  interface ITransformServices {
    IRtMetadataSerializer mdSerializer();
  }

  interface IRestoreServices {
    Function<String, G5TypeSpec> typeByIdProvider();

    Function<QName, G5TypeSpec> typeByQNameProvider();

    IRtMetadataDeserializer mdDeserializer();
  }
}
