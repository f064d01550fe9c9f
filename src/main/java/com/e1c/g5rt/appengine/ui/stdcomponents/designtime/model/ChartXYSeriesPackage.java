/*
 * Declares the Ecore package of the ChartXYSeries model, with the ids of its class and features,
 * their counts, and accessors for the class, the axis reference and the factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartXYSeriesPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the ChartXYSeries model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 4.
 */
public interface ChartXYSeriesPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/chartxyseries";

	String eNS_PREFIX = "chartxyseries";

	ChartXYSeriesPackage eINSTANCE = ChartXYSeriesPackageImpl.init();

	int CHART_XY_SERIES_INSTANCE = 0;

	/**
	 * Ids 0 to 3 match those in ChartSeriesPackage, so each of these ids names the same feature in
	 * both classes.
	 */
	int CHART_XY_SERIES_INSTANCE__G5_TYPE = 0;

	int CHART_XY_SERIES_INSTANCE__NAME = 1;

	int CHART_XY_SERIES_INSTANCE__DISPLAY_IN_LEGEND = 2;

	int CHART_XY_SERIES_INSTANCE__DATA_FIELDS = 3;

	int CHART_XY_SERIES_INSTANCE__AXIS = 4;

	/**
	 * Five features: the four of ChartSeries plus the axis at id 4.
	 */
	int CHART_XY_SERIES_INSTANCE_FEATURE_COUNT = 5;

	int CHART_XY_SERIES_INSTANCE_OPERATION_COUNT = 0;

	EClass getChartXYSeriesInstance();

	EReference getChartXYSeriesInstance_Axis();

	ChartXYSeriesFactory getChartXYSeriesFactory();

	/**
	 * Only the class and the new axis reference appear here; the repeated features have no literal
	 * in this package.
	 */
	interface Literals {

		EClass CHART_XY_SERIES_INSTANCE = eINSTANCE.getChartXYSeriesInstance();

		EReference CHART_XY_SERIES_INSTANCE__AXIS = eINSTANCE.getChartXYSeriesInstance_Axis();

	}

}
