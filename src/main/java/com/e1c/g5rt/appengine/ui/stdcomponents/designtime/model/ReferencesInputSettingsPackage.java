/*
 * Publishes the EMF metadata for the references-input settings class: its namespace name, URI and
 * prefix, the package singleton, integer IDs, and accessors for the class and its single
 * reference. Literals repeats those accessors as constants read from eINSTANCE, so the first read
 * of Literals initializes the package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ReferencesInputSettingsPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ReferencesInputSettingsPackage extends EPackage {
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/referencesinputsettings";

	String eNS_PREFIX = "referencesinputsettings";

	ReferencesInputSettingsPackage eINSTANCE = ReferencesInputSettingsPackageImpl.init();

	int REFERENCES_INPUT_SETTINGS_INSTANCE = 0;

	int REFERENCES_INPUT_SETTINGS_INSTANCE__SETTINGS_BY_TYPE = 0;

	/**
	 * The class has only one feature, settings by type with ID 0, so the count is 0 + 1 = 1. No
	 * operations are declared, so the operation count is 0.
	 */
	int REFERENCES_INPUT_SETTINGS_INSTANCE_FEATURE_COUNT = 1;

	int REFERENCES_INPUT_SETTINGS_INSTANCE_OPERATION_COUNT = 0;

	EClass getReferencesInputSettingsInstance();

	EReference getReferencesInputSettingsInstance_SettingsByType();

	ReferencesInputSettingsFactory getReferencesInputSettingsFactory();

	interface Literals {
		EClass REFERENCES_INPUT_SETTINGS_INSTANCE = ReferencesInputSettingsPackage.eINSTANCE.getReferencesInputSettingsInstance();

		EReference REFERENCES_INPUT_SETTINGS_INSTANCE__SETTINGS_BY_TYPE = ReferencesInputSettingsPackage.eINSTANCE.getReferencesInputSettingsInstance_SettingsByType();
	}
}
