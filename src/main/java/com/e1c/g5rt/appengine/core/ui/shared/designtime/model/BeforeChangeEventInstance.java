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
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance#getNewValue <em>New Value</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance#getOldValue <em>Old Value</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance#getRejection <em>Rejection</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventPackage#getBeforeChangeEventInstance()
 * @model
 * @generated
 */
public interface BeforeChangeEventInstance extends ComponentEventInstance, EG5TypedValue
{
	/**
	 * Returns the value of the '<em><b>New Value</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>New Value</em>' reference.
	 * @see #setNewValue(DataBinding)
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventPackage#getBeforeChangeEventInstance_NewValue()
	 * @model
	 * @generated
	 */
	DataBinding<EObject> getNewValue();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance#getNewValue <em>New Value</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>New Value</em>' reference.
	 * @see #getNewValue()
	 * @generated
	 */
	void setNewValue(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Old Value</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Old Value</em>' reference.
	 * @see #setOldValue(DataBinding)
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventPackage#getBeforeChangeEventInstance_OldValue()
	 * @model
	 * @generated
	 */
	DataBinding<EObject> getOldValue();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance#getOldValue <em>Old Value</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Old Value</em>' reference.
	 * @see #getOldValue()
	 * @generated
	 */
	void setOldValue(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Rejection</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Rejection</em>' reference.
	 * @see #setRejection(DataBinding)
	 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventPackage#getBeforeChangeEventInstance_Rejection()
	 * @model
	 * @generated
	 */
	DataBinding<Boolean> getRejection();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventInstance#getRejection <em>Rejection</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Rejection</em>' reference.
	 * @see #getRejection()
	 * @generated
	 */
	void setRejection(DataBinding<Boolean> value);

} // BeforeChangeEventInstance
