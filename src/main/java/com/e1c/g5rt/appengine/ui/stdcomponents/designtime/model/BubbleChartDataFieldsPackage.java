/*
 * Describes the bubble chart data fields package: naming constants, five feature ids for its one
 * class, no operations, and one accessor for the Radius reference. eINSTANCE comes from
 * BubbleChartDataFieldsPackageImpl.init() and feeds the Literals constants.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.BubbleChartDataFieldsPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface BubbleChartDataFieldsPackage extends EPackage {
	
	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/bubblechartdatafields";

	String eNS_PREFIX = "bubblechartdatafields";

	BubbleChartDataFieldsPackage eINSTANCE = BubbleChartDataFieldsPackageImpl.init();

	int BUBBLE_CHART_DATA_FIELDS_INSTANCE = 0;

	/**
	 * Ids 0 to 3 have no accessor in this package; Radius at 4 is the only feature with its own
	 * accessor here.
	 */
	int BUBBLE_CHART_DATA_FIELDS_INSTANCE__KEY = 0;

	int BUBBLE_CHART_DATA_FIELDS_INSTANCE__VALUE = 1;

	int BUBBLE_CHART_DATA_FIELDS_INSTANCE__COLOR = 2;

	int BUBBLE_CHART_DATA_FIELDS_INSTANCE__MARKER = 3;

	int BUBBLE_CHART_DATA_FIELDS_INSTANCE__RADIUS = 4;

	/**
	 * One past the Radius id of 4.
	 */
	int BUBBLE_CHART_DATA_FIELDS_INSTANCE_FEATURE_COUNT = 5;

	int BUBBLE_CHART_DATA_FIELDS_INSTANCE_OPERATION_COUNT = 0;

	EClass getBubbleChartDataFieldsInstance();

	EReference getBubbleChartDataFieldsInstance_Radius();

	BubbleChartDataFieldsFactory getBubbleChartDataFieldsFactory();

	public interface Literals {

		EClass BUBBLE_CHART_DATA_FIELDS_INSTANCE = eINSTANCE.getBubbleChartDataFieldsInstance();

		EReference BUBBLE_CHART_DATA_FIELDS_INSTANCE__RADIUS = eINSTANCE.getBubbleChartDataFieldsInstance_Radius();

	}

}
