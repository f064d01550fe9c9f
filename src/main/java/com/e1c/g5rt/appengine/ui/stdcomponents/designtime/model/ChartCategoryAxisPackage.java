/*
 * Declares EMF metadata for the category axis class, taking its inherited feature IDs from
 * ChartAxisPackage and appending one own reference, the data field.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartCategoryAxisPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ChartCategoryAxisPackage extends EPackage {
    String eNAME = "model";
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/chartcategoryaxis";
    String eNS_PREFIX = "chartcategoryaxis";

    ChartCategoryAxisPackage eINSTANCE = ChartCategoryAxisPackageImpl.init();

    int CHART_CATEGORY_AXIS_INSTANCE = 0;
    /**
     * Inherited IDs are copied from ChartAxisPackage so they stay aligned with the axis class:
     * TITLE 0, INVERT_POSITION 1, DISPLAY 2.
     */
    int CHART_CATEGORY_AXIS_INSTANCE__TITLE = ChartAxisPackage.CHART_AXIS_INSTANCE__TITLE;
    int CHART_CATEGORY_AXIS_INSTANCE__INVERT_POSITION = ChartAxisPackage.CHART_AXIS_INSTANCE__INVERT_POSITION;
    int CHART_CATEGORY_AXIS_INSTANCE__DISPLAY = ChartAxisPackage.CHART_AXIS_INSTANCE__DISPLAY;
    /**
     * Own features start at the parent count: 3 + 0 = 3 for DATA_FIELD, and the count below
     * becomes 3 + 1 = 4.
     */
    int CHART_CATEGORY_AXIS_INSTANCE__DATA_FIELD = ChartAxisPackage.CHART_AXIS_INSTANCE_FEATURE_COUNT + 0;
    int CHART_CATEGORY_AXIS_INSTANCE_FEATURE_COUNT = ChartAxisPackage.CHART_AXIS_INSTANCE_FEATURE_COUNT + 1;
    /**
     * Neither class declares operations, so this is 0 + 0 = 0.
     */
    int CHART_CATEGORY_AXIS_INSTANCE_OPERATION_COUNT = ChartAxisPackage.CHART_AXIS_INSTANCE_OPERATION_COUNT + 0;


    interface Literals {
        EClass CHART_CATEGORY_AXIS_INSTANCE = eINSTANCE.getChartCategoryAxisInstance();
        EReference CHART_CATEGORY_AXIS_INSTANCE__DATA_FIELD = eINSTANCE.getChartCategoryAxisInstance_DataField();
    }

    EClass getChartCategoryAxisInstance();

    EReference getChartCategoryAxisInstance_DataField();

    ChartCategoryAxisFactory getChartCategoryAxisFactory();

}
