/*
 * Factory that EMF uses to create DurationInputSettingsInstance objects: init() returns the
 * registered factory or a new one, and create(EClass) maps a classifier id to the typed creator.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DurationInputSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DurationInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DurationInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DurationInputSettingsFactoryImpl extends EFactoryImpl implements DurationInputSettingsFactory {
	/**
	 * A factory already registered for the namespace takes precedence; if the lookup throws, the
	 * exception is logged and, like a null result, leads to a new factory.
	 */
	public static DurationInputSettingsFactory init() {
		try {
			DurationInputSettingsFactory theFactory = (DurationInputSettingsFactory) EPackage.Registry.INSTANCE.getEFactory(DurationInputSettingsPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DurationInputSettingsFactoryImpl();
	}

	public DurationInputSettingsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only DURATION_INPUT_SETTINGS_INSTANCE is handled; any other classifier id gets
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case DurationInputSettingsPackage.DURATION_INPUT_SETTINGS_INSTANCE:
			return createDurationInputSettingsInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DurationInputSettingsInstance createDurationInputSettingsInstance() {
		// Uses the protected constructor, which is reachable because the factory and the class
		// share a package.
		DurationInputSettingsInstanceImpl durationInputSettingsInstance = new DurationInputSettingsInstanceImpl();
		return durationInputSettingsInstance;
	}

	@Override
	public DurationInputSettingsPackage getDurationInputSettingsPackage() {
		return (DurationInputSettingsPackage) getEPackage();
	}
}
