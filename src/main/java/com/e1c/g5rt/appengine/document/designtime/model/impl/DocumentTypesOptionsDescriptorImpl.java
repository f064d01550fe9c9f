package com.e1c.g5rt.appengine.document.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentTypesOptionsDescriptor;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Document Types Options Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.DocumentTypesOptionsDescriptorImpl#getManagerOptions <em>Manager Options</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.document.designtime.model.impl.DocumentTypesOptionsDescriptorImpl#getObjectOptions <em>Object Options</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DocumentTypesOptionsDescriptorImpl extends BmObject implements DocumentTypesOptionsDescriptor
{
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DocumentTypesOptionsDescriptorImpl()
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
		return DocumentPackage.Literals.DOCUMENT_TYPES_OPTIONS_DESCRIPTOR;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TypeOptionsDescriptor getManagerOptions()
	{
		return (TypeOptionsDescriptor)eGet(DocumentPackage.Literals.DOCUMENT_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setManagerOptions(TypeOptionsDescriptor newManagerOptions)
	{
		eSet(DocumentPackage.Literals.DOCUMENT_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS, newManagerOptions);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetManagerOptions()
	{
		eUnset(DocumentPackage.Literals.DOCUMENT_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetManagerOptions()
	{
		return eIsSet(DocumentPackage.Literals.DOCUMENT_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TypeOptionsDescriptor getObjectOptions()
	{
		return (TypeOptionsDescriptor)eGet(DocumentPackage.Literals.DOCUMENT_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setObjectOptions(TypeOptionsDescriptor newObjectOptions)
	{
		eSet(DocumentPackage.Literals.DOCUMENT_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS, newObjectOptions);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetObjectOptions()
	{
		eUnset(DocumentPackage.Literals.DOCUMENT_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetObjectOptions()
	{
		return eIsSet(DocumentPackage.Literals.DOCUMENT_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS);
	}

} //DocumentTypesOptionsDescriptorImpl
