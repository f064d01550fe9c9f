/*
 * Metadata for the tree schema model, describing one class with 22 features and one operation.
 * Only layoutKind has a typed EReference lookup here; ids 0 through 20 have no accessor in this
 * interface and serve only as positions. eNAME is "model" in every package in this set, so the
 * namespace URI and prefix are what tell this package apart.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TreeSchemaPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface TreeSchemaPackage extends EPackage {

	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/treeschema";
	String eNS_PREFIX = "treeschema";
	TreeSchemaPackage eINSTANCE =
			TreeSchemaPackageImpl.init();

	/**
	 * The class id is 0; feature ids follow in an unbroken run from G5_TYPE at 0 up to
	 * LAYOUT_KIND, and code indexing features by number relies on that order.
	 */
	int TREE_SCHEMA_INSTANCE = 0;
	int TREE_SCHEMA_INSTANCE__G5_TYPE = 0;
	int TREE_SCHEMA_INSTANCE__NAME = 1;
	int TREE_SCHEMA_INSTANCE__TRACK_DATA_MODIFICATION = 2;
	int TREE_SCHEMA_INSTANCE__VISIBLE = 3;
	int TREE_SCHEMA_INSTANCE__ENABLED = 4;
	int TREE_SCHEMA_INSTANCE__READ_ONLY = 5;
	int TREE_SCHEMA_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
	int TREE_SCHEMA_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
	int TREE_SCHEMA_INSTANCE__WEIGHT_ON_STRETCH = 8;
	int TREE_SCHEMA_INSTANCE__HEIGHT = 9;
	int TREE_SCHEMA_INSTANCE__WIDTH = 10;
	int TREE_SCHEMA_INSTANCE__WIDTH_IN_COLUMNS = 11;
	int TREE_SCHEMA_INSTANCE__MAX_HEIGHT = 12;
	int TREE_SCHEMA_INSTANCE__MAX_WIDTH = 13;
	int TREE_SCHEMA_INSTANCE__MIN_HEIGHT = 14;
	int TREE_SCHEMA_INSTANCE__MIN_WIDTH = 15;
	int TREE_SCHEMA_INSTANCE__VERTICAL_STRETCH = 16;
	int TREE_SCHEMA_INSTANCE__HORIZONTAL_STRETCH = 17;
	int TREE_SCHEMA_INSTANCE__ON_DROP = 18;
	int TREE_SCHEMA_INSTANCE__ON_HOVER = 19;
	int TREE_SCHEMA_INSTANCE__ON_HOVER_LOST = 20;
	/**
	 * LAYOUT_KIND is the last id, 21, so FEATURE_COUNT is 21 + 1 = 22.
	 */
	int TREE_SCHEMA_INSTANCE__LAYOUT_KIND = 21;
	int TREE_SCHEMA_INSTANCE_FEATURE_COUNT = 22;
	/**
	 * Operation ids form their own sequence separate from feature ids: GET_NAME_TERM is operation
	 * 0, so OPERATION_COUNT is 1.
	 */
	int TREE_SCHEMA_INSTANCE___GET_NAME_TERM = 0;
	int TREE_SCHEMA_INSTANCE_OPERATION_COUNT = 1;

	EClass getTreeSchemaInstance();

	EReference getTreeSchemaInstance_LayoutKind();

	TreeSchemaFactory getTreeSchemaFactory();

	/**
	 * Initialized from eINSTANCE on first use, so touching Literals forces package setup.
	 */
	interface Literals {
		EClass TREE_SCHEMA_INSTANCE =
				eINSTANCE.getTreeSchemaInstance();
		EReference TREE_SCHEMA_INSTANCE__LAYOUT_KIND =
				eINSTANCE.getTreeSchemaInstance_LayoutKind();
	}

}
