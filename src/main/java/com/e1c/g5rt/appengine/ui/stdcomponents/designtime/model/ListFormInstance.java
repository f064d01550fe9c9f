package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Component Instance</b> component type describing the list form.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance#getTableComponent <em>Table Component</em>}</li>
 * </ul>
 */
public interface ListFormInstance extends FormInstance, EG5TypedValue {

	/**
	 * Returns the value of the '<em><b>Table Component</b></em>' containment reference.
	 * @return the value of the '<em>Table Component</em>' containment reference.
	 * @see #setTableComponent(DataBinding)
	 */
	DataBinding<EObject> getTableComponent();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance#getTableComponent <em>Table Component</em>}' containment reference.
	 * @param value the new value of the '<em>Table Component</em>' containment reference.
	 * @see #getTableComponent()
	 */
	void setTableComponent(DataBinding<EObject> value);

} // ListFormInstance
