/*
 * A schema item with one property of its own, data, an EObject wrapped in a DataBinding; every
 * other member comes from BaseObjectInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the GraphicalSchemaItem properties and events named in GraphicalSchemaItemConstants.
 */
public interface GraphicalSchemaItemInstance extends BaseObjectInstance {

	DataBinding<EObject> getData();

	void setData(DataBinding<EObject> value);

}
