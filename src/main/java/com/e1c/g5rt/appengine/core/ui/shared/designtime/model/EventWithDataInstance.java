package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Instance</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.EventWithDataInstance#getData <em>Data</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.EventWithDataPackage#getEventWithDataInstance()
 * @model
 * @generated
 */
public interface EventWithDataInstance extends ComponentEventInstance, EG5TypedValue {
	/**
	 * Returns the value of the '<em><b>Data</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Data</em>' reference.
	 * @see #setData(DataBinding)
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.EventWithDataPackage#getEventWithDataInstance_Data()
	 * @model
	 * @generated
	 */
	DataBinding<EObject> getData();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.EventWithDataInstance#getData <em>Data</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Data</em>' reference.
	 * @see #getData()
	 * @generated
	 */
	void setData(DataBinding<EObject> value);

} // EventWithDataInstance
