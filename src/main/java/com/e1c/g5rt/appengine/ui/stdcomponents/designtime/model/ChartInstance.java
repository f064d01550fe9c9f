package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Chart Instance</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link ChartInstance#getSource <em>Source</em>}</li>
 * </ul>
 */
public interface ChartInstance extends ComponentInstance, EG5TypedValue
{
  /**
   * The only feature this type adds. It binds the chart to an array data source instance, and all
   * other features are inherited.
   */
  DataBinding<ArrayDataSourceInstance> getSource();
  void setSource(DataBinding<ArrayDataSourceInstance> value);

} // ChartInstance
