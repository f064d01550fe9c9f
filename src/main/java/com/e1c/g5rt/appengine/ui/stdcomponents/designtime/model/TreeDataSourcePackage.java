/*
 * Metadata for the tree data source model: its name, namespace URI and prefix, integer ids for its
 * single class and that class's features, and typed lookups for the class, its data reference and
 * the matching factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TreeDataSourcePackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface TreeDataSourcePackage extends EPackage {

	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/treedatasource";
	String eNS_PREFIX = "treedatasource";
	TreeDataSourcePackage eINSTANCE =
			TreeDataSourcePackageImpl.init();

	/**
	 * The class id is 0 and feature ids run contiguously from 0, so G5_TYPE is 0, DATA is 1 and
	 * FEATURE_COUNT is the last id plus one, 2; no operations are declared.
	 */
	int TREE_DATA_SOURCE_INSTANCE = 0;
	int TREE_DATA_SOURCE_INSTANCE__G5_TYPE = 0;
	int TREE_DATA_SOURCE_INSTANCE__DATA = 1;
	int TREE_DATA_SOURCE_INSTANCE_FEATURE_COUNT = 2;
	int TREE_DATA_SOURCE_INSTANCE_OPERATION_COUNT = 0;

	EClass getTreeDataSourceInstance();

	EReference getTreeDataSourceInstance_Data();

	TreeDataSourceFactory getTreeDataSourceFactory();

	/**
	 * Reading any Literals field first initializes this enclosing interface, so eINSTANCE is
	 * already set when these lookups run.
	 */
	interface Literals {
		EClass TREE_DATA_SOURCE_INSTANCE =
				eINSTANCE.getTreeDataSourceInstance();
		EReference TREE_DATA_SOURCE_INSTANCE__DATA =
				eINSTANCE.getTreeDataSourceInstance_Data();
	}

}
