/*
 * Publishes the EMF metadata for one reference-input settings class: its namespace name, URI and
 * prefix, the shared package singleton, integer feature IDs and EReference accessors for the
 * class's four references. Callers reach the metadata either through the eINSTANCE getters or
 * through the Literals constants. Both routes return the same objects because each Literals field
 * is read from eINSTANCE. The integer IDs must stay in step with the order of features that the
 * package implementation registers.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ReferenceInputSettingsPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ReferenceInputSettingsPackage extends EPackage {
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/referenceinputsettings";

	String eNS_PREFIX = "referenceinputsettings";

	/**
	 * This field is set when the interface is first initialized, so the first read of eINSTANCE,
	 * or of any Literals field, runs ReferenceInputSettingsPackageImpl.init().
	 */
	ReferenceInputSettingsPackage eINSTANCE = ReferenceInputSettingsPackageImpl.init();

	/**
	 * These int fields are compile-time constants, so reading them does not initialize the
	 * interface or build the package.
	 */
	int REFERENCE_INPUT_SETTINGS_INSTANCE = 0;

	int REFERENCE_INPUT_SETTINGS_INSTANCE__FILTER = 0;

	int REFERENCE_INPUT_SETTINGS_INSTANCE__JOINED_TABLES = 1;

	int REFERENCE_INPUT_SETTINGS_INSTANCE__MAIN_TABLE_ALIAS = 2;

	int REFERENCE_INPUT_SETTINGS_INSTANCE__ALLOW_MARKED_FOR_DELETION_SELECTION = 3;

	/**
	 * Feature IDs run from 0 to 3, so the count is one past the last ID: 3 + 1 = 4. A new feature
	 * would take ID 4 and raise this count to 5.
	 */
	int REFERENCE_INPUT_SETTINGS_INSTANCE_FEATURE_COUNT = 4;

	int REFERENCE_INPUT_SETTINGS_INSTANCE_OPERATION_COUNT = 0;

	EClass getReferenceInputSettingsInstance();

	EReference getReferenceInputSettingsInstance_Filter();

	EReference getReferenceInputSettingsInstance_JoinedTables();

	EReference getReferenceInputSettingsInstance_MainTableAlias();

	EReference getReferenceInputSettingsInstance_AllowMarkedForDeletionSelection();

	ReferenceInputSettingsFactory getReferenceInputSettingsFactory();

	interface Literals {
		EClass REFERENCE_INPUT_SETTINGS_INSTANCE = ReferenceInputSettingsPackage.eINSTANCE.getReferenceInputSettingsInstance();

		EReference REFERENCE_INPUT_SETTINGS_INSTANCE__FILTER = ReferenceInputSettingsPackage.eINSTANCE.getReferenceInputSettingsInstance_Filter();

		EReference REFERENCE_INPUT_SETTINGS_INSTANCE__JOINED_TABLES = ReferenceInputSettingsPackage.eINSTANCE.getReferenceInputSettingsInstance_JoinedTables();

		EReference REFERENCE_INPUT_SETTINGS_INSTANCE__MAIN_TABLE_ALIAS = ReferenceInputSettingsPackage.eINSTANCE.getReferenceInputSettingsInstance_MainTableAlias();

		EReference REFERENCE_INPUT_SETTINGS_INSTANCE__ALLOW_MARKED_FOR_DELETION_SELECTION = ReferenceInputSettingsPackage.eINSTANCE.getReferenceInputSettingsInstance_AllowMarkedForDeletionSelection();
	}
}
