package com.e1c.g5rt.appengine.document.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAttributes;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage;
import com.e1c.g5rt.appengine.document.designtime.model.IDocumentAttributeDescriptor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Document Native Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class DocumentNativeDescriptorImpl extends DocumentNativeDescriptorBaseImpl
	implements DocumentNativeDescriptor
{
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DocumentNativeDescriptorImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR;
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

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<EntityOperationParameter> getWriteParameters() {
		return (EList<EntityOperationParameter>)eGet(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR__WRITE_PARAMETERS, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<EntityOperationParameter> getDeleteParameters() {
		return (EList<EntityOperationParameter>)eGet(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR__DELETE_PARAMETERS, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == DocumentAttributes.class)
		{
			switch (derivedFeatureID)
			{
				case 17: return 0;
				case 18: return 1;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == DocumentAttributes.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 17;
				case 1: return 18;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //DocumentNativeDescriptorImpl
