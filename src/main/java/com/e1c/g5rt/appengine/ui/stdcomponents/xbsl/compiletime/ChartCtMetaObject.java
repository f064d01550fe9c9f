/*
 * Describes the chart component type to the compiler: one Source property and no instance or
 * static methods. constructorParameters builds the parameter list for creating a chart. It first
 * takes the common component parameters from ComponentCtMetaObject and then appends Source. The
 * Source property and the Source parameter use the same type: an array data source parameterized
 * by the type variable named DataType.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ChartCtMetaObject extends BslCtMetaObject
{

// Instance /////////////////////////////////////////////////////////////////////////////////////

    public static final ICompileTimeMetaObject INSTANCE = new ChartCtMetaObject();

    ChartCtMetaObject()
    {
        // The property list holds Source, both method lists are empty, and the last argument is an
        // empty list.
        super(ChartG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

// Property set /////////////////////////////////////////////////////////////////////////////////

    public static List<BslCtMetaProperty> propertySet()
    {
        // The Source type is one parameterized type. Arrays.asList over a one-element array yields
        // exactly one type-argument set, which holds only the DataType type variable. The
        // property's last argument is false.
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        // Property: Source
        propertyList.add(new BslCtMetaProperty(//
            ChartG5Type.INSTANCE,//
            Term.term("Source", "Источник"),//
            ImmutableSet.of(G5ParameterizedType.parameterized(ArrayDataSourceG5Type.INSTANCE, //
                Arrays.asList(new ImmutableSet[]{ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))}))),//
            false));

        return propertyList.build();
    }

// Method set ///////////////////////////////////////////////////////////////////////////////////

    public static List<BslCtMetaMethod> methodSet()
    {
        // Empty here. Unlike the series descriptions, the method lists come from an ImmutableList
        // builder, so the result is immutable as well as empty.
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

// Static method set ////////////////////////////////////////////////////////////////////////////

    public static List<BslCtMetaMethod> staticMethodSet()
    {
        // No static methods are added, so build() returns an empty immutable list.
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

// Constructors /////////////////////////////////////////////////////////////////////////////////

    public static List<BslMetaParameter> constructorParameters()
    {
        // Order matters: the component parameters come first and Source is appended after them, so
        // Source is always the last parameter.
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        // Copies whatever ComponentCtMetaObject.constructorParameters returns, keeping its order.
        parameters.addAll(ComponentCtMetaObject.constructorParameters());

        // Parameter: Source
        parameters.add(BslMetaParameter.param(Term.term("Source", "Источник"), //
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,//
            ImmutableSet.of(G5ParameterizedType.parameterized(ArrayDataSourceG5Type.INSTANCE, //
                Arrays.asList(new ImmutableSet[]{ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))})))));

        // Source is registered with DEF_SKIPPED as its default-value getter and the same
        // parameterized type as the Source property. build() then freezes the combined list.
        return parameters.build();
    }

}
