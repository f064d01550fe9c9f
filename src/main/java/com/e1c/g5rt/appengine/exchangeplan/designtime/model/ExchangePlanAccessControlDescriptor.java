package com.e1c.g5rt.appengine.exchangeplan.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;

/**
 * <p>
 * A representation of the model object '<em><b>Access Control Descriptor</b></em>'.
 * </p>
 *
 *
 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage#getExchangePlanAccessControlDescriptor()
 */
public interface ExchangePlanAccessControlDescriptor
	extends AccessControlDescriptor
{
	/**
	 * Returns the value of the '<em><b>Create</b></em>' containment reference.
	 * <p>
	 *
	 * @return the value of the '<em>Create</em>' containment reference.
	 * @see #setCreate(AccessControl)
	 * @see ExchangePlanPackage#getExchangePlanAccessControlDescriptor_Create()
	 */
	AccessControl getCreate();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor#getCreate <em>Create</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Create</em>' containment reference.
	 * @see #getCreate()
	 */
	void setCreate(AccessControl value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor#getCreate <em>Create</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isSetCreate()
	 * @see #getCreate()
	 * @see #setCreate(AccessControl)
	 */
	void unsetCreate();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor#getCreate <em>Create</em>}' containment
	 * reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return whether the value of the '<em>Create</em>' containment reference is set.
	 * @see #unsetCreate()
	 * @see #getCreate()
	 * @see #setCreate(AccessControl)
	 */
	boolean isSetCreate();

	/**
	 * Returns the value of the '<em><b>Read</b></em>' containment reference.
	 * <p>
	 *
	 * @return the value of the '<em>Read</em>' containment reference.
	 * @see #setRead(AccessControl)
	 * @see ExchangePlanPackage#getExchangePlanAccessControlDescriptor_Read()
	 */
	AccessControl getRead();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor#getRead <em>Read</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Read</em>' containment reference.
	 * @see #getRead()
	 */
	void setRead(AccessControl value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor#getRead <em>Read</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isSetRead()
	 * @see #getRead()
	 * @see #setRead(AccessControl)
	 */
	void unsetRead();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor#getRead <em>Read</em>}' containment reference
	 * is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return whether the value of the '<em>Read</em>' containment reference is set.
	 * @see #unsetRead()
	 * @see #getRead()
	 * @see #setRead(AccessControl)
	 */
	boolean isSetRead();

	/**
	 * Returns the value of the '<em><b>Update</b></em>' containment reference.
	 * <p>
	 *
	 * @return the value of the '<em>Update</em>' containment reference.
	 * @see #setUpdate(AccessControl)
	 * @see ExchangePlanPackage#getExchangePlanAccessControlDescriptor_Update()
	 */
	AccessControl getUpdate();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor#getUpdate <em>Update</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Update</em>' containment reference.
	 * @see #getUpdate()
	 */
	void setUpdate(AccessControl value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor#getUpdate <em>Update</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isSetUpdate()
	 * @see #getUpdate()
	 * @see #setUpdate(AccessControl)
	 */
	void unsetUpdate();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor#getUpdate <em>Update</em>}' containment
	 * reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return whether the value of the '<em>Update</em>' containment reference is set.
	 * @see #unsetUpdate()
	 * @see #getUpdate()
	 * @see #setUpdate(AccessControl)
	 */
	boolean isSetUpdate();

	/**
	 * Returns the value of the '<em><b>Delete</b></em>' containment reference.
	 * <p>
	 *
	 * @return the value of the '<em>Delete</em>' containment reference.
	 * @see #setDelete(AccessControl)
	 * @see ExchangePlanPackage#getExchangePlanAccessControlDescriptor_Delete()
	 */
	AccessControl getDelete();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor#getDelete <em>Delete</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Delete</em>' containment reference.
	 * @see #getDelete()
	 */
	void setDelete(AccessControl value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor#getDelete <em>Delete</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isSetDelete()
	 * @see #getDelete()
	 * @see #setDelete(AccessControl)
	 */
	void unsetDelete();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor#getDelete <em>Delete</em>}' containment
	 * reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return whether the value of the '<em>Delete</em>' containment reference is set.
	 * @see #unsetDelete()
	 * @see #getDelete()
	 * @see #setDelete(AccessControl)
	 */
	boolean isSetDelete();

} // ExchangePlanAccessControlDescriptor
