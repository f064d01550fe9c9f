/*
 * Produces SwitcherEditingSettingsInstance objects for the switcher editing settings model and
 * provides the static init() that yields the factory singleton. init() returns the factory
 * registered for the package's namespace URI when there is one. If the lookup returns null or
 * throws, the exception is logged through the Ecore plugin and a fresh factory is returned
 * instead, so callers always receive a factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class SwitcherEditingSettingsFactoryImpl extends EFactoryImpl implements SwitcherEditingSettingsFactory {
	public static SwitcherEditingSettingsFactory init() {
		try {
			SwitcherEditingSettingsFactory theFactory = (SwitcherEditingSettingsFactory) EPackage.Registry.INSTANCE.getEFactory(SwitcherEditingSettingsPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SwitcherEditingSettingsFactoryImpl();
	}

	public SwitcherEditingSettingsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the switcher editing settings class is recognised; the exception message names the
		// rejected class, which makes an EClass from the wrong package easy to spot.
		switch (eClass.getClassifierID()) {
		case SwitcherEditingSettingsPackage.SWITCHER_EDITING_SETTINGS_INSTANCE:
			return createSwitcherEditingSettingsInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public SwitcherEditingSettingsInstance createSwitcherEditingSettingsInstance() {
		SwitcherEditingSettingsInstanceImpl switcherEditingSettingsInstance = new SwitcherEditingSettingsInstanceImpl();
		return switcherEditingSettingsInstance;
	}

	@Override
	public SwitcherEditingSettingsPackage getSwitcherEditingSettingsPackage() {
		// Casts the package set on this factory to its typed interface.
		return (SwitcherEditingSettingsPackage) getEPackage();
	}
}
