package com.e1c.g5rt.appengine.document.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.impl.AccessControlDescriptorImpl;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControlDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Document Access Control Descriptor</b></em>'. <!-- end-user-doc -->
 *   @generated
 */
public class DocumentAccessControlDescriptorImpl extends AccessControlDescriptorImpl implements DocumentAccessControlDescriptor {
	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	protected DocumentAccessControlDescriptorImpl() {
        super();
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	protected EClass eStaticClass() {
        return DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR;
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public AccessControl getCreate() {
        return (AccessControl)eGet(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__CREATE, true);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void setCreate(AccessControl newCreate) {
        eSet(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__CREATE, newCreate);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void unsetCreate() {
        eUnset(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__CREATE);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetCreate() {
        return eIsSet(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__CREATE);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public AccessControl getRead() {
        return (AccessControl)eGet(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__READ, true);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void setRead(AccessControl newRead) {
        eSet(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__READ, newRead);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void unsetRead() {
        eUnset(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__READ);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetRead() {
        return eIsSet(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__READ);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public AccessControl getUpdate() {
        return (AccessControl)eGet(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__UPDATE, true);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void setUpdate(AccessControl newUpdate) {
        eSet(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__UPDATE, newUpdate);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void unsetUpdate() {
        eUnset(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__UPDATE);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetUpdate() {
        return eIsSet(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__UPDATE);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public AccessControl getDelete() {
        return (AccessControl)eGet(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__DELETE, true);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void setDelete(AccessControl newDelete) {
        eSet(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__DELETE, newDelete);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void unsetDelete() {
        eUnset(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__DELETE);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetDelete() {
        return eIsSet(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL_DESCRIPTOR__DELETE);
    }

} //DocumentAccessControlDescriptorImpl
