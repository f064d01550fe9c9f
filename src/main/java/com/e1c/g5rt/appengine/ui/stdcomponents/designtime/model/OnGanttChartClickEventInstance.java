package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventInstance;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>On Gantt Chart Click Event Instance</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventInstance#getItem <em>Item</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventInstance#getInterval <em>Interval</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventPackage#getOnGanttChartClickEventInstance()
 */
public interface OnGanttChartClickEventInstance extends ComponentEventInstance, EG5TypedValue {
  /**
   * Returns the value of the '<em><b>Item</b></em>' reference.
   * @return the value of the '<em>Item</em>' reference.
   * @see #setItem(DataBinding)
   * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventPackage#getOnGanttChartClickEventInstance_Item()
   */
  DataBinding<EObject> getItem();

  /**
   * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventInstance#getItem <em>Item</em>}' reference.
   * @param value the new value of the '<em>Item</em>' reference.
   * @see #getItem()
   */
  void setItem(DataBinding<EObject> value);

  /**
   * Returns the value of the '<em><b>Interval</b></em>' reference.
   * @return the value of the '<em>Interval</em>' reference.
   * @see #setInterval(DataBinding)
   * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventPackage#getOnGanttChartClickEventInstance_Interval()
   */
  DataBinding<EObject> getInterval();

  /**
   * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventInstance#getInterval <em>Interval</em>}' reference.
   * @param value the new value of the '<em>Interval</em>' reference.
   * @see #getInterval()
   */
  void setInterval(DataBinding<EObject> value);

} // OnGanttChartClickEventInstance
