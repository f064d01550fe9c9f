/*
 * Declares the metamodel constants for the radio-button component: its namespace, integer ids for
 * the class, its twenty-eight structural features and single operation, and accessors returning
 * the class and its seven own references. eINSTANCE is created once through the implementation's
 * init(). Literals reads from that same instance, so touching either one initializes the package
 * first. The feature ids begin with the shared component block at 0 to 20, and the radio-button
 * properties follow. Code that switches on these ids depends on that order, and the id for any
 * given property differs from one component package to the next.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.RadioButtonPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface RadioButtonPackage extends EPackage {
	String eNAME = "model"; //$NON-NLS-1$
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/radiobutton"; //$NON-NLS-1$
	String eNS_PREFIX = "radiobutton"; //$NON-NLS-1$

	/**
	 * Single package object behind every getter and Literals constant in this interface.
	 */
	RadioButtonPackage eINSTANCE = RadioButtonPackageImpl.init();
	int RADIO_BUTTON_INSTANCE = 0;
	int RADIO_BUTTON_INSTANCE__G5_TYPE = 0;
	int RADIO_BUTTON_INSTANCE__NAME = 1;
	int RADIO_BUTTON_INSTANCE__TRACK_DATA_MODIFICATION = 2;
	int RADIO_BUTTON_INSTANCE__VISIBLE = 3;
	int RADIO_BUTTON_INSTANCE__ENABLED = 4;
	int RADIO_BUTTON_INSTANCE__READ_ONLY = 5;
	int RADIO_BUTTON_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
	int RADIO_BUTTON_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
	int RADIO_BUTTON_INSTANCE__WEIGHT_ON_STRETCH = 8;
	int RADIO_BUTTON_INSTANCE__HEIGHT = 9;
	int RADIO_BUTTON_INSTANCE__WIDTH = 10;
	int RADIO_BUTTON_INSTANCE__WIDTH_IN_COLUMNS = 11;
	int RADIO_BUTTON_INSTANCE__MAX_HEIGHT = 12;
	int RADIO_BUTTON_INSTANCE__MAX_WIDTH = 13;
	int RADIO_BUTTON_INSTANCE__MIN_HEIGHT = 14;
	int RADIO_BUTTON_INSTANCE__MIN_WIDTH = 15;
	int RADIO_BUTTON_INSTANCE__VERTICAL_STRETCH = 16;
	int RADIO_BUTTON_INSTANCE__HORIZONTAL_STRETCH = 17;
	int RADIO_BUTTON_INSTANCE__ON_DROP = 18;
	int RADIO_BUTTON_INSTANCE__ON_HOVER = 19;
	int RADIO_BUTTON_INSTANCE__ON_HOVER_LOST = 20;
	/**
	 * Ids 0 to 20 repeat the shared component features in the same order as the popup-menu
	 * package, so radio-button properties start at 21.
	 */
	int RADIO_BUTTON_INSTANCE__TITLE = 21;
	int RADIO_BUTTON_INSTANCE__VALUE = 22;
	int RADIO_BUTTON_INSTANCE__DESCRIPTION = 23;
	int RADIO_BUTTON_INSTANCE__IMAGE = 24;
	int RADIO_BUTTON_INSTANCE__CHOICE_VALUE = 25;
	int RADIO_BUTTON_INSTANCE__RADIO_GROUP = 26;
	int RADIO_BUTTON_INSTANCE__ON_CHANGE = 27;
	/**
	 * Seven own features at ids 21 to 27 on top of the 21 shared ones give 21 + 7 = 28.
	 */
	int RADIO_BUTTON_INSTANCE_FEATURE_COUNT = 28;
	/**
	 * Operation ids are numbered apart from feature ids, so the one operation is also 0.
	 */
	int RADIO_BUTTON_INSTANCE___GET_NAME_TERM = 0;
	int RADIO_BUTTON_INSTANCE_OPERATION_COUNT = 1;

	EClass getRadioButtonInstance();

	EReference getRadioButtonInstance_Title();

	EReference getRadioButtonInstance_Value();

	EReference getRadioButtonInstance_Description();

	EReference getRadioButtonInstance_Image();

	EReference getRadioButtonInstance_ChoiceValue();

	EReference getRadioButtonInstance_RadioGroup();

	EReference getRadioButtonInstance_OnChange();

	RadioButtonFactory getRadioButtonFactory();

	/**
	 * Each constant is fetched from eINSTANCE when Literals is first used, so it holds the same
	 * object the matching getter returns.
	 */
	interface Literals {
		EClass RADIO_BUTTON_INSTANCE = eINSTANCE.getRadioButtonInstance();
		EReference RADIO_BUTTON_INSTANCE__TITLE = eINSTANCE.getRadioButtonInstance_Title();
		EReference RADIO_BUTTON_INSTANCE__VALUE = eINSTANCE.getRadioButtonInstance_Value();
		EReference RADIO_BUTTON_INSTANCE__DESCRIPTION = eINSTANCE.getRadioButtonInstance_Description();
		EReference RADIO_BUTTON_INSTANCE__IMAGE = eINSTANCE.getRadioButtonInstance_Image();
		EReference RADIO_BUTTON_INSTANCE__CHOICE_VALUE = eINSTANCE.getRadioButtonInstance_ChoiceValue();
		EReference RADIO_BUTTON_INSTANCE__RADIO_GROUP = eINSTANCE.getRadioButtonInstance_RadioGroup();
		EReference RADIO_BUTTON_INSTANCE__ON_CHANGE = eINSTANCE.getRadioButtonInstance_OnChange();
	}

}
