/*
 * Typed view of the change event: it carries a type through EG5TypedValue plus the component-event
 * features, and holds the new and old values as EObject data bindings.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the OnChangeEvent properties and events named in OnChangeEventConstants.
 */
public interface OnChangeEventInstance extends ComponentEventInstance, EG5TypedValue {

	DataBinding<EObject> getNewValue();

	void setNewValue(DataBinding<EObject> value);

	DataBinding<EObject> getOldValue();

	void setOldValue(DataBinding<EObject> value);

}
