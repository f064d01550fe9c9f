package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.OnChartSeriesItemClickEventFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventPackage
 */
public interface OnChartSeriesItemClickEventFactory extends EFactory {
  /**
   * The singleton instance of the factory.
   */
  OnChartSeriesItemClickEventFactory eINSTANCE = OnChartSeriesItemClickEventFactoryImpl.init();

  /**
   * Returns a new object of class '<em>On Chart Series Item Click Event Instance</em>'.
   * @return a new object of class '<em>On Chart Series Item Click Event Instance</em>'.
   */
  OnChartSeriesItemClickEventInstance createOnChartSeriesItemClickEventInstance();

  /**
   * Returns the package supported by this factory.
   * @return the package supported by this factory.
   */
  OnChartSeriesItemClickEventPackage getOnChartSeriesItemClickEventPackage();

} //OnChartSeriesItemClickEventFactory
