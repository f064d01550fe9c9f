/*
 * Describes to the compiler the type owned by EntityRecorderSubordinatedRecordG5Type. It has two
 * read-only properties: Recorder, typed through typeSetUndef over the entity key type, and Active,
 * a Boolean. Unlike the filter item classes, the properties are public constants, so other code
 * can refer to them directly. The list only gathers them in index order.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecorderSubordinatedRecordG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EntityRecorderSubordinatedRecordCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = EntityRecorderSubordinatedRecordG5Type.INSTANCE;
    /**
     * Must stay above INSTANCE, because constructing INSTANCE runs createPropertiesList, which
     * adds this and ACTIVE_PROP. Declared below, both would still be null, and the Guava builder
     * rejects null with NullPointerException.
     */
    public static final ITypeCtMetaProperty RECORDER_PROP = CtMetaPropBuilder
            .prop(OWNER, "Recorder", "Регистратор", 0)
            .types(G5TypeSet.typeSetUndef(EntityKeyG5Type.INSTANCE))
            .readonly()
            .build();
    public static final ITypeCtMetaProperty ACTIVE_PROP = CtMetaPropBuilder
            .prop(OWNER, "Active", "Активность", 1)
            .types(BooleanG5Type.typeSet())
            .readonly()
            .build();
    public static final EntityRecorderSubordinatedRecordCtMetaObject INSTANCE =
            new EntityRecorderSubordinatedRecordCtMetaObject();

    private EntityRecorderSubordinatedRecordCtMetaObject() {
    }

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The order and the indices 0 and 1 match the cases in the runtime getPropertyN.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        properties.add(RECORDER_PROP);
        properties.add(ACTIVE_PROP);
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
