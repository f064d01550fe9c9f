/*
 * Describes to the compile-time checker what scripts can use on PopupMenuG5Type: four properties,
 * two instance methods, no static methods and one named-parameter constructor. The static builders
 * propertySet, methodSet and staticMethodSet each return a new immutable list, which the
 * package-private constructor passes to BslCtMetaObject. constructorParameters feeds the single
 * BslCtMetaConstructor that getMetaConstructors returns. The inherited component parameters always
 * come first, ahead of CurrentItem, Items and OnItemChoice.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.EventWithDataG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MenuItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupMenuG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PopupMenuCtMetaObject extends BslCtMetaObject {

	/**
	 * Static initializers run top to bottom, so INSTANCE is built before BSLCTMETACONSTRUCTOR is
	 * assigned; the constructor below reads only the static builder methods.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new PopupMenuCtMetaObject();
	/**
	 * Shared by every call to getMetaConstructors; built from constructorParameters() and marked
	 * with the named-parameters annotation.
	 */
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
		new BslCtMetaConstructor(
			PopupMenuG5Type.INSTANCE,
			constructorParameters(),
			NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	/**
	 * Package-private, so code outside the package reaches this object through INSTANCE; the last
	 * argument to the superclass is an empty list.
	 */
	PopupMenuCtMetaObject() {
		super(PopupMenuG5Type.INSTANCE,
			  propertySet(),
			  methodSet(),
			  staticMethodSet(),
			  Collections.emptyList());
	}

	public static List<BslCtMetaProperty> propertySet() {
		// Each property is registered on PopupMenuG5Type under a Term that holds an English name
		// and a second name. Opened is the only one of the four built with the final flag set to
		// true.
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<BslCtMetaProperty>();
		/**
		 * Current state of the menu
		 */
		propertyList.add(
			new BslCtMetaProperty(
				PopupMenuG5Type.INSTANCE,
				Term.term(
					"Opened",
					"\u041e\u0442\u043a\u0440\u044b\u0442\u043e"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
				true
			)
		);
		/**
		 * Menu item from menu items dropped
		 */
		propertyList.add(
			new BslCtMetaProperty(
				PopupMenuG5Type.INSTANCE,
				Term.term(
					"CurrentItem",
					"\u0422\u0435\u043a\u0443\u0449\u0438\u0439\u042d\u043b\u0435\u043c\u0435\u043d\u0442"),
				G5TypeSet.typeSet(MenuItemG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				false
			)
		);
		/**
		 * Menu items
		 */
		propertyList.add(
			new BslCtMetaProperty(
				PopupMenuG5Type.INSTANCE,
				Term.term(
					"Items",
					"\u042d\u043b\u0435\u043c\u0435\u043d\u0442\u044b"),
				G5TypeSet.typeSet(
					ArrayG5Type.INSTANCE.specialize(
						G5TypeSet.typeSet(
							MenuItemG5Type.INSTANCE)
					)
				),
				false
			)
		);
		/**
		 * Event: Triggered after choice menu item
		 */
		propertyList.add(
			new BslCtMetaProperty(
				PopupMenuG5Type.INSTANCE,
				Term.term(
					"OnItemChoice",
					"\u041f\u0440\u0438\u0412\u044b\u0431\u043e\u0440\u0435\u042d\u043b\u0435\u043c\u0435\u043d\u0442\u0430"),
				G5TypeSet.typeSet(
					FuncG5Type.func(
						Arrays.asList(
							G5TypeSet.typeSet(PopupMenuG5Type.INSTANCE),
							G5TypeSet.typeSet(
								EventWithDataG5Type.INSTANCE.specialize(G5TypeSet.typeSet(MenuItemG5Type.INSTANCE))),
							G5TypeSet.typeSet(VoidG5Type.INSTANCE))
					)
				),
				false
			)
		);
		// build() returns an immutable list in insertion order: Opened, CurrentItem, Items,
		// OnItemChoice.
		return propertyList.build();

	}

	public static List<BslCtMetaMethod> methodSet() {
		// Open is a function whose result type set is Object or Undefined; each of its parameters
		// has a default getter, Component yielding the Undefined value and WaitForClose yielding
		// true. Close is a procedure, so it declares no result, and its CloseParam accepts the
		// same Object-or-Undefined set that Open returns.
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<BslCtMetaMethod>();
		/**
		 * Opens menu with component
		 */
		methodList.add(
			new BslCtMetaFunction(
				PopupMenuG5Type.INSTANCE,
				Term.term(
					"Open",
					"\u041e\u0442\u043a\u0440\u044b\u0442\u044c"),
				G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				list(
					BslMetaParameter.param(
						Term.term(
							"Component",
							"\u041a\u043e\u043c\u043f\u043e\u043d\u0435\u043d\u0442"),
						() -> UndefinedG5Type.VALUE_INSTANCE,
						G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
					),
					BslMetaParameter.param(
						Term.term(
							"WaitForClose",
							"\u041e\u0436\u0438\u0434\u0430\u0442\u044c\u0417\u0430\u043a\u0440\u044b\u0442\u0438\u044f"),
						() -> Boolean.TRUE,
						G5TypeSet.typeSet(BooleanG5Type.INSTANCE)
					)
				),
				list(),
				Collections.emptyMap()
			)
		);
		/**
		 * Close menu with parameter close
		 */
		methodList.add(
			new BslCtMetaProcedure(
				PopupMenuG5Type.INSTANCE,
				Term.term(
					"Close",
					"\u0417\u0430\u043a\u0440\u044b\u0442\u044c"),
				list(
					BslMetaParameter.param(
						Term.term(
							"CloseParam",
							"\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0417\u0430\u043a\u0440\u044b\u0442\u0438\u044f"),
						() -> UndefinedG5Type.VALUE_INSTANCE,
						G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
					)
				),
				list(),
				Collections.emptyMap()
			)
		);
		// Returns Open followed by Close.
		return methodList.build();

	}

	public static List<BslCtMetaMethod> staticMethodSet() {
		// No static methods: the builder stays empty, so build() returns an empty list.
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<BslCtMetaMethod>();
		return methodList.build();
	}

	public static List<BslMetaParameter> constructorParameters() {
		// The inherited component parameters are added first, so they keep their positions ahead
		// of the three added here.
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<BslMetaParameter>();
		parameters.addAll(ComponentCtMetaObject.constructorParameters());
		// These three mirror the CurrentItem, Items and OnItemChoice properties with identical
		// type sets, while Opened has no constructor parameter. Each uses DEF_SKIPPED as its
		// default getter.
		parameters.add(
			BslMetaParameter.param(
				Term.term(
					"CurrentItem",
					"\u0422\u0435\u043a\u0443\u0449\u0438\u0439\u042d\u043b\u0435\u043c\u0435\u043d\u0442"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(
					MenuItemG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
			)
		);
		parameters.add(
			BslMetaParameter.param(
				Term.term(
					"Items",
					"\u042d\u043b\u0435\u043c\u0435\u043d\u0442\u044b"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(
					ArrayG5Type.INSTANCE.specialize(
						G5TypeSet.typeSet(
							MenuItemG5Type.INSTANCE)
					)
				)
			)
		);
		parameters.add(
			BslMetaParameter.param(
				Term.term(
					"OnItemChoice",
					"\u041f\u0440\u0438\u0412\u044b\u0431\u043e\u0440\u0435\u042d\u043b\u0435\u043c\u0435\u043d\u0442\u0430"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(
					FuncG5Type.func(
						Arrays.asList(
							G5TypeSet.typeSet(PopupMenuG5Type.INSTANCE),
							G5TypeSet.typeSet(
								EventWithDataG5Type.INSTANCE.specialize(G5TypeSet.typeSet(MenuItemG5Type.INSTANCE))),
							G5TypeSet.typeSet(VoidG5Type.INSTANCE))
					)
				)
			)
		);

		return parameters.build();
	}

	@Override
	public List<IParameterCollection> getMetaConstructors() {
		// A one-element list holding the shared constructor, so the type exposes exactly one
		// constructor signature.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}

}
