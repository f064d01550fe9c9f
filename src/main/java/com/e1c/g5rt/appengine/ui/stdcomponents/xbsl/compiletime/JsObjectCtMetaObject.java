/*
 * Describes the JsObject type for the script compiler: no properties, three instance methods and
 * no static methods. The methods call a method, set a property or read a property by String name.
 * The constructor descriptor is built from the type alone. Arguments and results share one set,
 * String, Number, Boolean, JsObject and Undefined, so any result fits the value arguments. The
 * method lists are ArrayLists wrapped by Collections.unmodifiableList, and the package-private
 * constructor hands them to BslCtMetaObject with an empty final list.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.JsObjectG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Compile time (BSL) JsObject type information.
 */
public final class JsObjectCtMetaObject extends BslCtMetaObject {

	/**
	 * Shared instance, created before BSLCTMETACONSTRUCTOR is assigned because static initializers
	 * run in textual order.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new JsObjectCtMetaObject();

	/**
	 * Unlike the HtmlContainer and HtmlEditor descriptors, this one gets only the type, with no
	 * parameter list or named-parameters annotation.
	 */
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(JsObjectG5Type.INSTANCE);

	/**
	 * Package-private; code in other packages uses INSTANCE.
	 */
	JsObjectCtMetaObject() {
		super(JsObjectG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	/**
	 * Returns an immutable empty list, never null.
	 */
	public static List<BslCtMetaProperty> propertySet() {
		final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		// JsObject has no properties
		return propertyList.build();
	}

	public static List<BslCtMetaMethod> methodSet() {
		// A plain ArrayList filled here and exposed only through the unmodifiable wrapper at the
		// end; no other reference escapes, so the returned view never changes.
		final List<BslCtMetaMethod> methodList = new ArrayList<>();
		// CallMethod takes a required String Name and an optional Parameters whose default getter
		// yields the Undefined value. Parameters accepts Undefined or an array specialized to the
		// five value types, and the result can be any of those five.
		methodList.add(new BslCtMetaFunction(JsObjectG5Type.INSTANCE, Term.term("CallMethod", "ВызватьМетод"), //$NON-NLS-1$//$NON-NLS-2$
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
		// SetProperty is a procedure, so no result type is given. Name and Value are both
		// required, and Value is drawn from the five value types.
		methodList.add(new BslCtMetaProcedure(JsObjectG5Type.INSTANCE,
				Term.term("SetProperty", "УстановитьСвойство"), //$NON-NLS-1$//$NON-NLS-2$
				list(BslMetaParameter.param(Term.term("Name", "Имя"), G5TypeSet.typeSet(StringG5Type.INSTANCE)), //$NON-NLS-1$//$NON-NLS-2$
						BslMetaParameter.param(Term.term("Value", "Значение"), //$NON-NLS-1$//$NON-NLS-2$
								G5TypeSet.typeSet(StringG5Type.INSTANCE, NumberG5Type.INSTANCE, BooleanG5Type.INSTANCE,
										JsObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))),
				list(), Collections.emptyMap()));
		// GetProperty takes only Name and returns any of the five value types, the same set that
		// SetProperty accepts.
		methodList.add(new BslCtMetaFunction(JsObjectG5Type.INSTANCE,
				Term.term("GetProperty", "ПолучитьСвойство"), //$NON-NLS-1$//$NON-NLS-2$
				G5TypeSet.typeSet(StringG5Type.INSTANCE, NumberG5Type.INSTANCE, BooleanG5Type.INSTANCE,
						JsObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				list(BslMetaParameter.param(Term.term("Name", "Имя"), G5TypeSet.typeSet(StringG5Type.INSTANCE))), //$NON-NLS-1$//$NON-NLS-2$
				list(), Collections.emptyMap()));
		return Collections.unmodifiableList(methodList);
	}

	public static List<BslCtMetaMethod> staticMethodSet() {
		// An empty list wrapped as unmodifiable, so callers get a read-only empty result rather
		// than null.
		final List<BslCtMetaMethod> methodList = new ArrayList<>();
		// JsObject has no static methods
		return Collections.unmodifiableList(methodList);
	}

	@Override
	public List<IParameterCollection> getMetaConstructors() {
		// Each call returns a new singleton list around the shared descriptor.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
}
