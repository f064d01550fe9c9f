/*
 * Describes, for the compiler, the speedometer chart type: three typed properties, no instance or
 * static methods, and a single named-parameter constructor. The constructor's parameter list
 * starts with the serial chart's constructor parameters, adapted to this type, and then adds three
 * own parameters in the same order as the properties. The property type sets and the matching
 * parameter type sets are written out twice and must be kept in step by hand.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SpeedometerChartG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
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
 * Класс описывает метаинформацию о поведении типа.
 */
public final class SpeedometerChartCtMetaObject
    extends BslCtMetaObject
{

    /**
     * Инстанс текущего мета-объекта.
     */

    public static final ICompileTimeMetaObject INSTANCE = new SpeedometerChartCtMetaObject();

    /**
     * Специальный конструктор, предназначенный для реализации процесса "разворачивания" именованных параметров,
     * когда клиент Языка вместо указания позиционных значений передает значения как пары "имя=значение".
     * В процессе компиляции реализация передает вызов в него, указав правильный порядок позиционных значений.
     */

    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(SpeedometerChartG5Type.INSTANCE,
            SpeedometerChartCtMetaObject.constructorParameters(),
            NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    /**
     * Builds the property, method and static method lists once, when INSTANCE is created during
     * class initialization; the last list passed is empty.
     */
    SpeedometerChartCtMetaObject()
    {
        super(SpeedometerChartG5Type.INSTANCE, SpeedometerChartCtMetaObject.propertySet(), SpeedometerChartCtMetaObject.methodSet(), SpeedometerChartCtMetaObject.staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet()
    {
        final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        BslCtMetaProperty property;
        // Value accepts only a number, while DisplayedValue and MinimumValue also accept the Auto
        // type; the same type sets appear again in constructorParameters.
        property = new BslCtMetaProperty(SpeedometerChartG5Type.INSTANCE, Term.term("Value", "Значение"), G5TypeSet.typeSet(NumberG5Type.INSTANCE), false);
        propertyList.add(property);
        property = new BslCtMetaProperty(SpeedometerChartG5Type.INSTANCE, Term.term("DisplayedValue", "ОтображаемоеЗначение"), G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE), false);
        propertyList.add(property);
        property = new BslCtMetaProperty(SpeedometerChartG5Type.INSTANCE, Term.term("MinimumValue", "МинимальноеЗначение"), G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), false);
        propertyList.add(property);
        return propertyList.build();
    }

    /**
     * No instance methods are exposed; each call returns a new empty immutable list, as does
     * staticMethodSet.
     */
    public static List<BslCtMetaMethod> methodSet()
    {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    public static List<BslCtMetaMethod> staticMethodSet()
    {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * This order fixes the positional order that named arguments are mapped onto: with N inherited
     * parameters, Value sits at position N, DisplayedValue at N+1 and MinimumValue at N+2, so
     * inserting or reordering entries shifts every later position.
     */
    public static List<BslMetaParameter> constructorParameters()
    {
        final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        parameters.addAll(SpeedometerChartCtMetaObject.getReparameterized());
        // Own parameters use DEF_SKIPPED as their default getter, whereas inherited ones forward
        // to the serial chart parameter's default.
        parameters.add(BslMetaParameter.param(Term.term("Value", "Значение"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(NumberG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("DisplayedValue", "ОтображаемоеЗначение"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("MinimumValue", "МинимальноеЗначение"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        return parameters.build();
    }

    @Override
    public List<IParameterCollection> getMetaConstructors()
    {
        // BSLCTMETACONSTRUCTOR is declared after INSTANCE, so static initialization in textual
        // order leaves it null while INSTANCE is being constructed; once class initialization has
        // finished it holds the named-parameter constructor.
        return Collections.singletonList(SpeedometerChartCtMetaObject.BSLCTMETACONSTRUCTOR);
    }

    /**
     * Copies every serial chart constructor parameter, keeping its name, annotations and order,
     * and passes its type set through G5Types.reparameterize with this chart's type and the serial
     * chart's type, so the inherited parameters are described against SpeedometerChartG5Type.
     */
    private static List<BslMetaParameter> getReparameterized()
    {
        final List<BslMetaParameter> newParams = new ArrayList<>();
        for (final BslMetaParameter parameter : SerialChartCtMetaObject.constructorParameters()) {
            // The default is read through a lambda, so each request calls the source parameter's
            // getDefaultValue instead of using a value captured here.
            newParams.add(BslMetaParameter.param(parameter.getName(), () -> parameter.getDefaultValue(), G5Types.reparameterize(SpeedometerChartG5Type.INSTANCE, SerialChartG5Type.INSTANCE, parameter.getTypes()), parameter.getAnnotations()));
        }
        // The returned list is a mutable ArrayList; constructorParameters copies it into an
        // immutable list.
        return newParams;
    }
}
