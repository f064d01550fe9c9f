/*
 * Declares, as one shared instance, what script code may use on the collaboration conversation
 * type: a single ToString override and eight read-only properties. The lists are built once while
 * INSTANCE is constructed. CollaborationConversationRtMetaObject picks them up from INSTANCE and
 * serves method index 0 and property indices 0 to 7 through switches keyed on the same numbers.
 * Each descriptor pairs an English and a Russian name with its index and its allowed type set.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationConversationG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationConversationKindG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Обсуждение взаимодействия: метаобъект времени компиляции.
 */
public final class CollaborationConversationCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Declared before INSTANCE because creating INSTANCE runs the list factories, which read
     * OWNER. Static fields initialize in textual order, so swapping the two would pass null as the
     * owner.
     */
    public static final G5TypeSpec OWNER = CollaborationConversationG5Type.INSTANCE;

    public static final CollaborationConversationCtMetaObject INSTANCE = new CollaborationConversationCtMetaObject();

    /**
     * A shared immutable list: a caller trying to change it gets an exception instead of altering
     * the type description.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private CollaborationConversationCtMetaObject()
    {
        // единственный экземпляр
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // Only ToString is declared, at index 0; it overrides the Object type's member and returns
        // a string.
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

    /**
     * Returns the single list built during construction; no copy is made per call.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    /**
     * Initialized after methods, following declaration order, during construction of INSTANCE.
     */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // Eight entries are expected, and the index order below must match the case numbers in the
        // runtime getPropertyN.
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(8);

        // свойство "Ид" для обсуждения взаимодействия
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

        // свойство "Заголовок" для обсуждения взаимодействия
        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "Title",
                        "Заголовок",
                        1)
                    .types(StringG5Type.typeSet())
                    .readonly()
                    .build()
                );

        // свойство "Ключ" для обсуждения взаимодействия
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

        // свойство "Видимость" для обсуждения взаимодействия
        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "Visible",
                        "Видимость",
                        3)
                    .types(BooleanG5Type.typeSet())
                    .readonly()
                    .build()
                );

        // свойство "Вид" для обсуждения взаимодействия
        properties.add(
            CtMetaPropBuilder.prop(
                    OWNER,
                    "Kind",
                    "Вид",
                    4)
                .types(G5TypeSet.typeSet(CollaborationConversationKindG5Type.INSTANCE))
                .readonly()
                .build()
            );
        // свойство "ИдИнтеграции" для обсуждения взаимодействия
        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "IntegrationId",
                        "ИдИнтеграции",
                        5)
                    .types(UuidG5Type.typeSet())
                    .readonly()
                    .build()
                );
        // свойство "ИдВнешнегоОбсуждения" для обсуждения взаимодействия
        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "ExternalConversationId",
                        "ИдВнешнегоОбсуждения",
                        6)
                    .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
                    .readonly()
                    .build()
                );
        // свойство "ИдУчастников" для обсуждения взаимодействия
        properties.add(
                CtMetaPropBuilder.prop(
                        OWNER,
                        "ParticipantIds",
                        "ИдУчастников",
                        7)
                    .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(UuidG5Type.typeSet())))
                    .readonly()
                    .build()
                );

        // Of the eight, only ExternalConversationId at index 6 also admits the undefined value;
        // the runtime side turns a null from the implementation into undefined for it.
        // ParticipantIds is a readable array of UUIDs, and Kind uses the conversation-kind type.
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return this.properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
