package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.OnChartLegendItemClickEventFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventPackage
 */
public interface OnChartLegendItemClickEventFactory extends EFactory {
  /**
   * The singleton instance of the factory.
   */
  OnChartLegendItemClickEventFactory eINSTANCE = OnChartLegendItemClickEventFactoryImpl.init();

  /**
   * Returns a new object of class '<em>On Chart Legend Item Click Event Instance</em>'.
   * @return a new object of class '<em>On Chart Legend Item Click Event Instance</em>'.
   */
  OnChartLegendItemClickEventInstance createOnChartLegendItemClickEventInstance();

  /**
   * Returns the package supported by this factory.
   * @return the package supported by this factory.
   */
  OnChartLegendItemClickEventPackage getOnChartLegendItemClickEventPackage();

} //OnChartLegendItemClickEventFactory
