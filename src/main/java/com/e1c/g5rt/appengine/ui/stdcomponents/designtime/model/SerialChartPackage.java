/*
 * Describes the serial chart class in Ecore terms: namespace constants, integer feature ids,
 * Literals, and accessors for the class and its four own references. The ids suit EMF's reflective
 * eGet and eSet by feature id, while Literals and the accessors return the EReference objects
 * themselves.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.SerialChartPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the SerialChartInstance model. Its own feature IDs follow those of ChartInstance.
 */
public interface SerialChartPackage extends EPackage {
	String eNAME = "model"; //$NON-NLS-1$
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/serialchart"; //$NON-NLS-1$
	String eNS_PREFIX = "serialchart"; //$NON-NLS-1$

	SerialChartPackage eINSTANCE = SerialChartPackageImpl.init();

	int SERIAL_CHART_INSTANCE = 0;
	/**
	 * Own features take ids 22 to 25, placed after the ChartInstance feature ids, which end at 21.
	 */
	int SERIAL_CHART_INSTANCE__SERIES = 22;
	int SERIAL_CHART_INSTANCE__LEGEND = 23;
	int SERIAL_CHART_INSTANCE__ON_SERIES_ITEM_CLICK = 24;
	int SERIAL_CHART_INSTANCE__ON_LEGEND_ITEM_CLICK = 25;
	/**
	 * Inherited plus own features, 22 + 4 = 26. A new feature would take id 26, and this count
	 * would then become 27.
	 */
	int SERIAL_CHART_INSTANCE_FEATURE_COUNT = 26;

	interface Literals {
		EClass SERIAL_CHART_INSTANCE = eINSTANCE.getSerialChartInstance();
		EReference SERIAL_CHART_INSTANCE__SERIES = eINSTANCE.getSerialChartInstance_Series();
		EReference SERIAL_CHART_INSTANCE__LEGEND = eINSTANCE.getSerialChartInstance_Legend();
		EReference SERIAL_CHART_INSTANCE__ON_SERIES_ITEM_CLICK = eINSTANCE.getSerialChartInstance_OnSeriesItemClick();
		EReference SERIAL_CHART_INSTANCE__ON_LEGEND_ITEM_CLICK = eINSTANCE.getSerialChartInstance_OnLegendItemClick();
	}

	EClass getSerialChartInstance();

	EReference getSerialChartInstance_Series();
	EReference getSerialChartInstance_Legend();
	EReference getSerialChartInstance_OnSeriesItemClick();
	EReference getSerialChartInstance_OnLegendItemClick();

	SerialChartFactory getSerialChartFactory();
}
