/*
 * Describes the time-interval trigger type for the compiler: a numeric Interval property, a
 * boolean Repeats property, a no-argument constructor and a two-argument constructor. Unlike the
 * text-input action, nothing here varies with compatibility mode, so one shared instance holds
 * both immutable lists. The indices assigned here are the numbers the runtime counterpart
 * dispatches on.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationTimeIntervalTriggerG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DeliverableNotificationTimeIntervalTriggerCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = DeliverableNotificationTimeIntervalTriggerG5Type.INSTANCE;
    /**
     * This must stay below OWNER, because static fields are initialized in textual order and the
     * constructor's list builders read OWNER; swapping the two lines would register the properties
     * and constructors while OWNER is still null.
     */
    public static final DeliverableNotificationTimeIntervalTriggerCtMetaObject INSTANCE = new DeliverableNotificationTimeIntervalTriggerCtMetaObject();

    // properties cache
    private final List<ITypeCtMetaProperty> properties;
    // constructors cache
    private final List<CompileTimeMetaConstructor> ctors;

    private DeliverableNotificationTimeIntervalTriggerCtMetaObject() {
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The expected size of two matches the properties added below, at indices 0 and 1.
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(2);
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Interval", "Интервал", 0)
                .types(NumberG5Type.typeSet())
                .build());
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Repeats", "Повторяется", 1)
                .types(BooleanG5Type.typeSet())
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

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2);
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());
        // Constructor 1 takes Interval and then Repeats, matching the runtime's reads of params[0]
        // and params[1].
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
            .params(2)
            .p("Interval", "Интервал", NumberG5Type.typeSet())
            .p("Repeats", "Повторяется", BooleanG5Type.typeSet())
            .build()
        );
        return constructors.build();
    }
}
