package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.OnChartSeriesItemClickEventPackageImpl;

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
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventFactory
 */
public interface OnChartSeriesItemClickEventPackage extends EPackage {
  /**
   * The package name.
   */
  String eNAME = "model";

  /**
   * The package namespace URI.
   */
  String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/onchartseriesitemclickevent";

  /**
   * The package namespace name.
   */
  String eNS_PREFIX = "onchartseriesitemclickevent";

  /**
   * The singleton instance of the package.
   */
  OnChartSeriesItemClickEventPackage eINSTANCE = OnChartSeriesItemClickEventPackageImpl.init();

  /**
   * The meta object id for the '<em>On Chart Series Item Click Event Instance</em>' class.
   * @see #getOnChartSeriesItemClickEventInstance()
   */
  int ON_CHART_SERIES_ITEM_CLICK_EVENT_INSTANCE = 0;

  /**
   * The feature id for the '<em><b>G5 Type</b></em>' feature.
   */
  int ON_CHART_SERIES_ITEM_CLICK_EVENT_INSTANCE__G5_TYPE = 0;

  /**
   * The feature id for the '<em><b>Data Item</b></em>' reference.
   */
  int ON_CHART_SERIES_ITEM_CLICK_EVENT_INSTANCE__DATA_ITEM = 1;

  /**
   * The feature id for the '<em><b>Series</b></em>' reference.
   */
  int ON_CHART_SERIES_ITEM_CLICK_EVENT_INSTANCE__SERIES = 2;

  /**
   * The number of structural features of the '<em>On Chart Series Item Click Event Instance</em>' class.
   */
  int ON_CHART_SERIES_ITEM_CLICK_EVENT_INSTANCE_FEATURE_COUNT = 3;

  /**
   * The number of operations of the '<em>On Chart Series Item Click Event Instance</em>' class.
   */
  int ON_CHART_SERIES_ITEM_CLICK_EVENT_INSTANCE_OPERATION_COUNT = 0;


  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventInstance <em>On Chart Series Item Click Event Instance</em>}'.
   * @return the meta object for class '<em>On Chart Series Item Click Event Instance</em>'.
   * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventInstance
   */
  EClass getOnChartSeriesItemClickEventInstance();

  /**
   * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventInstance#getDataItem <em>Data Item</em>}'.
   * @return the meta object for the reference '<em>Data Item</em>'.
   * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventInstance#getDataItem()
   * @see #getOnChartSeriesItemClickEventInstance()
   */
  EReference getOnChartSeriesItemClickEventInstance_DataItem();

  /**
   * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventInstance#getSeries <em>Series</em>}'.
   * @return the meta object for the reference '<em>Series</em>'.
   * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventInstance#getSeries()
   * @see #getOnChartSeriesItemClickEventInstance()
   */
  EReference getOnChartSeriesItemClickEventInstance_Series();

  /**
   * Returns the factory that creates the instances of the model.
   * @return the factory that creates the instances of the model.
   */
  OnChartSeriesItemClickEventFactory getOnChartSeriesItemClickEventFactory();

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
     * The meta object literal for the '<em>On Chart Series Item Click Event Instance</em>' class.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventPackage#getOnChartSeriesItemClickEventInstance()
     */
    EClass ON_CHART_SERIES_ITEM_CLICK_EVENT_INSTANCE = eINSTANCE.getOnChartSeriesItemClickEventInstance();

    /**
     * The meta object literal for the '<em><b>Data Item</b></em>' reference feature.
     */
    EReference ON_CHART_SERIES_ITEM_CLICK_EVENT_INSTANCE__DATA_ITEM = eINSTANCE.getOnChartSeriesItemClickEventInstance_DataItem();

    /**
     * The meta object literal for the '<em><b>Series</b></em>' reference feature.
     */
    EReference ON_CHART_SERIES_ITEM_CLICK_EVENT_INSTANCE__SERIES = eINSTANCE.getOnChartSeriesItemClickEventInstance_Series();

  }

} //OnChartSeriesItemClickEventPackage
