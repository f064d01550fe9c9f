/*
 * Describes the serial chart to the compiler: four properties (Series, Legend and two click
 * handlers), no methods, and a constructor parameter list. The properties use the type variables
 * DataType, SeriesType and LegendItemType, so a handler's argument types are written in terms of
 * the same variables as the chart itself. The constructor parameters are the generic chart
 * parameters from ChartCtMetaObject, rewritten for SerialChartG5Type by getReparameterized,
 * followed by the four serial-chart parameters with the same types as the matching properties.
 * Property and parameter types are written out twice, so they must be edited together.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLegendG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnChartLegendItemClickEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnChartSeriesItemClickEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SerialChartCtMetaObject extends BslCtMetaObject {
    /**
     * Shared descriptor built at class load; the constructor is package-private.
     */
    public static final ICompileTimeMetaObject INSTANCE = new SerialChartCtMetaObject();

    SerialChartCtMetaObject() {
        // Passes the serial-chart type with its property and method lists; the remaining argument
        // is an empty list.
        super(SerialChartG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(),
                Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // Series is an array whose element type is the type variable SeriesType rather than a
        // fixed type, so element types follow how the chart's SeriesType is set.
        propertyList.add(new BslCtMetaProperty(SerialChartG5Type.INSTANCE,
                Term.term("Series", "Серии"), ImmutableSet.of(G5ParameterizedType
                        .parameterized(ArrayG5Type.INSTANCE, Arrays
                                .asList(ImmutableSet.of(G5TypeVariable.typeVariable("SeriesType"))))),
                false));
        // Legend may be Undefined, which allows a chart without a legend.
        propertyList.add(new BslCtMetaProperty(SerialChartG5Type.INSTANCE,
                Term.term("Legend", "Легенда"),
                G5TypeSet.typeSet(ChartLegendG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false));
        // OnSeriesItemClick is funcSpec(2) given three entries: the chart parameterized by
        // DataType, SeriesType and LegendItemType, then the series-click event parameterized by
        // DataType and SeriesType, and finally Void. Because the event reuses the names DataType
        // and SeriesType, its types are stated in terms of the same variables as the chart's data
        // and series.
        propertyList.add(new BslCtMetaProperty(SerialChartG5Type.INSTANCE,
                Term.term("OnSeriesItemClick", "ПриНажатииНаЭлементСерии"),
                ImmutableSet.of(G5ParameterizedType
                        .parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet
                                .of(G5ParameterizedType.parameterized(SerialChartG5Type.INSTANCE,
                                        Arrays.asList(ImmutableSet
                                                .of(G5TypeVariable.typeVariable("DataType")),
                                                ImmutableSet.of(G5TypeVariable.typeVariable("SeriesType")),
                                                ImmutableSet.of(G5TypeVariable.typeVariable("LegendItemType"))))),
                                ImmutableSet
                                        .of(G5ParameterizedType
                                                .parameterized(OnChartSeriesItemClickEventG5Type.INSTANCE,
                                                        Arrays.asList(ImmutableSet
                                                                .of(G5TypeVariable.typeVariable("DataType")),
                                                                ImmutableSet
                                                                        .of(G5TypeVariable.typeVariable("SeriesType"))))),
                                G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
                false));
        // Same shape as the series handler, but the event here carries only LegendItemType, the
        // one variable a legend click relates to.
        propertyList.add(new BslCtMetaProperty(SerialChartG5Type.INSTANCE,
                Term.term("OnLegendItemClick", "ПриНажатииНаЭлементЛегенды"),
                ImmutableSet.of(G5ParameterizedType
                        .parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet
                                .of(G5ParameterizedType.parameterized(SerialChartG5Type.INSTANCE,
                                        Arrays.asList(ImmutableSet
                                                .of(G5TypeVariable.typeVariable("DataType")),
                                                ImmutableSet.of(G5TypeVariable.typeVariable("SeriesType")),
                                                ImmutableSet.of(G5TypeVariable.typeVariable("LegendItemType"))))),
                                ImmutableSet
                                        .of(G5ParameterizedType
                                                .parameterized(OnChartLegendItemClickEventG5Type.INSTANCE,
                                                        Arrays.asList(ImmutableSet
                                                                .of(G5TypeVariable.typeVariable("LegendItemType"))))),
                                G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
                false));
        return propertyList.build();
    }

    /**
     * Empty immutable list: no instance methods.
     */
    public static List<BslCtMetaMethod> methodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Empty immutable list: no static methods.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Order matters for positional reading: generic chart parameters first, then Series, Legend
     * and the two handlers. Each of the four added here uses DEF_SKIPPED and repeats the type of
     * its property.
     */
    public static List<BslMetaParameter> constructorParameters() {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        // Adds the base chart parameters after their types have been rewritten for the serial
        // chart, not the base parameters as they stand.
        parameters.addAll(getReparameterized());
        parameters.add(
            BslMetaParameter.param(Term.term("Series", "Серии"),
                    BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                    ImmutableSet
                            .of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, Arrays.asList(
                                    ImmutableSet.of(G5TypeVariable.typeVariable("SeriesType")))))));
        parameters.add(BslMetaParameter.param(Term.term("Legend", "Легенда"),
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(ChartLegendG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("OnSeriesItemClick", "ПриНажатииНаЭлементСерии"),
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            ImmutableSet
                    .of(G5ParameterizedType
                            .parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet
                                    .of(G5ParameterizedType.parameterized(SerialChartG5Type.INSTANCE, Arrays
                                            .asList(ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
                                                    ImmutableSet
                                                            .of(G5TypeVariable.typeVariable("SeriesType")),
                                                    ImmutableSet
                                                            .of(G5TypeVariable.typeVariable("LegendItemType"))))),
                                    ImmutableSet
                                            .of(G5ParameterizedType.parameterized(
                                                    OnChartSeriesItemClickEventG5Type.INSTANCE,
                                                    Arrays.asList(
                                                            ImmutableSet.of(G5TypeVariable.typeVariable(
                                                                    "DataType")),
                                                            ImmutableSet.of(G5TypeVariable.typeVariable(
                                                                    "SeriesType"))))),
                                    G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
        parameters.add(BslMetaParameter.param(Term.term("OnLegendItemClick", "ПриНажатииНаЭлементЛегенды"),
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            ImmutableSet
                    .of(G5ParameterizedType
                            .parameterized(FuncG5Type.funcSpec(2), Arrays.asList(ImmutableSet
                                    .of(G5ParameterizedType.parameterized(SerialChartG5Type.INSTANCE, Arrays
                                            .asList(ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
                                                    ImmutableSet
                                                            .of(G5TypeVariable.typeVariable("SeriesType")),
                                                    ImmutableSet
                                                            .of(G5TypeVariable.typeVariable("LegendItemType"))))),
                                    ImmutableSet
                                            .of(G5ParameterizedType.parameterized(
                                                    OnChartLegendItemClickEventG5Type.INSTANCE, Arrays
                                                            .asList(ImmutableSet.of(G5TypeVariable
                                                                    .typeVariable("LegendItemType"))))),
                                    G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
        return parameters.build();
    }

    /**
     * Copies each ChartCtMetaObject constructor parameter, keeping its name and annotations. It
     * passes the parameter's types through G5Types.reparameterize with SerialChartG5Type and
     * ChartG5Type. The default is wrapped in a lambda, so each request re-reads
     * parameter.getDefaultValue() from the source parameter instead of storing a value taken now.
     * The returned ArrayList is only read by addAll in constructorParameters, which copies it into
     * the immutable list.
     */
    private static List<BslMetaParameter> getReparameterized() {
        List<BslMetaParameter> newParams = new ArrayList<>();
        for (BslMetaParameter parameter : ChartCtMetaObject.constructorParameters()) {
                newParams.add(BslMetaParameter.param(parameter.getName(), () -> {
                        return parameter.getDefaultValue();
                    },
                    G5Types.reparameterize(SerialChartG5Type.INSTANCE, ChartG5Type.INSTANCE,
                            parameter.getTypes()),
                    parameter.getAnnotations()));
            }
        return newParams;

    }

}
