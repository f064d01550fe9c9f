/*
 * Describes the value choice component to the compile-time checker, with seven properties, no
 * instance or static methods, and one constructor. The type variable DataType ties the pieces
 * together: it is the type of Value, it feeds the element type of ChoiceList, and it parameterizes
 * both arguments of the OnChange handler. As a result, the value, its choice list and its handler
 * are checked against one another. The constructor's parameters start with the component's
 * inherited ones and then repeat the seven properties in the same order and with the same type
 * sets.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnChangeEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueListItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ValueChoiceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.SwitcherDisplayKindG5Type;
import com.e1c.g5rt.types.G5ConditionalType;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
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
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Описание компонента выбора значения для времени компиляции.
 */
public final class ValueChoiceCtMetaObject extends BslCtMetaObject
{
    /**
     * Created when the class initializes, through the package-private constructor.
     */
    public static final ICompileTimeMetaObject INSTANCE = new ValueChoiceCtMetaObject();

    /**
     * Uses the parameter list from constructorParameters and carries NAMED_PARAMS_ANN. It is
     * declared after INSTANCE, and the constructor below does not read it.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
        new BslCtMetaConstructor(
            ValueChoiceG5Type.INSTANCE,
            constructorParameters(),
            NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    ValueChoiceCtMetaObject()
    {
        // The last argument is an empty list, like the other descriptions in this package.
        super(ValueChoiceG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet()
    {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        propertyList.add(
            new BslCtMetaProperty(
                ValueChoiceG5Type.INSTANCE,
                Term.term("Title", "Заголовок"),
                G5TypeSet.typeSet(StringG5Type.INSTANCE),
                false));
        // Value is typed only by the type variable DataType, so the whole component is checked
        // against whatever DataType resolves to.
        propertyList.add(
            new BslCtMetaProperty(
                ValueChoiceG5Type.INSTANCE,
                Term.term("Value", "Значение"),
                ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
                false));
        // ChoiceList is either Auto or an array. Each array element is either a ValueListItem
        // parameterized by a conditional type or a bare value of that same conditional type. The
        // conditional type is built from four arguments, in order: DataType; an array specialized
        // to an empty type set; the chain DataType to ItemType; and DataType itself. This lets the
        // list's element type follow either DataType or its ItemType, depending on the shape of
        // DataType.
        propertyList.add(
            new BslCtMetaProperty(
                ValueChoiceG5Type.INSTANCE,
                Term.term("ChoiceList", "СписокВыбора"),
                ImmutableSet.of(
                    G5ParameterizedType.parameterized(
                        ArrayG5Type.INSTANCE,
                        Arrays.asList(new ImmutableSet[]{ImmutableSet.of(
                            G5ParameterizedType.parameterized(
                                ValueListItemG5Type.INSTANCE,
                                Arrays.asList(new ImmutableSet[]{ImmutableSet.of(
                                    G5ConditionalType.conditionalType(
                                        ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
                                        G5TypeSet.typeSet(
                                            ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet())),
                                        ImmutableSet.of(G5TypeVariableChain.typeVariableChain(
                                            "DataType",
                                            "ItemType")),
                                        ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))))})),
                            G5ConditionalType.conditionalType(
                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
                                G5TypeSet.typeSet(
                                    ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet())),
                                ImmutableSet.of(
                                    G5TypeVariableChain.typeVariableChain("DataType", "ItemType")),
                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))))})),
                     AutoG5Type.INSTANCE),
                false));
        // SameWidthSwitcherItems takes a boolean or Auto.
        propertyList.add(
            new BslCtMetaProperty(
                ValueChoiceG5Type.INSTANCE,
                Term.term("SameWidthSwitcherItems", "ЭлементыПереключателяОднойШирины"),
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                false));
        // The same Auto alternative is offered for Orientation and SwitcherDisplayKind, next to
        // their own enumeration types.
        propertyList.add(
            new BslCtMetaProperty(
                ValueChoiceG5Type.INSTANCE,
                Term.term("Orientation", "Ориентация"),
                G5TypeSet.typeSet(ContentOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE),
                false));
        propertyList.add(
            new BslCtMetaProperty(
                ValueChoiceG5Type.INSTANCE,
                Term.term("SwitcherDisplayKind", "ВидОтображенияПереключателя"),
                G5TypeSet.typeSet(SwitcherDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
                false));
        // OnChange is a function type from funcSpec(2), given three type sets. The first is this
        // component parameterized by DataType, the second is an OnChangeEvent parameterized by
        // DataType, and the last is Void. A handler written for a component of one value type
        // therefore receives an event of that same type.
        propertyList.add(
            new BslCtMetaProperty(
                ValueChoiceG5Type.INSTANCE,
                Term.term("OnChange", "ПриИзменении"),
                ImmutableSet.of(
                    G5ParameterizedType.parameterized(
                        FuncG5Type.funcSpec(2),
                        Arrays.asList(new AbstractCollection[]{
                            ImmutableSet.of(
                                G5ParameterizedType.parameterized(
                                    ValueChoiceG5Type.INSTANCE,
                                    Arrays.asList(new ImmutableSet[]{ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))}))),
                            ImmutableSet.of(
                                G5ParameterizedType.parameterized(
                                    OnChangeEventG5Type.INSTANCE,
                                    Arrays.asList(new ImmutableSet[]{ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))}))),
                            G5TypeSet.typeSet(VoidG5Type.INSTANCE)}))),
                false));
        return propertyList.build();
    }

    public static List<BslCtMetaMethod> methodSet()
    {
        // An empty builder, so the component declares no instance methods.
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    public static List<BslCtMetaMethod> staticMethodSet()
    {
        // An empty builder, so the component declares no static methods.
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Order matters for the constructor. The component's inherited parameters come first, followed
     * by Title, Value, ChoiceList, SameWidthSwitcherItems, Orientation, SwitcherDisplayKind and
     * OnChange. Each has the same type set as the property of that name, so a change to a
     * property's type has to be repeated here.
     */
    public static List<BslMetaParameter> constructorParameters()
    {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        // Copies every parameter that ComponentCtMetaObject declares, so common component settings
        // are accepted here without being listed again.
        parameters.addAll(ComponentCtMetaObject.constructorParameters());
        // Each parameter below uses DEF_SKIPPED as its default getter. The fully qualified Term is
        // the same class as the imported one.
        parameters.add(
            BslMetaParameter.param(
                com.e1c.g5rt.utils.common.Term.term("Title", "Заголовок"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(StringG5Type.INSTANCE)));

        // Uses the same DataType variable as the Value property, so a value passed to the
        // constructor fixes the type the choice list and handler are checked against.
        parameters.add(
            BslMetaParameter.param(
                com.e1c.g5rt.utils.common.Term.term("Value", "Значение"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))));

        // Same structure as the ChoiceList property: Auto, or an array whose elements are either
        // ValueListItem values or bare values of the conditional type derived from DataType.
        parameters.add(
            BslMetaParameter.param(
                com.e1c.g5rt.utils.common.Term.term("ChoiceList", "СписокВыбора"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                ImmutableSet.of(
                    G5ParameterizedType.parameterized(
                        ArrayG5Type.INSTANCE,
                        Arrays.asList(new ImmutableSet[]{ImmutableSet.of(
                            G5ParameterizedType.parameterized(
                                ValueListItemG5Type.INSTANCE,
                                Arrays.asList(new ImmutableSet[]{ImmutableSet.of(
                                    G5ConditionalType.conditionalType(
                                        ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
                                        G5TypeSet.typeSet(
                                            ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet())),
                                        ImmutableSet.of(G5TypeVariableChain.typeVariableChain(
                                            "DataType",
                                            "ItemType")),
                                        ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))))})),
                            G5ConditionalType.conditionalType(
                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
                                G5TypeSet.typeSet(
                                    ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet())),
                                ImmutableSet.of(
                                    G5TypeVariableChain.typeVariableChain("DataType", "ItemType")),
                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))))})),
                    AutoG5Type.INSTANCE)));

        // Both the boolean and the Auto alternative are kept, matching the property.
        parameters.add(
            BslMetaParameter.param(
                com.e1c.g5rt.utils.common.Term.term(
                    "SameWidthSwitcherItems",
                    "ЭлементыПереключателяОднойШирины"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));

        parameters.add(
            BslMetaParameter.param(
                com.e1c.g5rt.utils.common.Term.term("Orientation", "Ориентация"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(ContentOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE)));

        parameters.add(
            BslMetaParameter.param(
                com.e1c.g5rt.utils.common.Term
                    .term("SwitcherDisplayKind", "ВидОтображенияПереключателя"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(SwitcherDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE)));

        // Same handler type as the OnChange property: two type sets parameterized by DataType,
        // followed by Void.
        parameters.add(
            BslMetaParameter.param(
                com.e1c.g5rt.utils.common.Term.term("OnChange", "ПриИзменении"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                ImmutableSet.of(
                    G5ParameterizedType.parameterized(
                        FuncG5Type.funcSpec(2),
                        Arrays.asList(new AbstractCollection[]{
                            ImmutableSet.of(
                                G5ParameterizedType.parameterized(
                                    ValueChoiceG5Type.INSTANCE,
                                    Arrays.asList(new ImmutableSet[]{ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))}))),
                            ImmutableSet.of(
                                G5ParameterizedType.parameterized(
                                    OnChangeEventG5Type.INSTANCE,
                                    Arrays.asList(new ImmutableSet[]{ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))}))),
                            G5TypeSet.typeSet(VoidG5Type.INSTANCE)})))));
        return parameters.build();
    }

    @Override
    public List<IParameterCollection> getMetaConstructors()
    {
        // Returns only the annotated constructor built above, so this is the single constructor
        // form offered for the component.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
