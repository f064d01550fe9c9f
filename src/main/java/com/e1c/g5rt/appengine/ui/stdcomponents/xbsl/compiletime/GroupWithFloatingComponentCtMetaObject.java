/*
 * Declares for the compiler a group that holds one content component plus a floating component
 * typed as a floating button, with no instance or static methods. Unlike the plain group, it also
 * reports a constructor. BSLCTMETACONSTRUCTOR is built from constructorParameters with the
 * named-parameters annotation, and getMetaConstructors returns it as the only entry. The class
 * constructor passes the type and the property and method lists to BslCtMetaObject, and INSTANCE
 * keeps the single object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import static com.e1c.g5rt.utils.common.Term.term;
import static com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.param;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FloatingButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupWithFloatingComponentG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

/**
 * Группа с плавающим компонентом.
 */
public final class GroupWithFloatingComponentCtMetaObject extends BslCtMetaObject {

    /**
     * Синглтон.
     */
    public static final ICompileTimeMetaObject INSTANCE = new GroupWithFloatingComponentCtMetaObject();

    /**
     * Static fields initialize in declaration order, so this field is assigned after INSTANCE has
     * been constructed, and getMetaConstructors reads it only when called. Its parameter list is
     * computed once, here, from constructorParameters.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
        new BslCtMetaConstructor(
            GroupWithFloatingComponentG5Type.INSTANCE,
            constructorParameters(),
            NamedParamsG5Annotation.NAMED_PARAMS_ANN
        );

    GroupWithFloatingComponentCtMetaObject() {
        super(
            GroupWithFloatingComponentG5Type.INSTANCE,
            propertySet(),
            methodSet(),
            staticMethodSet(),
            Collections.emptyList()
        );
    }

    /**
     * FloatingComponent is typed as FloatingButton rather than as a general component. Content is
     * a single Component rather than the array the plain group uses. Both properties pass false as
     * the last argument.
     */
    public static List<BslCtMetaProperty> propertySet() {
        final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        propertyList.add(new BslCtMetaProperty(
            GroupWithFloatingComponentG5Type.INSTANCE,
            term(
                "FloatingComponent", "ПлавающийКомпонент"), //$NON-NLS-1$ //$NON-NLS-2$
            G5TypeSet.typeSet(FloatingButtonG5Type.INSTANCE),
            false
        ));

        propertyList.add(new BslCtMetaProperty(
            GroupWithFloatingComponentG5Type.INSTANCE,
            term("Content", "Содержимое"), //$NON-NLS-1$ //$NON-NLS-2$
            G5TypeSet.typeSet(ComponentG5Type.INSTANCE),
            false
        ));

        return propertyList.build();
    }

    /**
     * No instance or static methods are declared, so both builders return empty immutable lists.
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
     * Gives the parameter order of the constructor held in BSLCTMETACONSTRUCTOR: shared component
     * parameters first, then FloatingComponent, then Content. Each appended parameter has
     * DEF_SKIPPED as its default getter and the same type as its matching property.
     */
    public static List<BslMetaParameter> constructorParameters() {
        final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        parameters.addAll(ComponentCtMetaObject.constructorParameters());

        parameters.add(param(
            term(
                "FloatingComponent", "ПлавающийКомпонент"), //$NON-NLS-1$ //$NON-NLS-2$
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(FloatingButtonG5Type.INSTANCE)
        ));

        parameters.add(param(
            term("Content", "Содержимое"), //$NON-NLS-1$ //$NON-NLS-2$
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(ComponentG5Type.INSTANCE)
        ));

        return parameters.build();
    }

    /**
     * Wraps the one prebuilt constructor in an immutable singleton list, so every call returns the
     * same constructor object.
     */
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

}
