/*
 * Tells the compiler that a dynamic-list row has two read-only properties, Key and Data. Their
 * types are type variables rather than fixed types, so a row's concrete types come from its
 * parameters. The list is built once in the private constructor of the single INSTANCE and is read
 * by the runtime counterpart to number its properties.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time meta-object for type DynamicListRow.
 */
@SuppressWarnings("PMD.UseUtilityClass")
public final class DynamicListRowCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Set before INSTANCE, because the constructor passes OWNER to each property builder.
     */
    public static final G5TypeSpec OWNER = DynamicListRowG5Type.INSTANCE;
    public static final DynamicListRowCtMetaObject INSTANCE = new DynamicListRowCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private DynamicListRowCtMetaObject()
    {
        properties = createPropertiesList();
    }

    /**
     * The numbers 0 and 1 given to Key and Data must match the cases in the runtime getPropertyN.
     * Key's type is the chain RowDataType then RowDataKeyType, so it follows from the row's data
     * type. Data is typed directly by the RowDataType variable, and both are readonly.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        ImmutableList.Builder<ITypeCtMetaProperty> properties =
            ImmutableList.builderWithExpectedSize(2);


        // Ключ
        properties.add(CtMetaPropBuilder.prop(OWNER, "Key", "Ключ", 0)
                           .types(
                                MetaUtilsCt.set(
                                    G5TypeVariableChain.typeVariableChain(
                                        "RowDataType", "RowDataKeyType"
                                    )
                                )
                            )
                           .readonly()
                           .build());

        // Данные
        properties.add(CtMetaPropBuilder.prop(OWNER, "Data", "Данные", 1)
                           .types(MetaUtilsCt.set(G5TypeVariable.typeVariable("RowDataType")))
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
