/*
 * Typed view of a menu item with four properties. The title is a plain EObject with no DataBinding
 * wrapper, while items, image and additional parameters are bindings.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface MenuItemInstance extends BaseObjectInstance {

	EObject getTitle();

	void setTitle(EObject value);

	DataBinding<ArrayModel> getItems();

	void setItems(DataBinding<ArrayModel> value);

	DataBinding<EObject> getImage();

	void setImage(DataBinding<EObject> value);

	DataBinding<EObject> getAdditionalParameters();

	void setAdditionalParameters(DataBinding<EObject> value);

}
