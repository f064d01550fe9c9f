package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>On Chart Axis Item Click Event Instance</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartAxisItemClickEventInstance#getAxis <em>Axis</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartAxisItemClickEventInstance#getDataItem <em>Data Item</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartAxisItemClickEventPackage#getOnChartAxisItemClickEventInstance()
 */
public interface OnChartAxisItemClickEventInstance extends BaseObjectInstance, EG5TypedValue {
  /**
   * Returns the value of the '<em><b>Axis</b></em>' reference.
   * @return the value of the '<em>Axis</em>' reference.
   * @see #setAxis(DataBinding)
   * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartAxisItemClickEventPackage#getOnChartAxisItemClickEventInstance_Axis()
   */
  DataBinding<EObject> getAxis();

  /**
   * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartAxisItemClickEventInstance#getAxis <em>Axis</em>}' reference.
   * @param value the new value of the '<em>Axis</em>' reference.
   * @see #getAxis()
   */
  void setAxis(DataBinding<EObject> value);

  /**
   * Returns the value of the '<em><b>Data Item</b></em>' reference.
   * @return the value of the '<em>Data Item</em>' reference.
   * @see #setDataItem(DataBinding)
   * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartAxisItemClickEventPackage#getOnChartAxisItemClickEventInstance_DataItem()
   */
  DataBinding<EObject> getDataItem();

  /**
   * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartAxisItemClickEventInstance#getDataItem <em>Data Item</em>}' reference.
   * @param value the new value of the '<em>Data Item</em>' reference.
   * @see #getDataItem()
   */
  void setDataItem(DataBinding<EObject> value);

} // OnChartAxisItemClickEventInstance
