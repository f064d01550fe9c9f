/*
 * Declares EMF metadata for the circle series class; having no own references, its Literals
 * interface exposes only the EClass.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartCircleSeriesPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface ChartCircleSeriesPackage extends EPackage {
    String eNAME = "model";
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/chartcircleseries";
    String eNS_PREFIX = "chartcircleseries";

    ChartCircleSeriesPackage eINSTANCE = ChartCircleSeriesPackageImpl.init();

    int CHART_CIRCLE_SERIES_INSTANCE = 0;
    /**
     * Four feature IDs, 0 to 3, for features this class does not declare itself; the bubble series
     * package uses the same numbers and adds AXIS at 4.
     */
    int CHART_CIRCLE_SERIES_INSTANCE__G5_TYPE = 0;
    int CHART_CIRCLE_SERIES_INSTANCE__NAME = 1;
    int CHART_CIRCLE_SERIES_INSTANCE__DISPLAY_IN_LEGEND = 2;
    int CHART_CIRCLE_SERIES_INSTANCE__DATA_FIELDS = 3;
    /**
     * One past DATA_FIELDS: 3 + 1 = 4, written as a literal rather than derived from a parent
     * package constant.
     */
    int CHART_CIRCLE_SERIES_INSTANCE_FEATURE_COUNT = 4;
    int CHART_CIRCLE_SERIES_INSTANCE_OPERATION_COUNT = 0;


    interface Literals {
        EClass CHART_CIRCLE_SERIES_INSTANCE = eINSTANCE.getChartCircleSeriesInstance();
    }

    EClass getChartCircleSeriesInstance();

    ChartCircleSeriesFactory getChartCircleSeriesFactory();

}
