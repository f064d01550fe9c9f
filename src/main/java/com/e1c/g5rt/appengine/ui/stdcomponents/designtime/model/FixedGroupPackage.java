/*
 * Describes the fixed group component's metamodel for EMF: the package singleton, numeric IDs for
 * the features and operation of its one class, getters for that class and its references, and the
 * factory that creates instances. Generic EMF code addresses a feature by its ID, and typed code
 * uses the Literals constants, which read their values from eINSTANCE. Each ID must equal the
 * feature's position in the class's feature list, so the constants and the package metadata have
 * to keep the same order.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface FixedGroupPackage extends EPackage {
	/**
	 * eNAME is "model" in every package shown here, so the namespace URI and prefix are what tell
	 * these packages apart.
	 */
	String eNAME = "model";

	/**
	 * EMF registries and serialized models identify this package by this URI, so documents written
	 * under one URI no longer resolve here if it changes.
	 */
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/fixedgroup";

	String eNS_PREFIX = "fixedgroup";

	/**
	 * Package singleton, built by the implementation's init call the first time this interface is
	 * used; the Literals constants below all read from it.
	 */
	FixedGroupPackage eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FixedGroupPackageImpl
			.init();

	int FIXED_GROUP_INSTANCE = 0;

	/**
	 * IDs 0 to 20 repeat FloatingButtonPackage's first block name for name and in the same order,
	 * so code that indexes either class by these IDs depends on that shared prefix.
	 */
	int FIXED_GROUP_INSTANCE__G5_TYPE = 0;

	int FIXED_GROUP_INSTANCE__NAME = 1;

	int FIXED_GROUP_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int FIXED_GROUP_INSTANCE__VISIBLE = 3;

	int FIXED_GROUP_INSTANCE__ENABLED = 4;

	int FIXED_GROUP_INSTANCE__READ_ONLY = 5;

	int FIXED_GROUP_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int FIXED_GROUP_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int FIXED_GROUP_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int FIXED_GROUP_INSTANCE__HEIGHT = 9;

	int FIXED_GROUP_INSTANCE__WIDTH = 10;

	int FIXED_GROUP_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int FIXED_GROUP_INSTANCE__MAX_HEIGHT = 12;

	int FIXED_GROUP_INSTANCE__MAX_WIDTH = 13;

	int FIXED_GROUP_INSTANCE__MIN_HEIGHT = 14;

	int FIXED_GROUP_INSTANCE__MIN_WIDTH = 15;

	int FIXED_GROUP_INSTANCE__VERTICAL_STRETCH = 16;

	int FIXED_GROUP_INSTANCE__HORIZONTAL_STRETCH = 17;

	int FIXED_GROUP_INSTANCE__ON_DROP = 18;

	int FIXED_GROUP_INSTANCE__ON_HOVER = 19;

	int FIXED_GROUP_INSTANCE__ON_HOVER_LOST = 20;

	int FIXED_GROUP_INSTANCE__CONTENT = 21;

	/**
	 * TITLE opens the run of references that have a getter and a Literals entry, one for each ID
	 * from 22 up to 37.
	 */
	int FIXED_GROUP_INSTANCE__TITLE = 22;

	int FIXED_GROUP_INSTANCE__CONTENT_VERTICAL_ALIGN = 23;

	int FIXED_GROUP_INSTANCE__CONTENT_HORIZONTAL_ALIGN = 24;

	int FIXED_GROUP_INSTANCE__VERTICAL_ITEMS_SPACING = 25;

	int FIXED_GROUP_INSTANCE__HORIZONTAL_ITEMS_SPACING = 26;

	int FIXED_GROUP_INSTANCE__ORIENTATION = 27;

	int FIXED_GROUP_INSTANCE__VERTICAL_INDENT = 28;

	int FIXED_GROUP_INSTANCE__HORIZONTAL_INDENT = 29;

	int FIXED_GROUP_INSTANCE__VERTICAL_SCROLL = 30;

	int FIXED_GROUP_INSTANCE__HORIZONTAL_SCROLL = 31;

	int FIXED_GROUP_INSTANCE__USE_SEPARATOR = 32;

	int FIXED_GROUP_INSTANCE__BORDER_COLOR = 33;

	int FIXED_GROUP_INSTANCE__BACKGROUND_COLOR = 34;

	int FIXED_GROUP_INSTANCE__TITLE_FONT = 35;

	int FIXED_GROUP_INSTANCE__BORDER = 36;

	int FIXED_GROUP_INSTANCE__COMMANDS = 37;

	/**
	 * The count is the highest feature ID plus one: COMMANDS is 37, so the count is 38, and a
	 * feature added after COMMANDS would take ID 38 and raise this to 39.
	 */
	int FIXED_GROUP_INSTANCE_FEATURE_COUNT = 38;

	/**
	 * Operation IDs are numbered apart from feature IDs, so GET_NAME_TERM is 0 even though feature
	 * 0 is G5_TYPE; with this single operation the count is 1.
	 */
	int FIXED_GROUP_INSTANCE___GET_NAME_TERM = 0;

	int FIXED_GROUP_INSTANCE_OPERATION_COUNT = 1;

	/**
	 * Returns the class's metadata; the getters that follow return the references from TITLE (22)
	 * to COMMANDS (37).
	 */
	EClass getFixedGroupInstance();

	EReference getFixedGroupInstance_Title();

	EReference getFixedGroupInstance_ContentVerticalAlign();

	EReference getFixedGroupInstance_ContentHorizontalAlign();

	EReference getFixedGroupInstance_VerticalItemsSpacing();

	EReference getFixedGroupInstance_HorizontalItemsSpacing();

	EReference getFixedGroupInstance_Orientation();

	EReference getFixedGroupInstance_VerticalIndent();

	EReference getFixedGroupInstance_HorizontalIndent();

	EReference getFixedGroupInstance_VerticalScroll();

	EReference getFixedGroupInstance_HorizontalScroll();

	EReference getFixedGroupInstance_UseSeparator();

	EReference getFixedGroupInstance_BorderColor();

	EReference getFixedGroupInstance_BackgroundColor();

	EReference getFixedGroupInstance_TitleFont();

	EReference getFixedGroupInstance_Border();

	EReference getFixedGroupInstance_Commands();

	FixedGroupFactory getFixedGroupFactory();

	/**
	 * These constants are filled when Literals is first touched, by asking eINSTANCE, which also
	 * initializes the package. Only the class and the references that have getters appear here.
	 */
	interface Literals {
		EClass FIXED_GROUP_INSTANCE = FixedGroupPackage.eINSTANCE.getFixedGroupInstance();

		EReference FIXED_GROUP_INSTANCE__TITLE = FixedGroupPackage.eINSTANCE.getFixedGroupInstance_Title();

		EReference FIXED_GROUP_INSTANCE__CONTENT_VERTICAL_ALIGN = FixedGroupPackage.eINSTANCE
				.getFixedGroupInstance_ContentVerticalAlign();

		EReference FIXED_GROUP_INSTANCE__CONTENT_HORIZONTAL_ALIGN = FixedGroupPackage.eINSTANCE
				.getFixedGroupInstance_ContentHorizontalAlign();

		EReference FIXED_GROUP_INSTANCE__VERTICAL_ITEMS_SPACING = FixedGroupPackage.eINSTANCE
				.getFixedGroupInstance_VerticalItemsSpacing();

		EReference FIXED_GROUP_INSTANCE__HORIZONTAL_ITEMS_SPACING = FixedGroupPackage.eINSTANCE
				.getFixedGroupInstance_HorizontalItemsSpacing();

		EReference FIXED_GROUP_INSTANCE__ORIENTATION = FixedGroupPackage.eINSTANCE.getFixedGroupInstance_Orientation();

		EReference FIXED_GROUP_INSTANCE__VERTICAL_INDENT = FixedGroupPackage.eINSTANCE
				.getFixedGroupInstance_VerticalIndent();

		EReference FIXED_GROUP_INSTANCE__HORIZONTAL_INDENT = FixedGroupPackage.eINSTANCE
				.getFixedGroupInstance_HorizontalIndent();

		EReference FIXED_GROUP_INSTANCE__VERTICAL_SCROLL = FixedGroupPackage.eINSTANCE
				.getFixedGroupInstance_VerticalScroll();

		EReference FIXED_GROUP_INSTANCE__HORIZONTAL_SCROLL = FixedGroupPackage.eINSTANCE
				.getFixedGroupInstance_HorizontalScroll();

		EReference FIXED_GROUP_INSTANCE__USE_SEPARATOR = FixedGroupPackage.eINSTANCE
				.getFixedGroupInstance_UseSeparator();

		EReference FIXED_GROUP_INSTANCE__BORDER_COLOR = FixedGroupPackage.eINSTANCE
				.getFixedGroupInstance_BorderColor();

		EReference FIXED_GROUP_INSTANCE__BACKGROUND_COLOR = FixedGroupPackage.eINSTANCE
				.getFixedGroupInstance_BackgroundColor();

		EReference FIXED_GROUP_INSTANCE__TITLE_FONT = FixedGroupPackage.eINSTANCE.getFixedGroupInstance_TitleFont();

		EReference FIXED_GROUP_INSTANCE__BORDER = FixedGroupPackage.eINSTANCE.getFixedGroupInstance_Border();

		EReference FIXED_GROUP_INSTANCE__COMMANDS = FixedGroupPackage.eINSTANCE.getFixedGroupInstance_Commands();

	}

}
