/*
 * Creates DateTimeInputSettings model objects. init() prefers the factory registered for
 * DateTimeInputSettingsPackage.eNS_URI. It falls back to a fresh instance when that lookup returns
 * null or throws, logging the exception through EcorePlugin. create maps a class to a new object
 * by classifier id and accepts only DATE_TIME_INPUT_SETTINGS_INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeInputSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DateTimeInputSettingsFactoryImpl extends EFactoryImpl implements DateTimeInputSettingsFactory {
	public static DateTimeInputSettingsFactory init() {
		try {
			DateTimeInputSettingsFactory theFactory = (DateTimeInputSettingsFactory) EPackage.Registry.INSTANCE.getEFactory(DateTimeInputSettingsPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// This line is reached both when nothing is registered and after a logged exception, so
		// init() never returns null.
		return new DateTimeInputSettingsFactoryImpl();
	}

	public DateTimeInputSettingsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case DateTimeInputSettingsPackage.DATE_TIME_INPUT_SETTINGS_INSTANCE:
			return createDateTimeInputSettingsInstance();
		default:
			// Rejects any classifier id other than DATE_TIME_INPUT_SETTINGS_INSTANCE, naming the
			// class in the message.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DateTimeInputSettingsInstance createDateTimeInputSettingsInstance() {
		DateTimeInputSettingsInstanceImpl dateTimeInputSettingsInstance = new DateTimeInputSettingsInstanceImpl();
		return dateTimeInputSettingsInstance;
	}

	@Override
	public DateTimeInputSettingsPackage getDateTimeInputSettingsPackage() {
		return (DateTimeInputSettingsPackage) getEPackage();
	}
}
