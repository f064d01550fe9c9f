/*
 * Ecore meta data for the stack group class, which adds nothing to GroupInstance. It repeats the
 * 22 inherited feature ids and the one inherited operation id, and it exposes only the EClass and
 * the factory, so Literals carries only the class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.StackGroupPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * Ecore package of the StackGroup model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 22.
 */
public interface StackGroupPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/stackgroup";

	String eNS_PREFIX = "stackgroup";

	StackGroupPackage eINSTANCE = StackGroupPackageImpl.init();

	/**
	 * Class id within this package, which is 0 because the package defines a single class.
	 */
	int STACK_GROUP_INSTANCE = 0;

	int STACK_GROUP_INSTANCE__G5_TYPE = 0;

	int STACK_GROUP_INSTANCE__NAME = 1;

	int STACK_GROUP_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int STACK_GROUP_INSTANCE__VISIBLE = 3;

	int STACK_GROUP_INSTANCE__ENABLED = 4;

	int STACK_GROUP_INSTANCE__READ_ONLY = 5;

	int STACK_GROUP_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int STACK_GROUP_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int STACK_GROUP_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int STACK_GROUP_INSTANCE__HEIGHT = 9;

	int STACK_GROUP_INSTANCE__WIDTH = 10;

	int STACK_GROUP_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int STACK_GROUP_INSTANCE__MAX_HEIGHT = 12;

	int STACK_GROUP_INSTANCE__MAX_WIDTH = 13;

	int STACK_GROUP_INSTANCE__MIN_HEIGHT = 14;

	int STACK_GROUP_INSTANCE__MIN_WIDTH = 15;

	int STACK_GROUP_INSTANCE__VERTICAL_STRETCH = 16;

	int STACK_GROUP_INSTANCE__HORIZONTAL_STRETCH = 17;

	int STACK_GROUP_INSTANCE__ON_DROP = 18;

	int STACK_GROUP_INSTANCE__ON_HOVER = 19;

	int STACK_GROUP_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * Content is the last inherited feature, at id 21, so any own feature would start at 22.
	 */
	int STACK_GROUP_INSTANCE__CONTENT = 21;

	/**
	 * Ids 0 to 21 give 22 features, the last id plus one.
	 */
	int STACK_GROUP_INSTANCE_FEATURE_COUNT = 22;

	/**
	 * Operation ids are counted apart from feature ids, so this one starts again at 0.
	 */
	int STACK_GROUP_INSTANCE___GET_NAME_TERM = 0;

	/**
	 * One operation, at id 0, gives a count of 1.
	 */
	int STACK_GROUP_INSTANCE_OPERATION_COUNT = 1;

	EClass getStackGroupInstance();

	StackGroupFactory getStackGroupFactory();

	interface Literals {

		EClass STACK_GROUP_INSTANCE = eINSTANCE.getStackGroupInstance();

	}

}
