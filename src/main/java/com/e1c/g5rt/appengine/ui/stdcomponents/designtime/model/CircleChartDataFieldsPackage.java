/*
 * Describes, as EMF package metadata, the data-fields class of a circle chart: its namespace
 * identity, integer feature IDs and accessors for the class and its marker reference. Callers
 * reach it through the shared eINSTANCE or the Literals constants, both of which come from the
 * implementation's init().
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CircleChartDataFieldsPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CircleChartDataFieldsPackage extends EPackage
{

	String eNAME = "model"; //$NON-NLS-1$

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/circlechartdatafields"; //$NON-NLS-1$

	String eNS_PREFIX = "circlechartdatafields"; //$NON-NLS-1$

	CircleChartDataFieldsPackage eINSTANCE = CircleChartDataFieldsPackageImpl.init();

	/**
	 * Class ID within this package, which declares this one class.
	 */
	int CIRCLE_CHART_DATA_FIELDS_INSTANCE = 0;

	int CIRCLE_CHART_DATA_FIELDS_INSTANCE__KEY = 0;

	int CIRCLE_CHART_DATA_FIELDS_INSTANCE__VALUE = 1;

	int CIRCLE_CHART_DATA_FIELDS_INSTANCE__COLOR = 2;

	/**
	 * Only MARKER has an accessor and a Literals entry here; KEY, VALUE and COLOR are reachable by
	 * ID alone.
	 */
	int CIRCLE_CHART_DATA_FIELDS_INSTANCE__MARKER = 3;

	/**
	 * One past the highest feature ID: 3 + 1 = 4.
	 */
	int CIRCLE_CHART_DATA_FIELDS_INSTANCE_FEATURE_COUNT = 4;

	int CIRCLE_CHART_DATA_FIELDS_INSTANCE_OPERATION_COUNT = 0;

	EClass getCircleChartDataFieldsInstance();

	EReference getCircleChartDataFieldsInstance_Marker();

	CircleChartDataFieldsFactory getCircleChartDataFieldsFactory();

	static interface Literals
	{

		EClass CIRCLE_CHART_DATA_FIELDS_INSTANCE = eINSTANCE.getCircleChartDataFieldsInstance();

		EReference CIRCLE_CHART_DATA_FIELDS_INSTANCE__MARKER = eINSTANCE.getCircleChartDataFieldsInstance_Marker();

	}

}
