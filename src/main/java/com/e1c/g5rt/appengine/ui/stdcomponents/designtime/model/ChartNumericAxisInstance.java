/*
 * Numeric-axis model object that extends the axis base with Integer, Minimum and Maximum settings,
 * each stored as a data binding over an EObject rather than a plain number.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface ChartNumericAxisInstance extends ChartAxisInstance
{
  DataBinding<EObject> getInteger();
  void setInteger(DataBinding<EObject> value);

  DataBinding<EObject> getMinimum();
  void setMinimum(DataBinding<EObject> value);

  DataBinding<EObject> getMaximum();
  void setMaximum(DataBinding<EObject> value);

} // ChartNumericAxisInstance
