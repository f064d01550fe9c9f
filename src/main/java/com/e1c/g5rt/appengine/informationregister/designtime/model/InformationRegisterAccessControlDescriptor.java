package com.e1c.g5rt.appengine.informationregister.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Access Control Descriptor</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor#getRead
 * <em>Read</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor#getUpdate
 * <em>Update</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterAccessControlDescriptor()
 * @model
 * @generated
 */
public interface InformationRegisterAccessControlDescriptor
    extends AccessControlDescriptor
{

	/**
	 * Returns the value of the '<em><b>Read</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return the value of the '<em>Read</em>' containment reference.
	 * @see #isSetRead()
	 * @see #unsetRead()
	 * @see #setRead(AccessControl)
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterAccessControlDescriptor_Read()
	 * @model containment="true" resolveProxies="true" unsettable="true"
	 * @generated
	 */
	AccessControl getRead();

	/**
	 * Sets the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor#getRead
	 * <em>Read</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Read</em>' containment reference.
	 * @see #isSetRead()
	 * @see #unsetRead()
	 * @see #getRead()
	 * @generated
	 */
	void setRead(AccessControl value);

	/**
	 * Unsets the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor#getRead
	 * <em>Read</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isSetRead()
	 * @see #getRead()
	 * @see #setRead(AccessControl)
	 * @generated
	 */
	void unsetRead();

	/**
	 * Returns whether the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor#getRead
	 * <em>Read</em>}' containment reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Read</em>' containment reference is set.
	 * @see #unsetRead()
	 * @see #getRead()
	 * @see #setRead(AccessControl)
	 * @generated
	 */
	boolean isSetRead();

	/**
	 * Returns the value of the '<em><b>Update</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Update</em>' containment reference.
	 * @see #isSetUpdate()
	 * @see #unsetUpdate()
	 * @see #setUpdate(AccessControl)
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterAccessControlDescriptor_Update()
	 * @model containment="true" resolveProxies="true" unsettable="true"
	 * @generated
	 */
	AccessControl getUpdate();

	/**
	 * Sets the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor#getUpdate
	 * <em>Update</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Update</em>' containment reference.
	 * @see #isSetUpdate()
	 * @see #unsetUpdate()
	 * @see #getUpdate()
	 * @generated
	 */
	void setUpdate(AccessControl value);

	/**
	 * Unsets the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor#getUpdate
	 * <em>Update</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isSetUpdate()
	 * @see #getUpdate()
	 * @see #setUpdate(AccessControl)
	 * @generated
	 */
	void unsetUpdate();

	/**
	 * Returns whether the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor#getUpdate
	 * <em>Update</em>}' containment reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Update</em>' containment reference is set.
	 * @see #unsetUpdate()
	 * @see #getUpdate()
	 * @see #setUpdate(AccessControl)
	 * @generated
	 */
	boolean isSetUpdate();

} // InformationRegisterAccessControlDescriptor
