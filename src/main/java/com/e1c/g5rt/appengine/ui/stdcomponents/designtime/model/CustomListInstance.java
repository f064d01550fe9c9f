/*
 * Design-time model object for a custom list that adds two DataBinding references to ListInstance
 * and EG5TypedValue, rowComponentType and rowsContainer, each read and replaced through its getter
 * and setter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

public interface CustomListInstance extends ListInstance, EG5TypedValue
{

	DataBinding<EObject> getRowComponentType();

	void setRowComponentType(DataBinding<EObject> value);

	DataBinding<EObject> getRowsContainer();

	void setRowsContainer(DataBinding<EObject> value);

}
