/*
 * Ecore package interface for the XYChartDataFields model. It holds the namespace constants, the
 * classifier and feature ids, and getters for the EClass, its Marker reference and the factory.
 * eINSTANCE is built by XYChartDataFieldsPackageImpl.init, and Literals reads its meta objects
 * from that instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.XYChartDataFieldsPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the XYChartDataFields model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 3.
 */
public interface XYChartDataFieldsPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/xychartdatafields";

	String eNS_PREFIX = "xychartdatafields";

	XYChartDataFieldsPackage eINSTANCE = XYChartDataFieldsPackageImpl.init();

	int XY_CHART_DATA_FIELDS_INSTANCE = 0;

	int XY_CHART_DATA_FIELDS_INSTANCE__KEY = 0;

	int XY_CHART_DATA_FIELDS_INSTANCE__VALUE = 1;

	int XY_CHART_DATA_FIELDS_INSTANCE__COLOR = 2;

	int XY_CHART_DATA_FIELDS_INSTANCE__MARKER = 3;

	/**
	 * Four features in all: the three inherited ids 0 to 2 plus Marker at 3. A further own feature
	 * would take id 4 and raise this count to 5.
	 */
	int XY_CHART_DATA_FIELDS_INSTANCE_FEATURE_COUNT = 4;

	int XY_CHART_DATA_FIELDS_INSTANCE_OPERATION_COUNT = 0;

	EClass getXYChartDataFieldsInstance();

	EReference getXYChartDataFieldsInstance_Marker();

	XYChartDataFieldsFactory getXYChartDataFieldsFactory();

	interface Literals {

		EClass XY_CHART_DATA_FIELDS_INSTANCE = eINSTANCE.getXYChartDataFieldsInstance();

		EReference XY_CHART_DATA_FIELDS_INSTANCE__MARKER = eINSTANCE.getXYChartDataFieldsInstance_Marker();

	}

}
