package com.e1c.g5rt.appengine.catalog.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Catalog Access Control Descriptor</b></em>'.
 * <!-- end-user-doc -->
 */
public interface CatalogAccessControlDescriptor extends AccessControlDescriptor {
    /**
     * Returns the value of the '<em><b>Create</b></em>' reference.
     *
     * @return the value of the '<em>Create</em>' reference.
     * @see #isSetCreate()
     * @see #unsetCreate()
     * @see #setCreate(AccessControl)
     * @generated
     */
    AccessControl getCreate();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getCreate <em>Create</em>}' reference.
     *
     * @param value the new value of the '<em>Create</em>' reference.
     * @see #isSetCreate()
     * @see #unsetCreate()
     * @see #getCreate()
     * @generated
     */
    void setCreate(AccessControl value);

    /**
     * Unsets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getCreate <em>Create</em>}' reference.
     *
     * @see #isSetCreate()
     * @see #getCreate()
     * @see #setCreate(AccessControl)
     * @generated
     */
    void unsetCreate();

    /**
     * Returns whether the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getCreate <em>Create</em>}' reference is set.
     *
     * @return whether the value of the '<em>Create</em>' reference is set.
     * @see #unsetCreate()
     * @see #getCreate()
     * @see #setCreate(AccessControl)
     * @generated
     */
    boolean isSetCreate();

    /**
     * Returns the value of the '<em><b>Read</b></em>' reference.
     *
     * @return the value of the '<em>Read</em>' reference.
     * @see #isSetRead()
     * @see #unsetRead()
     * @see #setRead(AccessControl)
     * @generated
     */
    AccessControl getRead();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getRead <em>Read</em>}' reference.
     *
     * @param value the new value of the '<em>Read</em>' reference.
     * @see #isSetRead()
     * @see #unsetRead()
     * @see #getRead()
     * @generated
     */
    void setRead(AccessControl value);

    /**
     * Unsets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getRead <em>Read</em>}' reference.
     *
     * @see #isSetRead()
     * @see #getRead()
     * @see #setRead(AccessControl)
     * @generated
     */
    void unsetRead();

    /**
     * Returns whether the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getRead <em>Read</em>}' reference is set.
     *
     * @return whether the value of the '<em>Read</em>' reference is set.
     * @see #unsetRead()
     * @see #getRead()
     * @see #setRead(AccessControl)
     * @generated
     */
    boolean isSetRead();

    /**
     * Returns the value of the '<em><b>Update</b></em>' reference.
     *
     * @return the value of the '<em>Update</em>' reference.
     * @see #isSetUpdate()
     * @see #unsetUpdate()
     * @see #setUpdate(AccessControl)
     * @generated
     */
    AccessControl getUpdate();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getUpdate <em>Update</em>}' reference.
     *
     * @param value the new value of the '<em>Update</em>' reference.
     * @see #isSetUpdate()
     * @see #unsetUpdate()
     * @see #getUpdate()
     * @generated
     */
    void setUpdate(AccessControl value);

    /**
     * Unsets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getUpdate <em>Update</em>}' reference.
     *
     * @see #isSetUpdate()
     * @see #getUpdate()
     * @see #setUpdate(AccessControl)
     * @generated
     */
    void unsetUpdate();

    /**
     * Returns whether the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getUpdate <em>Update</em>}' reference is set.
     *
     * @return whether the value of the '<em>Update</em>' reference is set.
     * @see #unsetUpdate()
     * @see #getUpdate()
     * @see #setUpdate(AccessControl)
     * @generated
     */
    boolean isSetUpdate();

    /**
     * Returns the value of the '<em><b>Delete</b></em>' reference.
     *
     * @return the value of the '<em>Delete</em>' reference.
     * @see #isSetDelete()
     * @see #unsetDelete()
     * @see #setDelete(AccessControl)
     * @generated
     */
    AccessControl getDelete();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getDelete <em>Delete</em>}' reference.
     *
     * @param value the new value of the '<em>Delete</em>' reference.
     * @see #isSetDelete()
     * @see #unsetDelete()
     * @see #getDelete()
     * @generated
     */
    void setDelete(AccessControl value);

    /**
     * Unsets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getDelete <em>Delete</em>}' reference.
     *
     * @see #isSetDelete()
     * @see #getDelete()
     * @see #setDelete(AccessControl)
     * @generated
     */
    void unsetDelete();

    /**
     * Returns whether the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getDelete <em>Delete</em>}' reference is set.
     *
     * @return whether the value of the '<em>Delete</em>' reference is set.
     * @see #unsetDelete()
     * @see #getDelete()
     * @see #setDelete(AccessControl)
     * @generated
     */
    boolean isSetDelete();

} // CatalogAccessControlDescriptor
