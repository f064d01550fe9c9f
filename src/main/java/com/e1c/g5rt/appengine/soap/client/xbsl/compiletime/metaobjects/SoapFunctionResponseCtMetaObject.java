/*
 * Compile-time description of the SOAP function response type, built once in the private
 * constructor of the INSTANCE singleton. It declares one read-only property, Result, with the
 * alias Результат at index 0. The property's type is the type variable ResultType rather than a
 * fixed type. The runtime meta object builds its property list from INSTANCE, so property indexes
 * here must match its getPropertyN switch.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.soap.client.common.types.SoapFunctionResponseG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SoapFunctionResponseCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = SoapFunctionResponseG5Type.INSTANCE;
    /**
     * OWNER is declared first, so it is already set when this constructor runs
     * createPropertiesList; reversing the two fields would pass a null owner to the property
     * builder.
     */
    public static final SoapFunctionResponseCtMetaObject INSTANCE = new SoapFunctionResponseCtMetaObject();
    private final List<ITypeCtMetaProperty> properties;

    private SoapFunctionResponseCtMetaObject() {
        properties = createPropertiesList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        {
            // Index 0 is the number the runtime getPropertyN dispatches on; adding a property
            // means adding a matching switch case there.
            properties.add(CtMetaPropBuilder.prop(
                    OWNER,
                    "Result",
                    "Результат",
                    0)
                    .types(MetaUtilsCt.set(G5TypeVariable.typeVariable("ResultType")))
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
