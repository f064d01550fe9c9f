package com.e1c.g5rt.appengine.informationregister.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControl;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Access Control</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterAccessControlImpl#getPermissions
 * <em>Permissions</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterAccessControlImpl#getComputePermissionsBy
 * <em>Compute Permissions By</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class InformationRegisterAccessControlImpl extends BmObject implements InformationRegisterAccessControl
{

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected InformationRegisterAccessControlImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return InformationRegisterPackage.Literals.INFORMATION_REGISTER_ACCESS_CONTROL;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public InformationRegisterAccessControlDescriptor getPermissions()
	{
		return (InformationRegisterAccessControlDescriptor)eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_ACCESS_CONTROL__PERMISSIONS, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setPermissions(InformationRegisterAccessControlDescriptor newPermissions)
	{
		eSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_ACCESS_CONTROL__PERMISSIONS, newPermissions);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void unsetPermissions()
	{
		eUnset(InformationRegisterPackage.Literals.INFORMATION_REGISTER_ACCESS_CONTROL__PERMISSIONS);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean isSetPermissions()
	{
		return eIsSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_ACCESS_CONTROL__PERMISSIONS);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated modifiable
	 */
	@Override
	@SuppressWarnings("unchecked")
	public EList<AttributeName> getComputePermissionsBy()
	{
		return (EList<AttributeName>)eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_ACCESS_CONTROL__COMPUTE_PERMISSIONS_BY, true);
	}
} //InformationRegisterAccessControlImpl
