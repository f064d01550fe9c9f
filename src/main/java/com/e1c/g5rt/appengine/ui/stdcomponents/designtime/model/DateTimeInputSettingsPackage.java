/*
 * Defines the EMF metamodel handle for date-time input settings. It names the namespace, numbers
 * the two features and exposes their EReference meta objects. The singleton eINSTANCE comes from
 * the implementation's init, and the Literals constants are taken from it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface DateTimeInputSettingsPackage extends EPackage {
	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/datetimeinputsettings";
	String eNS_PREFIX = "datetimeinputsettings";

	DateTimeInputSettingsPackage eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.DateTimeInputSettingsPackageImpl
			.init();

	// instance meta classes
	int DATE_TIME_INPUT_SETTINGS_INSTANCE = 0;
	/**
	 * This class has no inherited features here, so its own features start at 0 and the count is 1
	 * + 1 = 2.
	 */
	int DATE_TIME_INPUT_SETTINGS_INSTANCE__WITH_SECONDS = 0;
	int DATE_TIME_INPUT_SETTINGS_INSTANCE__CHANGE_STEP = 1;

	int DATE_TIME_INPUT_SETTINGS_INSTANCE_FEATURE_COUNT = 2;

	/**
	 * No operations are declared, so no operation ids exist.
	 */
	int DATE_TIME_INPUT_SETTINGS_INSTANCE_OPERATION_COUNT = 0;

	EClass getDateTimeInputSettingsInstance();

	EReference getDateTimeInputSettingsInstance_WithSeconds();

	EReference getDateTimeInputSettingsInstance_ChangeStep();

	DateTimeInputSettingsFactory getDateTimeInputSettingsFactory();

	interface Literals {
		EClass DATE_TIME_INPUT_SETTINGS_INSTANCE = eINSTANCE.getDateTimeInputSettingsInstance();

		EReference DATE_TIME_INPUT_SETTINGS_INSTANCE__WITH_SECONDS = eINSTANCE
				.getDateTimeInputSettingsInstance_WithSeconds();
		EReference DATE_TIME_INPUT_SETTINGS_INSTANCE__CHANGE_STEP = eINSTANCE
				.getDateTimeInputSettingsInstance_ChangeStep();
	}
}
