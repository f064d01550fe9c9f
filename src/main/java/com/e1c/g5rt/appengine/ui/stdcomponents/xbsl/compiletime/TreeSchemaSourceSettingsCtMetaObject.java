/*
 * Describes the tree schema source settings type to the compile-time checker, with two properties,
 * no instance or static methods, and one constructor. The property and method lists are built by
 * the static methods and passed to BslCtMetaObject when INSTANCE is created. Unlike the tree
 * schema description, this class overrides getMetaConstructors to expose a single constructor that
 * is built from the type alone.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaSourceSettingsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Описание типа настроек источника схемы дерева для времени компиляции.
 */
public final class TreeSchemaSourceSettingsCtMetaObject extends BslCtMetaObject
{
    /**
     * Created at class initialization; the constructor is package-private.
     */
    public static final ICompileTimeMetaObject INSTANCE = new TreeSchemaSourceSettingsCtMetaObject();

    /**
     * Built from the type alone, with no parameter list passed. The same object is returned by
     * every getMetaConstructors call.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
            new BslCtMetaConstructor(TreeSchemaSourceSettingsG5Type.INSTANCE);

    TreeSchemaSourceSettingsCtMetaObject()
    {
        super(TreeSchemaSourceSettingsG5Type.INSTANCE,
                propertySet(), methodSet(), staticMethodSet(),
                Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet()
    {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // ParentField accepts only a string value.
        propertyList.add(
                new BslCtMetaProperty(
                        TreeSchemaSourceSettingsG5Type.INSTANCE,
                        Term.term("ParentField", "ПолеРодителя"),
                        G5TypeSet.typeSet(StringG5Type.INSTANCE),
                        false));

        // Item accepts an organigram item or Undefined.
        propertyList.add(
                new BslCtMetaProperty(
                        TreeSchemaSourceSettingsG5Type.INSTANCE,
                        Term.term("Item", "Элемент"),
                        G5TypeSet.typeSet(
                                OrganigramItemG5Type.INSTANCE,
                                UndefinedG5Type.INSTANCE),
                        false));
        return propertyList.build();
    }

    public static List<BslCtMetaMethod> methodSet()
    {
        // A fresh empty list wrapped as unmodifiable, so callers cannot add methods to this
        // description.
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    public static List<BslCtMetaMethod> staticMethodSet()
    {
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    @Override
    public List<IParameterCollection> getMetaConstructors()
    {
        // A one-element list, so a single constructor form is offered.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
