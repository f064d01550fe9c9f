/*
 * Describes one EMF class with four reference features: field, collection field comparison kind,
 * value and use. Integer constants give the class id and the feature ids in declaration order. The
 * getters return the matching EClass and EReference objects, and Literals caches them as
 * constants. eINSTANCE is created by FilterItemFieldCollectionPackageImpl.init() when the
 * interface is first initialized, and Literals reads through it.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.FilterItemFieldCollectionPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface FilterItemFieldCollectionPackage extends EPackage {

    String eNAME = "model";

    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritemfieldcollection";

    String eNS_PREFIX = "filteritemfieldcollection";

    FilterItemFieldCollectionPackage eINSTANCE =
        FilterItemFieldCollectionPackageImpl.init();

    /**
     * Class id 0 and feature id 0 share a value but index different tables: the classifiers of
     * this package versus the features of this class.
     */
    int FILTER_ITEM_FIELD_COLLECTION_INSTANCE = 0;

    int FILTER_ITEM_FIELD_COLLECTION_INSTANCE__FIELD = 0;

    int FILTER_ITEM_FIELD_COLLECTION_INSTANCE__COLLECTION_FIELD_COMPARISON_KIND = 1;

    int FILTER_ITEM_FIELD_COLLECTION_INSTANCE__VALUE = 2;

    int FILTER_ITEM_FIELD_COLLECTION_INSTANCE__USE = 3;

    /**
     * Matches the four feature ids 0 to 3, and must stay in step if a feature is added or removed.
     */
    int FILTER_ITEM_FIELD_COLLECTION_INSTANCE_FEATURE_COUNT = 4;

    int FILTER_ITEM_FIELD_COLLECTION_INSTANCE_OPERATION_COUNT = 0;

    EClass getFilterItemFieldCollectionInstance();

    EReference getFilterItemFieldCollectionInstance_Field();

    EReference getFilterItemFieldCollectionInstance_CollectionFieldComparisonKind();

    EReference getFilterItemFieldCollectionInstance_Value();

    EReference getFilterItemFieldCollectionInstance_Use();

    FilterItemFieldCollectionFactory getFilterItemFieldCollectionFactory();

    interface Literals {

        EClass FILTER_ITEM_FIELD_COLLECTION_INSTANCE = eINSTANCE.getFilterItemFieldCollectionInstance();

        EReference FILTER_ITEM_FIELD_COLLECTION_INSTANCE__FIELD = eINSTANCE.getFilterItemFieldCollectionInstance_Field();

        EReference FILTER_ITEM_FIELD_COLLECTION_INSTANCE__COLLECTION_FIELD_COMPARISON_KIND = eINSTANCE
            .getFilterItemFieldCollectionInstance_CollectionFieldComparisonKind();

        EReference FILTER_ITEM_FIELD_COLLECTION_INSTANCE__VALUE = eINSTANCE.getFilterItemFieldCollectionInstance_Value();

        EReference FILTER_ITEM_FIELD_COLLECTION_INSTANCE__USE = eINSTANCE.getFilterItemFieldCollectionInstance_Use();

    }

}
