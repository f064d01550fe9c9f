/*
 * Tree schema source settings as a typed base object with two bound properties: parentField, whose
 * binding carries a String, and item, whose binding carries an EObject; each is read and replaced
 * through its getter and setter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

public interface TreeSchemaSourceSettingsInstance extends BaseObjectInstance,
        EG5TypedValue {

    DataBinding<String> getParentField();

    void setParentField(DataBinding<String> value);

    DataBinding<EObject> getItem();

    void setItem(DataBinding<EObject> value);

}
