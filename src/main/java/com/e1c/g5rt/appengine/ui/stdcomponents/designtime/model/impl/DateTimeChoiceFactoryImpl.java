/*
 * Creates DateTimeChoice model objects. init() returns the factory already registered for
 * DateTimeChoicePackage.eNS_URI, or a new one when the lookup yields null or throws; a thrown
 * exception is logged. create dispatches on the classifier id and accepts only
 * DATE_TIME_CHOICE_INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeChoiceFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeChoiceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeChoicePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DateTimeChoiceFactoryImpl extends EFactoryImpl implements DateTimeChoiceFactory {
	public static DateTimeChoiceFactory init() {
		try {
			DateTimeChoiceFactory theFactory = (DateTimeChoiceFactory) EPackage.Registry.INSTANCE.getEFactory(DateTimeChoicePackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// This line is reached both when nothing is registered and after a logged exception, so
		// init() never returns null.
		return new DateTimeChoiceFactoryImpl();
	}

	public DateTimeChoiceFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case DateTimeChoicePackage.DATE_TIME_CHOICE_INSTANCE:
			return createDateTimeChoiceInstance();
		// Any other classifier id ends here, and the message names the class that was passed in.
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DateTimeChoiceInstance createDateTimeChoiceInstance() {
		DateTimeChoiceInstanceImpl dateTimeChoiceInstance = new DateTimeChoiceInstanceImpl();
		return dateTimeChoiceInstance;
	}

	@Override
	public DateTimeChoicePackage getDateTimeChoicePackage() {
		return (DateTimeChoicePackage) getEPackage();
	}
}
