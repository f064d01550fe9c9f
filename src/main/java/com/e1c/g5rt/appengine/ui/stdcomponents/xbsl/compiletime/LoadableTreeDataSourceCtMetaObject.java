/*
 * Describes the tree data source type LoadableTreeDataSourceG5Type for compile time. It has two
 * properties, Data and OnFillChildItems, both typed through the type variables ItemsDataType and
 * NodesDataType. It has no methods, and its single constructor is built from the type alone, with
 * no parameter list or named-parameters annotation.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.EventWithDataG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.LoadableTreeDataSourceG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class LoadableTreeDataSourceCtMetaObject extends BslCtMetaObject
{
	/**
	 * Мета-объект загружаемого источника данных дерева.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new LoadableTreeDataSourceCtMetaObject();

	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
		new BslCtMetaConstructor(LoadableTreeDataSourceG5Type.INSTANCE
		);

	LoadableTreeDataSourceCtMetaObject()
	{
		super(LoadableTreeDataSourceG5Type.INSTANCE,
			propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	/**
	 * Список свойств.
	 */
	@SuppressWarnings("null")
	public static List<BslCtMetaProperty> propertySet()
	{
		final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

		// Data is an ArrayG5Type with one argument set containing both type variables, so an
		// element may be typed either as ItemsDataType or as NodesDataType.
		propertyList.add(new BslCtMetaProperty(LoadableTreeDataSourceG5Type.INSTANCE,
			Term.term("Data", "Данные"), //$NON-NLS-1$ //$NON-NLS-2$
			ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE,
				Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("ItemsDataType"), //$NON-NLS-1$
					G5TypeVariable.typeVariable("NodesDataType"))) //$NON-NLS-1$
				)),
			false));
		// A FuncG5Type.funcSpec(2) parameterized with three sets. The first is the source itself,
		// as LoadableTreeDataSourceG5Type with NodesDataType then ItemsDataType. The second is an
		// EventWithDataG5Type carrying a ReadableArrayG5Type of NodesDataType. The third is
		// VoidG5Type, so the handler takes two arguments and returns nothing.
		propertyList.add(new BslCtMetaProperty(LoadableTreeDataSourceG5Type.INSTANCE,
			Term.term("OnFillChildItems", "ПриЗаполненииДочернихЭлементов"), //$NON-NLS-1$ //$NON-NLS-2$
			ImmutableSet.of(
				G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2),
					Arrays.asList(
					ImmutableSet.of(
						G5ParameterizedType.parameterized(LoadableTreeDataSourceG5Type.INSTANCE,
							Arrays.asList(
							ImmutableSet.of(G5TypeVariable.typeVariable(
								"NodesDataType")), //$NON-NLS-1$
							ImmutableSet.of(G5TypeVariable.typeVariable(
								"ItemsDataType"))) //$NON-NLS-1$
						)),
					ImmutableSet.of(
						G5ParameterizedType.parameterized(EventWithDataG5Type.INSTANCE,
							Arrays.asList(ImmutableSet.of(
								G5ParameterizedType.parameterized(ReadableArrayG5Type.INSTANCE,
									Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("NodesDataType")))))))) //$NON-NLS-1$
					, G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
			false));

		return propertyList.build();
	}

	/**
	 * Список функций.
	 */
	public static List<BslCtMetaMethod> methodSet()
	{
		// Here the list is an empty ArrayList wrapped read-only instead of an ImmutableList
		// builder. Nothing is added, so this and staticMethodSet() always return empty lists.
		List<BslCtMetaMethod> methodList = new ArrayList<>();
		return Collections.unmodifiableList(methodList);
	}

	/**
	 * Список статически вызываемых функций.
	 */
	public static List<BslCtMetaMethod> staticMethodSet()
	{
		List<BslCtMetaMethod> methodList = new ArrayList<>();
		return Collections.unmodifiableList(methodList);
	}

	@Override
	public List<IParameterCollection> getMetaConstructors()
	{
		// Returns the one parameterless constructor built from the type alone.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
}
