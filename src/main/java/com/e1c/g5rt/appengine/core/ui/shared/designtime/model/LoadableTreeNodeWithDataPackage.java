/*
 * Declares the EMF metadata for the loadable tree node class. The constants list three feature
 * ids: the G5_TYPE slot, then data and child items. This interface has getters only for the EClass
 * and the data and child item EReferences, and Literals caches just those. eINSTANCE comes from
 * LoadableTreeNodeWithDataPackageImpl.init() on first initialization, and Literals reads through
 * it.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.LoadableTreeNodeWithDataPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface LoadableTreeNodeWithDataPackage extends EPackage {

    String eNAME = "model";

    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/loadabletreenodewithdata";

    String eNS_PREFIX = "loadabletreenodewithdata";

    LoadableTreeNodeWithDataPackage eINSTANCE =
        LoadableTreeNodeWithDataPackageImpl.init();

    int LOADABLE_TREE_NODE_WITH_DATA_INSTANCE = 0;

    /**
     * Id 0 belongs to the G5_TYPE feature, which has no getter in this interface, so this class's
     * own features start at 1 and code that indexes features must not assume data is first.
     */
    int LOADABLE_TREE_NODE_WITH_DATA_INSTANCE__G5_TYPE = 0;

    int LOADABLE_TREE_NODE_WITH_DATA_INSTANCE__DATA = 1;

    int LOADABLE_TREE_NODE_WITH_DATA_INSTANCE__CHILD_ITEMS = 2;

    /**
     * Three counts the G5_TYPE slot as well as data and child items.
     */
    int LOADABLE_TREE_NODE_WITH_DATA_INSTANCE_FEATURE_COUNT = 3;

    int LOADABLE_TREE_NODE_WITH_DATA_INSTANCE_OPERATION_COUNT = 0;

    EClass getLoadableTreeNodeWithDataInstance();

    EReference getLoadableTreeNodeWithDataInstance_Data();

    EReference getLoadableTreeNodeWithDataInstance_ChildItems();

    LoadableTreeNodeWithDataFactory getLoadableTreeNodeWithDataFactory();

    interface Literals {

        EClass LOADABLE_TREE_NODE_WITH_DATA_INSTANCE = eINSTANCE.getLoadableTreeNodeWithDataInstance();

        EReference LOADABLE_TREE_NODE_WITH_DATA_INSTANCE__DATA = eINSTANCE.getLoadableTreeNodeWithDataInstance_Data();

        EReference LOADABLE_TREE_NODE_WITH_DATA_INSTANCE__CHILD_ITEMS = eINSTANCE
            .getLoadableTreeNodeWithDataInstance_ChildItems();

    }

}
