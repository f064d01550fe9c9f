/*
 * Holds the EMF metadata for the tree-node-with-data model: namespace constants, one class, its
 * feature IDs, and getters for its class and two declared references. Literals keeps those objects
 * as constants. The class carries three features, one of them inherited, which shifts the IDs of
 * the two it declares.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.TreeNodeWithDataPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

@SuppressWarnings("javadoc")
public interface TreeNodeWithDataPackage
	extends EPackage
{
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/treenodewithdata";

	String eNS_PREFIX = "treenodewithdata";

	TreeNodeWithDataPackage eINSTANCE = TreeNodeWithDataPackageImpl.init();

	int TREE_NODE_WITH_DATA_INSTANCE = 0;

	/**
	 * ID 0 goes to the inherited G5_TYPE feature, so data takes ID 1, childItems takes ID 2, and
	 * FEATURE_COUNT becomes 3.
	 */
	int TREE_NODE_WITH_DATA_INSTANCE__G5_TYPE = 0;

	int TREE_NODE_WITH_DATA_INSTANCE__DATA = 1;

	int TREE_NODE_WITH_DATA_INSTANCE__CHILD_ITEMS = 2;

	int TREE_NODE_WITH_DATA_INSTANCE_FEATURE_COUNT = 3;

	int TREE_NODE_WITH_DATA_INSTANCE_OPERATION_COUNT = 0;

	EClass getTreeNodeWithDataInstance();

	/**
	 * Only the two features declared by this class get a getter and a literal here. G5_TYPE has an
	 * ID but no accessor in this interface.
	 */
	EReference getTreeNodeWithDataInstance_Data();

	EReference getTreeNodeWithDataInstance_ChildItems();

	TreeNodeWithDataFactory getTreeNodeWithDataFactory();

	interface Literals
	{
		EClass TREE_NODE_WITH_DATA_INSTANCE = TreeNodeWithDataPackage.eINSTANCE.getTreeNodeWithDataInstance();

		EReference TREE_NODE_WITH_DATA_INSTANCE__DATA = TreeNodeWithDataPackage.eINSTANCE.getTreeNodeWithDataInstance_Data();

		EReference TREE_NODE_WITH_DATA_INSTANCE__CHILD_ITEMS =
			TreeNodeWithDataPackage.eINSTANCE.getTreeNodeWithDataInstance_ChildItems();

	}

}
