/*
 * Describes the compile-time shape of the circle chart type for scripts. It has one InnerRadius
 * property typed as a number or Auto, no instance or static methods, and a single constructor. The
 * constructor takes every serial chart constructor parameter, re-typed for the circle chart, and
 * then InnerRadius. INSTANCE is the shared object handed to the rest of the compiler.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CircleChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.NumberG5Type;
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

public final class CircleChartCtMetaObject extends BslCtMetaObject {

    public static final ICompileTimeMetaObject INSTANCE = new CircleChartCtMetaObject();
    /**
     * Built once in the static block from constructorParameters and carrying the named-parameters
     * annotation. getMetaConstructors hands out this same object on every call.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR;

    static {
        // Static fields initialize in textual order, so INSTANCE is already built when this block
        // runs. The constructor of INSTANCE reads only propertySet, methodSet and staticMethodSet,
        // never this field.
        BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
                CircleChartG5Type.INSTANCE, constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);
    }

    CircleChartCtMetaObject() {
        super(
                CircleChartG5Type.INSTANCE,
                propertySet(),
                methodSet(),
                staticMethodSet(),
                Collections.emptyList()
        );
    }

    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        propertyList.add(
                new BslCtMetaProperty(
                        CircleChartG5Type.INSTANCE,
                        Term.term("InnerRadius", "ВнутреннийРадиус"),  // $NON-NLS-1$ // $NON-NLS-2$
                        G5TypeSet.typeSet(
                                NumberG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        ),
                        false
                )
        );
        return propertyList.build();
    }

    public static List<BslCtMetaMethod> methodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    public static List<BslCtMetaMethod> staticMethodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    public static List<BslMetaParameter> constructorParameters() {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        // The inherited serial chart parameters come first and InnerRadius comes last, and the
        // builder keeps insertion order. With three inherited parameters, for example, InnerRadius
        // is the fourth entry.
        parameters.addAll(getReparameterized());
        parameters.add(
                BslMetaParameter.param(
                        Term.term("InnerRadius", "ВнутреннийРадиус"),  // $NON-NLS-1$ // $NON-NLS-2$
                        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                        G5TypeSet.typeSet(
                                NumberG5Type.INSTANCE,
                                AutoG5Type.INSTANCE
                        )
                )
        );
        return parameters.build();
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

    /**
     * Rebuilds each serial chart constructor parameter with the same name and annotations. Its
     * types are passed through G5Types.reparameterize with the circle chart and serial chart
     * types, and its default is wrapped in a getter.
     */
    private static List<BslMetaParameter> getReparameterized() {
        List<BslMetaParameter> newParams = new ArrayList<>();

        for (BslMetaParameter parameter :  SerialChartCtMetaObject.constructorParameters()) {
            newParams.add(
                    BslMetaParameter.param(
                            parameter.getName(),
                            () -> parameter.getDefaultValue(),
                            G5Types.reparameterize(CircleChartG5Type.INSTANCE, SerialChartG5Type.INSTANCE, parameter.getTypes()),
                            parameter.getAnnotations()
                    )
            );
        }

        return newParams;
    }
}
