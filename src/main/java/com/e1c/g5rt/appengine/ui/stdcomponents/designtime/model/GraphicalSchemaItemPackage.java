/*
 * Describes the GraphicalSchemaItem model to EMF: namespace strings, a singleton package from
 * GraphicalSchemaItemPackageImpl.init(), the class id, its only feature id and the matching
 * accessors. The int ids are inlined constants and do not load the package. eINSTANCE and Literals
 * trigger package initialization on first use.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GraphicalSchemaItemPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the GraphicalSchemaItem model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 0.
 */
public interface GraphicalSchemaItemPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/graphicalschemaitem";

	String eNS_PREFIX = "graphicalschemaitem";

	GraphicalSchemaItemPackage eINSTANCE = GraphicalSchemaItemPackageImpl.init();

	int GRAPHICAL_SCHEMA_ITEM_INSTANCE = 0;

	int GRAPHICAL_SCHEMA_ITEM_INSTANCE__DATA = 0;

	/**
	 * Equals DATA + 1, so 0 is the only valid feature id.
	 */
	int GRAPHICAL_SCHEMA_ITEM_INSTANCE_FEATURE_COUNT = 1;

	/**
	 * With a count of 0, no operation id is valid for this class.
	 */
	int GRAPHICAL_SCHEMA_ITEM_INSTANCE_OPERATION_COUNT = 0;

	EClass getGraphicalSchemaItemInstance();

	EReference getGraphicalSchemaItemInstance_Data();

	GraphicalSchemaItemFactory getGraphicalSchemaItemFactory();

	interface Literals {

		EClass GRAPHICAL_SCHEMA_ITEM_INSTANCE = eINSTANCE.getGraphicalSchemaItemInstance();

		EReference GRAPHICAL_SCHEMA_ITEM_INSTANCE__DATA = eINSTANCE.getGraphicalSchemaItemInstance_Data();

	}

}
