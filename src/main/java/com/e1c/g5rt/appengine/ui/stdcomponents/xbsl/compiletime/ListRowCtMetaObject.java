/*
 * Describes the list-row type ListRowG5Type for compile time. It has one property, RowData, whose
 * type is left to the type variable DataType, and no methods or static methods.
 * constructorParameters() passes on the component constructor parameters without adding any.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListRowG5Type;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.List;

/**
 * Мета-объект строки списка.
 */
public final class ListRowCtMetaObject extends BslCtMetaObject
{
	/**
	 * Мета-объект строки списка.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new ListRowCtMetaObject();

	ListRowCtMetaObject()
	{
		super(ListRowG5Type.INSTANCE,
			propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	/**
	 * Список свойств.
	 */
	@SuppressWarnings("null")
	public static List<BslCtMetaProperty> propertySet()
	{
		final ImmutableList.Builder<BslCtMetaProperty> propertyList =
			new ImmutableList.Builder<>();

		// RowData's type set is built with ImmutableSet.of around the type variable named DataType
		// rather than a concrete type. Its last argument is true.
		propertyList.add(new BslCtMetaProperty(ListRowG5Type.INSTANCE,
			Term.term("RowData", "ДанныеСтроки"), //$NON-NLS-1$ //$NON-NLS-2$
			ImmutableSet.of(G5TypeVariable.typeVariable("DataType")), //$NON-NLS-1$
			true));

		return propertyList.build();
	}

	/**
	 * Список функций.
	 */
	@SuppressWarnings("null")
	public static List<BslCtMetaMethod> methodSet()
	{
		// Nothing is added here or in staticMethodSet(), so both return empty immutable lists.
		final ImmutableList.Builder<BslCtMetaMethod> methodList
			= new ImmutableList.Builder<>();

		return methodList.build();
	}

	/**
	 * Список статически вызываемых функций.
	 */
	@SuppressWarnings("null")
	public static List<BslCtMetaMethod> staticMethodSet()
	{
		final ImmutableList.Builder<BslCtMetaMethod> methodList
			= new ImmutableList.Builder<>();

		return methodList.build();
	}

	public static List<BslMetaParameter> constructorParameters()
	{
		final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();

		// Returns exactly the ComponentCtMetaObject parameters in their order. RowData does not
		// become a constructor parameter.
		parameters.addAll(ComponentCtMetaObject.constructorParameters());

		return parameters.build();
	}
}
