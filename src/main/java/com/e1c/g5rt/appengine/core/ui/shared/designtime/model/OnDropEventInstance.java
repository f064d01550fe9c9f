/*
 * Drop event object built on BaseObjectInstance rather than the component-event type; it holds the
 * dropped value as an EObject binding and a boolean StandardProcessing binding.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the OnDropEvent properties and events named in OnDropEventConstants.
 */
public interface OnDropEventInstance extends BaseObjectInstance {

	DataBinding<EObject> getValue();

	void setValue(DataBinding<EObject> value);

	DataBinding<Boolean> getStandardProcessing();

	void setStandardProcessing(DataBinding<Boolean> value);

}
