/*
 * Ecore meta data for the value choice class: namespace constants, integer ids for its 21
 * inherited and 7 own features and one operation, accessors for the class and its own references,
 * and Literals holding those meta objects as static fields. The integer ids suit EMF's reflective
 * eGet, eSet and eIsSet by feature id. The accessors and Literals return the EReference objects
 * that describe the own features.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ValueChoicePackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the ValueChoice model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 21.
 */
public interface ValueChoicePackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/valuechoice";

	String eNS_PREFIX = "valuechoice";

	ValueChoicePackage eINSTANCE = ValueChoicePackageImpl.init();

	/**
	 * Class id within this package, which is 0 because the package declares one class.
	 */
	int VALUE_CHOICE_INSTANCE = 0;

	/**
	 * Ids 0 to 20 list the inherited component features in the same order as the stack group and
	 * standard card packages, so, for example, id 10 is width in all three.
	 */
	int VALUE_CHOICE_INSTANCE__G5_TYPE = 0;

	int VALUE_CHOICE_INSTANCE__NAME = 1;

	int VALUE_CHOICE_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int VALUE_CHOICE_INSTANCE__VISIBLE = 3;

	int VALUE_CHOICE_INSTANCE__ENABLED = 4;

	int VALUE_CHOICE_INSTANCE__READ_ONLY = 5;

	int VALUE_CHOICE_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int VALUE_CHOICE_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int VALUE_CHOICE_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int VALUE_CHOICE_INSTANCE__HEIGHT = 9;

	int VALUE_CHOICE_INSTANCE__WIDTH = 10;

	int VALUE_CHOICE_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int VALUE_CHOICE_INSTANCE__MAX_HEIGHT = 12;

	int VALUE_CHOICE_INSTANCE__MAX_WIDTH = 13;

	int VALUE_CHOICE_INSTANCE__MIN_HEIGHT = 14;

	int VALUE_CHOICE_INSTANCE__MIN_WIDTH = 15;

	int VALUE_CHOICE_INSTANCE__VERTICAL_STRETCH = 16;

	int VALUE_CHOICE_INSTANCE__HORIZONTAL_STRETCH = 17;

	int VALUE_CHOICE_INSTANCE__ON_DROP = 18;

	int VALUE_CHOICE_INSTANCE__ON_HOVER = 19;

	/**
	 * Last inherited id; the properties that ValueChoiceInstance declares come after it.
	 */
	int VALUE_CHOICE_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * Own features run from title at 21 to on change at 27, in the same order as the getters of
	 * ValueChoiceInstance.
	 */
	int VALUE_CHOICE_INSTANCE__TITLE = 21;

	int VALUE_CHOICE_INSTANCE__VALUE = 22;

	int VALUE_CHOICE_INSTANCE__CHOICE_LIST = 23;

	int VALUE_CHOICE_INSTANCE__SAME_WIDTH_SWITCHER_ITEMS = 24;

	int VALUE_CHOICE_INSTANCE__ORIENTATION = 25;

	int VALUE_CHOICE_INSTANCE__SWITCHER_DISPLAY_KIND = 26;

	int VALUE_CHOICE_INSTANCE__ON_CHANGE = 27;

	/**
	 * 21 inherited plus 7 own features, 21 + 7 = 28, which is one past the on-change id 27. A new
	 * own feature would take id 28 and raise this count to 29.
	 */
	int VALUE_CHOICE_INSTANCE_FEATURE_COUNT = 28;

	/**
	 * Operation ids are numbered apart from feature ids, so this single operation is 0.
	 */
	int VALUE_CHOICE_INSTANCE___GET_NAME_TERM = 0;

	int VALUE_CHOICE_INSTANCE_OPERATION_COUNT = 1;

	/**
	 * Returns the EClass whose features the ids above index; the EReference getters below cover
	 * only its seven own features.
	 */
	EClass getValueChoiceInstance();

	EReference getValueChoiceInstance_Title();

	EReference getValueChoiceInstance_Value();

	EReference getValueChoiceInstance_ChoiceList();

	EReference getValueChoiceInstance_SameWidthSwitcherItems();

	EReference getValueChoiceInstance_Orientation();

	EReference getValueChoiceInstance_SwitcherDisplayKind();

	EReference getValueChoiceInstance_OnChange();

	ValueChoiceFactory getValueChoiceFactory();

	/**
	 * Fields are read from eINSTANCE when Literals is first initialized, which forces
	 * ValueChoicePackageImpl.init() to run before any literal is available.
	 */
	interface Literals {

		EClass VALUE_CHOICE_INSTANCE = eINSTANCE.getValueChoiceInstance();

		EReference VALUE_CHOICE_INSTANCE__TITLE = eINSTANCE.getValueChoiceInstance_Title();

		EReference VALUE_CHOICE_INSTANCE__VALUE = eINSTANCE.getValueChoiceInstance_Value();

		EReference VALUE_CHOICE_INSTANCE__CHOICE_LIST = eINSTANCE.getValueChoiceInstance_ChoiceList();

		EReference VALUE_CHOICE_INSTANCE__SAME_WIDTH_SWITCHER_ITEMS = eINSTANCE.getValueChoiceInstance_SameWidthSwitcherItems();

		EReference VALUE_CHOICE_INSTANCE__ORIENTATION = eINSTANCE.getValueChoiceInstance_Orientation();

		EReference VALUE_CHOICE_INSTANCE__SWITCHER_DISPLAY_KIND = eINSTANCE.getValueChoiceInstance_SwitcherDisplayKind();

		EReference VALUE_CHOICE_INSTANCE__ON_CHANGE = eINSTANCE.getValueChoiceInstance_OnChange();

	}

}
