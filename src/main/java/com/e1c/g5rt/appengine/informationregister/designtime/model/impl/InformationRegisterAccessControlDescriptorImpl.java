package com.e1c.g5rt.appengine.informationregister.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.impl.AccessControlDescriptorImpl;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Access Control Descriptor</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterAccessControlDescriptorImpl#getRead
 * <em>Read</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterAccessControlDescriptorImpl#getUpdate
 * <em>Update</em>}</li>
 * </ul>
 *
 * @generated
 */
public class InformationRegisterAccessControlDescriptorImpl extends AccessControlDescriptorImpl implements InformationRegisterAccessControlDescriptor
{

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected InformationRegisterAccessControlDescriptorImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return InformationRegisterPackage.Literals.INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public AccessControl getRead()
	{
		return (AccessControl)eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__READ, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setRead(AccessControl newRead)
	{
		eSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__READ, newRead);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetRead()
	{
		eUnset(InformationRegisterPackage.Literals.INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__READ);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetRead()
	{
		return eIsSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__READ);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public AccessControl getUpdate()
	{
		return (AccessControl)eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__UPDATE, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setUpdate(AccessControl newUpdate)
	{
		eSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__UPDATE, newUpdate);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetUpdate()
	{
		eUnset(InformationRegisterPackage.Literals.INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__UPDATE);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetUpdate()
	{
		return eIsSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__UPDATE);
	}

} //InformationRegisterAccessControlDescriptorImpl
