/*
 * Describes the HtmlEditor type for the script compiler: three properties, no instance or static
 * methods, and one named-parameter constructor. The package-private constructor passes the
 * immutable lists from propertySet, methodSet and staticMethodSet to BslCtMetaObject with an empty
 * final list. constructorParameters supplies the single BslCtMetaConstructor returned by
 * getMetaConstructors. Each name is a Term pairing English and Russian spellings, and the three
 * editor-specific constructor parameters repeat the three property types.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnChangeEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlEditorG5Type;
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
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.IDefaultValueGetter;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Compile time (BSL) HtmlEditor type information.
 */
public final class HtmlEditorCtMetaObject extends BslCtMetaObject {

	/**
	 * Static initializers run in textual order, so this shared instance is created before
	 * BSLCTMETACONSTRUCTOR is assigned.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new HtmlEditorCtMetaObject();

	/**
	 * One constructor descriptor, built from constructorParameters with the named-parameters
	 * annotation and shared by every getMetaConstructors call.
	 */
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(HtmlEditorG5Type.INSTANCE,
			constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	/**
	 * Package-private; outside this package the descriptor is reached through INSTANCE.
	 */
	HtmlEditorCtMetaObject() {
		super(HtmlEditorG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	/**
	 * Create list of HtmlEditor properties.
	 *
	 * @return not null list of HtmlEditor properties.
	 */
	public static List<BslCtMetaProperty> propertySet() {
		final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		// Value accepts only a String.
		propertyList.add(new BslCtMetaProperty(HtmlEditorG5Type.INSTANCE, Term.term("Value", "Значение"), //$NON-NLS-1$//$NON-NLS-2$
				G5TypeSet.typeSet(StringG5Type.INSTANCE), false));
		// DisplayToolbar accepts a Boolean or AutoG5Type.
		propertyList
				.add(new BslCtMetaProperty(HtmlEditorG5Type.INSTANCE, Term.term("DisplayToolbar", "ОтображатьПанельИнструментов"), //$NON-NLS-1$//$NON-NLS-2$
						G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		// OnChange holds a function type over three type sets: the editor, an OnChangeEvent
		// specialized to String, and Void. The String specialization is the same type that Value
		// holds.
		propertyList.add(new BslCtMetaProperty(HtmlEditorG5Type.INSTANCE, Term.term("OnChange", "ПриИзменении"), //$NON-NLS-1$//$NON-NLS-2$
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(G5TypeSet.typeSet(HtmlEditorG5Type.INSTANCE),
						G5TypeSet.typeSet(OnChangeEventG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE))),
						G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
				false));
		return propertyList.build();
	}

	/**
	 * Create list of HtmlEditor methods.
	 *
	 * @return not null list of HtmlEditor methods.
	 */
	public static List<BslCtMetaMethod> methodSet() {
		// The builder is still used so that callers get an immutable empty list rather than null.
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<BslCtMetaMethod>();
		// HtmlEditor has no methods
		return methodList.build();
	}

	/**
	 * Create list of HtmlEditor static methods.
	 *
	 * @return not null list of HtmlEditor static methods.
	 */
	public static List<BslCtMetaMethod> staticMethodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<BslCtMetaMethod>();
		// HtmlEditor has no static methods
		return methodList.build();
	}

	
	/**
	 * Parameters in order: the shared component parameters from ComponentCtMetaObject, then Value,
	 * DisplayToolbar and OnChange. Each uses the DEF_SKIPPED default getter and the same type set
	 * as its property, so a type change on one side needs the same change on the other.
	 */
	public static List<BslMetaParameter> constructorParameters() {
		final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
		parameters.addAll(ComponentCtMetaObject.constructorParameters());
		parameters.add(BslMetaParameter.param(Term.term("Value", "Значение"), //$NON-NLS-1$//$NON-NLS-2$
				IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(StringG5Type.INSTANCE)));
		parameters
				.add(BslMetaParameter.param(Term.term("DisplayToolbar", "ОтображатьПанельИнструментов"), //$NON-NLS-1$//$NON-NLS-2$
						IDefaultValueGetter.DEF_SKIPPED,
						G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("OnChange", "ПриИзменении"), //$NON-NLS-1$//$NON-NLS-2$
				IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(G5TypeSet.typeSet(HtmlEditorG5Type.INSTANCE),
						G5TypeSet.typeSet(OnChangeEventG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE))),
						G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
		return parameters.build();
	}

	@Override
	public List<IParameterCollection> getMetaConstructors() {
		// Each call wraps the shared descriptor in a new unmodifiable one-element list.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
}
