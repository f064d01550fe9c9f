/*
 * Describes the EMF metamodel for CustomListInstance: its namespace name, URI and prefix, the
 * singleton package eINSTANCE built by CustomListPackageImpl.init(), and integer IDs for the
 * class, for each structural feature and for its one operation. The accessors return the EClass
 * and its two own EReferences, and Literals keeps them as constants. Because every Literals field
 * reads eINSTANCE, first use of Literals forces the package to be initialised.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomListPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CustomListPackage extends EPackage
{

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/customlist";

	String eNS_PREFIX = "customlist";

	CustomListPackage eINSTANCE = CustomListPackageImpl.init();

	/**
	 * Classifier ID of CustomListInstance inside this package; it is the only class numbered here,
	 * so it is 0.
	 */
	int CUSTOM_LIST_INSTANCE = 0;

	/**
	 * IDs 0 to 50 number the features inherited from the supertypes, in the order the EMF class
	 * lays them out; code that calls eGet or eSet with an ID depends on this exact numbering, so
	 * adding a feature earlier in the hierarchy shifts every later ID.
	 */
	int CUSTOM_LIST_INSTANCE__G5_TYPE = 0;

	int CUSTOM_LIST_INSTANCE__NAME = 1;

	int CUSTOM_LIST_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int CUSTOM_LIST_INSTANCE__VISIBLE = 3;

	int CUSTOM_LIST_INSTANCE__ENABLED = 4;

	int CUSTOM_LIST_INSTANCE__READ_ONLY = 5;

	int CUSTOM_LIST_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int CUSTOM_LIST_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int CUSTOM_LIST_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int CUSTOM_LIST_INSTANCE__HEIGHT = 9;

	int CUSTOM_LIST_INSTANCE__WIDTH = 10;

	int CUSTOM_LIST_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int CUSTOM_LIST_INSTANCE__MAX_HEIGHT = 12;

	int CUSTOM_LIST_INSTANCE__MAX_WIDTH = 13;

	int CUSTOM_LIST_INSTANCE__MIN_HEIGHT = 14;

	int CUSTOM_LIST_INSTANCE__MIN_WIDTH = 15;

	int CUSTOM_LIST_INSTANCE__VERTICAL_STRETCH = 16;

	int CUSTOM_LIST_INSTANCE__HORIZONTAL_STRETCH = 17;

	int CUSTOM_LIST_INSTANCE__ON_DROP = 18;

	int CUSTOM_LIST_INSTANCE__ON_HOVER = 19;

	int CUSTOM_LIST_INSTANCE__ON_HOVER_LOST = 20;

	int CUSTOM_LIST_INSTANCE__SOURCE = 21;

	int CUSTOM_LIST_INSTANCE__NAVIGATION = 22;

	int CUSTOM_LIST_INSTANCE__HANDLE_CLICK = 23;

	int CUSTOM_LIST_INSTANCE__ROW_AUTO_SELECTION = 24;

	int CUSTOM_LIST_INSTANCE__USE_ROW_SELECTION = 25;

	int CUSTOM_LIST_INSTANCE__ROW_COMMANDS = 26;

	int CUSTOM_LIST_INSTANCE__GROUP_ROW_COMMANDS = 27;

	int CUSTOM_LIST_INSTANCE__COMMANDS_FOR_MARKED_ROWS = 28;

	int CUSTOM_LIST_INSTANCE__DISPLAY_COMMAND_PANEL_FOR_MARKED_ROWS = 29;

	int CUSTOM_LIST_INSTANCE__SEARCH_USAGE = 30;

	int CUSTOM_LIST_INSTANCE__SEARCH_FIELD_DISPLAY = 31;

	int CUSTOM_LIST_INSTANCE__SEARCH_FIELD_PLACEHOLDER_TEXT = 32;

	int CUSTOM_LIST_INSTANCE__MARKED_ROW_PRESENTATION = 33;

	int CUSTOM_LIST_INSTANCE__GROUP_ROW_PRESENTATION = 34;

	int CUSTOM_LIST_INSTANCE__PAGE_SIZE = 35;

	int CUSTOM_LIST_INSTANCE__USE_ROW_MARKS = 36;

	int CUSTOM_LIST_INSTANCE__MARK_GROUPS_WITH_CHILDREN = 37;

	int CUSTOM_LIST_INSTANCE__COMMANDS = 38;

	int CUSTOM_LIST_INSTANCE__DISPLAY_SETTINGS = 39;

	int CUSTOM_LIST_INSTANCE__USE_ADVANCED_SETTINGS = 40;

	int CUSTOM_LIST_INSTANCE__EMPTY_STATES = 41;

	int CUSTOM_LIST_INSTANCE__VERTICAL_SCROLL = 42;

	int CUSTOM_LIST_INSTANCE__INITIAL_EXPAND_LEVEL = 43;

	int CUSTOM_LIST_INSTANCE__AFTER_CREATE_ROW = 44;

	int CUSTOM_LIST_INSTANCE__ON_ROW_CLICK = 45;

	int CUSTOM_LIST_INSTANCE__ON_ROW_SELECTION = 46;

	int CUSTOM_LIST_INSTANCE__ON_SETTINGS_READ = 47;

	int CUSTOM_LIST_INSTANCE__ON_SETTINGS_SAVE = 48;

	int CUSTOM_LIST_INSTANCE__ON_ROW_CREATE = 49;

	int CUSTOM_LIST_INSTANCE__ON_ROW_EDIT = 50;

	/**
	 * The class's own references follow the inherited block, so ROW_COMPONENT_TYPE is 51 and
	 * ROWS_CONTAINER is 52.
	 */
	int CUSTOM_LIST_INSTANCE__ROW_COMPONENT_TYPE = 51;

	int CUSTOM_LIST_INSTANCE__ROWS_CONTAINER = 52;

	/**
	 * One past the highest feature ID (52 + 1 = 53); a subclass would begin numbering its own
	 * features here.
	 */
	int CUSTOM_LIST_INSTANCE_FEATURE_COUNT = 53;

	/**
	 * ID of the single operation; OPERATION_COUNT is this ID plus one.
	 */
	int CUSTOM_LIST_INSTANCE___GET_NAME_TERM = 0;

	int CUSTOM_LIST_INSTANCE_OPERATION_COUNT = 1;

	EClass getCustomListInstance();

	EReference getCustomListInstance_RowComponentType();

	EReference getCustomListInstance_RowsContainer();

	CustomListFactory getCustomListFactory();

	interface Literals
	{

		/**
		 * Filled from eINSTANCE when Literals loads, so these constants are the same objects the
		 * accessors above return.
		 */
		EClass CUSTOM_LIST_INSTANCE = eINSTANCE.getCustomListInstance();

		EReference CUSTOM_LIST_INSTANCE__ROW_COMPONENT_TYPE = eINSTANCE
			.getCustomListInstance_RowComponentType();

		EReference CUSTOM_LIST_INSTANCE__ROWS_CONTAINER = eINSTANCE
			.getCustomListInstance_RowsContainer();

	}

}
