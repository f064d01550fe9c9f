/*
 * Describes, for the script compiler, the HtmlContainer type: three properties, four instance
 * methods, no static methods and one named-parameter constructor. The static builders propertySet,
 * methodSet, staticMethodSet and constructorParameters each return an immutable list. The
 * package-private constructor hands the first three to BslCtMetaObject along with an empty final
 * list. constructorParameters feeds the single BslCtMetaConstructor that getMetaConstructors
 * returns. Each member name is a Term pairing an English and a Russian spelling, and values passed
 * in or out share one five-type set: String, Number, Boolean, JsObject and Undefined.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComponentEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlContainerG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.JsObjectG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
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
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.IDefaultValueGetter;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Compile time (BSL) HtmlContainer type information.
 */
public final class HtmlContainerCtMetaObject extends BslCtMetaObject {

	/**
	 * Shared descriptor. Static initializers run in textual order, so this object is built while
	 * BSLCTMETACONSTRUCTOR is still null, and any code the constructor reaches sees that field as
	 * null.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new HtmlContainerCtMetaObject();

	/**
	 * Constructor descriptor built once from the constructorParameters list and the
	 * named-parameters annotation, then returned by every getMetaConstructors call.
	 */
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
			HtmlContainerG5Type.INSTANCE, constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	/**
	 * Package-private, so code outside this package reaches the descriptor through INSTANCE; the
	 * three lists are rebuilt on each construction.
	 */
	HtmlContainerCtMetaObject() {
		super(HtmlContainerG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	/**
	 * Create list of HtmlContainer properties.
	 *
	 * @return not null list of HtmlContainer properties
	 */
	public static List<BslCtMetaProperty> propertySet() {
		// Guava's builder rejects null elements and build() yields an immutable list, so the order
		// of the add calls is the order callers see.
		final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		// Content accepts only a String.
		propertyList.add(new BslCtMetaProperty(HtmlContainerG5Type.INSTANCE, Term.term("Content", "Содержимое"), //$NON-NLS-1$//$NON-NLS-2$
				G5TypeSet.typeSet(StringG5Type.INSTANCE), false));
		// SafeMode accepts either a Boolean or AutoG5Type.
		propertyList.add(new BslCtMetaProperty(HtmlContainerG5Type.INSTANCE, Term.term("SafeMode", "БезопасныйРежим"), //$NON-NLS-1$//$NON-NLS-2$
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		// AfterContentLoad holds a function type built from three type sets: the container itself,
		// a ComponentEvent, and Void last. The same shape is repeated in constructorParameters, so
		// the two must be edited together to stay consistent.
		propertyList.add(new BslCtMetaProperty(HtmlContainerG5Type.INSTANCE, Term.term("AfterContentLoad", "ПослеЗагрузкиСодержимого"), //$NON-NLS-1$//$NON-NLS-2$
				
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(G5TypeSet.typeSet(HtmlContainerG5Type.INSTANCE),
						G5TypeSet.typeSet(ComponentEventG5Type.INSTANCE),
						G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
				false));
		return propertyList.build();
	}

	/**
	 * Create list of HtmlContainer methods.
	 *
	 * @return not null list of HtmlContainer methods.
	 */
	public static List<BslCtMetaMethod> methodSet() {
		final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		// CallMethod takes a required String Name and an optional Parameters whose default getter
		// yields the Undefined value. Parameters accepts Undefined or an array specialized to the
		// five value types, and the result can be any of those five. The trailing empty list and
		// map are passed as given.
		methodList.add(new BslCtMetaFunction(HtmlContainerG5Type.INSTANCE, Term.term("CallMethod", "ВызватьМетод"), //$NON-NLS-1$//$NON-NLS-2$
				G5TypeSet.typeSet(StringG5Type.INSTANCE, NumberG5Type.INSTANCE, BooleanG5Type.INSTANCE,
						JsObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				list(BslMetaParameter.param(Term.term("Name", "Имя"), //$NON-NLS-1$//$NON-NLS-2$
						G5TypeSet.typeSet(StringG5Type.INSTANCE)),
						BslMetaParameter.param(Term.term("Parameters", "Параметры"), //$NON-NLS-1$//$NON-NLS-2$
								() -> UndefinedG5Type.VALUE_INSTANCE, G5TypeSet.typeSet(ArrayG5Type.INSTANCE
										.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE, NumberG5Type.INSTANCE,
												BooleanG5Type.INSTANCE, JsObjectG5Type.INSTANCE,
												UndefinedG5Type.INSTANCE)),
										UndefinedG5Type.INSTANCE))),
				list(), Collections.emptyMap()));
		// SetVariable is a procedure, so no result type is given. Name is a String and Value is
		// one of the five value types, and neither has a default.
		methodList.add(new BslCtMetaProcedure(HtmlContainerG5Type.INSTANCE,
				Term.term("SetVariable", "УстановитьПеременную"), //$NON-NLS-1$//$NON-NLS-2$
				list(BslMetaParameter.param(Term.term("Name", "Имя"), //$NON-NLS-1$//$NON-NLS-2$
						G5TypeSet.typeSet(StringG5Type.INSTANCE)),
						BslMetaParameter.param(Term.term("Value", "Значение"), //$NON-NLS-1$//$NON-NLS-2$
								G5TypeSet.typeSet(StringG5Type.INSTANCE, NumberG5Type.INSTANCE, BooleanG5Type.INSTANCE,
										JsObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))),
				list(), Collections.emptyMap()));
		// GetVariable mirrors SetVariable: it takes a single String Name and returns any of the
		// five value types that SetVariable accepts.
		methodList.add(new BslCtMetaFunction(HtmlContainerG5Type.INSTANCE,
				Term.term("GetVariable", "ПолучитьПеременную"), //$NON-NLS-1$//$NON-NLS-2$
				G5TypeSet.typeSet(StringG5Type.INSTANCE, NumberG5Type.INSTANCE, BooleanG5Type.INSTANCE,
						JsObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				list(BslMetaParameter.param(Term.term("Name", "Имя"), G5TypeSet.typeSet(StringG5Type.INSTANCE))), //$NON-NLS-1$//$NON-NLS-2$
				list(), Collections.emptyMap()));
		// CreateJsObject takes the same Name and optional Parameters as CallMethod but narrows the
		// result to JsObject alone.
		methodList.add(new BslCtMetaFunction(HtmlContainerG5Type.INSTANCE,
				Term.term("CreateJsObject", "СоздатьОбъектJs"), //$NON-NLS-1$//$NON-NLS-2$
				G5TypeSet.typeSet(JsObjectG5Type.INSTANCE),
				list(BslMetaParameter.param(Term.term("Name", "Имя"), //$NON-NLS-1$//$NON-NLS-2$
						G5TypeSet.typeSet(StringG5Type.INSTANCE)),
						BslMetaParameter.param(Term.term("Parameters", "Параметры"), //$NON-NLS-1$//$NON-NLS-2$
								() -> UndefinedG5Type.VALUE_INSTANCE,
								G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(
										G5TypeSet.typeSet(StringG5Type.INSTANCE, NumberG5Type.INSTANCE,
												BooleanG5Type.INSTANCE, JsObjectG5Type.INSTANCE,
												UndefinedG5Type.INSTANCE)),
										UndefinedG5Type.INSTANCE))),
				list(), Collections.emptyMap()));
		return methodList.build();
	}

	/**
	 * Create list of HtmlContainer static methods.
	 *
	 * @return not null list of HtmlContainer static methods.
	 */
	public static List<BslCtMetaMethod> staticMethodSet() {
		final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		// HtmlContainer has no static methods
		return methodList.build();
	}

	/**
	 * Parameters in call order: every parameter from ComponentCtMetaObject.constructorParameters
	 * first, then Content, SafeMode and AfterContentLoad, each typed exactly like the property of
	 * the same name.
	 */
	public static List<BslMetaParameter> constructorParameters() {
		final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
		parameters.addAll(ComponentCtMetaObject.constructorParameters());
		// Each container-specific parameter gets IDefaultValueGetter.DEF_SKIPPED. This differs
		// from Parameters in methodSet, whose getter supplies the Undefined value.
		parameters.add(BslMetaParameter.param(Term.term("Content", "Содержимое"), //$NON-NLS-1$//$NON-NLS-2$
				IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(StringG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("SafeMode", "БезопасныйРежим"), //$NON-NLS-1$//$NON-NLS-2$
				IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters
				.add(BslMetaParameter.param(Term.term("AfterContentLoad", "ПослеЗагрузкиСодержимого"), //$NON-NLS-1$//$NON-NLS-2$
						IDefaultValueGetter.DEF_SKIPPED,
						G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(G5TypeSet.typeSet(HtmlContainerG5Type.INSTANCE),
								G5TypeSet.typeSet(ComponentEventG5Type.INSTANCE),
								G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
		return parameters.build();
	}

	@Override
	public List<IParameterCollection> getMetaConstructors() {
		// Returns a new unmodifiable one-element list around the shared descriptor, so callers
		// cannot add or remove constructors.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
}
