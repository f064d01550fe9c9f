/*
 * Publishes the EMF metadata for saved list settings: namespace identity, the package singleton,
 * feature IDs for name, sorting and filter, and EReference accessors for the class and each
 * feature. Literals holds the same objects as constants read from eINSTANCE, so both access routes
 * return the same objects.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.SavedListSettingPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface SavedListSettingPackage extends EPackage {
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/savedlistsetting";

	String eNS_PREFIX = "savedlistsetting";

	SavedListSettingPackage eINSTANCE = SavedListSettingPackageImpl.init();

	int SAVED_LIST_SETTING_INSTANCE = 0;

	/**
	 * Name, sorting and filter take IDs 0, 1 and 2, so FEATURE_COUNT is 2 + 1 = 3. Name is exposed
	 * as an EReference, which matches the DataBinding type of its getter.
	 */
	int SAVED_LIST_SETTING_INSTANCE__NAME = 0;

	int SAVED_LIST_SETTING_INSTANCE__SORTING = 1;

	int SAVED_LIST_SETTING_INSTANCE__FILTER = 2;

	int SAVED_LIST_SETTING_INSTANCE_FEATURE_COUNT = 3;

	int SAVED_LIST_SETTING_INSTANCE_OPERATION_COUNT = 0;

	EClass getSavedListSettingInstance();

	EReference getSavedListSettingInstance_Name();

	EReference getSavedListSettingInstance_Sorting();

	EReference getSavedListSettingInstance_Filter();

	SavedListSettingFactory getSavedListSettingFactory();

	/**
	 * Reading any constant here first initializes eINSTANCE through
	 * SavedListSettingPackageImpl.init().
	 */
	interface Literals {
		EClass SAVED_LIST_SETTING_INSTANCE = SavedListSettingPackage.eINSTANCE.getSavedListSettingInstance();

		EReference SAVED_LIST_SETTING_INSTANCE__NAME = SavedListSettingPackage.eINSTANCE.getSavedListSettingInstance_Name();

		EReference SAVED_LIST_SETTING_INSTANCE__SORTING = SavedListSettingPackage.eINSTANCE.getSavedListSettingInstance_Sorting();

		EReference SAVED_LIST_SETTING_INSTANCE__FILTER = SavedListSettingPackage.eINSTANCE.getSavedListSettingInstance_Filter();
	}
}
