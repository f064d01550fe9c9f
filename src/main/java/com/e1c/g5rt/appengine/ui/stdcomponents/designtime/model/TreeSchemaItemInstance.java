/*
 * A tree schema item as a BaseObjectInstance with two bound properties: data, wrapping an EObject,
 * and childItems, wrapping an ArrayModel, each read and replaced through its getter and setter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface TreeSchemaItemInstance extends BaseObjectInstance {

    DataBinding<EObject> getData();

    void setData(DataBinding<EObject> value);

    DataBinding<ArrayModel> getChildItems();

    void setChildItems(DataBinding<ArrayModel> value);

}
