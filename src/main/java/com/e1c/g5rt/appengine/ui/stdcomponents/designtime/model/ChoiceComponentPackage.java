/*
 * Declares the Ecore package of the ChoiceComponent model: its namespace, the ids of the class,
 * its features and its one operation, their counts, and accessors for the class, its ten own
 * references and its factory. Literals exposes the class and those references as constants, each
 * taken from eINSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChoiceComponentPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the ChoiceComponent model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 21.
 */
public interface ChoiceComponentPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/choicecomponent";

	String eNS_PREFIX = "choicecomponent";

	ChoiceComponentPackage eINSTANCE = ChoiceComponentPackageImpl.init();

	int CHOICE_COMPONENT_INSTANCE = 0;

	/**
	 * Ids 0 to 20 are the inherited component features and match CheckboxPackage id for id.
	 */
	int CHOICE_COMPONENT_INSTANCE__G5_TYPE = 0;

	int CHOICE_COMPONENT_INSTANCE__NAME = 1;

	int CHOICE_COMPONENT_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int CHOICE_COMPONENT_INSTANCE__VISIBLE = 3;

	int CHOICE_COMPONENT_INSTANCE__ENABLED = 4;

	int CHOICE_COMPONENT_INSTANCE__READ_ONLY = 5;

	int CHOICE_COMPONENT_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int CHOICE_COMPONENT_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int CHOICE_COMPONENT_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int CHOICE_COMPONENT_INSTANCE__HEIGHT = 9;

	int CHOICE_COMPONENT_INSTANCE__WIDTH = 10;

	int CHOICE_COMPONENT_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int CHOICE_COMPONENT_INSTANCE__MAX_HEIGHT = 12;

	int CHOICE_COMPONENT_INSTANCE__MAX_WIDTH = 13;

	int CHOICE_COMPONENT_INSTANCE__MIN_HEIGHT = 14;

	int CHOICE_COMPONENT_INSTANCE__MIN_WIDTH = 15;

	int CHOICE_COMPONENT_INSTANCE__VERTICAL_STRETCH = 16;

	int CHOICE_COMPONENT_INSTANCE__HORIZONTAL_STRETCH = 17;

	int CHOICE_COMPONENT_INSTANCE__ON_DROP = 18;

	int CHOICE_COMPONENT_INSTANCE__ON_HOVER = 19;

	int CHOICE_COMPONENT_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * The own features start right after the inherited block, with title at 21, and run through on
	 * close click at 30.
	 */
	int CHOICE_COMPONENT_INSTANCE__TITLE = 21;

	int CHOICE_COMPONENT_INSTANCE__ACTIVE = 22;

	int CHOICE_COMPONENT_INSTANCE__ADDITIONAL_DATA = 23;

	int CHOICE_COMPONENT_INSTANCE__PICTURE = 24;

	int CHOICE_COMPONENT_INSTANCE__IMAGE = 25;

	int CHOICE_COMPONENT_INSTANCE__CLOSEABLE = 26;

	int CHOICE_COMPONENT_INSTANCE__ALLOW_SHRINK = 27;

	int CHOICE_COMPONENT_INSTANCE__COMMANDS = 28;

	int CHOICE_COMPONENT_INSTANCE__ON_CLICK = 29;

	int CHOICE_COMPONENT_INSTANCE__ON_CLOSE_CLICK = 30;

	/**
	 * Thirty-one features: 21 inherited plus 10 own, which is one more than the last id, 30.
	 */
	int CHOICE_COMPONENT_INSTANCE_FEATURE_COUNT = 31;

	/**
	 * Operation ids have their own numbering, so the name-term operation is 0 although feature 0
	 * is the typed value.
	 */
	int CHOICE_COMPONENT_INSTANCE___GET_NAME_TERM = 0;

	/**
	 * There is one operation in all, the inherited name-term operation.
	 */
	int CHOICE_COMPONENT_INSTANCE_OPERATION_COUNT = 1;

	/**
	 * Accessors cover only the class and its ten own references; the inherited features have no
	 * accessor in this package.
	 */
	EClass getChoiceComponentInstance();

	EReference getChoiceComponentInstance_Title();

	EReference getChoiceComponentInstance_Active();

	EReference getChoiceComponentInstance_AdditionalData();

	EReference getChoiceComponentInstance_Picture();

	EReference getChoiceComponentInstance_Image();

	EReference getChoiceComponentInstance_Closeable();

	EReference getChoiceComponentInstance_AllowShrink();

	EReference getChoiceComponentInstance_Commands();

	EReference getChoiceComponentInstance_OnClick();

	EReference getChoiceComponentInstance_OnCloseClick();

	ChoiceComponentFactory getChoiceComponentFactory();

	/**
	 * The first use of any constant here initializes eINSTANCE, since each constant is read from
	 * it.
	 */
	interface Literals {

		EClass CHOICE_COMPONENT_INSTANCE = eINSTANCE.getChoiceComponentInstance();

		EReference CHOICE_COMPONENT_INSTANCE__TITLE = eINSTANCE.getChoiceComponentInstance_Title();

		EReference CHOICE_COMPONENT_INSTANCE__ACTIVE = eINSTANCE.getChoiceComponentInstance_Active();

		EReference CHOICE_COMPONENT_INSTANCE__ADDITIONAL_DATA = eINSTANCE.getChoiceComponentInstance_AdditionalData();

		EReference CHOICE_COMPONENT_INSTANCE__PICTURE = eINSTANCE.getChoiceComponentInstance_Picture();

		EReference CHOICE_COMPONENT_INSTANCE__IMAGE = eINSTANCE.getChoiceComponentInstance_Image();

		EReference CHOICE_COMPONENT_INSTANCE__CLOSEABLE = eINSTANCE.getChoiceComponentInstance_Closeable();

		EReference CHOICE_COMPONENT_INSTANCE__ALLOW_SHRINK = eINSTANCE.getChoiceComponentInstance_AllowShrink();

		EReference CHOICE_COMPONENT_INSTANCE__COMMANDS = eINSTANCE.getChoiceComponentInstance_Commands();

		EReference CHOICE_COMPONENT_INSTANCE__ON_CLICK = eINSTANCE.getChoiceComponentInstance_OnClick();

		EReference CHOICE_COMPONENT_INSTANCE__ON_CLOSE_CLICK = eINSTANCE.getChoiceComponentInstance_OnCloseClick();

	}

}
