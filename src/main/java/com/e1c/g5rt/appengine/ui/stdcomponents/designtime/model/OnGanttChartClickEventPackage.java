package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.OnGanttChartClickEventPackageImpl;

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
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventFactory
 */
public interface OnGanttChartClickEventPackage extends EPackage {
  /**
   * The package name.
   */
  String eNAME = "model";

  /**
   * The package namespace URI.
   */
  String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/onganttchartclickevent";

  /**
   * The package namespace name.
   */
  String eNS_PREFIX = "onganttchartclickevent";

  /**
   * The singleton instance of the package.
   */
  OnGanttChartClickEventPackage eINSTANCE = OnGanttChartClickEventPackageImpl.init();

  /**
   * The meta object id for the '<em>On Gantt Chart Click Event Instance</em>' class.
   * @see #getOnGanttChartClickEventInstance()
   */
  int ON_GANTT_CHART_CLICK_EVENT_INSTANCE = 0;

  /**
   * The feature id for the '<em><b>G5 Type</b></em>' feature.
   */
  int ON_GANTT_CHART_CLICK_EVENT_INSTANCE__G5_TYPE = 0;

  /**
   * The feature id for the '<em><b>Item</b></em>' reference.
   */
  int ON_GANTT_CHART_CLICK_EVENT_INSTANCE__ITEM = 1;

  /**
   * The feature id for the '<em><b>Interval</b></em>' reference.
   */
  int ON_GANTT_CHART_CLICK_EVENT_INSTANCE__INTERVAL = 2;

  /**
   * The number of structural features of the '<em>On Gantt Chart Click Event Instance</em>' class.
   */
  int ON_GANTT_CHART_CLICK_EVENT_INSTANCE_FEATURE_COUNT = 3;

  /**
   * The number of operations of the '<em>On Gantt Chart Click Event Instance</em>' class.
   */
  int ON_GANTT_CHART_CLICK_EVENT_INSTANCE_OPERATION_COUNT = 0;


  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventInstance <em>On Gantt Chart Click Event Instance</em>}'.
   * @return the meta object for class '<em>On Gantt Chart Click Event Instance</em>'.
   * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventInstance
   */
  EClass getOnGanttChartClickEventInstance();

  /**
   * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventInstance#getItem <em>Item</em>}'.
   * @return the meta object for the reference '<em>Item</em>'.
   * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventInstance#getItem()
   * @see #getOnGanttChartClickEventInstance()
   */
  EReference getOnGanttChartClickEventInstance_Item();

  /**
   * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventInstance#getInterval <em>Interval</em>}'.
   * @return the meta object for the reference '<em>Interval</em>'.
   * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventInstance#getInterval()
   * @see #getOnGanttChartClickEventInstance()
   */
  EReference getOnGanttChartClickEventInstance_Interval();

  /**
   * Returns the factory that creates the instances of the model.
   * @return the factory that creates the instances of the model.
   */
  OnGanttChartClickEventFactory getOnGanttChartClickEventFactory();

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
     * The meta object literal for the '<em>On Gantt Chart Click Event Instance</em>' class.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventPackage#getOnGanttChartClickEventInstance()
     */
    EClass ON_GANTT_CHART_CLICK_EVENT_INSTANCE = eINSTANCE.getOnGanttChartClickEventInstance();

    /**
     * The meta object literal for the '<em><b>Item</b></em>' reference feature.
     */
    EReference ON_GANTT_CHART_CLICK_EVENT_INSTANCE__ITEM = eINSTANCE.getOnGanttChartClickEventInstance_Item();

    /**
     * The meta object literal for the '<em><b>Interval</b></em>' reference feature.
     */
    EReference ON_GANTT_CHART_CLICK_EVENT_INSTANCE__INTERVAL = eINSTANCE.getOnGanttChartClickEventInstance_Interval();

  }

} //OnGanttChartClickEventPackage
