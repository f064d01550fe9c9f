/*
 * Provides the shared Gantt chart interval factory, built by GanttChartIntervalFactoryImpl.init().
 * It creates interval objects and returns their package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GanttChartIntervalFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface GanttChartIntervalFactory extends EFactory {

	GanttChartIntervalFactory eINSTANCE = GanttChartIntervalFactoryImpl.init();

	GanttChartIntervalInstance createGanttChartIntervalInstance();

	GanttChartIntervalPackage getGanttChartIntervalPackage();

}
