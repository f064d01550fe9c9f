/*
 * Ecore meta data for the standard card class: namespace constants, ids for 25 inherited and 5 own
 * features, one operation id, and accessors for the class and its own references. The accessors
 * and Literals cover only title, picture, image, commands and content. The inherited ids let
 * reflective calls on a standard card address every feature by number.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.StandardCardPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the StandardCard model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 25.
 */
public interface StandardCardPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/standardcard";

	String eNS_PREFIX = "standardcard";

	StandardCardPackage eINSTANCE = StandardCardPackageImpl.init();

	int STANDARD_CARD_INSTANCE = 0;

	/**
	 * Ids 0 to 20 list the common component features in the same order as StackGroupPackage and
	 * ValueChoicePackage, so, for example, id 9 is height in all three.
	 */
	int STANDARD_CARD_INSTANCE__G5_TYPE = 0;

	int STANDARD_CARD_INSTANCE__NAME = 1;

	int STANDARD_CARD_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int STANDARD_CARD_INSTANCE__VISIBLE = 3;

	int STANDARD_CARD_INSTANCE__ENABLED = 4;

	int STANDARD_CARD_INSTANCE__READ_ONLY = 5;

	int STANDARD_CARD_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int STANDARD_CARD_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int STANDARD_CARD_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int STANDARD_CARD_INSTANCE__HEIGHT = 9;

	int STANDARD_CARD_INSTANCE__WIDTH = 10;

	int STANDARD_CARD_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int STANDARD_CARD_INSTANCE__MAX_HEIGHT = 12;

	int STANDARD_CARD_INSTANCE__MAX_WIDTH = 13;

	int STANDARD_CARD_INSTANCE__MIN_HEIGHT = 14;

	int STANDARD_CARD_INSTANCE__MIN_WIDTH = 15;

	int STANDARD_CARD_INSTANCE__VERTICAL_STRETCH = 16;

	int STANDARD_CARD_INSTANCE__HORIZONTAL_STRETCH = 17;

	int STANDARD_CARD_INSTANCE__ON_DROP = 18;

	int STANDARD_CARD_INSTANCE__ON_HOVER = 19;

	int STANDARD_CARD_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * Ids 21 to 24 are further inherited features that StandardCardInstance does not declare. They
	 * move the first own feature up to 25.
	 */
	int STANDARD_CARD_INSTANCE__HANDLE_CLICK = 21;

	int STANDARD_CARD_INSTANCE__INFORMATION_CONNOTATION = 22;

	int STANDARD_CARD_INSTANCE__GROUP = 23;

	int STANDARD_CARD_INSTANCE__ON_CLICK = 24;

	/**
	 * Title is the first own feature at 25, followed by picture at 26, image at 27, commands at 28
	 * and content at 29, in the same order as the getters in StandardCardInstance.
	 */
	int STANDARD_CARD_INSTANCE__TITLE = 25;

	int STANDARD_CARD_INSTANCE__PICTURE = 26;

	int STANDARD_CARD_INSTANCE__IMAGE = 27;

	int STANDARD_CARD_INSTANCE__COMMANDS = 28;

	int STANDARD_CARD_INSTANCE__CONTENT = 29;

	/**
	 * 25 inherited plus 5 own features, 25 + 5 = 30, which is one past the content id 29.
	 */
	int STANDARD_CARD_INSTANCE_FEATURE_COUNT = 30;

	/**
	 * Operation ids are numbered apart from feature ids, so this one is 0 even though the feature
	 * ids reach 29.
	 */
	int STANDARD_CARD_INSTANCE___GET_NAME_TERM = 0;

	int STANDARD_CARD_INSTANCE_OPERATION_COUNT = 1;

	EClass getStandardCardInstance();

	EReference getStandardCardInstance_Title();

	EReference getStandardCardInstance_Picture();

	EReference getStandardCardInstance_Image();

	EReference getStandardCardInstance_Commands();

	EReference getStandardCardInstance_Content();

	StandardCardFactory getStandardCardFactory();

	/**
	 * Each field is read from eINSTANCE when Literals is first initialized, so touching any
	 * literal initializes the whole package first.
	 */
	interface Literals {

		EClass STANDARD_CARD_INSTANCE = eINSTANCE.getStandardCardInstance();

		EReference STANDARD_CARD_INSTANCE__TITLE = eINSTANCE.getStandardCardInstance_Title();

		EReference STANDARD_CARD_INSTANCE__PICTURE = eINSTANCE.getStandardCardInstance_Picture();

		EReference STANDARD_CARD_INSTANCE__IMAGE = eINSTANCE.getStandardCardInstance_Image();

		EReference STANDARD_CARD_INSTANCE__COMMANDS = eINSTANCE.getStandardCardInstance_Commands();

		EReference STANDARD_CARD_INSTANCE__CONTENT = eINSTANCE.getStandardCardInstance_Content();

	}

}
