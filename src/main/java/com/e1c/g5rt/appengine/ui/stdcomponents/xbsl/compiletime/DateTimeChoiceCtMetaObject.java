/*
 * Describes to the compiler the DateTimeChoice component: four properties (Value, WithSeconds,
 * EditType, OnChange) and a constructor taking the base component parameters followed by the same
 * four, in the same order. Value accepts Undefined, the four temporal types Instant, DateTime,
 * Time and Date, and closed ranges of each. EditType names one of those eight temporal kinds as a
 * type value, or Auto. Static factory methods build each list for the base class, and
 * BSLCTMETACONSTRUCTOR wraps the parameter list under the named-parameters annotation. Each type
 * set is written twice, once per property and once per parameter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnChangeEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DateTimeChoiceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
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

/**
 * DateTimeChoice meta object
 */
public final class DateTimeChoiceCtMetaObject extends BslCtMetaObject {

    /**
     * Initialized before BSLCTMETACONSTRUCTOR, so that field is still null while this object is
     * being constructed; getMetaConstructors reads it only afterwards.
     */
    public static final ICompileTimeMetaObject INSTANCE = new DateTimeChoiceCtMetaObject();

    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
        DateTimeChoiceG5Type.INSTANCE,
        constructorParameters(),
        NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    /**
     * Constructor
     */
    DateTimeChoiceCtMetaObject() {
        // Each factory method is called once per construction, and every list it returns is
        // freshly built from scratch.
        super(
            DateTimeChoiceG5Type.INSTANCE,
            propertySet(),
            methodSet(),
            staticMethodSet(),
            Collections.emptyList());
    }

    /**
     * get property set
     * @return property set
     */
    public static List<BslCtMetaProperty> propertySet() {

        // Each property entry records the owning type DateTimeChoiceG5Type, a Term name given in
        // English and Russian, and its allowed type set.
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        // Value's type set has nine members: Undefined, the four scalar temporal types, and a
        // ClosedRange specialized to each of those four. For example, a range of Date values fits,
        // as does a single Instant or no value at all.
        propertyList.add(
            new BslCtMetaProperty(
                DateTimeChoiceG5Type.INSTANCE,
                Term.term("Value", "Значение"),
                G5TypeSet.typeSet(
                    UndefinedG5Type.INSTANCE,
                    InstantG5Type.INSTANCE,
                    DateTimeG5Type.INSTANCE,
                    TimeG5Type.INSTANCE,
                    DateG5Type.INSTANCE,
                    ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(InstantG5Type.INSTANCE)),
                    ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateTimeG5Type.INSTANCE)),
                    ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TimeG5Type.INSTANCE)),
                    ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateG5Type.INSTANCE))
                ),
                false
            ));

        // WithSeconds accepts either a Boolean or Auto, and no other type fits this two-member
        // set.
        propertyList.add(
            new BslCtMetaProperty(
                DateTimeChoiceG5Type.INSTANCE,
                Term.term("WithSeconds", "ССекундами"),
                G5TypeSet.typeSet(
                    BooleanG5Type.INSTANCE,
                    AutoG5Type.INSTANCE
                ),
                false
            ));

        // EditType holds a Type specialized to the same eight temporal kinds that Value allows,
        // without Undefined, or Auto in place of a Type; the outer set therefore has two members.
        propertyList.add(
            new BslCtMetaProperty(
                DateTimeChoiceG5Type.INSTANCE,
                Term.term("EditType", "ТипРедактирования"),
                G5TypeSet.typeSet(
                    TypeG5Type.INSTANCE
                        .specialize(G5TypeSet.typeSet(
                            InstantG5Type.INSTANCE,
                            DateTimeG5Type.INSTANCE,
                            TimeG5Type.INSTANCE,
                            DateG5Type.INSTANCE,
                            ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(InstantG5Type.INSTANCE)),
                            ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateTimeG5Type.INSTANCE)),
                            ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TimeG5Type.INSTANCE)),
                            ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateG5Type.INSTANCE))
                        )),
                    AutoG5Type.INSTANCE
                ),
                false
            ));

        // OnChange's function type is built from three type sets: the DateTimeChoice component, an
        // OnChangeEvent specialized to Object rather than to a temporal type, and Void.
        propertyList.add(
            new BslCtMetaProperty(
                DateTimeChoiceG5Type.INSTANCE,
                Term.term("OnChange", "ПриИзменении"),
                G5TypeSet.typeSet(
                    FuncG5Type.func(
                        Arrays.asList(
                            G5TypeSet.typeSet(
                                DateTimeChoiceG5Type.INSTANCE
                            ),
                            G5TypeSet.typeSet(
                                OnChangeEventG5Type.INSTANCE
                                    .specialize(G5TypeSet.typeSet(ObjectG5Type.INSTANCE))
                            ),
                            G5TypeSet.typeSet(
                                VoidG5Type.INSTANCE
                            )
                        )
                    )
                ),
                false
            ));

        return propertyList.build();
    }

    /**
     * get method set
     * @return method set
     */
    public static List<BslCtMetaMethod> methodSet() {

        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        // No instance methods are declared, so this list is empty.
        return methodList.build();
    }

    /**
     * get static method set
     * @return static method set
     */
    public static List<BslCtMetaMethod> staticMethodSet() {

        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        // Also empty, because no static methods are declared.
        return methodList.build();
    }

    /**
     * @return parameters for constructor
     */
    public static List<BslMetaParameter> constructorParameters() {

        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();

        // The base component parameters come first, and the four parameters below follow in the
        // same order as the properties in propertySet.
        parameters.addAll(ComponentCtMetaObject.constructorParameters());

        // Each parameter added here uses DEF_SKIPPED as its default getter and repeats the
        // matching property's type set, so a type added to the Value property must be added here
        // too.
        parameters.add(
            BslMetaParameter.param(
                Term.term("Value", "Значение"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    UndefinedG5Type.INSTANCE,
                    InstantG5Type.INSTANCE,
                    DateTimeG5Type.INSTANCE,
                    TimeG5Type.INSTANCE,
                    DateG5Type.INSTANCE,
                    ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(InstantG5Type.INSTANCE)),
                    ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateTimeG5Type.INSTANCE)),
                    ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TimeG5Type.INSTANCE)),
                    ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateG5Type.INSTANCE))
                )
            )
        );

        parameters.add(
            BslMetaParameter.param(
                Term.term("WithSeconds", "ССекундами"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    BooleanG5Type.INSTANCE,
                    AutoG5Type.INSTANCE
                )
            )
        );

        // Mirrors the EditType property's set of eight specialized temporal kinds plus Auto.
        parameters.add(
            BslMetaParameter.param(
                Term.term("EditType", "ТипРедактирования"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    TypeG5Type.INSTANCE
                        .specialize(G5TypeSet.typeSet(
                            InstantG5Type.INSTANCE,
                            DateTimeG5Type.INSTANCE,
                            TimeG5Type.INSTANCE,
                            DateG5Type.INSTANCE,
                            ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(InstantG5Type.INSTANCE)),
                            ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateTimeG5Type.INSTANCE)),
                            ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TimeG5Type.INSTANCE)),
                            ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateG5Type.INSTANCE))
                        )),
                    AutoG5Type.INSTANCE
                )
            )
        );

        // The callback signature duplicates the OnChange property's, with the event specialized to
        // Object.
        parameters.add(
            BslMetaParameter.param(
                Term.term("OnChange", "ПриИзменении"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    FuncG5Type.func(
                        Arrays.asList(
                            G5TypeSet.typeSet(
                                DateTimeChoiceG5Type.INSTANCE
                            ),
                            G5TypeSet.typeSet(
                                OnChangeEventG5Type.INSTANCE
                                    .specialize(G5TypeSet.typeSet(ObjectG5Type.INSTANCE))
                            ),
                            G5TypeSet.typeSet(
                                VoidG5Type.INSTANCE
                            )
                        )
                    )
                )
            )
        );

        // The result is immutable and holds the base parameters followed by the four added here.
        return parameters.build();
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // Returns a one-element immutable list holding BSLCTMETACONSTRUCTOR, so this type exposes
        // exactly one constructor signature.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
