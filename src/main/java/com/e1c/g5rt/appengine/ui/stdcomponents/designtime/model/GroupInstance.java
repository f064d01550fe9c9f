/*
 * Adds to ComponentInstance a single content property: an ArrayModel wrapped in a DataBinding,
 * read and replaced through one getter and setter pair.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

/**
 * Base of the group components: a component whose content is an array of components.
 */
public interface GroupInstance extends ComponentInstance {

	DataBinding<ArrayModel> getContent();

	void setContent(DataBinding<ArrayModel> value);
}
