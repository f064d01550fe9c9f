/*
 * Declares the encodings type at compile time with one member: the read-only Base64 property,
 * whose value is of the Base64 encoding type. Its property number 0 is what EncodingsRtMetaObject
 * switches on.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.encoding;

import com.e1c.g5rt.appliedobjects.stdlib.common.Base64EncodingG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.EncodingsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Средства работы с преобразованиями данных в строку
 */
public final class EncodingsCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Type owning the property; the runtime side returns it from owner().
     */
    public static final G5TypeSpec OWNER  = EncodingsG5Type.INSTANCE;

    public static final EncodingsCtMetaObject INSTANCE = new EncodingsCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private EncodingsCtMetaObject()
    {
        properties = createPropertiesList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        final var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(1);
        // Readonly means scripts can read Base64 but not assign it. The property's type links to
        // the type described by Base64EncodingCtMetaObject.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Base64", "Base64", 0)
            .types(G5TypeSet.typeSet(Base64EncodingG5Type.INSTANCE))
            .readonly()
            .build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
