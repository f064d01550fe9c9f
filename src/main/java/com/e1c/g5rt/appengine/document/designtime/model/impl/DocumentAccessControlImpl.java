package com.e1c.g5rt.appengine.document.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControl;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControlDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Document Access Control</b></em>'. <!-- end-user-doc -->
 *   @generated
 */
public class DocumentAccessControlImpl extends BmObject implements DocumentAccessControl {
	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	protected DocumentAccessControlImpl() {
        super();
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	protected EClass eStaticClass() {
        return DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL;
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	protected int eStaticFeatureCount() {
        return 0;
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public DocumentAccessControlDescriptor getPermissions() {
        return (DocumentAccessControlDescriptor)eGet(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL__PERMISSIONS, true);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void setPermissions(DocumentAccessControlDescriptor newPermissions) {
        eSet(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL__PERMISSIONS, newPermissions);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void unsetPermissions() {
        eUnset(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL__PERMISSIONS);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetPermissions() {
        return eIsSet(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL__PERMISSIONS);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public EList<AttributeName> getComputePermissionsBy() {
        return (EList<AttributeName>)eGet(DocumentPackage.Literals.DOCUMENT_ACCESS_CONTROL__COMPUTE_PERMISSIONS_BY, true);
    }

} //DocumentAccessControlImpl
