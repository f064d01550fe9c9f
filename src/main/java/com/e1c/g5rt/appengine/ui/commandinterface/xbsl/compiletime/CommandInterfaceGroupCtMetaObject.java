/*
 * Describes for the compiler the command interface group type: seven properties and two
 * constructors. The properties are numbered 0 to 6 and cover the presentation text, an image
 * reference, the Enabled and Visible flags, importance, the nested Items array and the display
 * kind. The two constructors differ only in Items: number 0 takes seven parameters including
 * Items, and number 1 takes the other six. Both lists are built once, when the singleton is
 * created, and the same list objects are returned afterward.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupDisplayKindG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

/**
 * Compile-time description of the properties and constructors of the command interface group type.
 */
public final class CommandInterfaceGroupCtMetaObject extends CompileMetaObjectBase
{
    public static final G5TypeSpec OWNER = CommandInterfaceGroupG5Type.INSTANCE;

    /**
     * Declared after OWNER because building the lists here passes OWNER to every builder; swapping
     * the two declarations would give the builders null.
     */
    public static final CommandInterfaceGroupCtMetaObject INSTANCE = new CommandInterfaceGroupCtMetaObject();

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private CommandInterfaceGroupCtMetaObject()
    {
    }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(7);

        // +++ 0

        {
            // Presentation's type set is built with typeSetUndef around String, whereas the
            // matching constructor parameter uses the plain String type set and has no default.
            properties.add(
                CtMetaPropBuilder.prop(OWNER, "Presentation", "Представление", 0)
                    .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
                    .build());
        }

        // --- 0

        // +++ 1

        {
            // Image refers to a binary object and, like Presentation, uses a typeSetUndef set; its
            // constructor parameter defaults to MetaUtilsCt.UNDEF.
            properties.add(
                CtMetaPropBuilder.prop(OWNER, "Image", "Изображение", 1)
                    .types(G5TypeSet.typeSetUndef(BinaryObjectReferenceG5Type.INSTANCE))
                    .build());
        }

        // --- 1

        // +++ 2

        {
            // Enabled and Visible are plain Boolean properties, and both constructors default them
            // to true.
            properties.add(
                CtMetaPropBuilder.prop(OWNER, "Enabled", "Доступность", 2)
                    .types(BooleanG5Type.typeSet())
                    .build());
        }

        // --- 2

        // +++ 3

        {
            properties.add(
                CtMetaPropBuilder.prop(OWNER, "Visible", "Видимость", 3)
                    .types(BooleanG5Type.typeSet())
                    .build());
        }

        // --- 3

        // +++ 4

        {
            // Importance uses the same importance type as the command type's Importance property,
            // so groups and commands take their importance from one type.
            properties.add(
                CtMetaPropBuilder.prop(OWNER, "Importance", "Важность", 4)
                    .types(G5TypeSet.typeSet(CommandImportanceG5Type.INSTANCE))
                    .build());
        }

        // --- 4

        // +++ 5

        {
            // Items has the same element type set as the fragment's Items: values of the variable
            // CommandType, groups over it and fragments over it. A group may therefore nest
            // subgroups and fragments to any depth, as long as they share one CommandType. The
            // property uses the writable array type, while constructor 0 declares its Items
            // parameter with the readable array type.
            properties.add(
                CtMetaPropBuilder.prop(OWNER, "Items", "Элементы", 5)
                    .types(
                        MetaUtilsCt.set(
                            G5ParameterizedType.parameterized(
                                ArrayG5Type.INSTANCE,
                                Arrays.asList(
                                    MetaUtilsCt.set(
                                        G5TypeVariable.typeVariable("CommandType"),
                                        G5ParameterizedType.parameterized(
                                            CommandInterfaceGroupG5Type.INSTANCE,
                                            Arrays.asList(
                                                MetaUtilsCt.set(
                                                    G5TypeVariable.typeVariable("CommandType")))),
                                        G5ParameterizedType.parameterized(
                                            CommandInterfaceFragmentG5Type.INSTANCE,
                                            Arrays.asList(
                                                MetaUtilsCt.set(
                                                    G5TypeVariable.typeVariable("CommandType")))))))))
                    .build());
        }

        // --- 5

        // +++ 6

        {
            // DisplayKind is numbered 6, the last position, and its constructor parameter defaults
            // to SUBMENU.
            properties.add(
                CtMetaPropBuilder.prop(OWNER, "DisplayKind", "ВидОтображения", 6)
                    .types(G5TypeSet.typeSet(CommandInterfaceGroupDisplayKindG5Type.INSTANCE))
                    .build());
        }

        // --- 6

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors()
    {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList()
    {
        // There are two overloads: number 0 takes Items and number 1 does not. Parameter order
        // differs from property numbering; for example, Items is the third constructor parameter
        // but property 5, so parameter positions and property numbers must not be assumed to line
        // up.
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);

        // +++ 0 0

        {
            // params(7) matches the seven p entries below. Entries with a fourth argument carry a
            // default: Image UNDEF, Importance NORMAL, Enabled and Visible true, DisplayKind
            // SUBMENU. Presentation and Items are given without a default, so a call that supplies
            // only these two leaves the other five at those defaults.
            constructors.add(
                CtMetaCtorBuilder.ctor(OWNER, 0)
                    .params(7)
                    .p(
                        "Presentation",
                        "Представление",
                        StringG5Type.typeSet())
                    .p(
                        "Image",
                        "Изображение",
                        G5TypeSet.typeSetUndef(BinaryObjectReferenceG5Type.INSTANCE),
                        MetaUtilsCt.UNDEF)
                    .p(
                        "Items",
                        "Элементы",
                        MetaUtilsCt.set(
                            G5ParameterizedType.parameterized(
                                ReadableArrayG5Type.INSTANCE,
                                Arrays.asList(
                                    MetaUtilsCt.set(
                                        G5TypeVariable.typeVariable("CommandType"),
                                        G5ParameterizedType.parameterized(
                                            CommandInterfaceGroupG5Type.INSTANCE,
                                            Arrays.asList(
                                                MetaUtilsCt.set(
                                                    G5TypeVariable.typeVariable("CommandType")))),
                                        G5ParameterizedType.parameterized(
                                            CommandInterfaceFragmentG5Type.INSTANCE,
                                            Arrays.asList(
                                                MetaUtilsCt.set(
                                                    G5TypeVariable.typeVariable("CommandType")))))))))
                    .p(
                        "Importance",
                        "Важность",
                        G5TypeSet.typeSet(CommandImportanceG5Type.INSTANCE),
                        CommandImportanceG5Enum.NORMAL)
                    .p(
                        "Enabled",
                        "Доступность",
                        BooleanG5Type.typeSet(),
                        true)
                    .p(
                        "Visible",
                        "Видимость",
                        BooleanG5Type.typeSet(),
                        true)
                    .p(
                        "DisplayKind",
                        "ВидОтображения",
                        G5TypeSet.typeSet(CommandInterfaceGroupDisplayKindG5Type.INSTANCE),
                        CommandInterfaceGroupDisplayKindG5Enum.SUBMENU)
                    .build());
        }

        // --- 0 0

        // +++ 0 1

        {
            // This is the same entry list as constructor 0 with Items removed, so params drops to
            // 6 and Presentation is the only entry without a default value.
            constructors.add(
                CtMetaCtorBuilder.ctor(OWNER, 1)
                    .params(6)
                    .p(
                        "Presentation",
                        "Представление",
                        StringG5Type.typeSet())
                    .p(
                        "Image",
                        "Изображение",
                        G5TypeSet.typeSetUndef(BinaryObjectReferenceG5Type.INSTANCE),
                        MetaUtilsCt.UNDEF)
                    .p(
                        "Importance",
                        "Важность",
                        G5TypeSet.typeSet(CommandImportanceG5Type.INSTANCE),
                        CommandImportanceG5Enum.NORMAL)
                    .p(
                        "Enabled",
                        "Доступность",
                        BooleanG5Type.typeSet(),
                        true)
                    .p(
                        "Visible",
                        "Видимость",
                        BooleanG5Type.typeSet(),
                        true)
                    .p(
                        "DisplayKind",
                        "ВидОтображения",
                        G5TypeSet.typeSet(CommandInterfaceGroupDisplayKindG5Type.INSTANCE),
                        CommandInterfaceGroupDisplayKindG5Enum.SUBMENU)
                    .build());
        }

        // --- 0 1

        return constructors.build();
    }
}
