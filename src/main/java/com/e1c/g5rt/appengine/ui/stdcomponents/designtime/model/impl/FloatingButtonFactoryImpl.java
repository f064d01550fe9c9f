/*
 * Creates FloatingButtonInstance objects for EMF in two ways: through the typed
 * createFloatingButtonInstance, and through the reflective create, which maps an EClass to that
 * same method by classifier ID. init reuses the factory already registered under
 * FloatingButtonPackage.eNS_URI when there is one.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FloatingButtonFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FloatingButtonInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FloatingButtonPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class FloatingButtonFactoryImpl extends EFactoryImpl implements FloatingButtonFactory {
	/**
	 * A null registry result and a thrown lookup both end in a fresh factory. The exception is
	 * only logged, never rethrown.
	 */
	public static FloatingButtonFactory init() {
		try {
			FloatingButtonFactory theFactory = (FloatingButtonFactory) EPackage.Registry.INSTANCE.getEFactory(FloatingButtonPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FloatingButtonFactoryImpl();
	}

	public FloatingButtonFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case FloatingButtonPackage.FLOATING_BUTTON_INSTANCE:
			return createFloatingButtonInstance();
		default:
			// Any EClass whose classifier ID is not FLOATING_BUTTON_INSTANCE ends here, with its
			// name in the message.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FloatingButtonInstance createFloatingButtonInstance() {
		FloatingButtonInstanceImpl floatingButtonInstance = new FloatingButtonInstanceImpl();
		return floatingButtonInstance;
	}

	@Override
	public FloatingButtonPackage getFloatingButtonPackage() {
		return (FloatingButtonPackage) getEPackage();
	}
}
