package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Chart Data Field Instance</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link ChartDataFieldInstance#getValueField <em>Value Field</em>}</li>
 *   <li>{@link ChartDataFieldInstance#getDisplayedValue <em>Displayed Value</em>}</li>
 * </ul>
 */
public interface ChartDataFieldInstance extends BaseObjectInstance
{
  /**
   * Both features are string bindings. The supertype adds no features, so the package numbers
   * these 0 and 1.
   */
  DataBinding<String> getValueField();
  void setValueField(DataBinding<String> value);

  DataBinding<String> getDisplayedValue();
  void setDisplayedValue(DataBinding<String> value);

} //ChartDataFieldInstance
