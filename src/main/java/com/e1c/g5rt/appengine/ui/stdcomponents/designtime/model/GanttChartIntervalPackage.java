/*
 * Describes the GanttChartInterval model to EMF: namespace strings, a singleton package, integer
 * ids for the class and its features, and accessors for the EClass and its six references. The int
 * ids are compile-time constants, so code that reads them gets inlined values and does not load
 * the package. Reading eINSTANCE or any Literals field does load it, through
 * GanttChartIntervalPackageImpl.init().
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GanttChartIntervalPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the GanttChartInterval model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 1.
 */
public interface GanttChartIntervalPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchartinterval";

	String eNS_PREFIX = "ganttchartinterval";

	/**
	 * Built once, when the interface is initialized. Every Literals field reads it, so the first
	 * use of Literals also runs init().
	 */
	GanttChartIntervalPackage eINSTANCE = GanttChartIntervalPackageImpl.init();

	int GANTT_CHART_INTERVAL_INSTANCE = 0;

	/**
	 * Ids run contiguously from 0 to 6, with G5_TYPE first and no getter for it in this package.
	 * ID through DEPENDENCIES follow the order of the getters below.
	 */
	int GANTT_CHART_INTERVAL_INSTANCE__G5_TYPE = 0;

	int GANTT_CHART_INTERVAL_INSTANCE__ID = 1;

	int GANTT_CHART_INTERVAL_INSTANCE__NAME = 2;

	int GANTT_CHART_INTERVAL_INSTANCE__COLOR = 3;

	int GANTT_CHART_INTERVAL_INSTANCE__DATA = 4;

	int GANTT_CHART_INTERVAL_INSTANCE__RANGE = 5;

	int GANTT_CHART_INTERVAL_INSTANCE__DEPENDENCIES = 6;

	/**
	 * One past the highest id: DEPENDENCIES 6 + 1 = 7. Adding or removing a feature changes this
	 * count.
	 */
	int GANTT_CHART_INTERVAL_INSTANCE_FEATURE_COUNT = 7;

	int GANTT_CHART_INTERVAL_INSTANCE_OPERATION_COUNT = 0;

	EClass getGanttChartIntervalInstance();

	EReference getGanttChartIntervalInstance_Id();

	EReference getGanttChartIntervalInstance_Name();

	EReference getGanttChartIntervalInstance_Color();

	EReference getGanttChartIntervalInstance_Data();

	EReference getGanttChartIntervalInstance_Range();

	EReference getGanttChartIntervalInstance_Dependencies();

	GanttChartIntervalFactory getGanttChartIntervalFactory();

	interface Literals {

		EClass GANTT_CHART_INTERVAL_INSTANCE = eINSTANCE.getGanttChartIntervalInstance();

		EReference GANTT_CHART_INTERVAL_INSTANCE__ID = eINSTANCE.getGanttChartIntervalInstance_Id();

		EReference GANTT_CHART_INTERVAL_INSTANCE__NAME = eINSTANCE.getGanttChartIntervalInstance_Name();

		EReference GANTT_CHART_INTERVAL_INSTANCE__COLOR = eINSTANCE.getGanttChartIntervalInstance_Color();

		EReference GANTT_CHART_INTERVAL_INSTANCE__DATA = eINSTANCE.getGanttChartIntervalInstance_Data();

		EReference GANTT_CHART_INTERVAL_INSTANCE__RANGE = eINSTANCE.getGanttChartIntervalInstance_Range();

		EReference GANTT_CHART_INTERVAL_INSTANCE__DEPENDENCIES = eINSTANCE.getGanttChartIntervalInstance_Dependencies();

	}

}
