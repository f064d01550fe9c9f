/*
 * Column-series model object that inherits the XY-series features and adds Stacked, held as a data
 * binding over an EObject.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface ChartColumnSeriesInstance extends ChartXYSeriesInstance
{
  DataBinding<EObject> getStacked();
  void setStacked(DataBinding<EObject> value);

} //ChartColumnSeriesInstance
