package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>On Chart Legend Item Click Event Instance</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventInstance#getLegendItem <em>Legend Item</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventPackage#getOnChartLegendItemClickEventInstance()
 */
public interface OnChartLegendItemClickEventInstance extends BaseObjectInstance, EG5TypedValue {
  /**
   * Returns the value of the '<em><b>Legend Item</b></em>' reference.
   * @return the value of the '<em>Legend Item</em>' reference.
   * @see #setLegendItem(DataBinding)
   * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventPackage#getOnChartLegendItemClickEventInstance_LegendItem()
   */
  DataBinding<EObject> getLegendItem();

  /**
   * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventInstance#getLegendItem <em>Legend Item</em>}' reference.
   * @param value the new value of the '<em>Legend Item</em>' reference.
   * @see #getLegendItem()
   */
  void setLegendItem(DataBinding<EObject> value);

} // OnChartLegendItemClickEventInstance
