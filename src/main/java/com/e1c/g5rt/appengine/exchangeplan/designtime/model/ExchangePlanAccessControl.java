package com.e1c.g5rt.appengine.exchangeplan.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;

import org.eclipse.emf.common.util.EList;

/**
 * <p>
 * A representation of the model object '<em><b>Access Control</b></em>'.
 * </p>
 *
 *
 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage#getExchangePlanAccessControl()
 */
public interface ExchangePlanAccessControl
	extends IBmObject
{
	/**
	 * Returns the value of the '<em><b>Permissions</b></em>' containment reference.
	 *
	 * @return the value of the '<em>Permissions</em>' containment reference.
	 * @see #setPermissions(ExchangePlanAccessControlDescriptor)
	 * @see ExchangePlanPackage#getExchangePlanAccessControl_Permissions()
	 */
	ExchangePlanAccessControlDescriptor getPermissions();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControl#getPermissions <em>Permissions</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Permissions</em>' containment reference.
	 * @see #getPermissions()
	 */
	void setPermissions(ExchangePlanAccessControlDescriptor value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControl#getPermissions <em>Permissions</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isSetPermissions()
	 * @see #getPermissions()
	 * @see #setPermissions(ExchangePlanAccessControlDescriptor)
	 */
	void unsetPermissions();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControl#getPermissions <em>Permissions</em>}' containment reference is set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return whether the value of the '<em>Permissions</em>' containment reference is set.
	 * @see #unsetPermissions()
	 * @see #getPermissions()
	 * @see #setPermissions(ExchangePlanAccessControlDescriptor)
	 */
	boolean isSetPermissions();

	/**
	 * Returns the value of the '<em><b>Compute Permissions By</b></em>' containment reference list.
	 * <p>
	 * List of attributes defining access to a record.
	 * </p>
	 *
	 * @return the value of the '<em>Compute Permissions By</em>' containment reference list.
	 * @see ExchangePlanPackage#getExchangePlanAccessControl_ComputePermissionsBy()
	 */
	EList<AttributeName> getComputePermissionsBy();

} // ExchangePlanAccessControl
