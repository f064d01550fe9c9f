package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GanttChartFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: a create method for each non-abstract class.
 */
public interface GanttChartFactory extends EFactory {
	GanttChartFactory eINSTANCE = GanttChartFactoryImpl.init();

	GanttChartInstance createGanttChartInstance();

	GanttChartPackage getGanttChartPackage();
}
