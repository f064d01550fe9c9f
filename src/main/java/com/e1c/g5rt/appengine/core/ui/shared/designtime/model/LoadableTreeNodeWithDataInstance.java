/*
 * Model object for a tree node that is also an EG5TypedValue. Its payload and its child items are
 * each held as a DataBinding of a general EObject, so this interface fixes no type for either.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

public interface LoadableTreeNodeWithDataInstance extends BaseObjectInstance, EG5TypedValue {

    DataBinding<EObject> getData();

    void setData(DataBinding<EObject> value);

    DataBinding<EObject> getChildItems();

    void setChildItems(DataBinding<EObject> value);

}
