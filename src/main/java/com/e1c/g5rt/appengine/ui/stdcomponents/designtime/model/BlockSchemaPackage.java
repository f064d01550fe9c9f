/*
 * Describes the block schema metamodel package: naming constants, the feature and operation ids of
 * its one class, and accessors for the three references this class adds. eINSTANCE comes from
 * BlockSchemaPackageImpl.init(), and the Literals constants are read from it on first use.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.BlockSchemaPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface BlockSchemaPackage extends EPackage {
	
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/blockschema";

	String eNS_PREFIX = "blockschema";

	BlockSchemaPackage eINSTANCE = BlockSchemaPackageImpl.init();

	int BLOCK_SCHEMA_INSTANCE = 0;

	/**
	 * Ids 0 to 20 are features inherited through ComponentInstance; AutomaticGroupPackage uses the
	 * same numbers for them.
	 */
	int BLOCK_SCHEMA_INSTANCE__G5_TYPE = 0;

	int BLOCK_SCHEMA_INSTANCE__NAME = 1;

	int BLOCK_SCHEMA_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int BLOCK_SCHEMA_INSTANCE__VISIBLE = 3;

	int BLOCK_SCHEMA_INSTANCE__ENABLED = 4;

	int BLOCK_SCHEMA_INSTANCE__READ_ONLY = 5;

	int BLOCK_SCHEMA_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int BLOCK_SCHEMA_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int BLOCK_SCHEMA_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int BLOCK_SCHEMA_INSTANCE__HEIGHT = 9;

	int BLOCK_SCHEMA_INSTANCE__WIDTH = 10;

	int BLOCK_SCHEMA_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int BLOCK_SCHEMA_INSTANCE__MAX_HEIGHT = 12;

	int BLOCK_SCHEMA_INSTANCE__MAX_WIDTH = 13;

	int BLOCK_SCHEMA_INSTANCE__MIN_HEIGHT = 14;

	int BLOCK_SCHEMA_INSTANCE__MIN_WIDTH = 15;

	int BLOCK_SCHEMA_INSTANCE__VERTICAL_STRETCH = 16;

	int BLOCK_SCHEMA_INSTANCE__HORIZONTAL_STRETCH = 17;

	int BLOCK_SCHEMA_INSTANCE__ON_DROP = 18;

	int BLOCK_SCHEMA_INSTANCE__ON_HOVER = 19;

	int BLOCK_SCHEMA_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * This class's own features start here, right after the inherited ON_HOVER_LOST at 20.
	 */
	int BLOCK_SCHEMA_INSTANCE__LAYOUT_URL = 21;

	int BLOCK_SCHEMA_INSTANCE__IMAGE = 22;

	int BLOCK_SCHEMA_INSTANCE__ON_ELEMENT_CLICK = 23;

	/**
	 * 21 inherited features plus 3 own ones gives 24, one past the last id, 23.
	 */
	int BLOCK_SCHEMA_INSTANCE_FEATURE_COUNT = 24;

	/**
	 * Numbered apart from feature ids, so it may share the value 0 with G5_TYPE.
	 */
	int BLOCK_SCHEMA_INSTANCE___GET_NAME_TERM = 0;

	int BLOCK_SCHEMA_INSTANCE_OPERATION_COUNT = 1;

	EClass getBlockSchemaInstance();

	/**
	 * Accessors exist only for the three own features, ids 21 to 23.
	 */
	EReference getBlockSchemaInstance_LayoutUrl();

	EReference getBlockSchemaInstance_Image();

	EReference getBlockSchemaInstance_OnElementClick();

	BlockSchemaFactory getBlockSchemaFactory();

	public interface Literals {

		EClass BLOCK_SCHEMA_INSTANCE = eINSTANCE.getBlockSchemaInstance();

		EReference BLOCK_SCHEMA_INSTANCE__LAYOUT_URL = eINSTANCE.getBlockSchemaInstance_LayoutUrl();

		EReference BLOCK_SCHEMA_INSTANCE__IMAGE = eINSTANCE.getBlockSchemaInstance_Image();

		EReference BLOCK_SCHEMA_INSTANCE__ON_ELEMENT_CLICK = eINSTANCE.getBlockSchemaInstance_OnElementClick();

	}

}
