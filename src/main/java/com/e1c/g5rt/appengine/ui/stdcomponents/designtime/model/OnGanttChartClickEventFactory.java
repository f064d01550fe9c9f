package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.OnGanttChartClickEventFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventPackage
 */
public interface OnGanttChartClickEventFactory extends EFactory {
  /**
   * The singleton instance of the factory.
   */
  OnGanttChartClickEventFactory eINSTANCE = OnGanttChartClickEventFactoryImpl.init();

  /**
   * Returns a new object of class '<em>On Gantt Chart Click Event Instance</em>'.
   * @return a new object of class '<em>On Gantt Chart Click Event Instance</em>'.
   */
  OnGanttChartClickEventInstance createOnGanttChartClickEventInstance();

  /**
   * Returns the package supported by this factory.
   * @return the package supported by this factory.
   */
  OnGanttChartClickEventPackage getOnGanttChartClickEventPackage();

} //OnGanttChartClickEventFactory
