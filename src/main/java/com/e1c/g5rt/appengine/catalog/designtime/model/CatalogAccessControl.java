package com.e1c.g5rt.appengine.catalog.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Catalog Access Control</b></em>'.
 * <!-- end-user-doc -->
 */
public interface CatalogAccessControl extends IBmObject {
    /**
     * Returns the value of the '<em><b>Permissions</b></em>' containment reference.
     *
     * @return the value of the '<em>Permissions</em>' containment reference.
     * @see #isSetPermissions()
     * @see #unsetPermissions()
     * @see #setPermissions(CatalogAccessControlDescriptor)
     * @generated
     */
    CatalogAccessControlDescriptor getPermissions();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControl#getPermissions <em>Permissions</em>}' containment reference.
     *
     * @param value the new value of the '<em>Permissions</em>' containment reference.
     * @see #isSetPermissions()
     * @see #unsetPermissions()
     * @see #getPermissions()
     * @generated
     */
    void setPermissions(CatalogAccessControlDescriptor value);

    /**
     * Unsets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControl#getPermissions <em>Permissions</em>}' containment reference.
     *
     * @see #isSetPermissions()
     * @see #getPermissions()
     * @see #setPermissions(CatalogAccessControlDescriptor)
     * @generated
     */
    void unsetPermissions();

    /**
     * Returns whether the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControl#getPermissions <em>Permissions</em>}' containment reference is set.
     *
     * @return whether the value of the '<em>Permissions</em>' containment reference is set.
     * @see #unsetPermissions()
     * @see #getPermissions()
     * @see #setPermissions(CatalogAccessControlDescriptor)
     * @generated
     */
    boolean isSetPermissions();

    /**
     * Returns the value of the '<em><b>Compute Permissions By</b></em>' containment reference list.
     * The list contents are of type {@link com.e1c.g5rt.appengine.core.designtime.model.AttributeName}.
     *
     * @return the value of the '<em>Compute Permissions By</em>' containment reference list.
     * @generated
     */
    EList<AttributeName> getComputePermissionsBy();

} // CatalogAccessControl
