/*
 * Ecore meta data for the speedometer chart series class, which declares no features of its own.
 * It lists inherited feature ids 0 to 3, a feature count of 4 and zero operations, and it exposes
 * only the EClass and the factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.SpeedometerChartSeriesPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * Ecore package of the SpeedometerChartSeries model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 4.
 */
public interface SpeedometerChartSeriesPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/speedometerchartseries";

	String eNS_PREFIX = "speedometerchartseries";

	SpeedometerChartSeriesPackage eINSTANCE = SpeedometerChartSeriesPackageImpl.init();

	int SPEEDOMETER_CHART_SERIES_INSTANCE = 0;

	int SPEEDOMETER_CHART_SERIES_INSTANCE__G5_TYPE = 0;

	int SPEEDOMETER_CHART_SERIES_INSTANCE__NAME = 1;

	int SPEEDOMETER_CHART_SERIES_INSTANCE__DISPLAY_IN_LEGEND = 2;

	int SPEEDOMETER_CHART_SERIES_INSTANCE__DATA_FIELDS = 3;

	/**
	 * Nothing follows the four inherited ids, so the count stays at 4; a first own feature would
	 * take id 4 and raise the count to 5.
	 */
	int SPEEDOMETER_CHART_SERIES_INSTANCE_FEATURE_COUNT = 4;

	int SPEEDOMETER_CHART_SERIES_INSTANCE_OPERATION_COUNT = 0;

	EClass getSpeedometerChartSeriesInstance();

	SpeedometerChartSeriesFactory getSpeedometerChartSeriesFactory();

	/**
	 * Holds only the class literal, because the class has no references of its own to list.
	 */
	interface Literals {

		EClass SPEEDOMETER_CHART_SERIES_INSTANCE = eINSTANCE.getSpeedometerChartSeriesInstance();

	}

}
