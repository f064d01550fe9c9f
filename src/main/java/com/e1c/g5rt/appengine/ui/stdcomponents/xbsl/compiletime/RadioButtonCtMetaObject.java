/*
 * Describes RadioButtonG5Type to the compile-time checker: seven properties, no instance or static
 * methods, and one named-parameter constructor. Value, ChoiceValue and the OnChange handler are
 * all typed through the type variable named DataType, which ties the value type to the handler's
 * button and event arguments. constructorParameters starts with ComponentCtMetaObject's parameters
 * and then adds one parameter per property, in the same order and with the same type sets.
 * getMetaConstructors exposes that list through a single shared BslCtMetaConstructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnChangeEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RadioButtonG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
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

public final class RadioButtonCtMetaObject extends BslCtMetaObject {

	/**
	 * Static initializers run in textual order, so INSTANCE exists before BSLCTMETACONSTRUCTOR is
	 * assigned; the constructor reads only the static builders.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new RadioButtonCtMetaObject();
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
		new BslCtMetaConstructor(
			RadioButtonG5Type.INSTANCE,
			constructorParameters(),
			NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	RadioButtonCtMetaObject() {
		super(RadioButtonG5Type.INSTANCE,
			  propertySet(),
			  methodSet(),
			  staticMethodSet(),
			  Collections.emptyList());
	}

	/**
	 * Value and ChoiceValue are typed by the DataType variable rather than a fixed type. OnChange
	 * is funcSpec(2) parameterized with three type sets: a RadioButton over DataType, an
	 * OnChangeEvent over DataType, and Void.
	 */
	public static List<BslCtMetaProperty> propertySet() {
		// Properties are registered in the order Title, Value, Description, Image, ChoiceValue,
		// RadioGroup, OnChange, and every one passes false as the final flag.
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<BslCtMetaProperty>();
		/**
		 * Caption
		 */
		propertyList.add(
			new BslCtMetaProperty(
				RadioButtonG5Type.INSTANCE,
				Term.term(
					"Title",
					"\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a"),
				G5TypeSet.typeSet(StringG5Type.INSTANCE),
				false
			)
		);
		/**
		 * Value referred radio button
		 */
		propertyList.add(
			new BslCtMetaProperty(
				RadioButtonG5Type.INSTANCE,
				Term.term(
					"Value",
					"\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435"),
				ImmutableSet.of(
					G5TypeVariable.typeVariable("DataType")),
				false
			)
		);
		/**
		 * Description near radio button choice
		 */
		propertyList.add(
			new BslCtMetaProperty(
				RadioButtonG5Type.INSTANCE,
				Term.term(
					"Description",
					"\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435"),
				G5TypeSet.typeSet(StringG5Type.INSTANCE),
				false
			)
		);
		/**
		 * Image for radio button
		 */
		propertyList.add(
			new BslCtMetaProperty(
				RadioButtonG5Type.INSTANCE,
				Term.term(
					"Image",
					"\u0418\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435"),
				G5TypeSet.typeSet(
					BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				false
			)
		);
		/**
		 * Value dropped of radio button
		 */
		propertyList.add(
			new BslCtMetaProperty(
				RadioButtonG5Type.INSTANCE,
				Term.term(
					"ChoiceValue",
					"\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435\u0412\u044b\u0431\u043e\u0440\u0430"),
				ImmutableSet.of(
					G5TypeVariable.typeVariable("DataType")),
				false
			)
		);
		/**
		 * Group dropping of radio button
		 */
		propertyList.add(
			new BslCtMetaProperty(
				RadioButtonG5Type.INSTANCE,
				Term.term(
					"RadioGroup",
					"\u0420\u0430\u0434\u0438\u043e\u0413\u0440\u0443\u043f\u043f\u0430"),
				G5TypeSet.typeSet(StringG5Type.INSTANCE),
				false
			)
		);
		/**
		 * Event OnChange
		 */
		propertyList.add(
			new BslCtMetaProperty(
				RadioButtonG5Type.INSTANCE,
				Term.term(
					"OnChange",
					"\u041f\u0440\u0438\u0418\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0438"),
				ImmutableSet.of(
					G5ParameterizedType.parameterized(
						FuncG5Type.funcSpec(2),
						Arrays.asList(
							ImmutableSet.of(
								G5ParameterizedType.parameterized(
									RadioButtonG5Type.INSTANCE,
									Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))))),
							ImmutableSet.of(
								G5ParameterizedType.parameterized(
									OnChangeEventG5Type.INSTANCE,
									Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))))),
							G5TypeSet.typeSet(VoidG5Type.INSTANCE))
					)
				),
				false
			)
		);
		return propertyList.build();

	}

	public static List<BslCtMetaMethod> methodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<BslCtMetaMethod>();
		// No instance methods; staticMethodSet below is empty as well.
		return methodList.build();

	}

	public static List<BslCtMetaMethod> staticMethodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<BslCtMetaMethod>();
		return methodList.build();
	}

	public static List<BslMetaParameter> constructorParameters() {
		// The inherited component parameters go first; the seven added after them follow the
		// property order.
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<BslMetaParameter>();
		parameters.addAll(ComponentCtMetaObject.constructorParameters());
		// Title, Description and RadioGroup accept only String, and Image accepts a binary object
		// reference or Undefined. Every parameter added here uses DEF_SKIPPED as its default
		// getter.
		parameters.add(
			BslMetaParameter.param(
				Term.term(
					"Title",
					"\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(
					StringG5Type.INSTANCE)
			)
		);
		// Value and ChoiceValue use the same DataType variable as the OnChange parameter below,
		// matching the property definitions.
		parameters.add(
			BslMetaParameter.param(
				Term.term(
					"Value",
					"\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				ImmutableSet.of(
					G5TypeVariable.typeVariable("DataType")
				)
			)
		);
		parameters.add(
			BslMetaParameter.param(
				Term.term(
					"Description",
					"\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(
					StringG5Type.INSTANCE)
			)
		);
		parameters.add(
			BslMetaParameter.param(
				Term.term(
					"Image",
					"\u0418\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(
					BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
			)
		);
		parameters.add(
			BslMetaParameter.param(
				Term.term(
					"ChoiceValue",
					"\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435\u0412\u044b\u0431\u043e\u0440\u0430"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				ImmutableSet.of(
					G5TypeVariable.typeVariable("DataType")
				)
			)
		);
		parameters.add(
			BslMetaParameter.param(
				Term.term(
					"RadioGroup",
					"\u0420\u0430\u0434\u0438\u043e\u0413\u0440\u0443\u043f\u043f\u0430"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(
					StringG5Type.INSTANCE)
			)
		);
		// Rebuilt here rather than taken from propertySet, so its type set has to be kept in step
		// with the OnChange property whenever either one changes.
		parameters.add(
			BslMetaParameter.param(
				Term.term(
					"OnChange",
					"\u041f\u0440\u0438\u0418\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0438"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				ImmutableSet.of(
					G5ParameterizedType.parameterized(
						FuncG5Type.funcSpec(2),
						Arrays.asList(
							ImmutableSet.of(
								G5ParameterizedType.parameterized(
									RadioButtonG5Type.INSTANCE,
									Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))))),
							ImmutableSet.of(
								G5ParameterizedType.parameterized(
									OnChangeEventG5Type.INSTANCE,
									Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))))),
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
