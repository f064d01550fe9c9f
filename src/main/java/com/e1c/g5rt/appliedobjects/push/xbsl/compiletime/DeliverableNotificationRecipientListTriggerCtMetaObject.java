/*
 * Declares, for the compiler, the script-visible shape of a recipient-list trigger. It has one
 * property, Recipients, whose type is a readable array of subscriber IDs. It has two constructors:
 * number 0 takes no arguments, and number 1 takes the recipients array. A single `INSTANCE` serves
 * as the source for `DeliverableNotificationRecipientListTriggerRtMetaObject`'s runtime lists.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationRecipientListTriggerG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSubscriberIdG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DeliverableNotificationRecipientListTriggerCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = DeliverableNotificationRecipientListTriggerG5Type.INSTANCE;
    /**
     * The property is a public static constant, so other code can refer to it directly. Property
     * number 0 is what the runtime getter and setter switch on.
     */
    public static final ITypeCtMetaProperty RECIPIENTS_PROP = CtMetaPropBuilder
        .prop(OWNER, "Recipients", "Получатели", 0) //
        .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet( //
            DeliverableNotificationSubscriberIdG5Type.INSTANCE)))) //
        .build();
    /**
     * `INSTANCE` must stay below `OWNER` and `RECIPIENTS_PROP`. The constructor runs during static
     * initialisation, so moving it above them would put null into the property list.
     */
    public static final DeliverableNotificationRecipientListTriggerCtMetaObject INSTANCE =
        new DeliverableNotificationRecipientListTriggerCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    private DeliverableNotificationRecipientListTriggerCtMetaObject() {
        this.properties = createPropertiesList();
        this.ctors = createConstructorList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        properties.add(RECIPIENTS_PROP);
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return this.ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);
        // Constructor 0 declares no parameters. The runtime `create` calls `defaultConstructor`
        // for this number.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0) //
            .build());
        // The parameter type repeats the one in `RECIPIENTS_PROP`. Changing one without the other
        // would let the constructor accept a different array type than the property does.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1) //
            .params(1) //
            .p("Recipients", "Получатели", G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet( //
                DeliverableNotificationSubscriberIdG5Type.INSTANCE)))) //
            .build());
        return constructors.build();
    }

}
