/*
 * A component model object with three bound properties: use separator and current group, both
 * DataBinding over EObject, and content, held as a DataBinding over an ArrayModel. Each property
 * has a getter and a setter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface SeparatingGroupInstance extends ComponentInstance {
	DataBinding<EObject> getUseSeparator();

	void setUseSeparator(DataBinding<EObject> value);

	DataBinding<EObject> getCurrentGroup();

	void setCurrentGroup(DataBinding<EObject> value);

	DataBinding<ArrayModel> getContent();

	void setContent(DataBinding<ArrayModel> value);
}
