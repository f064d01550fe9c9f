/*
 * Declares the Ecore package of the speedometer chart model: its name, namespace URI and prefix,
 * the singleton built by SpeedometerChartPackageImpl.init(), and the integer ids of its one class
 * and that class's features. The accessor methods and the Literals constants return the same
 * EClass and EReference objects, so callers can name a feature either by number or by object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.SpeedometerChartPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the SpeedometerChart model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 26.
 */
public interface SpeedometerChartPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/speedometerchart";

	String eNS_PREFIX = "speedometerchart";

	SpeedometerChartPackage eINSTANCE = SpeedometerChartPackageImpl.init();

	/**
	 * Classifier id of the only class in this package.
	 */
	int SPEEDOMETER_CHART_INSTANCE = 0;

	int SPEEDOMETER_CHART_INSTANCE__SERIES = 22;

	int SPEEDOMETER_CHART_INSTANCE__LEGEND = 23;

	int SPEEDOMETER_CHART_INSTANCE__ON_SERIES_ITEM_CLICK = 24;

	int SPEEDOMETER_CHART_INSTANCE__ON_LEGEND_ITEM_CLICK = 25;

	int SPEEDOMETER_CHART_INSTANCE__VALUE = 26;

	int SPEEDOMETER_CHART_INSTANCE__DISPLAYED_VALUE = 27;

	int SPEEDOMETER_CHART_INSTANCE__MINIMUM_VALUE = 28;

	/**
	 * The own features take ids 26, 27 and 28, so the count is 26 + 3 = 29.
	 */
	int SPEEDOMETER_CHART_INSTANCE_FEATURE_COUNT = 29;

	int SPEEDOMETER_CHART_INSTANCE_OPERATION_COUNT = 1;

	EClass getSpeedometerChartInstance();

	EReference getSpeedometerChartInstance_Value();

	EReference getSpeedometerChartInstance_DisplayedValue();

	EReference getSpeedometerChartInstance_MinimumValue();

	SpeedometerChartFactory getSpeedometerChartFactory();

	/**
	 * Each constant is read from eINSTANCE, so the first use of Literals runs the package
	 * initialization.
	 */
	interface Literals {

		EClass SPEEDOMETER_CHART_INSTANCE = eINSTANCE.getSpeedometerChartInstance();

		EReference SPEEDOMETER_CHART_INSTANCE__VALUE = eINSTANCE.getSpeedometerChartInstance_Value();

		EReference SPEEDOMETER_CHART_INSTANCE__DISPLAYED_VALUE = eINSTANCE.getSpeedometerChartInstance_DisplayedValue();

		EReference SPEEDOMETER_CHART_INSTANCE__MINIMUM_VALUE = eINSTANCE.getSpeedometerChartInstance_MinimumValue();

	}

}
