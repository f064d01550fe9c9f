/*
 * Describes, for compile-time checking, what scripts can use on the Pages component: four
 * properties, no instance or static methods, and one named-parameter constructor. The constructor
 * hands the lists from the static builders to BslCtMetaObject. The constructor descriptor takes
 * the inherited component parameters first, then one parameter per property, in the same order and
 * with the same type sets. INSTANCE is the shared descriptor, and the package-private constructor
 * keeps other packages from creating more.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.EventWithDataG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PageG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PagesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TitleDisplayKindG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PagesCtMetaObject
    extends
        BslCtMetaObject
{

    /**
     * INSTANCE is declared before BSLCTMETACONSTRUCTOR, so static initialization builds it first;
     * the constructor only calls the static list builders and never reads BSLCTMETACONSTRUCTOR.
     */
    public static final ICompileTimeMetaObject INSTANCE = new PagesCtMetaObject();

    /**
     * The single constructor descriptor returned by getMetaConstructors; NAMED_PARAMS_ANN marks
     * its arguments as passed by name rather than by position.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
        new BslCtMetaConstructor(
            PagesG5Type.INSTANCE,
            constructorParameters(),
            NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    /**
     * Passes the immutable lists built below to the superclass; each builder call creates a new
     * list, so instances share no mutable state.
     */
    PagesCtMetaObject() {
        super(
            PagesG5Type.INSTANCE,
            propertySet(),
            methodSet(),
            staticMethodSet(),
            Collections.emptyList());
    }

    /**
     * Builds the properties in declaration order; each entry pairs the owning type with an
     * English/Russian term and the value types it allows, so CurrentPage takes a Page or Undefined
     * and PagesTitlesDisplayKind takes a title display kind or Auto.
     */
    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        propertyList.add(
            new BslCtMetaProperty(
                PagesG5Type.INSTANCE,
                Term.term("CurrentPage", "ТекущаяСтраница"), //$NON-NLS-1$
                G5TypeSet.typeSet(
                    PageG5Type.INSTANCE,
                    UndefinedG5Type.INSTANCE),
                false));

        propertyList.add(
            new BslCtMetaProperty(
                PagesG5Type.INSTANCE,
                Term.term("PagesTitlesDisplayKind", "ВидОтображенияЗаголовковСтраниц"), //$NON-NLS-1$
                G5TypeSet.typeSet(
                    TitleDisplayKindG5Type.INSTANCE,
                    AutoG5Type.INSTANCE),
                false));

        // Pages is an array type specialized with a one-element type set, so the declared element
        // type is Page.
        propertyList.add(
            new BslCtMetaProperty(
                PagesG5Type.INSTANCE,
                Term.term("Pages", "Страницы"), //$NON-NLS-1$
                G5TypeSet.typeSet(
                    ArrayG5Type.INSTANCE
                        .specialize(
                            G5TypeSet.typeSet(PageG5Type.INSTANCE))),
                false));

        // OnPageChange holds a function type built from three type sets: the Pages component
        // itself, an event specialized to carry a Page, and Void.
        propertyList.add(
            new BslCtMetaProperty(
                PagesG5Type.INSTANCE,
                Term.term("OnPageChange", "ПриСменеСтраницы"), //$NON-NLS-1$
                G5TypeSet.typeSet(
                    FuncG5Type.func(
                        Arrays.asList(
                            G5TypeSet.typeSet(PagesG5Type.INSTANCE),
                            G5TypeSet.typeSet(
                                EventWithDataG5Type.INSTANCE
                                    .specialize(
                                        G5TypeSet.typeSet(PageG5Type.INSTANCE))),
                            G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
                false));

        return propertyList.build();
    }

    /**
     * Pages declares no instance methods, so the builder is returned empty; entries added here
     * become callable members.
     */
    public static List<BslCtMetaMethod> methodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * Pages declares no static methods either, so this list is also empty.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * Starts with the ComponentCtMetaObject parameters, so shared component settings come first,
     * followed by one parameter per property with the same term and type set; a change to a
     * property's type must be repeated here to keep the two aligned.
     */
    public static List<BslMetaParameter> constructorParameters() {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        parameters.addAll(ComponentCtMetaObject.constructorParameters());
        // Every parameter added here uses DEF_SKIPPED as its default-value getter.
        parameters.add(BslMetaParameter
            .param(
                Term.term("CurrentPage", "ТекущаяСтраница"), //$NON-NLS-1$
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    PageG5Type.INSTANCE,
                    UndefinedG5Type.INSTANCE)));
        parameters.add(BslMetaParameter
            .param(
                Term.term("PagesTitlesDisplayKind", "ВидОтображенияЗаголовковСтраниц"), //$NON-NLS-1$
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    TitleDisplayKindG5Type.INSTANCE,
                    AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter
            .param(
                Term.term("Pages", "Страницы"), //$NON-NLS-1$
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    ArrayG5Type.INSTANCE
                        .specialize(
                            G5TypeSet.typeSet(PageG5Type.INSTANCE)))));
        parameters.add(BslMetaParameter
            .param(
                Term.term("OnPageChange", "ПриСменеСтраницы"), //$NON-NLS-1$
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    FuncG5Type.func(
                        Arrays.asList(
                            G5TypeSet.typeSet(PagesG5Type.INSTANCE),
                            G5TypeSet.typeSet(
                                EventWithDataG5Type.INSTANCE
                                    .specialize(
                                        G5TypeSet.typeSet(PageG5Type.INSTANCE))),
                            G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
        return parameters.build();
    }

    /**
     * Always returns a one-element list holding the shared descriptor, so Pages has exactly one
     * constructor form.
     */
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

}
