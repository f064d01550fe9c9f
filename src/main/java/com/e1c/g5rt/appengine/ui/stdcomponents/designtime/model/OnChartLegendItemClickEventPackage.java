package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.OnChartLegendItemClickEventPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventFactory
 */
public interface OnChartLegendItemClickEventPackage extends EPackage {
  /**
   * The package name.
   */
  String eNAME = "model";

  /**
   * The package namespace URI.
   */
  String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/onchartlegenditemclickevent";

  /**
   * The package namespace name.
   */
  String eNS_PREFIX = "onchartlegenditemclickevent";

  /**
   * The singleton instance of the package.
   */
  OnChartLegendItemClickEventPackage eINSTANCE = OnChartLegendItemClickEventPackageImpl.init();

  /**
   * The meta object id for the '<em>On Chart Legend Item Click Event Instance</em>' class.
   * @see #getOnChartLegendItemClickEventInstance()
   */
  int ON_CHART_LEGEND_ITEM_CLICK_EVENT_INSTANCE = 0;

  /**
   * The feature id for the '<em><b>G5 Type</b></em>' feature.
   */
  int ON_CHART_LEGEND_ITEM_CLICK_EVENT_INSTANCE__G5_TYPE = 0;

  /**
   * The feature id for the '<em><b>Legend Item</b></em>' reference.
   */
  int ON_CHART_LEGEND_ITEM_CLICK_EVENT_INSTANCE__LEGEND_ITEM = 1;

  /**
   * The number of structural features of the '<em>On Chart Legend Item Click Event Instance</em>' class.
   */
  int ON_CHART_LEGEND_ITEM_CLICK_EVENT_INSTANCE_FEATURE_COUNT = 2;

  /**
   * The number of operations of the '<em>On Chart Legend Item Click Event Instance</em>' class.
   */
  int ON_CHART_LEGEND_ITEM_CLICK_EVENT_INSTANCE_OPERATION_COUNT = 0;


  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventInstance <em>On Chart Legend Item Click Event Instance</em>}'.
   * @return the meta object for class '<em>On Chart Legend Item Click Event Instance</em>'.
   * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventInstance
   */
  EClass getOnChartLegendItemClickEventInstance();

  /**
   * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventInstance#getLegendItem <em>Legend Item</em>}'.
   * @return the meta object for the reference '<em>Legend Item</em>'.
   * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventInstance#getLegendItem()
   * @see #getOnChartLegendItemClickEventInstance()
   */
  EReference getOnChartLegendItemClickEventInstance_LegendItem();

  /**
   * Returns the factory that creates the instances of the model.
   * @return the factory that creates the instances of the model.
   */
  OnChartLegendItemClickEventFactory getOnChartLegendItemClickEventFactory();

  /**
   * Defines literals for the meta objects that represent
   * <ul>
   *   <li>each class,</li>
   *   <li>each feature of each class,</li>
   *   <li>each enum,</li>
   *   <li>and each data type</li>
   * </ul>
   */
  interface Literals {
    /**
     * The meta object literal for the '<em>On Chart Legend Item Click Event Instance</em>' class.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventPackage#getOnChartLegendItemClickEventInstance()
     */
    EClass ON_CHART_LEGEND_ITEM_CLICK_EVENT_INSTANCE = eINSTANCE.getOnChartLegendItemClickEventInstance();

    /**
     * The meta object literal for the '<em><b>Legend Item</b></em>' reference feature.
     */
    EReference ON_CHART_LEGEND_ITEM_CLICK_EVENT_INSTANCE__LEGEND_ITEM = eINSTANCE.getOnChartLegendItemClickEventInstance_LegendItem();

  }

} //OnChartLegendItemClickEventPackage
