/*
 * Compile-time description of the record set filter type, which exposes a single read-only
 * MainFilterKey property typed as the accumulation register main filter key.
 * AccumulationRegisterRecordSetFilterRtMetaObject builds its runtime property list from the shared
 * INSTANCE.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterMainFilterKeyG5Type;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordSetFilterG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Мета-объект времени компиляции для типа {@link AccumulationRegisterRecordSetFilterG5Type}.
 */
public final class AccumulationRegisterRecordSetFilterCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = AccumulationRegisterRecordSetFilterG5Type.INSTANCE;

    /**
     * Must stay above INSTANCE: constructing INSTANCE adds this field to an ImmutableList builder,
     * and a still-null value would be rejected during class initialization.
     */
    public static final ITypeCtMetaProperty MAINFILTERKEY_PROP =
        CtMetaPropBuilder.prop(OWNER, "MainFilterKey", "КлючОсновногоФильтра", 0)
        .types(G5TypeSet.typeSet(AccumulationRegisterMainFilterKeyG5Type.INSTANCE))
        .readonly()
        .build();

    public static final AccumulationRegisterRecordSetFilterCtMetaObject INSTANCE = new AccumulationRegisterRecordSetFilterCtMetaObject();

    /**
     * Holds one element, built with number 0, which is the same number the runtime getPropertyN
     * maps to getMainFilterKey.
     */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        properties.add(MAINFILTERKEY_PROP);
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

    private AccumulationRegisterRecordSetFilterCtMetaObject() {
    }
}
