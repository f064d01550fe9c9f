/*
 * Creates JsObjectInstance objects for the JsObject model through the EMF factory contract. The
 * static init() prefers the factory that the global package registry holds for JsObjectPackage's
 * namespace URI and only builds a new one as a fallback. The generic create(EClass) and the typed
 * method end in the same constructor call.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class JsObjectFactoryImpl extends EFactoryImpl implements JsObjectFactory {
	/**
	 * The lookup and the cast both sit inside the try, so a failure of either is logged and not
	 * rethrown. In that case, and when nothing is registered, the caller gets a fresh factory.
	 */
	public static JsObjectFactory init() {
		try {
			JsObjectFactory theFactory = (JsObjectFactory) EPackage.Registry.INSTANCE.getEFactory(JsObjectPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new JsObjectFactoryImpl();
	}

	public JsObjectFactoryImpl() {
		super();
	}

	/**
	 * Dispatch looks only at the classifier id, so eClass must belong to JsObjectPackage; any
	 * other id throws IllegalArgumentException naming the class.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case JsObjectPackage.JS_OBJECT_INSTANCE:
			return createJsObjectInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public JsObjectInstance createJsObjectInstance() {
		JsObjectInstanceImpl jsObjectInstance = new JsObjectInstanceImpl();
		return jsObjectInstance;
	}

	@Override
	public JsObjectPackage getJsObjectPackage() {
		return (JsObjectPackage) getEPackage();
	}
}
