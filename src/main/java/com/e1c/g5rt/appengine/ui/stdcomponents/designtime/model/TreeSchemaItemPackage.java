/*
 * Metadata for the tree schema item model: name, namespace URI and prefix, ids for the single
 * class and its two features, and lookups returning the EClass, both EReferences and the item
 * factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TreeSchemaItemPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface TreeSchemaItemPackage extends EPackage {

    String eNAME = "model";
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/treeschemaitem";
    String eNS_PREFIX = "treeschemaitem";
    TreeSchemaItemPackage eINSTANCE =
            TreeSchemaItemPackageImpl.init();

    /**
     * There is no G5_TYPE slot in this class, so DATA takes feature id 0 and CHILD_ITEMS takes 1,
     * giving FEATURE_COUNT 2; the class id is 0.
     */
    int TREE_SCHEMA_ITEM_INSTANCE = 0;
    int TREE_SCHEMA_ITEM_INSTANCE__DATA = 0;
    int TREE_SCHEMA_ITEM_INSTANCE__CHILD_ITEMS = 1;
    int TREE_SCHEMA_ITEM_INSTANCE_FEATURE_COUNT = 2;
    int TREE_SCHEMA_ITEM_INSTANCE_OPERATION_COUNT = 0;

    EClass getTreeSchemaItemInstance();

    EReference getTreeSchemaItemInstance_Data();

    EReference getTreeSchemaItemInstance_ChildItems();

    TreeSchemaItemFactory getTreeSchemaItemFactory();

    /**
     * Each constant is fetched from eINSTANCE when Literals is first touched, which forces this
     * interface to initialize before the lookups run.
     */
    interface Literals {
        EClass TREE_SCHEMA_ITEM_INSTANCE =
                eINSTANCE.getTreeSchemaItemInstance();
        EReference TREE_SCHEMA_ITEM_INSTANCE__DATA =
                eINSTANCE.getTreeSchemaItemInstance_Data();
        EReference TREE_SCHEMA_ITEM_INSTANCE__CHILD_ITEMS =
                eINSTANCE.getTreeSchemaItemInstance_ChildItems();
    }

}
