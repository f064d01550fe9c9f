/*
 * Describes a form template at compile time with no properties, no methods and no static methods.
 * It declares no constructor descriptor of its own. Its constructorParameters is reused: the
 * section-based template starts its own parameter list from it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormTemplateG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class FormTemplateCtMetaObject extends BslCtMetaObject {

	// Singleton instance:
	public static final ICompileTimeMetaObject INSTANCE = new FormTemplateCtMetaObject();

	// Constructors:
	FormTemplateCtMetaObject() {
		super(
			FormTemplateG5Type.INSTANCE,
			propertySet(),
			methodSet(),
			staticMethodSet(),
			Collections.emptyList()
		);
	}

	// Properties:
	public static List<BslCtMetaProperty> propertySet() {
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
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
		// The result is the component parameters copied into a new immutable list with nothing
		// added. Any class that appends to it therefore starts from exactly the component's
		// parameters.
		parameters.addAll(ComponentCtMetaObject.constructorParameters());
		return parameters.build();
	}
}
