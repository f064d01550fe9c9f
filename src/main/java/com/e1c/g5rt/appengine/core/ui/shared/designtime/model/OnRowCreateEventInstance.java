/*
 * Row-create event object that combines component-event features with a type from EG5TypedValue.
 * It holds the row and the creating row type as EObject bindings, plus a boolean
 * StandardProcessing binding.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the OnRowCreateEvent properties and events named in OnRowCreateEventConstants.
 */
public interface OnRowCreateEventInstance extends ComponentEventInstance, EG5TypedValue {

	DataBinding<EObject> getRow();

	void setRow(DataBinding<EObject> value);

	DataBinding<EObject> getCreatingRowType();

	void setCreatingRowType(DataBinding<EObject> value);

	DataBinding<Boolean> getStandardProcessing();

	void setStandardProcessing(DataBinding<Boolean> value);

}
