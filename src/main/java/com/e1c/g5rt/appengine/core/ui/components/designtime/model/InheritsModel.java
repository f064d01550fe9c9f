package com.e1c.g5rt.appengine.core.ui.components.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Inherits Model</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.InheritsModel#getType <em>Type</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getInheritsModel()
 * @model
 * @generated
 */
public interface InheritsModel extends IBmObject
{
	/**
	 * Returns the value of the '<em><b>Type</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Type</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' containment reference.
	 * @see #setType(TypeNameHolder)
	 * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage#getInheritsModel_Type()
	 * @model containment="true"
	 * @generated
	 */
	TypeNameHolder getType();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.InheritsModel#getType <em>Type</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' containment reference.
	 * @see #getType()
	 * @generated
	 */
	void setType(TypeNameHolder value);
} // InheritsModel
