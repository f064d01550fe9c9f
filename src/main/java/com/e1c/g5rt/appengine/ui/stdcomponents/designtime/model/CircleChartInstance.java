/*
 * Circle chart model object that combines a serial chart with a typed G5 value and adds an inner
 * radius held as a data binding, not a fixed number.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

public interface CircleChartInstance extends SerialChartInstance, EG5TypedValue
{

	DataBinding<EObject> getInnerRadius();

	void setInnerRadius(DataBinding<EObject> value);

}
