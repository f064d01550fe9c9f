/*
 * Describes the floating button component's metamodel for EMF: the package singleton, IDs for the
 * features and operation of its one class, getters for the class and its four own references, and
 * the factory. Generic code addresses features by ID and typed code by the Literals constants,
 * which read from eINSTANCE, so each ID must match the feature's position in the class's feature
 * list.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface FloatingButtonPackage extends EPackage {
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/floatingbutton";

	String eNS_PREFIX = "floatingbutton";

	FloatingButtonPackage eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FloatingButtonPackageImpl
			.init();

	int FLOATING_BUTTON_INSTANCE = 0;

	/**
	 * IDs 0 to 20 match FixedGroupPackage name for name; IDs 21 to 24 are the references with
	 * getters below.
	 */
	int FLOATING_BUTTON_INSTANCE__G5_TYPE = 0;

	int FLOATING_BUTTON_INSTANCE__NAME = 1;

	int FLOATING_BUTTON_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int FLOATING_BUTTON_INSTANCE__VISIBLE = 3;

	int FLOATING_BUTTON_INSTANCE__ENABLED = 4;

	int FLOATING_BUTTON_INSTANCE__READ_ONLY = 5;

	int FLOATING_BUTTON_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int FLOATING_BUTTON_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int FLOATING_BUTTON_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int FLOATING_BUTTON_INSTANCE__HEIGHT = 9;

	int FLOATING_BUTTON_INSTANCE__WIDTH = 10;

	int FLOATING_BUTTON_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int FLOATING_BUTTON_INSTANCE__MAX_HEIGHT = 12;

	int FLOATING_BUTTON_INSTANCE__MAX_WIDTH = 13;

	int FLOATING_BUTTON_INSTANCE__MIN_HEIGHT = 14;

	int FLOATING_BUTTON_INSTANCE__MIN_WIDTH = 15;

	int FLOATING_BUTTON_INSTANCE__VERTICAL_STRETCH = 16;

	int FLOATING_BUTTON_INSTANCE__HORIZONTAL_STRETCH = 17;

	int FLOATING_BUTTON_INSTANCE__ON_DROP = 18;

	int FLOATING_BUTTON_INSTANCE__ON_HOVER = 19;

	int FLOATING_BUTTON_INSTANCE__ON_HOVER_LOST = 20;

	int FLOATING_BUTTON_INSTANCE__PICTURE = 21;

	int FLOATING_BUTTON_INSTANCE__IMAGE = 22;

	int FLOATING_BUTTON_INSTANCE__COMMANDS = 23;

	int FLOATING_BUTTON_INSTANCE__ON_CLICK = 24;

	/**
	 * The count is the highest feature ID plus one: ON_CLICK is 24, so the count is 25.
	 */
	int FLOATING_BUTTON_INSTANCE_FEATURE_COUNT = 25;

	/**
	 * Operations are numbered apart from features, so GET_NAME_TERM is 0 next to feature 0, and
	 * the count is 1.
	 */
	int FLOATING_BUTTON_INSTANCE___GET_NAME_TERM = 0;

	int FLOATING_BUTTON_INSTANCE_OPERATION_COUNT = 1;

	EClass getFloatingButtonInstance();

	EReference getFloatingButtonInstance_Picture();

	EReference getFloatingButtonInstance_Image();

	EReference getFloatingButtonInstance_Commands();

	EReference getFloatingButtonInstance_OnClick();

	FloatingButtonFactory getFloatingButtonFactory();

	/**
	 * Filled on first access from eINSTANCE, which also initializes the package; only the class
	 * and features 21 to 24 appear here.
	 */
	interface Literals {
		EClass FLOATING_BUTTON_INSTANCE = FloatingButtonPackage.eINSTANCE.getFloatingButtonInstance();

		EReference FLOATING_BUTTON_INSTANCE__PICTURE = FloatingButtonPackage.eINSTANCE
				.getFloatingButtonInstance_Picture();

		EReference FLOATING_BUTTON_INSTANCE__IMAGE = FloatingButtonPackage.eINSTANCE.getFloatingButtonInstance_Image();

		EReference FLOATING_BUTTON_INSTANCE__COMMANDS = FloatingButtonPackage.eINSTANCE
				.getFloatingButtonInstance_Commands();

		EReference FLOATING_BUTTON_INSTANCE__ON_CLICK = FloatingButtonPackage.eINSTANCE
				.getFloatingButtonInstance_OnClick();

	}

}
