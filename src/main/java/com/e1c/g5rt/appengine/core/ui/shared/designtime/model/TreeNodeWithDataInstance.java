/*
 * Design-time tree node that also takes the EG5TypedValue contract. Its data binds to any EObject,
 * and its child items bind to an ArrayModel, so nesting is expressed through that array binding
 * rather than a direct list of child nodes.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("javadoc")
public interface TreeNodeWithDataInstance
	extends BaseObjectInstance, EG5TypedValue
{
	DataBinding<EObject> getData();

	void setData(DataBinding<EObject> data);

	DataBinding<ArrayModel> getChildItems();

	void setChildItems(DataBinding<ArrayModel> childItems);

}
