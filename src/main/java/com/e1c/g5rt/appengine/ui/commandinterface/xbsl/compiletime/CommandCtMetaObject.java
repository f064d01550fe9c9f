/*
 * Describes for the compiler the members of the command type: one instance method, Execute, and
 * four properties. Enabled and Visible are Boolean, Importance uses the command importance type
 * and ActionSeverity uses the action severity type. Both lists are built once, when the singleton
 * is created, and the same list objects are returned on every request. Each member carries an
 * English name, a Cyrillic alias and a position number, and the numbers run from 0 upward in the
 * order the entries are added.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time description of the methods and properties of the command type.
 */
public final class CommandCtMetaObject extends CompileMetaObjectBase
{
    public static final G5TypeSpec OWNER = CommandG5Type.INSTANCE;

    /**
     * Must stay below OWNER. Creating the instance runs the field initializers, and their builders
     * read OWNER; if OWNER were declared later, it would still be null at that point.
     */
    public static final CommandCtMetaObject INSTANCE = new CommandCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private CommandCtMetaObject()
    {
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // The expected size only pre-sizes the builder, and adding more entries than that still
        // works.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

        // +++ 0

        {
            // Execute takes method position 0, and nothing beyond its name pair and position is
            // configured for it.
            nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Execute", "Выполнить", 0)
                    .build());
        }

        // --- 0

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);

        // +++ 0

        {
            // Property positions 0 to 3 follow the order in which the entries are added to the
            // builder, and each number is used once.
            properties.add(
                CtMetaPropBuilder.prop(OWNER, "Enabled", "Доступность", 0)
                    .types(BooleanG5Type.typeSet())
                    .build());
        }

        // --- 0

        // +++ 1

        {
            properties.add(
                CtMetaPropBuilder.prop(OWNER, "Visible", "Видимость", 1)
                    .types(BooleanG5Type.typeSet())
                    .build());
        }

        // --- 1

        // +++ 2

        {
            properties.add(
                CtMetaPropBuilder.prop(OWNER, "Importance", "Важность", 2)
                    .types(G5TypeSet.typeSet(CommandImportanceG5Type.INSTANCE))
                    .build());
        }

        // --- 2

        // +++ 3

        {
            properties.add(
                CtMetaPropBuilder.prop(OWNER, "ActionSeverity", "ОпасностьДействия", 3)
                    .types(G5TypeSet.typeSet(ActionSeverityG5Type.INSTANCE))
                    .build());
        }

        // --- 3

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
}
