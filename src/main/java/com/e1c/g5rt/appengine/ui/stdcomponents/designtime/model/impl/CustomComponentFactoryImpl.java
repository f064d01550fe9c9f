/*
 * Creates CustomComponentInstance objects for the CustomComponent model. init() prefers a factory
 * already registered for the package's namespace URI and otherwise makes a new one, and
 * create(EClass) maps the one known classifier id to its constructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class CustomComponentFactoryImpl extends EFactoryImpl implements CustomComponentFactory {
	public static CustomComponentFactory init() {
		try {
			// A registered factory wins. A lookup that returns null, or that throws (the exception
			// is logged through EcorePlugin), falls through to a new instance.
			CustomComponentFactory theFactory = (CustomComponentFactory) EPackage.Registry.INSTANCE.getEFactory(CustomComponentPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CustomComponentFactoryImpl();
	}

	public CustomComponentFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only CUSTOM_COMPONENT_INSTANCE is handled; every other id throws
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case CustomComponentPackage.CUSTOM_COMPONENT_INSTANCE:
			return createCustomComponentInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CustomComponentInstance createCustomComponentInstance() {
		// Each call returns a new object with no properties set.
		CustomComponentInstanceImpl customComponentInstance = new CustomComponentInstanceImpl();
		return customComponentInstance;
	}

	@Override
	public CustomComponentPackage getCustomComponentPackage() {
		return (CustomComponentPackage) getEPackage();
	}
}
