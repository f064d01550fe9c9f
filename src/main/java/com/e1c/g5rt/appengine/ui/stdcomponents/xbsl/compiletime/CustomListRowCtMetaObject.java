/*
 * Describes to the xbsl compiler the custom list row type: VerticalIndent, HorizontalIndent and
 * Content properties, no methods, and one constructor that takes named parameters. The constructor
 * parameters start with copies of ListRowCtMetaObject's parameters. getReparameterized makes these
 * copies and passes their types through G5Types.reparameterize with the custom row type and the
 * base row type. The three own parameters follow, with the same type sets as the matching
 * properties. INSTANCE is the shared meta object, and the constructor descriptor lives in a static
 * field that getMetaConstructors returns.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Compile time meta object of the custom list row type.
 */
public final class CustomListRowCtMetaObject extends BslCtMetaObject {

    /**
     * Static fields initialize in order, so BSLCTMETACONSTRUCTOR is null while this constructor
     * runs. Only the property and method lists are read at that point.
     */
    public static final ICompileTimeMetaObject INSTANCE = new CustomListRowCtMetaObject();

    /**
     * Computed once at class load from constructorParameters() and tagged with the
     * named-parameters annotation.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
            CustomListRowG5Type.INSTANCE, constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    CustomListRowCtMetaObject() {
        super(CustomListRowG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    /**
     * Both indents accept an indent size or the Auto value, and Content accepts a component or
     * Undefined. The same three type sets are repeated in constructorParameters and must stay
     * equal.
     */
    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        propertyList.add(new BslCtMetaProperty(CustomListRowG5Type.INSTANCE, Term.term("VerticalIndent", "ОтступПоВертикали"), //$NON-NLS-1$ //$NON-NLS-2$
                G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(CustomListRowG5Type.INSTANCE, Term.term("HorizontalIndent", "ОтступПоГоризонтали"), //$NON-NLS-1$ //$NON-NLS-2$
                G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(CustomListRowG5Type.INSTANCE, Term.term("Content", "Содержимое"), //$NON-NLS-1$ //$NON-NLS-2$
                G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false));

        return propertyList.build();
    }

    /**
     * The builder is never filled, so the row has no instance methods.
     */
    public static List<BslCtMetaMethod> methodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * Empty too, so the row has no static methods.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * The reparameterized row parameters come first, followed by VerticalIndent, HorizontalIndent
     * and Content in property order. Each of the three own parameters uses the DEF_SKIPPED default
     * getter.
     */
    public static List<BslMetaParameter> constructorParameters() {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();

        parameters.addAll(getReparameterized());
        parameters.add(BslMetaParameter.param(Term.term("VerticalIndent", "ОтступПоВертикали"), //$NON-NLS-1$ //$NON-NLS-2$
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("HorizontalIndent", "ОтступПоГоризонтали"), //$NON-NLS-1$ //$NON-NLS-2$
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("Content", "Содержимое"), //$NON-NLS-1$ //$NON-NLS-2$
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));

        return parameters.build();
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // A single constructor shape, returned as a one-element list.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

    /**
     * Builds a new mutable list with one entry per ListRowCtMetaObject constructor parameter, in
     * the same order. Names and annotations are kept. Types are passed to G5Types.reparameterize
     * with CustomListRowG5Type and ListRowG5Type.
     */
    private static List<BslMetaParameter> getReparameterized() {
        List<BslMetaParameter> newParams = new ArrayList<>();

        for (BslMetaParameter parameter : ListRowCtMetaObject.constructorParameters()) {
            // The lambda defers getDefaultValue on the source parameter until the copy's default
            // is asked for.
            newParams.add(BslMetaParameter.param(parameter.getName(),
                    () -> parameter.getDefaultValue(), G5Types.reparameterize(CustomListRowG5Type.INSTANCE,
                            ListRowG5Type.INSTANCE, parameter.getTypes()),
                    parameter.getAnnotations()));
        }

        return newParams;
    }
}
