/*
 * Describes the GanttChartItem model to EMF: namespace strings, a singleton package built by
 * GanttChartItemPackageImpl.init(), and the EClass with its four references. Unlike
 * GanttChartIntervalPackage it declares no int feature ids, so callers reach features only through
 * the getters or the Literals constants.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GanttChartItemPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: meta objects of its classes, features and operations.
 * Filled by {@link GanttChartItemPackageImpl}.
 */
public interface GanttChartItemPackage extends EPackage {
	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchartitem";
	String eNS_PREFIX = "ganttchartitem";

	GanttChartItemPackage eINSTANCE = GanttChartItemPackageImpl.init();

	/**
	 * Literals is initialized on first access. Each of its fields reads eINSTANCE, which loads the
	 * outer interface and runs init() before any getter is called.
	 */
	interface Literals {
		EClass GANTT_CHART_ITEM_INSTANCE = eINSTANCE.getGanttChartItemInstance();
		EReference GANTT_CHART_ITEM_INSTANCE__NAME = eINSTANCE.getGanttChartItemInstance_Name();
		EReference GANTT_CHART_ITEM_INSTANCE__DATA = eINSTANCE.getGanttChartItemInstance_Data();
		EReference GANTT_CHART_ITEM_INSTANCE__INTERVALS = eINSTANCE.getGanttChartItemInstance_Intervals();
		EReference GANTT_CHART_ITEM_INSTANCE__CHILD_ITEMS = eINSTANCE.getGanttChartItemInstance_ChildItems();
	}

	EClass getGanttChartItemInstance();
	EReference getGanttChartItemInstance_Name();
	EReference getGanttChartItemInstance_Data();
	EReference getGanttChartItemInstance_Intervals();
	EReference getGanttChartItemInstance_ChildItems();
	GanttChartItemFactory getGanttChartItemFactory();
}
