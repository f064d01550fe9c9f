/*
 * Line-series model object that inherits the XY-series features and adds Interpolation and Color,
 * each held as a data binding over an EObject.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface ChartLineSeriesInstance extends ChartXYSeriesInstance
{
  DataBinding<EObject> getInterpolation();
  void setInterpolation(DataBinding<EObject> value);

  DataBinding<EObject> getColor();
  void setColor(DataBinding<EObject> value);

} // ChartLineSeriesInstance
