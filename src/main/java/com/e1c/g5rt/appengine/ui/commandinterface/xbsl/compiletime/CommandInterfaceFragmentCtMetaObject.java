/*
 * Describes for the compiler the command interface fragment type: one property, Items, and two
 * constructors, one with no arguments and one taking the items. Items is an array whose elements
 * may be values of the type variable CommandType, command interface groups or other fragments, the
 * last two parameterized by that same CommandType. Because of this, fragments and groups can nest
 * inside one another. The singleton builds the property and constructor lists once. The runtime
 * meta object reads them from INSTANCE and dispatches on the same position numbers.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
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
 * Compile-time description of the properties and constructors of the command interface fragment type.
 */
public final class CommandInterfaceFragmentCtMetaObject extends CompileMetaObjectBase
{
    public static final G5TypeSpec OWNER = CommandInterfaceFragmentG5Type.INSTANCE;

    /**
     * Declared after OWNER because the field initializers run during this construction and pass
     * OWNER to every builder.
     */
    public static final CommandInterfaceFragmentCtMetaObject INSTANCE = new CommandInterfaceFragmentCtMetaObject();

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private CommandInterfaceFragmentCtMetaObject()
    {
    }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);

        // +++ 0

        {
            // The element type set lists the variable CommandType together with Group<CommandType>
            // and Fragment<CommandType>. For example, a fragment over some CommandType may hold
            // values of that type, groups over it or nested fragments over it, all tied to the
            // same CommandType. The property uses the writable array type, and the runtime setter
            // matches this by casting the value to IG5Array.
            properties.add(
                CtMetaPropBuilder.prop(OWNER, "Items", "Элементы", 0)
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

        // --- 0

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
        // Constructor numbers 0 and 1 are the cases of the runtime create switch: 0 calls the
        // implementation's constructor with no items, and 1 passes params[0] as the items.
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);

        // +++ 0 0

        {
            // No params call is made, so this overload declares no arguments.
            constructors.add(
                CtMetaCtorBuilder.ctor(OWNER, 0)
                    .build());
        }

        // --- 0 0

        // +++ 0 1

        {
            // The single Items parameter has no default value. It uses the readable array type
            // rather than the property's array type, and the runtime create casts params[0] to
            // IG5ReadableArray to match.
            constructors.add(
                CtMetaCtorBuilder.ctor(OWNER, 1)
                    .params(1)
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
                    .build());
        }

        // --- 0 1

        return constructors.build();
    }
}
