/*
 * Describes to the compiler the type owned by EntityRecordSetFilterItemDataG5Type. It has the same
 * Value and Use properties as the filter item, with the same indices and types, but both are
 * marked read-only and no methods are declared. The property list is built once when INSTANCE is
 * created and returned unchanged on each call.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterItemDataG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EntityRecordSetFilterItemDataCtMetaObject extends CompileMetaObjectBase {

    /**
     * Declared before INSTANCE so that createPropertiesList, run while INSTANCE is constructed,
     * sees a non-null OWNER.
     */
    public static final G5TypeSpec OWNER = EntityRecordSetFilterItemDataG5Type.INSTANCE;
    public static final EntityRecordSetFilterItemDataCtMetaObject INSTANCE = new EntityRecordSetFilterItemDataCtMetaObject();

    private EntityRecordSetFilterItemDataCtMetaObject() {
    }

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Index 0 is Value and 1 is Use; the runtime getPropertyN switches on these numbers, and
        // its setPropertyN rejects every number, in line with readonly() here.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

        // Value
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "Value", "Значение", 0)
                        .types(MetaUtilsCt.set(G5TypeVariable.typeVariable("FieldType")))
                        .readonly()
                        .build());

        // Use
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "Use", "Использование", 1)
                        .types(BooleanG5Type.typeSet())
                        .readonly()
                        .build());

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
