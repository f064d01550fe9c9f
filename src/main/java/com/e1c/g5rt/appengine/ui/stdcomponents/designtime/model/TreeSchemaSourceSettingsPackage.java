/*
 * Metadata for the tree schema source settings model: name, namespace URI and prefix, ids for the
 * single class and its three features, and typed lookups for the class, the parentField and item
 * references, and the factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TreeSchemaSourceSettingsPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface TreeSchemaSourceSettingsPackage extends EPackage {

	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/treeschemasourcesettings";
	String eNS_PREFIX = "treeschemasourcesettings";
	TreeSchemaSourceSettingsPackage eINSTANCE =
			TreeSchemaSourceSettingsPackageImpl.init();

	/**
	 * The class id is 0; feature ids run 0 to 2 as G5_TYPE, PARENT_FIELD and ITEM, so
	 * FEATURE_COUNT is 3. parentField holds a String binding but is still exposed as an
	 * EReference, which fits because the DataBinding wrapper itself is the referenced object.
	 */
	int TREE_SCHEMA_SOURCE_SETTINGS_INSTANCE = 0;
	int TREE_SCHEMA_SOURCE_SETTINGS_INSTANCE__G5_TYPE = 0;
	int TREE_SCHEMA_SOURCE_SETTINGS_INSTANCE__PARENT_FIELD = 1;
	int TREE_SCHEMA_SOURCE_SETTINGS_INSTANCE__ITEM = 2;
	int TREE_SCHEMA_SOURCE_SETTINGS_INSTANCE_FEATURE_COUNT = 3;
	int TREE_SCHEMA_SOURCE_SETTINGS_INSTANCE_OPERATION_COUNT = 0;

	EClass getTreeSchemaSourceSettingsInstance();

	EReference getTreeSchemaSourceSettingsInstance_ParentField();

	EReference getTreeSchemaSourceSettingsInstance_Item();

	TreeSchemaSourceSettingsFactory getTreeSchemaSourceSettingsFactory();

	/**
	 * Each constant is resolved from eINSTANCE when Literals is first accessed.
	 */
	interface Literals {
		EClass TREE_SCHEMA_SOURCE_SETTINGS_INSTANCE =
				eINSTANCE.getTreeSchemaSourceSettingsInstance();
		EReference TREE_SCHEMA_SOURCE_SETTINGS_INSTANCE__PARENT_FIELD =
				eINSTANCE.getTreeSchemaSourceSettingsInstance_ParentField();
		EReference TREE_SCHEMA_SOURCE_SETTINGS_INSTANCE__ITEM =
				eINSTANCE.getTreeSchemaSourceSettingsInstance_Item();
	}

}
