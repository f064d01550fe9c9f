/*
 * Describes the tree schema type to the compile-time checker, with one property, three instance
 * methods and no static methods. The constructor hands the lists built by propertySet, methodSet
 * and staticMethodSet to BslCtMetaObject. INSTANCE holds the object created when the class
 * initializes. constructorParameters builds a separate parameter list that extends the graphical
 * schema's parameters. Each builder returns a new immutable Guava list on every call, so no caller
 * can alter a list another caller received.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TreeSchemaLayoutKindG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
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
 * Описание типа схемы дерева для времени компиляции.
 */
public final class TreeSchemaCtMetaObject extends BslCtMetaObject
{
    /**
     * Created during static initialization; the constructor is package-private, so other code
     * reaches this description through this field.
     */
    public static final ICompileTimeMetaObject INSTANCE = new TreeSchemaCtMetaObject();

    TreeSchemaCtMetaObject()
    {
        // All three lists come from the static builders below, so an entry added or removed there
        // changes what the compiler accepts for this type.
        super(TreeSchemaG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet()
    {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // LayoutKind accepts either a TreeSchemaLayoutKind value or Auto; Term.term pairs the
        // English and the Russian spelling of each name.
        propertyList.add(new BslCtMetaProperty(TreeSchemaG5Type.INSTANCE,
                                               Term.term("LayoutKind", "ВидМакета"),
                                               G5TypeSet.typeSet(TreeSchemaLayoutKindG5Type.INSTANCE,
                                               AutoG5Type.INSTANCE),
                                               false));
        return propertyList.build();
    }

    public static List<BslCtMetaMethod> methodSet()
    {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        // CenterToItem is a procedure, so it yields no value. Its Item argument has no default and
        // must be a tree schema item. ResetScaling has a lambda that supplies false, so a call
        // that passes only the item is described as if ResetScaling were false.
        methodList.add(new BslCtMetaProcedure(TreeSchemaG5Type.INSTANCE,
                                              Term.term("CenterToItem", "ЦентрироватьПоЭлементу"),
                                              list(
                                                      BslMetaParameter.param(Term.term("Item", "Элемент"),
                                                            G5TypeSet.typeSet(TreeSchemaItemG5Type.INSTANCE)),
                                                      BslMetaParameter.param(Term.term("ResetScaling", "СброситьМасштабирование"),
                                                            () -> false, G5TypeSet.typeSet(BooleanG5Type.INSTANCE))),
                                              list(new BslMetaGenParameter[0]),
                                              Collections.emptyMap()));

        // Undefined is part of the result type, so code using GetParentItem must allow for a
        // result that is not an item.
        methodList.add(new BslCtMetaFunction(TreeSchemaG5Type.INSTANCE,
                                             Term.term("GetParentItem", "ПолучитьРодительскийЭлемент"),
                                             G5TypeSet.typeSet(TreeSchemaItemG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                                             list(BslMetaParameter.param(Term.term("Item", "Элемент"),
                                                        G5TypeSet.typeSet(TreeSchemaItemG5Type.INSTANCE))),
                                             list(new BslMetaGenParameter[0]),
                                             Collections.emptyMap()));

        // The result is an array specialized to tree schema items, and Undefined is not in its
        // type set. Like the other two methods, it declares no generic parameters, as the empty
        // BslMetaGenParameter array shows.
        methodList.add(new BslCtMetaFunction(TreeSchemaG5Type.INSTANCE,
                                             Term.term("GetNeighboursItems", "ПолучитьСоседниеЭлементы"),
                                             G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet
                                                                                                       .typeSet(
                                                                                                               TreeSchemaItemG5Type.INSTANCE))),
                                             list(BslMetaParameter.param(Term.term("Item", "Элемент"),
                                                        G5TypeSet.typeSet(TreeSchemaItemG5Type.INSTANCE))),
                                             list(new BslMetaGenParameter[0]),
                                             Collections.emptyMap()));
        return methodList.build();
    }

    public static List<BslCtMetaMethod> staticMethodSet()
    {
        // An empty builder, so the type declares no static methods.
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * The graphical schema's parameters come first, in their own order, and LayoutKind is appended
     * last. Its type set matches the LayoutKind property above.
     */
    public static List<BslMetaParameter> constructorParameters()
    {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        parameters.addAll(GraphicalSchemaCtMetaObject.constructorParameters());
        // DEF_SKIPPED fills the default slot here, where ResetScaling above uses a supplier that
        // returns false.
        parameters.add(
                BslMetaParameter.param(
                        Term.term("LayoutKind", "ВидМакета"),
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(TreeSchemaLayoutKindG5Type.INSTANCE,
                                          AutoG5Type.INSTANCE)));

        return parameters.build();
    }
}
