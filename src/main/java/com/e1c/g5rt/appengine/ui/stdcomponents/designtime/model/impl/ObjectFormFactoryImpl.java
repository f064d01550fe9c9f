/*
 * Supplies the EMF factory for the ObjectForm model. init() returns the factory registered under
 * the ObjectFormPackage namespace URI. If none is registered, or the lookup throws, it logs the
 * error and builds a fresh, unregistered one. create() builds an ObjectFormInstanceImpl only for
 * the OBJECT_FORM_INSTANCE classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ObjectFormFactoryImpl extends EFactoryImpl implements ObjectFormFactory {
	public static ObjectFormFactory init() {
		try {
			// Throws ClassCastException if the registered factory is not an ObjectFormFactory. The
			// catch below logs that and falls back to a new factory.
			ObjectFormFactory theFactory = (ObjectFormFactory) EPackage.Registry.INSTANCE.getEFactory(ObjectFormPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ObjectFormFactoryImpl();
	}

	public ObjectFormFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case ObjectFormPackage.OBJECT_FORM_INSTANCE:
			return createObjectFormInstance();
		default:
			// Any classifier id other than OBJECT_FORM_INSTANCE is rejected here, with the class
			// name in the message.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ObjectFormInstance createObjectFormInstance() {
		ObjectFormInstanceImpl objectFormInstance = new ObjectFormInstanceImpl();
		return objectFormInstance;
	}

	@Override
	public ObjectFormPackage getObjectFormPackage() {
		return (ObjectFormPackage) getEPackage();
	}
}
