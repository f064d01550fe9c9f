/*
 * Describes to the compiler the members of the graphical schema type: four Command-typed
 * properties, two instance procedures and no static methods. The constructor gets each list from
 * its own static builder and passes them to BslCtMetaObject together with the G5 type and an empty
 * final list. INSTANCE holds the one object built when the class initializes. Separately,
 * constructorParameters takes the shared component parameters and adds one parameter for each of
 * the four command properties.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import static com.e1c.g5rt.utils.common.Term.term;
import static com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.param;

import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GraphicalSchemaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GraphicalSchemaItemG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaGenParameter;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

/**
 * Графическая схема.
 */
public final class GraphicalSchemaCtMetaObject extends BslCtMetaObject {

    /**
     * Синглтон.
     */
    public static final ICompileTimeMetaObject INSTANCE = new GraphicalSchemaCtMetaObject();

    /**
     * The builders run in argument order, and each call builds a new immutable list from scratch,
     * so an entry added in a builder method reaches both this object and any other caller of that
     * method.
     */
    GraphicalSchemaCtMetaObject() {
        super(
            GraphicalSchemaG5Type.INSTANCE,
            propertySet(),
            methodSet(),
            staticMethodSet(),
            Collections.emptyList()
        );
    }

    /**
     * Builds four properties on the graphical schema type, each typed as a single Command, named
     * by an English and a Russian term, and passing true as the last argument; the list keeps
     * insertion order.
     */
    public static List<BslCtMetaProperty> propertySet() {
        final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        propertyList.add(new BslCtMetaProperty(
            GraphicalSchemaG5Type.INSTANCE,
            term("ZoomIn", "Приблизить"), //$NON-NLS-1$ //$NON-NLS-2$
            G5TypeSet.typeSet(CommandG5Type.INSTANCE),
            true
        ));

        propertyList.add(new BslCtMetaProperty(
            GraphicalSchemaG5Type.INSTANCE,
            term("ZoomOut", "Отдалить"), //$NON-NLS-1$ //$NON-NLS-2$
            G5TypeSet.typeSet(CommandG5Type.INSTANCE),
            true
        ));

        // The same name pair is also used for a parameterless procedure in methodSet, so renaming
        // one here leaves the other unchanged.
        propertyList.add(new BslCtMetaProperty(
            GraphicalSchemaG5Type.INSTANCE,
            term("FitToView", "ПодогнатьКОбластиПросмотра"), //$NON-NLS-1$ //$NON-NLS-2$
            G5TypeSet.typeSet(CommandG5Type.INSTANCE),
            true
        ));

        propertyList.add(new BslCtMetaProperty(
            GraphicalSchemaG5Type.INSTANCE,
            term("ResetScaling", "СброситьМасштабирование"), //$NON-NLS-1$ //$NON-NLS-2$
            G5TypeSet.typeSet(CommandG5Type.INSTANCE),
            true
        ));

        return propertyList.build();
    }

    /**
     * Returns two procedures declared on the schema type, each with no generic parameters and an
     * empty map as its last argument.
     */
    public static List<BslCtMetaMethod> methodSet() {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        // CenterToItem first takes the item to center on, typed GraphicalSchemaItem with no
        // default. It then takes a Boolean ResetScaling whose lambda supplies false as its default
        // value, so the required parameter comes before the one with a default.
        methodList.add(new BslCtMetaProcedure(
            GraphicalSchemaG5Type.INSTANCE,
            term(
                "CenterToItem", "ЦентрироватьПоЭлементу"), //$NON-NLS-1$ //$NON-NLS-2$
            list(new BslMetaParameter[] {
                param(
                    term("Item", "Элемент"), //$NON-NLS-1$ //$NON-NLS-2$
                    G5TypeSet.typeSet(GraphicalSchemaItemG5Type.INSTANCE)
                ),
                param(
                    term("ResetScaling", "СброситьМасштабирование"), //$NON-NLS-1$ //$NON-NLS-2$
                    () -> false,
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE)
                )
            }),
            list(new BslMetaGenParameter[0]),
            Collections.emptyMap()
        ));

        methodList.add(new BslCtMetaProcedure(
            GraphicalSchemaG5Type.INSTANCE,
            term(
                "FitToView", "ПодогнатьКОбластиПросмотра"), //$NON-NLS-1$ //$NON-NLS-2$
            list(new BslMetaParameter[0]),
            list(new BslMetaGenParameter[0]),
            Collections.emptyMap()
        ));

        return methodList.build();
    }

    /**
     * The builder is left empty, so this returns an empty immutable list and the type declares no
     * static methods.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Starts with every parameter from ComponentCtMetaObject.constructorParameters and then
     * appends one Command-typed parameter for each command property, in the same order as
     * propertySet.
     */
    public static List<BslMetaParameter> constructorParameters() {
        final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        parameters.addAll(ComponentCtMetaObject.constructorParameters());

        // Each of these appended parameters uses DEF_SKIPPED as its default getter and has the
        // same name pair and Command type as the property it matches.
        parameters.add(param(
            term("ZoomIn", "Приблизить"), //$NON-NLS-1$ //$NON-NLS-2$
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(CommandG5Type.INSTANCE)
        ));

        parameters.add(param(
            term("ZoomOut", "Отдалить"), //$NON-NLS-1$ //$NON-NLS-2$
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(CommandG5Type.INSTANCE)
        ));

        parameters.add(param(
            term("FitToView", "ПодогнатьКОбластиПросмотра"), //$NON-NLS-1$ //$NON-NLS-2$
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(CommandG5Type.INSTANCE)
        ));

        parameters.add(param(
            term("ResetScaling", "СброситьМасштабирование"), //$NON-NLS-1$ //$NON-NLS-2$
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(CommandG5Type.INSTANCE)
        ));

        return parameters.build();
    }

}
