/*
 * Holds EMF metadata for the circle chart instance class: namespace identity, integer feature and
 * operation IDs, and accessors for the class and its inner-radius reference. The IDs follow the
 * feature order of the class returned by getCircleChartInstance. The Literals constants are read
 * from eINSTANCE, so they are available only once init() has produced it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CircleChartPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CircleChartPackage extends EPackage
{

	String eNAME = "model"; //$NON-NLS-1$

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/circlechart"; //$NON-NLS-1$

	String eNS_PREFIX = "circlechart"; //$NON-NLS-1$

	CircleChartPackage eINSTANCE = CircleChartPackageImpl.init();

	/**
	 * Class ID; this package declares a single class.
	 */
	int CIRCLE_CHART_INSTANCE = 0;

	/**
	 * IDs 0 to 25 are features the class takes from its supertypes, since CircleChartInstance
	 * itself declares none of them.
	 */
	int CIRCLE_CHART_INSTANCE__G5_TYPE = 0;

	int CIRCLE_CHART_INSTANCE__NAME = 1;

	int CIRCLE_CHART_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int CIRCLE_CHART_INSTANCE__VISIBLE = 3;

	int CIRCLE_CHART_INSTANCE__ENABLED = 4;

	int CIRCLE_CHART_INSTANCE__READ_ONLY = 5;

	int CIRCLE_CHART_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int CIRCLE_CHART_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int CIRCLE_CHART_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int CIRCLE_CHART_INSTANCE__HEIGHT = 9;

	int CIRCLE_CHART_INSTANCE__WIDTH = 10;

	int CIRCLE_CHART_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int CIRCLE_CHART_INSTANCE__MAX_HEIGHT = 12;

	int CIRCLE_CHART_INSTANCE__MAX_WIDTH = 13;

	int CIRCLE_CHART_INSTANCE__MIN_HEIGHT = 14;

	int CIRCLE_CHART_INSTANCE__MIN_WIDTH = 15;

	int CIRCLE_CHART_INSTANCE__VERTICAL_STRETCH = 16;

	int CIRCLE_CHART_INSTANCE__HORIZONTAL_STRETCH = 17;

	int CIRCLE_CHART_INSTANCE__ON_DROP = 18;

	int CIRCLE_CHART_INSTANCE__ON_HOVER = 19;

	int CIRCLE_CHART_INSTANCE__ON_HOVER_LOST = 20;

	int CIRCLE_CHART_INSTANCE__SOURCE = 21;

	int CIRCLE_CHART_INSTANCE__SERIES = 22;

	int CIRCLE_CHART_INSTANCE__LEGEND = 23;

	int CIRCLE_CHART_INSTANCE__ON_SERIES_ITEM_CLICK = 24;

	int CIRCLE_CHART_INSTANCE__ON_LEGEND_ITEM_CLICK = 25;

	/**
	 * The one feature CircleChartInstance declares itself, placed after all inherited ones.
	 */
	int CIRCLE_CHART_INSTANCE__INNER_RADIUS = 26;

	/**
	 * Last feature ID plus one: 26 + 1 = 27. A new feature would take ID 27 and raise this count
	 * to 28.
	 */
	int CIRCLE_CHART_INSTANCE_FEATURE_COUNT = 27;

	/**
	 * Operation IDs are numbered apart from feature IDs, so this 0 does not clash with G5_TYPE.
	 */
	int CIRCLE_CHART_INSTANCE___GET_NAME_TERM = 0;

	int CIRCLE_CHART_INSTANCE_OPERATION_COUNT = 1;

	EClass getCircleChartInstance();

	EReference getCircleChartInstance_InnerRadius();

	CircleChartFactory getCircleChartFactory();

	/**
	 * Constants resolved from eINSTANCE on first use, for code that needs the metadata without
	 * calling the getters.
	 */
	static interface Literals
	{

		EClass CIRCLE_CHART_INSTANCE = eINSTANCE.getCircleChartInstance();

		EReference CIRCLE_CHART_INSTANCE__INNER_RADIUS = eINSTANCE.getCircleChartInstance_InnerRadius();

	}

}
