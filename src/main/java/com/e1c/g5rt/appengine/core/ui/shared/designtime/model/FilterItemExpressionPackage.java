/*
 * Declares the EMF metadata for one model class with two reference features, an expression and a
 * use flag. It fixes the package name and namespace, gives integer ids for the class and its
 * features, and exposes getters for the EClass and its EReferences. eINSTANCE is built by
 * FilterItemExpressionPackageImpl.init() when the interface is first initialized. Literals reads
 * through eINSTANCE, so touching any literal forces that initialization first.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.FilterItemExpressionPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface FilterItemExpressionPackage extends EPackage {

    String eNAME = "model";

    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritemexpression";

    String eNS_PREFIX = "filteritemexpression";

    FilterItemExpressionPackage eINSTANCE =
        FilterItemExpressionPackageImpl.init();

    int FILTER_ITEM_EXPRESSION_INSTANCE = 0;

    int FILTER_ITEM_EXPRESSION_INSTANCE__EXPRESSION = 0;

    int FILTER_ITEM_EXPRESSION_INSTANCE__USE = 1;

    /**
     * Equals the number of feature ids above (0 and 1), so adding a feature needs both a new id
     * and a higher count.
     */
    int FILTER_ITEM_EXPRESSION_INSTANCE_FEATURE_COUNT = 2;

    int FILTER_ITEM_EXPRESSION_INSTANCE_OPERATION_COUNT = 0;

    EClass getFilterItemExpressionInstance();

    EReference getFilterItemExpressionInstance_Expression();

    EReference getFilterItemExpressionInstance_Use();

    FilterItemExpressionFactory getFilterItemExpressionFactory();

    interface Literals {

        EClass FILTER_ITEM_EXPRESSION_INSTANCE = eINSTANCE.getFilterItemExpressionInstance();

        EReference FILTER_ITEM_EXPRESSION_INSTANCE__EXPRESSION = eINSTANCE.getFilterItemExpressionInstance_Expression();

        EReference FILTER_ITEM_EXPRESSION_INSTANCE__USE = eINSTANCE.getFilterItemExpressionInstance_Use();

    }

}
