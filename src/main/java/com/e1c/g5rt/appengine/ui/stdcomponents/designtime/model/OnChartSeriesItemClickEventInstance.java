package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>On Chart Series Item Click Event Instance</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventInstance#getDataItem <em>Data Item</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventInstance#getSeries <em>Series</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventPackage#getOnChartSeriesItemClickEventInstance()
 */
public interface OnChartSeriesItemClickEventInstance extends BaseObjectInstance, EG5TypedValue {
  /**
   * Returns the value of the '<em><b>Data Item</b></em>' reference.
   * @return the value of the '<em>Data Item</em>' reference.
   * @see #setDataItem(DataBinding)
   * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventPackage#getOnChartSeriesItemClickEventInstance_DataItem()
   */
  DataBinding<EObject> getDataItem();

  /**
   * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventInstance#getDataItem <em>Data Item</em>}' reference.
   * @param value the new value of the '<em>Data Item</em>' reference.
   * @see #getDataItem()
   */
  void setDataItem(DataBinding<EObject> value);

  /**
   * Returns the value of the '<em><b>Series</b></em>' reference.
   * @return the value of the '<em>Series</em>' reference.
   * @see #setSeries(DataBinding)
   * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventPackage#getOnChartSeriesItemClickEventInstance_Series()
   */
  DataBinding<EObject> getSeries();

  /**
   * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventInstance#getSeries <em>Series</em>}' reference.
   * @param value the new value of the '<em>Series</em>' reference.
   * @see #getSeries()
   */
  void setSeries(DataBinding<EObject> value);

} // OnChartSeriesItemClickEventInstance
