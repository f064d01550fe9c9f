/*
 * Supplies the concrete object class of the JsObject model: a BaseObjectInstanceImpl that adds no
 * fields and reports JS_OBJECT_INSTANCE as its metaclass.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the JsObjectPackage literals.
 */
public class JsObjectInstanceImpl extends BaseObjectInstanceImpl implements JsObjectInstance {

	/**
	 * Protected, so outside subclasses only code in this impl package, such as the factory, can
	 * construct it.
	 */
	protected JsObjectInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JsObjectPackage.Literals.JS_OBJECT_INSTANCE;
	}

}
