/*
 * Model of a popup container component. On top of the custom component model and the typed value,
 * it adds only a bound flag for closing on a click outside.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

public interface PopupComponentInstance extends CustomComponentInstance, EG5TypedValue {
	DataBinding<EObject> getCloseOnClickOutside();

	void setCloseOnClickOutside(DataBinding<EObject> value);
}
