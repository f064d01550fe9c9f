/*
 * Describes the list-with-details group type for compile time. It declares four properties, no
 * methods and one constructor with the named-parameters annotation. The constructor parameters are
 * the component constructor parameters followed by four parameters whose names and type sets
 * repeat the four properties in the same order. The constructor calls propertySet, methodSet and
 * staticMethodSet when INSTANCE is created. constructorParameters() runs when BSLCTMETACONSTRUCTOR
 * is initialized, so everything is built once at class initialization.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListWithDetailsGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.UndefinedG5Type;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListWithDetailsGroupCtMetaObject extends BslCtMetaObject
{
	/**
	 * Мета-объект группы списка с деталями.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new ListWithDetailsGroupCtMetaObject();

	/**
	 * Built once at class initialization. getMetaConstructors() returns it as the single
	 * constructor.
	 */
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
		new BslCtMetaConstructor(ListWithDetailsGroupG5Type.INSTANCE, constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN
		);

	ListWithDetailsGroupCtMetaObject()
	{
		super(ListWithDetailsGroupG5Type.INSTANCE,
			propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	/**
	 * Список свойств.
	 */
	@SuppressWarnings("null")
	public static List<BslCtMetaProperty> propertySet()
	{
		final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

		// Orientation accepts a content orientation or Auto. All four properties pass false as
		// their last argument.
		propertyList.add(new BslCtMetaProperty(ListWithDetailsGroupG5Type.INSTANCE,
			Term.term("Orientation", "Ориентация"), //$NON-NLS-1$ //$NON-NLS-2$
			G5TypeSet.typeSet(ContentOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE),
			false));
		// The first alternative is ListG5Type parameterized with one argument set holding the type
		// variable SourceType, so the list's type argument is not fixed here. The set also admits
		// Auto and is built with ImmutableSet.of rather than G5TypeSet.typeSet.
		propertyList.add(new BslCtMetaProperty(ListWithDetailsGroupG5Type.INSTANCE,
			Term.term("ListComponent", "КомпонентСписка"), //$NON-NLS-1$ //$NON-NLS-2$
			ImmutableSet.of(
				G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable(
					"SourceType"))) //$NON-NLS-1$
				), AutoG5Type.INSTANCE),
			false));
		// MainContent pairs ComponentG5Type with Undefined, while DetailContent pairs it with
		// Auto. Only the main content may therefore be left undefined.
		propertyList.add(new BslCtMetaProperty(ListWithDetailsGroupG5Type.INSTANCE,
			Term.term("MainContent", "СодержимоеОсновное"), //$NON-NLS-1$ //$NON-NLS-2$
			G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
			false));
		propertyList.add(new BslCtMetaProperty(ListWithDetailsGroupG5Type.INSTANCE,
			Term.term("DetailContent", "СодержимоеДетали"), //$NON-NLS-1$ //$NON-NLS-2$
			G5TypeSet.typeSet(ComponentG5Type.INSTANCE, AutoG5Type.INSTANCE),
			false));

		return propertyList.build();
	}

	/**
	 * Список функций.
	 */
	@SuppressWarnings("null")
	public static List<BslCtMetaMethod> methodSet()
	{
		// No methods are declared here or in staticMethodSet(), so both return empty immutable
		// lists.
		final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

		return methodList.build();
	}

	/**
	 * Список статически вызываемых функций.
	 */
	@SuppressWarnings("null")
	public static List<BslCtMetaMethod> staticMethodSet()
	{
		final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

		return methodList.build();
	}

	public static List<BslMetaParameter> constructorParameters()
	{
		final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();

		// Component parameters come first. Orientation, ListComponent, MainContent and
		// DetailContent follow in property order, each with DEF_SKIPPED. Nothing shares the type
		// sets between this method and propertySet(), so each set must be edited in both places or
		// the constructor and the property will disagree.
		parameters.addAll(ComponentCtMetaObject.constructorParameters());
		parameters.add(BslMetaParameter.param(Term.term("Orientation", "Ориентация"), //$NON-NLS-1$ //$NON-NLS-2$
			BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
			G5TypeSet.typeSet(ContentOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE)));

		// Builds its own parameterized ListG5Type over SourceType, with Auto as the alternative,
		// written the same way as the ListComponent property.
		parameters.add(BslMetaParameter.param(Term.term("ListComponent", "КомпонентСписка"), //$NON-NLS-1$ //$NON-NLS-2$
			BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
			ImmutableSet.of(
				G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable(
					"SourceType"))) //$NON-NLS-1$
				), AutoG5Type.INSTANCE)));

		parameters.add(BslMetaParameter.param(Term.term("MainContent", "СодержимоеОсновное"), //$NON-NLS-1$ //$NON-NLS-2$
			BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
			G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));

		parameters.add(BslMetaParameter.param(Term.term("DetailContent", "СодержимоеДетали"), //$NON-NLS-1$ //$NON-NLS-2$
			BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
			G5TypeSet.typeSet(ComponentG5Type.INSTANCE, AutoG5Type.INSTANCE)));

		return parameters.build();
	}

	@Override
	public List<IParameterCollection> getMetaConstructors()
	{
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
}
