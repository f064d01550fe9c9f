/*
 * Declares for the compiler a group type whose only member is a Content property holding an array
 * of components; it has no instance or static methods. The constructor passes the type and the
 * three built lists to BslCtMetaObject with an empty final list, and INSTANCE keeps the single
 * object. constructorParameters adds a matching Content parameter after the shared component
 * parameters.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import static com.e1c.g5rt.utils.common.Term.term;
import static com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.param;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

/**
 * Группа.
 */
public final class GroupCtMetaObject extends BslCtMetaObject {

    /**
     * Синглтон.
     */
    public static final ICompileTimeMetaObject INSTANCE = new GroupCtMetaObject();

    GroupCtMetaObject() {
        super(
            GroupG5Type.INSTANCE,
            propertySet(),
            methodSet(),
            staticMethodSet(),
            Collections.emptyList()
        );
    }

    /**
     * Content is typed as ArrayG5Type specialized with the Component type set, that is, an array
     * whose elements are components. It passes false as the last argument, where the graphical
     * schema's command properties pass true.
     */
    public static List<BslCtMetaProperty> propertySet() {
        final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        propertyList.add(new BslCtMetaProperty(
            GroupG5Type.INSTANCE,
            term("Content", "Содержимое"), //$NON-NLS-1$ //$NON-NLS-2$
            G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ComponentG5Type.INSTANCE))),
            false
        ));

        return propertyList.build();
    }

    /**
     * Both method builders stay empty and return empty immutable lists.
     */
    public static List<BslCtMetaMethod> methodSet() {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    public static List<BslCtMetaMethod> staticMethodSet() {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * The shared component parameters come first. Content is appended last, with DEF_SKIPPED as
     * its default getter and the same array-of-components type as the property.
     */
    public static List<BslMetaParameter> constructorParameters() {
        final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        parameters.addAll(ComponentCtMetaObject.constructorParameters());

        parameters.add(param(
            term("Content", "Содержимое"), //$NON-NLS-1$ //$NON-NLS-2$
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ComponentG5Type.INSTANCE)))
        ));

        return parameters.build();
    }

}
