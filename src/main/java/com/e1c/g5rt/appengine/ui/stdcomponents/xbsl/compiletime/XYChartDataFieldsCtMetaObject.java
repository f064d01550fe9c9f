/*
 * Describes, at compile time, the data fields of an XY chart: one String property named Marker, no
 * instance or static methods, and one public constructor without parameters that
 * getMetaConstructors returns. The package-private constructor passes freshly built property and
 * method lists to the base class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartDataFieldsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XYChartDataFieldsCtMetaObject extends BslCtMetaObject
{

	/**
	 * Мета-объект для типа {@link XYChartDataFieldsG5Type}.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new XYChartDataFieldsCtMetaObject();

	/**
	 * Описание публичного конструктора по умолчанию.
	 */
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(XYChartDataFieldsG5Type.INSTANCE);

	/**
	 * Пакетный конструктор.
	 */
	XYChartDataFieldsCtMetaObject()
	{
		super(XYChartDataFieldsG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	/**
	 * Инициализация списка свойств.
	 *
	 * @return Список публичных свойств типа.
	 */
	public static List<BslCtMetaProperty> propertySet()
	{
		// Marker's type set holds only String, and its name is a Term that pairs the English and
		// Russian spellings.
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		// Свойство: Маркер: Строка
		propertyList.add(new BslCtMetaProperty(
				XYChartDataFieldsG5Type.INSTANCE,
				Term.term("Marker", "Маркер"),
				G5TypeSet.typeSet(StringG5Type.INSTANCE),
				false));
		return propertyList.build();
	}

	/**
	 * Инициализация списка методов.
	 *
	 * @return Список публичных методов типа.
	 */
	public static List<BslCtMetaMethod> methodSet()
	{
		List<BslCtMetaMethod> methodList = new ArrayList<>();
		// Both method lists are read-only views over new, empty ArrayLists, built anew on each
		// call.
		return Collections.unmodifiableList(methodList);
	}

	/**
	 * Инициализация списка статических методов.
	 *
	 * @return Список статических методов типа.
	 */
	public static List<BslCtMetaMethod> staticMethodSet()
	{
		List<BslCtMetaMethod> methodList = new ArrayList<>();
		return Collections.unmodifiableList(methodList);
	}

	@Override
	public List<IParameterCollection> getMetaConstructors()
	{
		// INSTANCE is created before BSLCTMETACONSTRUCTOR is assigned, so this list holds the
		// descriptor only once class initialization has finished.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
}
