/*
 * Describes, for the script compiler, the text-input notification action type: seven typed
 * properties and two constructors, each with an English name, a localized name and an index. The
 * constructor builds both immutable lists once per instance from the compatibility mode, and the
 * overridden getters return them unchanged. Two property names come from a term history, so their
 * localized spelling depends on that mode. The indices assigned here are the numbers the runtime
 * counterpart switches on, so any reordering or renumbering must be mirrored there.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationTextInputActionG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DeliverableNotificationTextInputActionCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = DeliverableNotificationTextInputActionG5Type.INSTANCE;

    // properties cache
    private final List<ITypeCtMetaProperty> properties;
    // constructors cache
    private final List<CompileTimeMetaConstructor> ctors;

    /**
     * Both lists receive cmptMode, but only the two history terms in the property list use it; the
     * constructor list comes out the same for every mode.
     */
    private DeliverableNotificationTextInputActionCtMetaObject(G5CompatibilityMode cmptMode) {
        properties = createPropertiesList(cmptMode);
        ctors = createConstructorList(cmptMode);
    }

    /**
     * Each call builds a new instance and recomputes both lists; nothing is shared between calls,
     * even with the same mode.
     */
    public static final DeliverableNotificationTextInputActionCtMetaObject get(G5CompatibilityMode cmptMode) {
        return new DeliverableNotificationTextInputActionCtMetaObject(cmptMode);
    }

    private static List<ITypeCtMetaProperty> createPropertiesList(G5CompatibilityMode cmptMode) {
        // The expected size of seven matches the properties added below, which take indices 0
        // through 6.
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(7);
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Id", "И\u0434", 0)
                .types(StringG5Type.typeSet())
                .build());
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Title", "Заголовок", 1)
                .types(StringG5Type.typeSet())
                .build());
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Destructive", "Деструктивное", 2)
                .types(BooleanG5Type.typeSet())
                .build());
        // Both entries keep the English name ActivateApplication and differ only in the localized
        // name registered for modes 6.0 and 7.0; build(cmptMode) resolves which one applies to the
        // requested mode.
        Term activateApplicationTerm = Term.TermWithHistory.builder()
            .add("ActivateApplication", "Активизировать\u041fриложение", G5CompatibilityMode.CMODE_6_0)
            .add("ActivateApplication", "Активировать\u041fриложение", G5CompatibilityMode.CMODE_7_0)
            .build(cmptMode);
        properties.add(
            CtMetaPropBuilder.prop(OWNER, activateApplicationTerm, 3)
                .types(BooleanG5Type.typeSet())
                .build());
        Term unlockRequiredTerm = Term.TermWithHistory.builder()
            .add("UnlockRequired", "При\u0420азблокированном\u0423стройстве", G5CompatibilityMode.CMODE_6_0)
            .add("UnlockRequired", "Требуется\u0420азблокировка", G5CompatibilityMode.CMODE_7_0)
            .build(cmptMode);
        properties.add(
            CtMetaPropBuilder.prop(OWNER, unlockRequiredTerm, 4)
                .types(BooleanG5Type.typeSet())
                .build());
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "ButtonTitle", "Заголовок\u041aнопки", 5)
                .types(StringG5Type.typeSet())
                .build());
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "PlaceholderText", "Замещающий\u0422екст", 6)
                .types(StringG5Type.typeSet())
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

    private static List<CompileTimeMetaConstructor> createConstructorList(G5CompatibilityMode cmptMode) {
        var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2);
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());
        // Constructor 1 takes four string parameters in the order Id, Title, ButtonTitle,
        // PlaceholderText, which is the order in which the runtime create method casts params[0]
        // to params[3]; the three boolean properties have no constructor parameter.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
            .params(4)
            .p("Id", "И\u0434", StringG5Type.typeSet())
            .p("Title", "Заголовок", StringG5Type.typeSet())
            .p("ButtonTitle", "Заголовок\u041aнопки", StringG5Type.typeSet())
            .p("PlaceholderText", "Замещающий\u0422екст", StringG5Type.typeSet())
            .build()
        );
        return constructors.build();
    }
}
