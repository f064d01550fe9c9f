/*
 * Describes to the compiler the DataDiscovery component: one OnScreenSwitch callback property, one
 * SwitchScreen procedure taking a String screen identifier, and a constructor accepting the base
 * component parameters plus OnScreenSwitch. Static factory methods build each list, and the
 * constructor hands the property, method and static method lists to the base class.
 * BSLCTMETACONSTRUCTOR wraps constructorParameters under the named-parameters annotation, and
 * getMetaConstructors exposes it as the only constructor. The callback type is written out in both
 * propertySet and constructorParameters, so the two copies must be changed together.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.EventWithDataG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DataDiscoveryG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaGenParameter;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * DataDiscovery meta object
 */
public final class DataDiscoveryCtMetaObject extends BslCtMetaObject {

    /**
     * Initialized before BSLCTMETACONSTRUCTOR, which is therefore still null during this
     * instance's construction and is read only later through getMetaConstructors.
     */
    public static final ICompileTimeMetaObject INSTANCE = new DataDiscoveryCtMetaObject();

    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
        DataDiscoveryG5Type.INSTANCE,
        constructorParameters(),
        NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    /**
     * Constructor
     */
    DataDiscoveryCtMetaObject() {
        super(
            DataDiscoveryG5Type.INSTANCE,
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

        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        // The callback is a function type built from three type sets: the DataDiscovery component
        // itself, an EventWithData specialized to String, and Void.
        propertyList.add(
            new BslCtMetaProperty(
                DataDiscoveryG5Type.INSTANCE,
                Term.term("OnScreenSwitch", "ПриПереключенииЭкрана"),
                G5TypeSet.typeSet(
                    FuncG5Type.func(
                        Arrays.asList(
                            G5TypeSet.typeSet(
                                DataDiscoveryG5Type.INSTANCE
                            ),
                            G5TypeSet.typeSet(
                                EventWithDataG5Type.INSTANCE
                                    .specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE))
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

        // SwitchScreen is registered as a procedure with exactly one parameter, ScreenId of type
        // String. It also gets an empty generic parameter list, built from a zero-length array,
        // and an empty map.
        methodList.add(
            new BslCtMetaProcedure(
                DataDiscoveryG5Type.INSTANCE,
                Term.term("SwitchScreen", "ПереключитьЭкран"),
                list(
                    BslMetaParameter.param(
                        Term.term("ScreenId", "ИдЭкрана"),
                        G5TypeSet.typeSet(
                            StringG5Type.INSTANCE
                        )
                    )
                ),
                list(new BslMetaGenParameter[0]),
                Collections.emptyMap()
            ));

        return methodList.build();
    }

    /**
     * get static method set
     * @return static method set
     */
    public static List<BslCtMetaMethod> staticMethodSet() {

        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        // Nothing is added, so the static method list is empty.
        return methodList.build();
    }

    /**
     * @return parameters for constructor
     */
    public static List<BslMetaParameter> constructorParameters() {

        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();

        // Base component parameters come first, so OnScreenSwitch is appended after them as the
        // final parameter.
        parameters.addAll(ComponentCtMetaObject.constructorParameters());

        parameters.add(
            BslMetaParameter.param(
                Term.term("OnScreenSwitch", "ПриПереключенииЭкрана"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    FuncG5Type.func(
                        Arrays.asList(
                            G5TypeSet.typeSet(
                                DataDiscoveryG5Type.INSTANCE
                            ),
                            G5TypeSet.typeSet(
                                EventWithDataG5Type.INSTANCE
                                    .specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE))
                            ),
                            G5TypeSet.typeSet(
                                VoidG5Type.INSTANCE
                            )
                        )
                    )
                )
            )
        );

        return parameters.build();
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // Returns a one-element immutable list, so callers see exactly one constructor signature
        // and cannot add to it.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
