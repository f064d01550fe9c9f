/*
 * Builds the compile-time description of the form section area component: two properties, Footer
 * and FooterCollapsed, and one named-parameter constructor whose parameters are the automatic
 * group's parameters followed by those same two names. The static INSTANCE is created first, and
 * its constructor pulls the property, method and static-method lists from the static builders
 * below. Static fields initialize in textual order, so the shared constructor descriptor is
 * created after INSTANCE, and getMetaConstructors hands out that descriptor. Property types and
 * parameter types are written out separately, so a change to one must be mirrored in the other.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.AutomaticGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionAreaG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class FormSectionAreaCtMetaObject extends BslCtMetaObject {

	// Singleton instance:
	public static final ICompileTimeMetaObject INSTANCE = new FormSectionAreaCtMetaObject();

	// Constructor:
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
		FormSectionAreaG5Type.INSTANCE,
		constructorParameters(),
		NamedParamsG5Annotation.NAMED_PARAMS_ANN
	);
	
	// Constructors:
	FormSectionAreaCtMetaObject() {
		// Both method lists passed here are empty, so this type exposes only its two properties.
		super(
			FormSectionAreaG5Type.INSTANCE,
			propertySet(),
			methodSet(),
			staticMethodSet(),
			Collections.emptyList()
		);
	}

	// Properties:
	public static List<BslCtMetaProperty> propertySet() {
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		propertyList.add(new BslCtMetaProperty(FormSectionAreaG5Type.INSTANCE, Term.term("Footer", "Подвал"),
			G5TypeSet.typeSet(AutomaticGroupG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(FormSectionAreaG5Type.INSTANCE, Term.term("FooterCollapsed", "ПодвалСвернут"),
			G5TypeSet.typeSet(BooleanG5Type.INSTANCE), false));
		return propertyList.build();
	}

	// Methods:
	public static List<BslCtMetaMethod> methodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	public static List<BslCtMetaMethod> staticMethodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	// Constructors:
	public static List<BslMetaParameter> constructorParameters() {
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
		// Inherited parameters come first: if the automatic group contributes N of them, Footer
		// sits at index N and FooterCollapsed at N+1. Calling another class's static method here
		// also triggers that class's initialization.
		parameters.addAll(AutomaticGroupCtMetaObject.constructorParameters());
		parameters.add(BslMetaParameter.param(Term.term("Footer", "Подвал"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
			G5TypeSet.typeSet(AutomaticGroupG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("FooterCollapsed", "ПодвалСвернут"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
			G5TypeSet.typeSet(BooleanG5Type.INSTANCE)));
		return parameters.build();
	}

	// Interfaces:
	@Override
	public List<IParameterCollection> getMetaConstructors() {
		// Every call returns a one-element list holding the same descriptor, which was built once
		// during class initialization.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
}
