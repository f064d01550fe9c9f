/*
 * A dialog button model object that is both a base object instance and a G5-typed value. Its
 * value, title and actionSeverity are each a DataBinding over EObject, set and read in pairs.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

public interface DialogButtonInstance extends BaseObjectInstance, EG5TypedValue {
	DataBinding<EObject> getValue();

	void setValue(DataBinding<EObject> value);

	DataBinding<EObject> getTitle();

	void setTitle(DataBinding<EObject> title);

	DataBinding<EObject> getActionSeverity();

	void setActionSeverity(DataBinding<EObject> actionSeverity);
}
