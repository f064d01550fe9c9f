/*
 * Declares EMF metadata for the bubble series class, which has no own references, so its Literals
 * interface holds only the EClass.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartBubbleSeriesPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface ChartBubbleSeriesPackage extends EPackage {
    String eNAME = "model";
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/chartbubbleseries";
    String eNS_PREFIX = "chartbubbleseries";

    ChartBubbleSeriesPackage eINSTANCE = ChartBubbleSeriesPackageImpl.init();

    int CHART_BUBBLE_SERIES_INSTANCE = 0;
    /**
     * All five feature IDs, 0 to 4, name features this class does not declare itself; IDs 0 to 3
     * match the circle series package, and AXIS is added at 4.
     */
    int CHART_BUBBLE_SERIES_INSTANCE__G5_TYPE = 0;
    int CHART_BUBBLE_SERIES_INSTANCE__NAME = 1;
    int CHART_BUBBLE_SERIES_INSTANCE__DISPLAY_IN_LEGEND = 2;
    int CHART_BUBBLE_SERIES_INSTANCE__DATA_FIELDS = 3;
    int CHART_BUBBLE_SERIES_INSTANCE__AXIS = 4;
    /**
     * Written as the literal 5 rather than derived from a parent package constant, so it is kept
     * in step with the inherited features by hand.
     */
    int CHART_BUBBLE_SERIES_INSTANCE_FEATURE_COUNT = 5;
    int CHART_BUBBLE_SERIES_INSTANCE_OPERATION_COUNT = 0;


    interface Literals {
        EClass CHART_BUBBLE_SERIES_INSTANCE = eINSTANCE.getChartBubbleSeriesInstance();
    }

    EClass getChartBubbleSeriesInstance();

    ChartBubbleSeriesFactory getChartBubbleSeriesFactory();

}
