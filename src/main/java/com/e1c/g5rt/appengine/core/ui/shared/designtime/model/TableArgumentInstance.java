/*
 * Design-time model object for a named table argument. The name binds to a String, and the value
 * binds to any EObject, so its concrete type is left open.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("javadoc")
public interface TableArgumentInstance
	extends BaseObjectInstance
{
	DataBinding<EObject> getValue();

	void setValue(DataBinding<EObject> value);

	DataBinding<String> getName();

	void setName(DataBinding<String> name);

}
