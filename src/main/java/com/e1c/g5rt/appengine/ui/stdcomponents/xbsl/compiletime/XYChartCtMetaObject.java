/*
 * Describes, at compile time, the XY chart type: three properties and one constructor that takes
 * named parameters, with no instance or static methods. The properties are the X axis array, the Y
 * axis array and an axis-item click handler. The constructor's parameter list starts with each
 * parameter of the serial chart constructor, with its types re-expressed for XYChart instead of
 * SerialChart, and is followed by three parameters that match the three properties.
 * getMetaConstructors returns that annotated descriptor as the only constructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartAxisG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnChartAxisItemClickEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.FuncG5Type;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XYChartCtMetaObject extends BslCtMetaObject
{

	/**
	 * Мета-объект для типа {@link XYChartG5Type}.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new XYChartCtMetaObject();

	/**
	 * Описание публичного конструктора с именованными параметрами.
	 */
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(XYChartG5Type.INSTANCE, constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	/**
	 * Пакетный конструктор.
	 */
	XYChartCtMetaObject()
	{
		// Only the property and method lists go to the base class; the constructor and its
		// parameter list are exposed through the getMetaConstructors override.
		super(XYChartG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	/**
	 * Инициализация списка свойств.
	 *
	 * @return Список публичных свойств типа.
	 */
	public static List<BslCtMetaProperty> propertySet()
	{
		// Each axis property's type set holds one specialization of Array whose element type set
		// contains only ChartAxis. For the handler, funcSpec(2) gets three type sets: the
		// parameterized XY chart and the click event as arguments, then Void as the result, as the
		// signature comment reads. Both occurrences of DataType use the same variable name, which
		// links the event's data type to the chart's.
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		// Свойство: ОсиX: Массив<ChartAxis>
		propertyList.add(new BslCtMetaProperty(
				XYChartG5Type.INSTANCE,
				Term.term("XAxes", "ОсиX"),
				G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ChartAxisG5Type.INSTANCE))),
				false));
		// Свойство: ОсиY: Массив<ChartAxis>
		propertyList.add(new BslCtMetaProperty(
				XYChartG5Type.INSTANCE,
				Term.term("YAxes", "ОсиY"),
				G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ChartAxisG5Type.INSTANCE))),
				false));
		// Свойство: ПриНажатииНаЭлементОси: (XYChart<DataType, SeriesType>, OnChartAxisItemClickEvent<DataType>) -> Void
		propertyList.add(new BslCtMetaProperty(
				XYChartG5Type.INSTANCE,
				Term.term("OnAxisItemClick", "ПриНажатииНаЭлементОси"),
				ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2),
						Arrays.asList(new AbstractCollection[]{
								ImmutableSet.of(G5ParameterizedType.parameterized(XYChartG5Type.INSTANCE,
										Arrays.asList(new ImmutableSet[]{
												ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
												ImmutableSet.of(G5TypeVariable.typeVariable("SeriesType"))}))),
								ImmutableSet.of(G5ParameterizedType.parameterized(OnChartAxisItemClickEventG5Type.INSTANCE,
										Arrays.asList(new ImmutableSet[]{
												ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))}))),
								G5TypeSet.typeSet(VoidG5Type.INSTANCE)}))),
				false));
		// An ImmutableList, so neither the base class nor any other caller can change the property
		// list.
		return propertyList.build();
	}

	/**
	 * Инициализация списка методов.
	 *
	 * @return Список публичных методов типа.
	 */
	public static List<BslCtMetaMethod> methodSet()
	{
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		// There are no instance methods, but an empty immutable list is still passed rather than
		// null.
		return methodList.build();
	}

	/**
	 * Инициализация списка статических методов.
	 *
	 * @return Список статических методов типа.
	 */
	public static List<BslCtMetaMethod> staticMethodSet()
	{
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	@Override
	public List<IParameterCollection> getMetaConstructors()
	{
		// BSLCTMETACONSTRUCTOR is assigned after INSTANCE has been constructed, so this returns
		// the descriptor only once class initialization has completed.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}

	/**
	 * Инициализация списка параметров конструктора.
	 *
	 * @return Список параметров конструктора.
	 */
	public static List<BslMetaParameter> constructorParameters()
	{
		// Order matters: the inherited serial chart parameters come first, then XAxes, YAxes and
		// OnAxisItemClick. Each of these has DEF_SKIPPED as its default value getter and a type
		// built the same way as the matching property, so changing a property type needs the same
		// change here.
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
		parameters.addAll(getReparameterized());
		// Параметр «ОсиX: Массив<ChartAxis>».
		parameters.add(BslMetaParameter.param(
				Term.term("XAxes", "ОсиX"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ChartAxisG5Type.INSTANCE)))));
		// Параметр «ОсиY: Массив<ChartAxis>».
		parameters.add(BslMetaParameter.param(
				Term.term("YAxes", "ОсиY"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ChartAxisG5Type.INSTANCE)))));
		// Параметр «ПриНажатииНаЭлементОси: (XYChart<DataType, SeriesType>, OnChartAxisItemClickEvent<DataType>) -> Void».
		parameters.add(BslMetaParameter.param(
				Term.term("OnAxisItemClick", "ПриНажатииНаЭлементОси"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2),
						Arrays.asList(new AbstractCollection[]{
								ImmutableSet.of(G5ParameterizedType.parameterized(XYChartG5Type.INSTANCE,
										Arrays.asList(new ImmutableSet[]{
												ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
												ImmutableSet.of(G5TypeVariable.typeVariable("SeriesType"))}))),
								ImmutableSet.of(G5ParameterizedType.parameterized(OnChartAxisItemClickEventG5Type.INSTANCE,
										Arrays.asList(new ImmutableSet[]{
												ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))}))),
								G5TypeSet.typeSet(VoidG5Type.INSTANCE)})))));
		return parameters.build();
	}

	/**
	 * Получение параметров непосредственного предка с учетом замены общих параметров на параметры, указанные при специализации.
	 *
	 * @return Список параметров непосредственного предка.
	 */
	private static List<BslMetaParameter> getReparameterized()
	{
		List<BslMetaParameter> newParams = new ArrayList<>();
		// The serial chart parameters are read when this runs, which happens while
		// BSLCTMETACONSTRUCTOR is being initialized.
		for (BslMetaParameter parameter : SerialChartCtMetaObject.constructorParameters())
		{
			// The name and annotations are copied unchanged. The default value is read later
			// through a method reference to the parent parameter, and G5Types.reparameterize maps
			// the parameter types from SerialChart onto XYChart.
			newParams.add(BslMetaParameter.param(parameter.getName(), parameter::getDefaultValue, G5Types.reparameterize(XYChartG5Type.INSTANCE, SerialChartG5Type.INSTANCE, parameter.getTypes()), parameter.getAnnotations()));
		}
		// The list is mutable, but its only use is addAll in constructorParameters.
		return newParams;
	}
}
