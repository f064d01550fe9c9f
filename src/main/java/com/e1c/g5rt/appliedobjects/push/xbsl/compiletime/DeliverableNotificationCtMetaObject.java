/*
 * Declares, for the compiler, the script-visible shape of a deliverable notification: sixteen
 * numbered properties with the types each accepts, and one constructor with defaults. A single
 * `INSTANCE` is built once. `DeliverableNotificationRtMetaObject` reads this instance to build its
 * runtime lists, and it dispatches on the same numbers. Each property has an English and a Russian
 * name.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationCalendarTriggerG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationRecipientListTriggerG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSoundAlertG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationTimeIntervalTriggerG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationVisibilityG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DeliverableNotificationCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = DeliverableNotificationG5Type.INSTANCE;
    /**
     * `OWNER` is declared above `INSTANCE`. Static fields initialise in textual order, so the
     * private constructor already sees a non-null `OWNER` when it builds the property and
     * constructor lists.
     */
    public static final DeliverableNotificationCtMetaObject INSTANCE = new DeliverableNotificationCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    private DeliverableNotificationCtMetaObject() {
        this.properties = createPropertiesList();
        this.ctors = createConstructorList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The expected size is only a capacity hint. The list holds exactly the sixteen properties
        // added below, numbered 0 to 15.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(16);
        // The last argument is the property number used by `getPropertyN` and `setPropertyN` at
        // runtime. Renumbering or reordering a property here requires the same change in both
        // runtime switches.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0) //
            .types(StringG5Type.typeSet()) //
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Title", "Заголовок", 1) //
            .types(StringG5Type.typeSet()) //
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Subtitle", "Подзаголовок", 2) //
            .types(StringG5Type.typeSet()) //
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Text", "Текст", 3) //
            .types(StringG5Type.typeSet()) //
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Data", "Данные", 4) //
            .types(StringG5Type.typeSet()) //
            .build());
        // `typeSetUndef` allows an undefined value besides the three trigger types. This is why
        // the runtime setter passes the value on without a cast.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Trigger", "Триггер", 5) //
            .types(G5TypeSet.typeSetUndef( //
                DeliverableNotificationTimeIntervalTriggerG5Type.INSTANCE, //
                DeliverableNotificationCalendarTriggerG5Type.INSTANCE, //
                DeliverableNotificationRecipientListTriggerG5Type.INSTANCE)) //
            .build());
        // This property accepts either a sound-alert object or a plain string, so it also reaches
        // the runtime setter uncast.
        properties.add(CtMetaPropBuilder.prop(OWNER, "SoundAlert", "ЗвуковоеОповещение", 6) //
            .types(G5TypeSet.typeSet( //
                DeliverableNotificationSoundAlertG5Type.INSTANCE, //
                StringG5Type.INSTANCE)) //
            .build());
        // The property is a script Number. The runtime side converts it to and from the int used
        // by `impl`.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Badge", "Значок", 7) //
            .types(NumberG5Type.typeSet()) //
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Icon", "Иконка", 8) //
            .types(StringG5Type.typeSet()) //
            .build());
        // This property is a string that may also be undefined. Because of that, the runtime
        // setter hands it over as an `Object` instead of casting it to `String`.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Color", "Цвет", 9) //
            .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)) //
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Image", "Изображение", 10) //
            .types(StringG5Type.typeSet()) //
            .build());
        // The enum's type is obtained through one of its constants, `PRIVATE`. The property still
        // accepts any value of that enum.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Visibility", "Видимость", 11) //
            .types(G5TypeSet.typeSet(DeliverableNotificationVisibilityG5Enum.PRIVATE.getG5Type())) //
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Category", "Категория", 12) //
            .types(StringG5Type.typeSet()) //
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Group", "Группа", 13) //
            .types(StringG5Type.typeSet()) //
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Channel", "Канал", 14) //
            .types(StringG5Type.typeSet()) //
            .build());
        // The delivery date may be an instant or undefined. This is the last number, 15, and it
        // matches the final case of both runtime switches.
        properties.add(CtMetaPropBuilder.prop(OWNER, "DeliveryDate", "ДатаДоставки", 15) //
            .types(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE)) //
            .build());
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
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // Constructor 0 takes seven parameters in this order: Id, Title, Text, Data, Trigger,
        // Channel, Category. Runtime `create` reads `params[0]` to `params[6]` in the same order.
        // String parameters default to an empty string and Trigger defaults to undefined. For
        // example, a call that passes only an Id arrives with Title, Text, Data, Channel and
        // Category as empty strings and `params[4]` undefined. Subtitle, Badge and the other
        // properties are not constructor parameters.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0) //
            .params(7) //
            .p("Id", "Ид", StringG5Type.typeSet(), "") //
            .p("Title", "Заголовок", StringG5Type.typeSet(), "") //
            .p("Text", "Текст", StringG5Type.typeSet(), "") //
            .p("Data", "Данные", StringG5Type.typeSet(), "") //
            .p("Trigger", "Триггер", G5TypeSet.typeSetUndef( //
                DeliverableNotificationTimeIntervalTriggerG5Type.INSTANCE, //
                DeliverableNotificationCalendarTriggerG5Type.INSTANCE, //
                DeliverableNotificationRecipientListTriggerG5Type.INSTANCE), MetaUtilsCt.UNDEF) //
            .p("Channel", "Канал", StringG5Type.typeSet(), "") //
            .p("Category", "Категория", StringG5Type.typeSet(), "") //
            .build());
        return constructors.build();
    }

}
