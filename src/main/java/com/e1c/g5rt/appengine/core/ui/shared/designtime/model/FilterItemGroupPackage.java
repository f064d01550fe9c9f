/*
 * Declares the EMF metadata for the filter item group class, which has three reference features:
 * group kind, items and use. The integer constants give feature ids 0 to 2 in that order. The
 * getters and the cached Literals return the matching EClass and EReference objects. eINSTANCE
 * comes from FilterItemGroupPackageImpl.init() on first initialization, so reading Literals
 * initializes the package before any literal is read.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.FilterItemGroupPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface FilterItemGroupPackage extends EPackage {

    String eNAME = "model";

    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritemgroup";

    String eNS_PREFIX = "filteritemgroup";

    FilterItemGroupPackage eINSTANCE =
        FilterItemGroupPackageImpl.init();

    int FILTER_ITEM_GROUP_INSTANCE = 0;

    int FILTER_ITEM_GROUP_INSTANCE__GROUP_KIND = 0;

    int FILTER_ITEM_GROUP_INSTANCE__ITEMS = 1;

    int FILTER_ITEM_GROUP_INSTANCE__USE = 2;

    /**
     * Three, one for each feature id from 0 to 2; feature-id switches rely on this bound.
     */
    int FILTER_ITEM_GROUP_INSTANCE_FEATURE_COUNT = 3;

    int FILTER_ITEM_GROUP_INSTANCE_OPERATION_COUNT = 0;

    EClass getFilterItemGroupInstance();

    EReference getFilterItemGroupInstance_GroupKind();

    EReference getFilterItemGroupInstance_Items();

    EReference getFilterItemGroupInstance_Use();

    FilterItemGroupFactory getFilterItemGroupFactory();

    interface Literals {

        EClass FILTER_ITEM_GROUP_INSTANCE = eINSTANCE.getFilterItemGroupInstance();

        EReference FILTER_ITEM_GROUP_INSTANCE__GROUP_KIND = eINSTANCE.getFilterItemGroupInstance_GroupKind();

        EReference FILTER_ITEM_GROUP_INSTANCE__ITEMS = eINSTANCE.getFilterItemGroupInstance_Items();

        EReference FILTER_ITEM_GROUP_INSTANCE__USE = eINSTANCE.getFilterItemGroupInstance_Use();

    }

}
