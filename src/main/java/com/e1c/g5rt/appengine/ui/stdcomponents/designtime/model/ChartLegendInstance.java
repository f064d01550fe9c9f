package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Chart Legend Instance</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link ChartLegendInstance#getLocation <em>Location</em>}</li>
 *   <li>{@link ChartLegendInstance#getOpacity <em>Opacity</em>}</li>
 * </ul>
 */
public interface ChartLegendInstance extends BaseObjectInstance
{
  /**
   * Location and opacity are EObject-typed bindings. The package numbers them 0 and 1, since the
   * supertype adds no features.
   */
  DataBinding<EObject> getLocation();
  void setLocation(DataBinding<EObject> value);

  DataBinding<EObject> getOpacity();
  void setOpacity(DataBinding<EObject> value);

} //ChartLegendInstance
