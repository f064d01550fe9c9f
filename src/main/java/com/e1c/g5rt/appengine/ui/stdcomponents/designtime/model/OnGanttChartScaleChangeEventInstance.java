package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventInstance;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>On Gantt Chart Scale Change Event Instance</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartScaleChangeEventInstance#getNewScale <em>New Scale</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartScaleChangeEventInstance#getOldScale <em>Old Scale</em>}</li>
 * </ul>
 */
public interface OnGanttChartScaleChangeEventInstance extends ComponentEventInstance {
  /**
   * Returns the value of the '<em><b>New Scale</b></em>' reference.
   * @return the value of the '<em>New Scale</em>' reference.
   * @see #setNewScale(DataBinding)
   */
  DataBinding<EObject> getNewScale();

  /**
   * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartScaleChangeEventInstance#getNewScale <em>New Scale</em>}' reference.
   * @param value the new value of the '<em>New Scale</em>' reference.
   * @see #getNewScale()
   */
  void setNewScale(DataBinding<EObject> value);

  /**
   * Returns the value of the '<em><b>Old Scale</b></em>' reference.
   * @return the value of the '<em>Old Scale</em>' reference.
   * @see #setOldScale(DataBinding)
   */
  DataBinding<EObject> getOldScale();

  /**
   * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartScaleChangeEventInstance#getOldScale <em>Old Scale</em>}' reference.
   * @param value the new value of the '<em>Old Scale</em>' reference.
   * @see #getOldScale()
   */
  void setOldScale(DataBinding<EObject> value);

} // OnGanttChartScaleChangeEventInstance
