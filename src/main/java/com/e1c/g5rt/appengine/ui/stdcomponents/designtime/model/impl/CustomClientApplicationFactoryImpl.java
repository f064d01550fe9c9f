/*
 * Supplies the factory for CustomClientApplicationPackage.eNS_URI and builds
 * CustomClientApplicationInstance objects through it. init() returns the factory the global
 * registry already holds for that namespace. When the lookup yields null or throws, including a
 * ClassCastException from a registered factory of another type, any exception is logged and a new
 * factory is constructed. create recognizes only the CUSTOM_CLIENT_APPLICATION_INSTANCE classifier
 * id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomClientApplicationFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomClientApplicationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomClientApplicationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class CustomClientApplicationFactoryImpl extends EFactoryImpl implements CustomClientApplicationFactory {
	public static CustomClientApplicationFactory init() {
		try {
			CustomClientApplicationFactory theFactory = (CustomClientApplicationFactory) EPackage.Registry.INSTANCE.getEFactory(CustomClientApplicationPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CustomClientApplicationFactoryImpl();
	}

	public CustomClientApplicationFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case CustomClientApplicationPackage.CUSTOM_CLIENT_APPLICATION_INSTANCE:
			return createCustomClientApplicationInstance();
		// Every other classifier id ends here; the exception names the rejected class.
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CustomClientApplicationInstance createCustomClientApplicationInstance() {
		CustomClientApplicationInstanceImpl customClientApplicationInstance = new CustomClientApplicationInstanceImpl();
		return customClientApplicationInstance;
	}

	@Override
	public CustomClientApplicationPackage getCustomClientApplicationPackage() {
		// The cast presumes the package that attached itself to this factory is a
		// CustomClientApplicationPackage.
		return (CustomClientApplicationPackage) getEPackage();
	}
}
