package com.e1c.g5rt.appengine.informationregister.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Access Control</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControl#getPermissions
 * <em>Permissions</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControl#getComputePermissionsBy
 * <em>Compute Permissions By</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterAccessControl()
 * @model
 * @generated
 */
public interface InformationRegisterAccessControl
    extends IBmObject
{

	/**
	 * Returns the value of the '<em><b>Permissions</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Permissions</em>' containment reference.
	 * @see #isSetPermissions()
	 * @see #unsetPermissions()
	 * @see #setPermissions(InformationRegisterAccessControlDescriptor)
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterAccessControl_Permissions()
	 * @model containment="true" resolveProxies="true" unsettable="true"
	 * @generated
	 */
	InformationRegisterAccessControlDescriptor getPermissions();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControl#getPermissions
	 * <em>Permissions</em>}' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Permissions</em>' containment reference.
	 * @see #isSetPermissions()
	 * @see #unsetPermissions()
	 * @see #getPermissions()
	 * @generated
	 */
	void setPermissions(InformationRegisterAccessControlDescriptor value);

	/**
	 * Unsets the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControl#getPermissions
	 * <em>Permissions</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetPermissions()
	 * @see #getPermissions()
	 * @see #setPermissions(InformationRegisterAccessControlDescriptor)
	 * @generated
	 */
	void unsetPermissions();

	/**
	 * Returns whether the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControl#getPermissions
	 * <em>Permissions</em>}' containment reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Permissions</em>' containment reference is set.
	 * @see #unsetPermissions()
	 * @see #getPermissions()
	 * @see #setPermissions(InformationRegisterAccessControlDescriptor)
	 * @generated
	 */
	boolean isSetPermissions();

	/**
	 * Returns the value of the '<em><b>Compute Permissions By</b></em>' containment reference list. The list contents
	 * are of type {@link com.e1c.g5rt.appengine.core.designtime.model.AttributeName}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Compute Permissions By</em>' containment reference list.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterAccessControl_ComputePermissionsBy()
	 * @model containment="true"
	 * @generated
	 */
	EList<AttributeName> getComputePermissionsBy();

} // InformationRegisterAccessControl
