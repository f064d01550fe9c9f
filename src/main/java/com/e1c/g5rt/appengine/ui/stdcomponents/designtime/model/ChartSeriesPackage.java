/*
 * Declares the Ecore package of the ChartSeries model: its namespace, the numeric ids of the class
 * and its features, their counts, and accessors for the class, its references and its factory.
 * Literals gives the same objects as constants.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartSeriesPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the ChartSeries model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 1.
 */
public interface ChartSeriesPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/chartseries";

	String eNS_PREFIX = "chartseries";

	ChartSeriesPackage eINSTANCE = ChartSeriesPackageImpl.init();

	int CHART_SERIES_INSTANCE = 0;

	/**
	 * Id 0 belongs to the inherited typed-value feature.
	 */
	int CHART_SERIES_INSTANCE__G5_TYPE = 0;

	int CHART_SERIES_INSTANCE__NAME = 1;

	int CHART_SERIES_INSTANCE__DISPLAY_IN_LEGEND = 2;

	int CHART_SERIES_INSTANCE__DATA_FIELDS = 3;

	/**
	 * Four features in all: the inherited one at id 0, plus name, legend display and data fields
	 * at 1 to 3.
	 */
	int CHART_SERIES_INSTANCE_FEATURE_COUNT = 4;

	/**
	 * The class declares no operations.
	 */
	int CHART_SERIES_INSTANCE_OPERATION_COUNT = 0;

	EClass getChartSeriesInstance();

	EReference getChartSeriesInstance_Name();

	EReference getChartSeriesInstance_DisplayInLegend();

	EReference getChartSeriesInstance_DataFields();

	ChartSeriesFactory getChartSeriesFactory();

	/**
	 * Each constant here is read from eINSTANCE, so the first use of Literals initializes the
	 * package.
	 */
	interface Literals {

		EClass CHART_SERIES_INSTANCE = eINSTANCE.getChartSeriesInstance();

		EReference CHART_SERIES_INSTANCE__NAME = eINSTANCE.getChartSeriesInstance_Name();

		EReference CHART_SERIES_INSTANCE__DISPLAY_IN_LEGEND = eINSTANCE.getChartSeriesInstance_DisplayInLegend();

		EReference CHART_SERIES_INSTANCE__DATA_FIELDS = eINSTANCE.getChartSeriesInstance_DataFields();

	}

}
