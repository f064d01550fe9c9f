/*
 * Declares the EMF metadata for the filter item class, which has four reference features: field,
 * comparison kind, value and use. The constants give the class id and feature ids 0 to 3 in that
 * order. The getters and the Literals constants return the matching EClass and EReferences.
 * eINSTANCE is produced by FilterItemPackageImpl.init() when the interface is first initialized,
 * and Literals reads through it.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.FilterItemPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface FilterItemPackage extends EPackage {

    String eNAME = "model";

    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritem";

    String eNS_PREFIX = "filteritem";

    FilterItemPackage eINSTANCE =
        FilterItemPackageImpl.init();

    int FILTER_ITEM_INSTANCE = 0;

    int FILTER_ITEM_INSTANCE__FIELD = 0;

    int FILTER_ITEM_INSTANCE__COMPARISON_KIND = 1;

    int FILTER_ITEM_INSTANCE__VALUE = 2;

    int FILTER_ITEM_INSTANCE__USE = 3;

    /**
     * Counts the feature ids 0 to 3, so a new feature needs id 4 and a count of 5.
     */
    int FILTER_ITEM_INSTANCE_FEATURE_COUNT = 4;

    int FILTER_ITEM_INSTANCE_OPERATION_COUNT = 0;

    EClass getFilterItemInstance();

    EReference getFilterItemInstance_Field();

    EReference getFilterItemInstance_ComparisonKind();

    EReference getFilterItemInstance_Value();

    EReference getFilterItemInstance_Use();

    FilterItemFactory getFilterItemFactory();

    interface Literals {

        EClass FILTER_ITEM_INSTANCE = eINSTANCE.getFilterItemInstance();

        EReference FILTER_ITEM_INSTANCE__FIELD = eINSTANCE.getFilterItemInstance_Field();

        EReference FILTER_ITEM_INSTANCE__COMPARISON_KIND = eINSTANCE.getFilterItemInstance_ComparisonKind();

        EReference FILTER_ITEM_INSTANCE__VALUE = eINSTANCE.getFilterItemInstance_Value();

        EReference FILTER_ITEM_INSTANCE__USE = eINSTANCE.getFilterItemInstance_Use();

    }

}
