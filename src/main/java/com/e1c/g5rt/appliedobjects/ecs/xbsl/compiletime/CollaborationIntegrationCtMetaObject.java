/*
 * Describes, as one shared instance, the members script code can use on the collaboration
 * integration type: a ToString override and nine read-only properties. Both lists are assembled
 * once while INSTANCE is constructed and are immutable afterwards. getPermanentMetaMethods and
 * getPermanentMetaProperties return those same lists on every call. Each descriptor binds an
 * English name, a Russian name and an index to a type set. Index is how the attachment and
 * conversation runtime objects select members, so entries here should keep their numbers.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationIntegrationG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Интеграция взаимодействия: метаобъект времени компиляции.
 */
public final class CollaborationIntegrationCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Must precede INSTANCE. Static fields initialize from top to bottom, and constructing
     * INSTANCE calls the list factories, which read OWNER.
     */
    public static final G5TypeSpec OWNER = CollaborationIntegrationG5Type.INSTANCE;

    public static final CollaborationIntegrationCtMetaObject INSTANCE = new CollaborationIntegrationCtMetaObject();

    /**
     * Evaluated during construction of INSTANCE, so the list exists before any caller can reach
     * the singleton.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private CollaborationIntegrationCtMetaObject()
    {
        // единственный экземпляр
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // ToString at index 0 is the only method; it overrides the Object type's member and
        // returns a string.
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(1);

        // Методы Object
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(
                    OWNER,
                    "ToString", "ВСтроку",
                    0)
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());


        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    /**
     * Like methods, initialized in declaration order while INSTANCE is built. The factory is
     * static and reads only OWNER.
     */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // Nine entries at indices 0 to 8, all readonly, numbered in the order they are added; the
        // expected size only presizes the builder.
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(9);

        // свойство "Ид" для интеграции взаимодействия
        properties.add(
            CtMetaPropBuilder.prop(
                    OWNER,
                    "Id",
                    "Ид",
                    0)
                .types(UuidG5Type.typeSet())
                .readonly()
                .build()
            );

        // свойство "Имя" для интеграции взаимодействия
        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "Name",
                        "Имя",
                        1)
                    .types(StringG5Type.typeSet())
                    .readonly()
                    .build()
                );

        // свойство "Ключ" для интеграции взаимодействия
        properties.add(
            CtMetaPropBuilder.prop(
                    OWNER,
                    "Key",
                    "Ключ",
                    2)
                .types(StringG5Type.typeSet())
                .readonly()
                .build()
            );

        // свойство "Активно" для интеграции взаимодействия
        properties.add(
            CtMetaPropBuilder.prop(
                    OWNER,
                    "Active",
                    "Активно",
                    3)
                .types(BooleanG5Type.typeSet())
                .readonly()
                .build()
            );

        // свойство "ВидВнешнейСистемы" для интеграции взаимодействия
        properties.add(
            CtMetaPropBuilder.prop(
                    OWNER,
                    "ExternalSystemKind",
                    "ВидВнешнейСистемы",
                    4)
                .types(StringG5Type.typeSet())
                .readonly()
                .build()
            );

        // свойство "ПараметрыВнешнейСистемы" для интеграции взаимодействия
        properties.add(
            CtMetaPropBuilder.prop(
                    OWNER,
                    "ExternalSystemParameters",
                    "ПараметрыВнешнейСистемы",
                    5)
                .types(G5TypeSet.typeSet(ReadableMapG5Type.of(
                    StringG5Type.typeSet(),
                    StringG5Type.typeSet())))
                .readonly()
                .build()
            );
        // свойство "Участники" для интеграции взаимодействия
        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "Participants",
                        "Участники",
                        6)
                    .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(UuidG5Type.typeSet())))
                    .readonly()
                    .build()
                );
        // свойство "НавигационнаяСсылкаТочкиПодключения" для интеграции взаимодействия
        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "EndPointNavigationLink",
                        "НавигационнаяСсылкаТочкиПодключения",
                        7)
                    .types(StringG5Type.typeSet())
                    .readonly()
                    .build()
                );
        // свойство "ДоступноРедактированиеСообщения" для интеграции взаимодействия
        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "MessageEditingAvailable",
                        "ДоступноРедактированиеСообщения",
                        8)
                    .types(BooleanG5Type.typeSet())
                    .readonly()
                    .build()
                );

        // Two properties carry collection types. ExternalSystemParameters is a readable map from
        // string keys to string values, and Participants is a readable array of UUIDs. Unlike the
        // conversation's external id, none of these nine admits the undefined value.
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        // Returns the shared immutable list; callers cannot add or reorder properties through it.
        return this.properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
