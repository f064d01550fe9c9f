package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.OnChartAxisItemClickEventFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartAxisItemClickEventPackage
 */
public interface OnChartAxisItemClickEventFactory extends EFactory {
  /**
   * The singleton instance of the factory.
   */
  OnChartAxisItemClickEventFactory eINSTANCE = OnChartAxisItemClickEventFactoryImpl.init();

  /**
   * Returns a new object of class '<em>On Chart Axis Item Click Event Instance</em>'.
   * @return a new object of class '<em>On Chart Axis Item Click Event Instance</em>'.
   */
  OnChartAxisItemClickEventInstance createOnChartAxisItemClickEventInstance();

  /**
   * Returns the package supported by this factory.
   * @return the package supported by this factory.
   */
  OnChartAxisItemClickEventPackage getOnChartAxisItemClickEventPackage();

} //OnChartAxisItemClickEventFactory
