/*
 * Describes the popup component to the compiler: two properties, an open function and a close
 * procedure, no static methods, and one constructor that takes named parameters. OpenInPopupWindow
 * returns the type variable named ResultType or Undefined. The parameter of Close is typed with
 * that same named variable or Undefined. The constructor takes all custom-component parameters
 * plus CloseOnClickOutside.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.PopupWindowLocationG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.PopupWindowLocationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupComponentG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaGenParameter;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.List;

public final class PopupComponentCtMetaObject extends BslCtMetaObject {

	/**
	 * Built during class initialisation, before BSLCTMETACONSTRUCTOR is assigned, because static
	 * fields initialise in source order.
	 */
	public final static ICompileTimeMetaObject INSTANCE = new PopupComponentCtMetaObject();

	private final static BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
			new BslCtMetaConstructor(
					PopupComponentG5Type.INSTANCE,
					constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	PopupComponentCtMetaObject() {
		super(
				PopupComponentG5Type.INSTANCE,
				propertySet(),
				methodSet(),
				staticMethodSet(),
				Collections.emptyList());
	}

	/**
	 * Properties are listed in add order, each owned by PopupComponentG5Type.
	 */
	public static List<BslCtMetaProperty> propertySet() {
		final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		propertyList.add(new BslCtMetaProperty(
				PopupComponentG5Type.INSTANCE,
				Term.term("CloseOnClickOutside", "ЗакрыватьПриНажатииСнаружи"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		// Opened accepts only Boolean and passes true as its last flag. CloseOnClickOutside, by
		// contrast, also accepts Auto and passes false.
		propertyList.add(new BslCtMetaProperty(
				PopupComponentG5Type.INSTANCE,
				Term.term("Opened", "Открыт"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
				true));
		return propertyList.build();
	}

	public static List<BslCtMetaMethod> methodSet() {
		final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		// The defaults are supplied by lambdas, so a call without arguments uses the active
		// component as the location and waits for close. The location accepts either a component
		// or a location value. No generic parameters and an empty map follow.
		methodList.add(new BslCtMetaFunction(
				PopupComponentG5Type.INSTANCE,
				Term.term("OpenInPopupWindow", "ОткрытьВоВсплывающемОкне"),
				ImmutableSet.of(
						G5TypeVariable.typeVariable("ResultType"),
						UndefinedG5Type.INSTANCE),
				list(
						BslMetaParameter.param(
								Term.term("PopupWindowLocation", "РасположениеВсплывающегоОкна"),
								() -> PopupWindowLocationG5Enum.ACTIVE_COMPONENT,
								G5TypeSet.typeSet(ComponentG5Type.INSTANCE, PopupWindowLocationG5Type.INSTANCE)),
						BslMetaParameter.param(
								Term.term("WaitForClose", "ОжидатьЗакрытия"),
								() -> true,
								G5TypeSet.typeSet(BooleanG5Type.INSTANCE))),
				list(new BslMetaGenParameter[0]),
				Collections.emptyMap()));

		// A procedure with no return type. CloseParam defaults to the Undefined value and is typed
		// with the same ResultType variable used by OpenInPopupWindow.
		methodList.add(new BslCtMetaProcedure(
				PopupComponentG5Type.INSTANCE,
				Term.term("Close", "Закрыть"),
				list(
						BslMetaParameter.param(
								Term.term("CloseParam", "ПараметрЗакрытия"),
								() -> UndefinedG5Type.VALUE_INSTANCE,
								ImmutableSet.of(
							G5TypeVariable.typeVariable("ResultType"),
							UndefinedG5Type.INSTANCE))),
				list(new BslMetaGenParameter[0]),
				Collections.emptyMap()));
		return methodList.build();
	}

	/**
	 * Empty, so the popup declares no static methods.
	 */
	public static List<BslCtMetaMethod> staticMethodSet() {
		final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	/**
	 * Opened gets no constructor parameter. Only CloseOnClickOutside is appended after the
	 * inherited custom-component parameters, and it uses the DEF_SKIPPED default.
	 */
	public static List<BslMetaParameter> constructorParameters() {
		final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
		parameters.addAll(CustomComponentCtMetaObject.constructorParameters());
		parameters.add(BslMetaParameter.param(
				Term.term("CloseOnClickOutside", "ЗакрыватьПриНажатииСнаружи"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		return parameters.build();
	}

	/**
	 * Returns a one-element list holding the shared constructor built at class initialisation.
	 */
	@Override
	public List<IParameterCollection> getMetaConstructors() {
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
}
