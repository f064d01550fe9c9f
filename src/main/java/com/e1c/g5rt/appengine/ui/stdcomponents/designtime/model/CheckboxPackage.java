/*
 * Declares the Ecore package of the Checkbox model: its namespace, the ids of the class, its
 * features and its one operation, their counts, and accessors for the class, its seven own
 * references and its factory. Literals exposes the class and those references as constants.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CheckboxPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the Checkbox model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 21.
 */
public interface CheckboxPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/checkbox";

	String eNS_PREFIX = "checkbox";

	CheckboxPackage eINSTANCE = CheckboxPackageImpl.init();

	int CHECKBOX_INSTANCE = 0;

	/**
	 * Ids 0 to 20 repeat the inherited component features, in the same order as in
	 * ChoiceComponentPackage.
	 */
	int CHECKBOX_INSTANCE__G5_TYPE = 0;

	int CHECKBOX_INSTANCE__NAME = 1;

	int CHECKBOX_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int CHECKBOX_INSTANCE__VISIBLE = 3;

	int CHECKBOX_INSTANCE__ENABLED = 4;

	int CHECKBOX_INSTANCE__READ_ONLY = 5;

	int CHECKBOX_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int CHECKBOX_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int CHECKBOX_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int CHECKBOX_INSTANCE__HEIGHT = 9;

	int CHECKBOX_INSTANCE__WIDTH = 10;

	int CHECKBOX_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int CHECKBOX_INSTANCE__MAX_HEIGHT = 12;

	int CHECKBOX_INSTANCE__MAX_WIDTH = 13;

	int CHECKBOX_INSTANCE__MIN_HEIGHT = 14;

	int CHECKBOX_INSTANCE__MIN_WIDTH = 15;

	int CHECKBOX_INSTANCE__VERTICAL_STRETCH = 16;

	int CHECKBOX_INSTANCE__HORIZONTAL_STRETCH = 17;

	int CHECKBOX_INSTANCE__ON_DROP = 18;

	int CHECKBOX_INSTANCE__ON_HOVER = 19;

	int CHECKBOX_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * The own features run from title at 21 to on change at 27.
	 */
	int CHECKBOX_INSTANCE__TITLE = 21;

	int CHECKBOX_INSTANCE__DESCRIPTION = 22;

	int CHECKBOX_INSTANCE__VALUE = 23;

	int CHECKBOX_INSTANCE__KIND = 24;

	int CHECKBOX_INSTANCE__IMAGE = 25;

	int CHECKBOX_INSTANCE__BEFORE_CHANGE = 26;

	int CHECKBOX_INSTANCE__ON_CHANGE = 27;

	/**
	 * Twenty-eight features: 21 inherited ones (0 to 20) plus 7 own ones (21 to 27).
	 */
	int CHECKBOX_INSTANCE_FEATURE_COUNT = 28;

	/**
	 * Operation ids are numbered apart from feature ids, so the name-term operation is 0 here even
	 * though feature 0 is the typed value.
	 */
	int CHECKBOX_INSTANCE___GET_NAME_TERM = 0;

	int CHECKBOX_INSTANCE_OPERATION_COUNT = 1;

	EClass getCheckboxInstance();

	EReference getCheckboxInstance_Title();

	EReference getCheckboxInstance_Description();

	EReference getCheckboxInstance_Value();

	EReference getCheckboxInstance_Kind();

	EReference getCheckboxInstance_Image();

	EReference getCheckboxInstance_BeforeChange();

	EReference getCheckboxInstance_OnChange();

	CheckboxFactory getCheckboxFactory();

	interface Literals {

		/**
		 * Each constant is read from eINSTANCE, so the first use of Literals initializes the
		 * package.
		 */
		EClass CHECKBOX_INSTANCE = eINSTANCE.getCheckboxInstance();

		EReference CHECKBOX_INSTANCE__TITLE = eINSTANCE.getCheckboxInstance_Title();

		EReference CHECKBOX_INSTANCE__DESCRIPTION = eINSTANCE.getCheckboxInstance_Description();

		EReference CHECKBOX_INSTANCE__VALUE = eINSTANCE.getCheckboxInstance_Value();

		EReference CHECKBOX_INSTANCE__KIND = eINSTANCE.getCheckboxInstance_Kind();

		EReference CHECKBOX_INSTANCE__IMAGE = eINSTANCE.getCheckboxInstance_Image();

		EReference CHECKBOX_INSTANCE__BEFORE_CHANGE = eINSTANCE.getCheckboxInstance_BeforeChange();

		EReference CHECKBOX_INSTANCE__ON_CHANGE = eINSTANCE.getCheckboxInstance_OnChange();

	}

}
