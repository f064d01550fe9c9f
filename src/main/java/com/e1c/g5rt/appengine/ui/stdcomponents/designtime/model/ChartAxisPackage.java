/*
 * Declares EMF metadata for the chart axis class: namespace identity, a package singleton, IDs for
 * three features and no operations, and accessors for the class and its three references.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartAxisPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ChartAxisPackage extends EPackage {
    String eNAME = "model";
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/chartaxis";
    String eNS_PREFIX = "chartaxis";

    ChartAxisPackage eINSTANCE = ChartAxisPackageImpl.init();

    /**
     * Axis feature IDs start at 0 with TITLE; ChartCategoryAxisPackage copies these numbers, so
     * reordering them shifts its IDs too.
     */
    int CHART_AXIS_INSTANCE = 0;
    int CHART_AXIS_INSTANCE__TITLE = 0;
    int CHART_AXIS_INSTANCE__INVERT_POSITION = 1;
    int CHART_AXIS_INSTANCE__DISPLAY = 2;
    /**
     * Three features, IDs 0 to 2; ChartCategoryAxisPackage reads this count to place its first own
     * feature.
     */
    int CHART_AXIS_INSTANCE_FEATURE_COUNT = 3;
    int CHART_AXIS_INSTANCE_OPERATION_COUNT = 0;


    interface Literals {
        EClass CHART_AXIS_INSTANCE = eINSTANCE.getChartAxisInstance();
        EReference CHART_AXIS_INSTANCE__TITLE = eINSTANCE.getChartAxisInstance_Title();
        EReference CHART_AXIS_INSTANCE__INVERT_POSITION = eINSTANCE.getChartAxisInstance_InvertPosition();
        EReference CHART_AXIS_INSTANCE__DISPLAY = eINSTANCE.getChartAxisInstance_Display();
    }

    EClass getChartAxisInstance();

    EReference getChartAxisInstance_Title();
    EReference getChartAxisInstance_InvertPosition();
    EReference getChartAxisInstance_Display();

    ChartAxisFactory getChartAxisFactory();

}
