/*
 * Describes the GraphicalSchema model to EMF: namespace strings, a singleton package from
 * GraphicalSchemaPackageImpl.init(), feature ids 0 to 20 and one operation id. All of these ids
 * are the inherited component features, so the class adds no references and Literals exposes only
 * the EClass. Feature ids and operation ids are counted separately, each starting at 0.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GraphicalSchemaPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * Ecore package of the GraphicalSchema model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 21.
 */
public interface GraphicalSchemaPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/graphicalschema";

	String eNS_PREFIX = "graphicalschema";

	GraphicalSchemaPackage eINSTANCE = GraphicalSchemaPackageImpl.init();

	int GRAPHICAL_SCHEMA_INSTANCE = 0;

	/**
	 * Ids 0 to 20 follow the same order as in PagePackage and SeparatingGroupPackage, which repeat
	 * the same inherited features.
	 */
	int GRAPHICAL_SCHEMA_INSTANCE__G5_TYPE = 0;

	int GRAPHICAL_SCHEMA_INSTANCE__NAME = 1;

	int GRAPHICAL_SCHEMA_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int GRAPHICAL_SCHEMA_INSTANCE__VISIBLE = 3;

	int GRAPHICAL_SCHEMA_INSTANCE__ENABLED = 4;

	int GRAPHICAL_SCHEMA_INSTANCE__READ_ONLY = 5;

	int GRAPHICAL_SCHEMA_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int GRAPHICAL_SCHEMA_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int GRAPHICAL_SCHEMA_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int GRAPHICAL_SCHEMA_INSTANCE__HEIGHT = 9;

	int GRAPHICAL_SCHEMA_INSTANCE__WIDTH = 10;

	int GRAPHICAL_SCHEMA_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int GRAPHICAL_SCHEMA_INSTANCE__MAX_HEIGHT = 12;

	int GRAPHICAL_SCHEMA_INSTANCE__MAX_WIDTH = 13;

	int GRAPHICAL_SCHEMA_INSTANCE__MIN_HEIGHT = 14;

	int GRAPHICAL_SCHEMA_INSTANCE__MIN_WIDTH = 15;

	int GRAPHICAL_SCHEMA_INSTANCE__VERTICAL_STRETCH = 16;

	int GRAPHICAL_SCHEMA_INSTANCE__HORIZONTAL_STRETCH = 17;

	int GRAPHICAL_SCHEMA_INSTANCE__ON_DROP = 18;

	int GRAPHICAL_SCHEMA_INSTANCE__ON_HOVER = 19;

	int GRAPHICAL_SCHEMA_INSTANCE__ON_HOVER_LOST = 20;

	/**
	 * 20 + 1 = 21, the value at which a subclass's own features begin.
	 */
	int GRAPHICAL_SCHEMA_INSTANCE_FEATURE_COUNT = 21;

	/**
	 * Operation ids restart at 0, so this 0 does not clash with the feature id 0 of G5_TYPE.
	 */
	int GRAPHICAL_SCHEMA_INSTANCE___GET_NAME_TERM = 0;

	int GRAPHICAL_SCHEMA_INSTANCE_OPERATION_COUNT = 1;

	EClass getGraphicalSchemaInstance();

	GraphicalSchemaFactory getGraphicalSchemaFactory();

	interface Literals {

		EClass GRAPHICAL_SCHEMA_INSTANCE = eINSTANCE.getGraphicalSchemaInstance();

	}

}
