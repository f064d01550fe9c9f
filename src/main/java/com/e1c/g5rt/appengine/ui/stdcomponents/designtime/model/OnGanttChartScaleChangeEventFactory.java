package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.OnGanttChartScaleChangeEventFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartScaleChangeEventPackage
 */
public interface OnGanttChartScaleChangeEventFactory extends EFactory {
  /**
   * The singleton instance of the factory.
   */
  OnGanttChartScaleChangeEventFactory eINSTANCE = OnGanttChartScaleChangeEventFactoryImpl.init();

  /**
   * Returns a new object of class '<em>On Gantt Chart Scale Change Event Instance</em>'.
   * @return a new object of class '<em>On Gantt Chart Scale Change Event Instance</em>'.
   */
  OnGanttChartScaleChangeEventInstance createOnGanttChartScaleChangeEventInstance();

  /**
   * Returns the package supported by this factory.
   * @return the package supported by this factory.
   */
  OnGanttChartScaleChangeEventPackage getOnGanttChartScaleChangeEventPackage();

} //OnGanttChartScaleChangeEventFactory
