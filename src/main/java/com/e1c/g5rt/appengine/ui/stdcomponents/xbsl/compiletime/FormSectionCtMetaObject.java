/*
 * Builds the compile-time description of the form section component: a Title string, a Content
 * array whose elements are form section areas, and a single named-parameter constructor.
 * Constructing INSTANCE fills the base class from the static list builders. The constructor
 * descriptor is set afterwards, in textual order, and getMetaConstructors returns it. The
 * constructor's parameter list extends the general component parameters with Title and Content, so
 * parameters and properties share names and types and must change together.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionAreaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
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

public final class FormSectionCtMetaObject extends BslCtMetaObject {

	// Singleton instance:
	public static final ICompileTimeMetaObject INSTANCE = new FormSectionCtMetaObject();

	// Constructor:
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
		FormSectionG5Type.INSTANCE,
		constructorParameters(),
		NamedParamsG5Annotation.NAMED_PARAMS_ANN
	);
	
	// Constructors:
	FormSectionCtMetaObject() {
		super(
			FormSectionG5Type.INSTANCE,
			propertySet(),
			methodSet(),
			staticMethodSet(),
			Collections.emptyList()
		);
	}

	// Properties:
	public static List<BslCtMetaProperty> propertySet() {
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		propertyList.add(new BslCtMetaProperty(FormSectionG5Type.INSTANCE, Term.term("Title", "Заголовок"),
			G5TypeSet.typeSet(StringG5Type.INSTANCE), false));
		// Content accepts only an array specialized to FormSectionArea elements, which ties this
		// section to the area description that carries Footer and FooterCollapsed.
		propertyList.add(new BslCtMetaProperty(FormSectionG5Type.INSTANCE, Term.term("Content", "Содержимое"),
			G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(FormSectionAreaG5Type.INSTANCE))), false));
		return propertyList.build();
	}

	// Methods:
	public static List<BslCtMetaMethod> methodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		// Nothing is added before build, so the list is empty; the same holds for the
		// static-method list below.
		return methodList.build();
	}

	public static List<BslCtMetaMethod> staticMethodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	// Constructors:
	public static List<BslMetaParameter> constructorParameters() {
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
		// Component parameters are copied first, so with N of them Title lands at index N and
		// Content at N+1; each call builds a fresh list.
		parameters.addAll(ComponentCtMetaObject.constructorParameters());
		parameters.add(BslMetaParameter.param(Term.term("Title", "Заголовок"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
			G5TypeSet.typeSet(StringG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("Content", "Содержимое"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
			G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(FormSectionAreaG5Type.INSTANCE)))));
		return parameters.build();
	}

	// Interfaces:
	@Override
	public List<IParameterCollection> getMetaConstructors() {
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
}
