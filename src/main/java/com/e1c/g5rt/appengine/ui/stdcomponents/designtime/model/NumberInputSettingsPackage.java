/*
 * Supplies the EMF metadata for the number input settings class: its namespace identity, feature
 * IDs 0 to 4, no operations, and accessors for the class and each of its five references.
 * NumberInputSettingsPackageImpl.init() builds the singleton, and the Literals constants and
 * getNumberInputSettingsFactory are served from it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.NumberInputSettingsPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface NumberInputSettingsPackage extends EPackage {

	String eNAME = "model"; //$NON-NLS-1$
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/numberinputsettings"; //$NON-NLS-1$
	String eNS_PREFIX = "numberinputsettings"; //$NON-NLS-1$

	NumberInputSettingsPackage eINSTANCE = NumberInputSettingsPackageImpl.init();

	int NUMBER_INPUT_SETTINGS_INSTANCE = 0;

	/**
	 * Each ID is the feature's position in the class, and reflective access dispatches on it. The
	 * maximum comes before the minimum, at 3 and 4.
	 */
	int NUMBER_INPUT_SETTINGS_INSTANCE__CHANGE_STEP = 0;

	int NUMBER_INPUT_SETTINGS_INSTANCE__INTEGER_PART_LENGTH = 1;

	int NUMBER_INPUT_SETTINGS_INSTANCE__FRACTIONAL_PART_LENGTH = 2;

	int NUMBER_INPUT_SETTINGS_INSTANCE__MAX_VALUE = 3;

	int NUMBER_INPUT_SETTINGS_INSTANCE__MIN_VALUE = 4;

	/**
	 * One above the last ID: 4 + 1 = 5.
	 */
	int NUMBER_INPUT_SETTINGS_INSTANCE_FEATURE_COUNT = 5;

	int NUMBER_INPUT_SETTINGS_INSTANCE_OPERATION_COUNT = 0;

	EClass getNumberInputSettingsInstance();

	EReference getNumberInputSettingsInstance_ChangeStep();

	EReference getNumberInputSettingsInstance_IntegerPartLength();

	EReference getNumberInputSettingsInstance_FractionalPartLength();

	EReference getNumberInputSettingsInstance_MaxValue();

	EReference getNumberInputSettingsInstance_MinValue();

	NumberInputSettingsFactory getNumberInputSettingsFactory();

	/**
	 * Constants are resolved from eINSTANCE when this nested interface is first used.
	 */
	interface Literals {

		EClass NUMBER_INPUT_SETTINGS_INSTANCE = NumberInputSettingsPackage.eINSTANCE.getNumberInputSettingsInstance();

		EReference NUMBER_INPUT_SETTINGS_INSTANCE__CHANGE_STEP = NumberInputSettingsPackage.eINSTANCE.getNumberInputSettingsInstance_ChangeStep();

		EReference NUMBER_INPUT_SETTINGS_INSTANCE__INTEGER_PART_LENGTH = NumberInputSettingsPackage.eINSTANCE.getNumberInputSettingsInstance_IntegerPartLength();

		EReference NUMBER_INPUT_SETTINGS_INSTANCE__FRACTIONAL_PART_LENGTH = NumberInputSettingsPackage.eINSTANCE.getNumberInputSettingsInstance_FractionalPartLength();

		EReference NUMBER_INPUT_SETTINGS_INSTANCE__MAX_VALUE = NumberInputSettingsPackage.eINSTANCE.getNumberInputSettingsInstance_MaxValue();

		EReference NUMBER_INPUT_SETTINGS_INSTANCE__MIN_VALUE = NumberInputSettingsPackage.eINSTANCE.getNumberInputSettingsInstance_MinValue();

	}

}
