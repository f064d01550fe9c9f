/*
 * Creates model objects for the reference-input-settings package. init fetches the factory
 * registered under the package's namespace URI and falls back to a new one. create turns the one
 * supported EClass into a ReferenceInputSettingsInstanceImpl, and getReferenceInputSettingsPackage
 * returns the package this factory is attached to.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferenceInputSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferenceInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferenceInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ReferenceInputSettingsFactoryImpl extends EFactoryImpl implements ReferenceInputSettingsFactory {
	/**
	 * A null lookup result, an exception during the lookup, or a registered factory of another
	 * type (its cast fails inside the try) all lead to a new factory that this method does not
	 * register. Only the exceptions are logged.
	 */
	public static ReferenceInputSettingsFactory init() {
		try {
			ReferenceInputSettingsFactory theFactory = (ReferenceInputSettingsFactory) EPackage.Registry.INSTANCE.getEFactory(ReferenceInputSettingsPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ReferenceInputSettingsFactoryImpl();
	}

	public ReferenceInputSettingsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the reference-input-settings classifier is handled; any other EClass throws an
		// IllegalArgumentException carrying its name.
		switch (eClass.getClassifierID()) {
		case ReferenceInputSettingsPackage.REFERENCE_INPUT_SETTINGS_INSTANCE:
			return createReferenceInputSettingsInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ReferenceInputSettingsInstance createReferenceInputSettingsInstance() {
		// The instance constructor is protected, so code outside this package gets instances
		// through this method.
		ReferenceInputSettingsInstanceImpl referenceInputSettingsInstance = new ReferenceInputSettingsInstanceImpl();
		return referenceInputSettingsInstance;
	}

	@Override
	public ReferenceInputSettingsPackage getReferenceInputSettingsPackage() {
		return (ReferenceInputSettingsPackage) getEPackage();
	}
}
