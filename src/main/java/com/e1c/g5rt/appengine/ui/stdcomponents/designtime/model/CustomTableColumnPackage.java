/*
 * Describes the EMF metamodel for CustomTableColumnInstance: namespace name, URI and prefix, the
 * singleton eINSTANCE from CustomTableColumnPackageImpl.init(), and integer IDs for the class, its
 * features and its one operation. getCustomTableColumnInstance and
 * getCustomTableColumnInstance_Content return the EClass and its one own reference, and Literals
 * caches both, reading eINSTANCE so that the package is initialised first.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CustomTableColumnPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CustomTableColumnPackage extends EPackage
{

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/customtablecolumn";

	String eNS_PREFIX = "customtablecolumn";

	CustomTableColumnPackage eINSTANCE = CustomTableColumnPackageImpl.init();

	int CUSTOM_TABLE_COLUMN_INSTANCE = 0;

	int CUSTOM_TABLE_COLUMN_INSTANCE__G5_TYPE = 0;

	int CUSTOM_TABLE_COLUMN_INSTANCE__NAME = 1;

	int CUSTOM_TABLE_COLUMN_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int CUSTOM_TABLE_COLUMN_INSTANCE__VISIBLE = 3;

	int CUSTOM_TABLE_COLUMN_INSTANCE__ENABLED = 4;

	int CUSTOM_TABLE_COLUMN_INSTANCE__READ_ONLY = 5;

	int CUSTOM_TABLE_COLUMN_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int CUSTOM_TABLE_COLUMN_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int CUSTOM_TABLE_COLUMN_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int CUSTOM_TABLE_COLUMN_INSTANCE__HEIGHT = 9;

	int CUSTOM_TABLE_COLUMN_INSTANCE__WIDTH = 10;

	int CUSTOM_TABLE_COLUMN_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int CUSTOM_TABLE_COLUMN_INSTANCE__MAX_HEIGHT = 12;

	int CUSTOM_TABLE_COLUMN_INSTANCE__MAX_WIDTH = 13;

	int CUSTOM_TABLE_COLUMN_INSTANCE__MIN_HEIGHT = 14;

	int CUSTOM_TABLE_COLUMN_INSTANCE__MIN_WIDTH = 15;

	int CUSTOM_TABLE_COLUMN_INSTANCE__VERTICAL_STRETCH = 16;

	int CUSTOM_TABLE_COLUMN_INSTANCE__HORIZONTAL_STRETCH = 17;

	int CUSTOM_TABLE_COLUMN_INSTANCE__ON_DROP = 18;

	int CUSTOM_TABLE_COLUMN_INSTANCE__ON_HOVER = 19;

	int CUSTOM_TABLE_COLUMN_INSTANCE__ON_HOVER_LOST = 20;

	int CUSTOM_TABLE_COLUMN_INSTANCE__TITLE = 21;

	int CUSTOM_TABLE_COLUMN_INSTANCE__VALUE_FIELD = 22;

	int CUSTOM_TABLE_COLUMN_INSTANCE__IMPORTANCE = 23;

	int CUSTOM_TABLE_COLUMN_INSTANCE__ALLOW_SHRINK = 24;

	int CUSTOM_TABLE_COLUMN_INSTANCE__DISABLE_SORTING = 25;

	int CUSTOM_TABLE_COLUMN_INSTANCE__DISPLAY_TITLE_IN_CARD = 26;

	int CUSTOM_TABLE_COLUMN_INSTANCE__EDITING_SETTINGS = 27;

	/**
	 * CONTENT is the only feature this class declares; IDs 0 to 27 are inherited, including TITLE
	 * (21) through EDITING_SETTINGS (27), so a change to the supertype's feature list moves this
	 * ID.
	 */
	int CUSTOM_TABLE_COLUMN_INSTANCE__CONTENT = 28;

	/**
	 * One past the last feature ID: 28 + 1 = 29.
	 */
	int CUSTOM_TABLE_COLUMN_INSTANCE_FEATURE_COUNT = 29;

	int CUSTOM_TABLE_COLUMN_INSTANCE___GET_NAME_TERM = 0;

	int CUSTOM_TABLE_COLUMN_INSTANCE_OPERATION_COUNT = 1;

	EClass getCustomTableColumnInstance();

	EReference getCustomTableColumnInstance_Content();

	CustomTableColumnFactory getCustomTableColumnFactory();

	interface Literals
	{

		/**
		 * Taken from eINSTANCE when Literals loads, so these constants match what the accessors
		 * above return.
		 */
		EClass CUSTOM_TABLE_COLUMN_INSTANCE = eINSTANCE.getCustomTableColumnInstance();

		EReference CUSTOM_TABLE_COLUMN_INSTANCE__CONTENT = eINSTANCE
			.getCustomTableColumnInstance_Content();

	}

}
