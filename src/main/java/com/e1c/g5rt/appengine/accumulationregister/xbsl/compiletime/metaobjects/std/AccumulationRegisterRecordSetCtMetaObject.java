/*
 * Describes, at compile time, the members that the accumulation register record set type exposes
 * to scripts: a read-only Filter property typed as the main filter key, and a Load method. Both
 * members are passed EntityRecordSetG5Type through override(). A single shared INSTANCE holds both
 * lists, and AccumulationRegisterRecordSetRtMetaObject reads them to build its runtime method and
 * property lists.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterMainFilterKeyG5Type;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordSetG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Мета-объект времени компиляции для типа {@link AccumulationRegisterRecordSetG5Type}.
 */
public final class AccumulationRegisterRecordSetCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = AccumulationRegisterRecordSetG5Type.INSTANCE;

    /**
     * This field is declared before INSTANCE on purpose. INSTANCE's field initializers run during
     * class initialization and add FILTER_PROP to an ImmutableList builder, which rejects null. If
     * this field were moved below INSTANCE, it would still be null at that point and class
     * initialization would fail.
     */
    public static final ITypeCtMetaProperty FILTER_PROP =
        CtMetaPropBuilder.prop(OWNER, "Filter", "Фильтр", 0)
        .override(EntityRecordSetG5Type.INSTANCE)
        .types(G5TypeSet.typeSet(AccumulationRegisterMainFilterKeyG5Type.INSTANCE))
        .readonly()
        .build();

    public static final AccumulationRegisterRecordSetCtMetaObject INSTANCE = new AccumulationRegisterRecordSetCtMetaObject();
    /**
     * Built once from the static factory and holds only Load, which was declared with number 0;
     * the runtime object dispatches number 0 to load.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private static List<ITypeCtMetaMethod> createMethodsList() {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Load", "Прочитать", 0)
            .override(EntityRecordSetG5Type.INSTANCE)
            .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Holds only FILTER_PROP, declared with number 0; the runtime object reads it under property
     * number 0 and refuses every write.
     */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        properties.add(FILTER_PROP);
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

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private AccumulationRegisterRecordSetCtMetaObject() {
    }
}
