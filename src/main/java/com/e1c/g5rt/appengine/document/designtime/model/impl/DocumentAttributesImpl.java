package com.e1c.g5rt.appengine.document.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAttributes;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage;
import com.e1c.g5rt.appengine.document.designtime.model.IDocumentAttributeDescriptor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Attributes</b></em>'. <!-- end-user-doc -->
 *   @generated
 */
public abstract class DocumentAttributesImpl extends BmObject implements DocumentAttributes {
	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	protected DocumentAttributesImpl() {
        super();
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	protected EClass eStaticClass() {
        return DocumentPackage.Literals.DOCUMENT_ATTRIBUTES;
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
	public EList<IDocumentAttributeDescriptor> getAttributes() {
        return (EList<IDocumentAttributeDescriptor>)eGet(DocumentPackage.Literals.DOCUMENT_ATTRIBUTES__ATTRIBUTES, true);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public EList<TabularSectionDescriptor> getTabularParts() {
        return (EList<TabularSectionDescriptor>)eGet(DocumentPackage.Literals.DOCUMENT_ATTRIBUTES__TABULAR_PARTS, true);
    }

} //DocumentAttributesImpl
