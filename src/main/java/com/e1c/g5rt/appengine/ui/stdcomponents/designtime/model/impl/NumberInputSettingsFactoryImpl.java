/*
 * Supplies the EMF factory for the NumberInputSettings model. init() looks up the factory
 * registered for the NumberInputSettingsPackage namespace URI and returns it if one exists. When
 * nothing is registered, or the lookup throws, it logs the error and returns a new
 * NumberInputSettingsFactoryImpl instead. create() checks the EClass's classifier id and builds a
 * NumberInputSettingsInstanceImpl for the only id it knows.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.NumberInputSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.NumberInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.NumberInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class NumberInputSettingsFactoryImpl extends EFactoryImpl implements NumberInputSettingsFactory {
	public static NumberInputSettingsFactory init() {
		try {
			NumberInputSettingsFactory theFactory = (NumberInputSettingsFactory) EPackage.Registry.INSTANCE.getEFactory(NumberInputSettingsPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry has no factory or the lookup failed. This factory is not put
		// into the registry here.
		return new NumberInputSettingsFactoryImpl();
	}

	public NumberInputSettingsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case NumberInputSettingsPackage.NUMBER_INPUT_SETTINGS_INSTANCE:
			return createNumberInputSettingsInstance();
		default:
			// Any classifier id other than NUMBER_INPUT_SETTINGS_INSTANCE ends here, with the
			// class name in the message.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public NumberInputSettingsInstance createNumberInputSettingsInstance() {
		NumberInputSettingsInstanceImpl numberInputSettingsInstance = new NumberInputSettingsInstanceImpl();
		return numberInputSettingsInstance;
	}

	@Override
	public NumberInputSettingsPackage getNumberInputSettingsPackage() {
		return (NumberInputSettingsPackage) getEPackage();
	}
}
