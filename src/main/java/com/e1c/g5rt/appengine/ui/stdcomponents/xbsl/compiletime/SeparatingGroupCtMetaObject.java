/*
 * Describes the separating-group component to the compiler: three typed properties, no instance or
 * static methods, and one constructor taking named parameters. The constructor's parameters are
 * the generic component parameters from ComponentCtMetaObject followed by UseSeparator,
 * CurrentGroup and Content, with the same types as the matching properties. The property list and
 * the parameter list are built separately, so a type change in one must be repeated by hand in the
 * other. All lists are built once, when INSTANCE and BSLCTMETACONSTRUCTOR are created at class
 * initialization.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.AutomaticGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SeparatingGroupG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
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

import java.util.Collections;
import java.util.List;

public final class SeparatingGroupCtMetaObject extends BslCtMetaObject {
    /**
     * Shared descriptor; the constructor is package-private, so code outside the package uses this
     * instance.
     */
    public static final ICompileTimeMetaObject INSTANCE = new SeparatingGroupCtMetaObject();

    /**
     * Built once at class load from constructorParameters(); the named-params annotation marks the
     * constructor as taking its arguments by name.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
            new BslCtMetaConstructor(SeparatingGroupG5Type.INSTANCE, constructorParameters(),
                    NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    /**
     * Hands the type, both method lists and the property list to the base class; the remaining
     * argument is an empty list.
     */
    SeparatingGroupCtMetaObject() {
        super(SeparatingGroupG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(),
                Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // UseSeparator accepts either a Boolean or the Auto value, so a caller can leave the
        // choice to the component.
        propertyList.add(new BslCtMetaProperty(SeparatingGroupG5Type.INSTANCE,
            Term.term("UseSeparator", "ИспользоватьРазделитель"), G5TypeSet
                    .typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        // CurrentGroup may be Undefined as well as an automatic group, which covers the case of no
        // selected group.
        propertyList.add(new BslCtMetaProperty(SeparatingGroupG5Type.INSTANCE,
            Term.term("CurrentGroup", "ТекущаяГруппа"),
            G5TypeSet.typeSet(AutomaticGroupG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false));
        // Content is an array specialized to automatic-group elements, so the compiler types each
        // element as an automatic group.
        propertyList.add(new BslCtMetaProperty(SeparatingGroupG5Type.INSTANCE,
            Term.term("Content", "Содержимое"), G5TypeSet.typeSet(
                    ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(AutomaticGroupG5Type.INSTANCE))),
            false));
        return propertyList.build();
    }

    /**
     * Returns an empty immutable list: the component declares no instance methods.
     */
    public static List<BslCtMetaMethod> methodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Also empty: no static methods are declared.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Inherited component parameters come first, then the three group-specific ones; each of these
     * three uses DEF_SKIPPED as its default getter.
     */
    public static List<BslMetaParameter> constructorParameters() {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        parameters.addAll(ComponentCtMetaObject.constructorParameters());
        parameters.add(BslMetaParameter.param(Term.term("UseSeparator", "ИспользоватьРазделитель"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("CurrentGroup", "ТекущаяГруппа"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(AutomaticGroupG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("Content", "Содержимое"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet
                        .typeSet(AutomaticGroupG5Type.INSTANCE)))));
        return parameters.build();
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // Exactly one constructor descriptor is exposed, shared by every call.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

}
