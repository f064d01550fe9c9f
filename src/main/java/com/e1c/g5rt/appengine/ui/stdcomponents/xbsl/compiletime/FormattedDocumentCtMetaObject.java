/*
 * Builds the compile-time description of the formatted document component. It has a string Value,
 * a Border that is a Boolean or the Auto type, and an OnChange handler property. It also has one
 * named-parameter constructor that takes the same three after the general component parameters.
 * INSTANCE is built first and fills the base class from the static list builders. The constructor
 * descriptor is initialized after it, in textual order, and getMetaConstructors returns it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnChangeEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormattedDocumentG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FormattedDocumentCtMetaObject extends BslCtMetaObject {

	// Singleton instance:
	public static final ICompileTimeMetaObject INSTANCE = new FormattedDocumentCtMetaObject();

	// Constructor:
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
		FormattedDocumentG5Type.INSTANCE,
		constructorParameters(),
		NamedParamsG5Annotation.NAMED_PARAMS_ANN
	);
	
	// Constructors:
	FormattedDocumentCtMetaObject() {
		super(
			FormattedDocumentG5Type.INSTANCE,
			propertySet(),
			methodSet(),
			staticMethodSet(),
			Collections.emptyList()
		);
	}

	// Properties:
	public static List<BslCtMetaProperty> propertySet() {
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		propertyList.add(new BslCtMetaProperty(FormattedDocumentG5Type.INSTANCE, Term.term("Value", "Значение"),
			G5TypeSet.typeSet(StringG5Type.INSTANCE), false));
		// Border's type set has two members, so it accepts either a Boolean or the Auto type.
		propertyList.add(new BslCtMetaProperty(FormattedDocumentG5Type.INSTANCE, Term.term("Border", "Рамка"),
			G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		// OnChange is typed as a function built from three type sets in order: the formatted
		// document itself, then an on-change event specialized to String, then Void as the last
		// entry. The String in the event matches the type of Value.
		propertyList.add(new BslCtMetaProperty(FormattedDocumentG5Type.INSTANCE, Term.term("OnChange", "ПриИзменении"),
			G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
				G5TypeSet.typeSet(FormattedDocumentG5Type.INSTANCE),
				G5TypeSet.typeSet(OnChangeEventG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE))),
				G5TypeSet.typeSet(VoidG5Type.INSTANCE)))), false));
		return propertyList.build();
	}

	// Methods:
	public static List<BslCtMetaMethod> methodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		// No methods or static methods are declared, so both lists are returned empty.
		return methodList.build();
	}

	public static List<BslCtMetaMethod> staticMethodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	// Constructors:
	public static List<BslMetaParameter> constructorParameters() {
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
		// The N component parameters are copied first, so Value falls at index N, Border at N+1
		// and OnChange at N+2.
		parameters.addAll(ComponentCtMetaObject.constructorParameters());
		parameters.add(BslMetaParameter.param(Term.term("Value", "Значение"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
			G5TypeSet.typeSet(StringG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("Border", "Рамка"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
			G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		// This function type is written out again rather than shared with the property above, so
		// the two descriptions must be kept identical by hand.
		parameters.add(BslMetaParameter.param(Term.term("OnChange", "ПриИзменении"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
			G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
				G5TypeSet.typeSet(FormattedDocumentG5Type.INSTANCE),
				G5TypeSet.typeSet(OnChangeEventG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE))),
				G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
		return parameters.build();
	}

	// Interfaces:
	@Override
	public List<IParameterCollection> getMetaConstructors() {
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
}
