/*
 * Defines the EMF metamodel handle for the date-time choice instance class. It fixes the namespace
 * identity, numbers every structural feature and the single operation, and exposes the EClass and
 * the four EReference meta objects this class adds. Access goes through eINSTANCE, built by the
 * implementation's init. The Literals constants read that same instance, so using them initialises
 * the package. Because the ids are indices, reordering or inserting one shifts every later id and
 * the feature count.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface DateTimeChoicePackage extends EPackage {
	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/datetimechoice";
	String eNS_PREFIX = "datetimechoice";

	DateTimeChoicePackage eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.DateTimeChoicePackageImpl
			.init();

	// instance meta classes
	int DATE_TIME_CHOICE_INSTANCE = 0;
	/**
	 * Ids 0–20 match the same names and values in DataDiscoveryPackage, so this shared block keeps
	 * one layout in both packages.
	 */
	int DATE_TIME_CHOICE_INSTANCE__G5_TYPE = 0;
	int DATE_TIME_CHOICE_INSTANCE__NAME = 1;
	int DATE_TIME_CHOICE_INSTANCE__TRACK_DATA_MODIFICATION = 2;
	int DATE_TIME_CHOICE_INSTANCE__VISIBLE = 3;
	int DATE_TIME_CHOICE_INSTANCE__ENABLED = 4;
	int DATE_TIME_CHOICE_INSTANCE__READ_ONLY = 5;
	int DATE_TIME_CHOICE_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
	int DATE_TIME_CHOICE_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
	int DATE_TIME_CHOICE_INSTANCE__WEIGHT_ON_STRETCH = 8;
	int DATE_TIME_CHOICE_INSTANCE__HEIGHT = 9;
	int DATE_TIME_CHOICE_INSTANCE__WIDTH = 10;
	int DATE_TIME_CHOICE_INSTANCE__WIDTH_IN_COLUMNS = 11;
	int DATE_TIME_CHOICE_INSTANCE__MAX_HEIGHT = 12;
	int DATE_TIME_CHOICE_INSTANCE__MAX_WIDTH = 13;
	int DATE_TIME_CHOICE_INSTANCE__MIN_HEIGHT = 14;
	int DATE_TIME_CHOICE_INSTANCE__MIN_WIDTH = 15;
	int DATE_TIME_CHOICE_INSTANCE__VERTICAL_STRETCH = 16;
	int DATE_TIME_CHOICE_INSTANCE__HORIZONTAL_STRETCH = 17;
	int DATE_TIME_CHOICE_INSTANCE__ON_DROP = 18;
	int DATE_TIME_CHOICE_INSTANCE__ON_HOVER = 19;
	int DATE_TIME_CHOICE_INSTANCE__ON_HOVER_LOST = 20;
	/**
	 * The four features of this class start right after the shared block: value 21, withSeconds
	 * 22, editType 23, onChange 24.
	 */
	int DATE_TIME_CHOICE_INSTANCE__VALUE = 21;
	int DATE_TIME_CHOICE_INSTANCE__WITH_SECONDS = 22;
	int DATE_TIME_CHOICE_INSTANCE__EDIT_TYPE = 23;
	int DATE_TIME_CHOICE_INSTANCE__ON_CHANGE = 24;

	/**
	 * Last id plus one: 24 + 1 = 25.
	 */
	int DATE_TIME_CHOICE_INSTANCE_FEATURE_COUNT = 25;
	/**
	 * Operation ids form their own sequence, so 0 here does not clash with feature 0.
	 */
	int DATE_TIME_CHOICE_INSTANCE___GET_NAME_TERM = 0;
	int DATE_TIME_CHOICE_INSTANCE_OPERATION_COUNT = 1;

	EClass getDateTimeChoiceInstance();

	EReference getDateTimeChoiceInstance_Value();

	EReference getDateTimeChoiceInstance_WithSeconds();

	EReference getDateTimeChoiceInstance_EditType();

	/**
	 * @return the meta object for the onChange reference
	 */
	EReference getDateTimeChoiceInstance_OnChange();

	DateTimeChoiceFactory getDateTimeChoiceFactory();

	/**
	 * Each constant is read from eINSTANCE the first time Literals is used.
	 */
	interface Literals {
		EClass DATE_TIME_CHOICE_INSTANCE = eINSTANCE.getDateTimeChoiceInstance();

		EReference DATE_TIME_CHOICE_INSTANCE__VALUE = eINSTANCE.getDateTimeChoiceInstance_Value();

		EReference DATE_TIME_CHOICE_INSTANCE__WITH_SECONDS = eINSTANCE.getDateTimeChoiceInstance_WithSeconds();

		EReference DATE_TIME_CHOICE_INSTANCE__EDIT_TYPE = eINSTANCE.getDateTimeChoiceInstance_EditType();

		/**
		 * onChange literal
		 */
		EReference DATE_TIME_CHOICE_INSTANCE__ON_CHANGE = eINSTANCE.getDateTimeChoiceInstance_OnChange();

	}
}
