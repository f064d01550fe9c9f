/*
 * Holds one property, a DataBinding of a UiComponentInstance, as an EG5TypedValue. It carries the
 * component the way CommandWithComponent does, without any of the command's other properties.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.ProjectCommandWithComponentValueImpl}.
 */
public interface ProjectCommandWithComponentValue extends EG5TypedValue {
	DataBinding<UiComponentInstance> getComponent();
	void setComponent(DataBinding<UiComponentInstance> newComponent);
}
