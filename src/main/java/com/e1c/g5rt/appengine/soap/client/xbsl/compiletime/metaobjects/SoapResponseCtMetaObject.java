/*
 * Compile-time description of the SOAP response type, built once in the private constructor of the
 * INSTANCE singleton. It declares one read-only property, Headers, with the alias Заголовки at
 * index 0. The property's type set is Object plus Undefined. The runtime meta object builds its
 * properties from INSTANCE, so indexes here must match its getPropertyN switch.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.soap.client.common.types.SoapResponseG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SoapResponseCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = SoapResponseG5Type.INSTANCE;
    /**
     * OWNER must stay above INSTANCE: static fields initialise in declaration order, and
     * createPropertiesList reads OWNER during construction.
     */
    public static final SoapResponseCtMetaObject INSTANCE = new SoapResponseCtMetaObject();
    private final List<ITypeCtMetaProperty> properties;

    private SoapResponseCtMetaObject() {
        properties = createPropertiesList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        {
            // Index 0 must match the case in the runtime object's getPropertyN.
            properties.add(CtMetaPropBuilder.prop(
                    OWNER,
                    "Headers",
                    "Заголовки",
                    0)
                    .types(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
                    .readonly()
                    .build());
        }
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
