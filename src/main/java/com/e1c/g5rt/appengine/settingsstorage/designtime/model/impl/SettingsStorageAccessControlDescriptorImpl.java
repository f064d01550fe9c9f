package com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.impl.AccessControlDescriptorImpl;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControlDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Access Control Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p/>
 *
 * @generated
 */
@SuppressWarnings("nls")
public class SettingsStorageAccessControlDescriptorImpl extends AccessControlDescriptorImpl
	implements SettingsStorageAccessControlDescriptor
	{

	/**
	 * @generated
	 */
	protected SettingsStorageAccessControlDescriptorImpl()
	{
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR;
	}

	/**
	 * @generated
	 */
	@Override
	public AccessControl getCreate()
	{
		return (AccessControl) eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR__CREATE,
			true);
	}

	/**
	 * @generated
	 */
	@Override
	public void setCreate(AccessControl newCreate)
	{
		eSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR__CREATE, newCreate);
	}

	/**
	 * @generated
	 */
	@Override
	public void unsetCreate()
	{
		eUnset(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR__CREATE);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean isSetCreate()
	{
		return eIsSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR__CREATE);
	}

	/**
	 * @generated
	 */
	@Override
	public AccessControl getRead()
	{
		return (AccessControl) eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR__READ,
			true);
	}

	/**
	 * @generated
	 */
	@Override
	public void setRead(AccessControl newRead)
	{
		eSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR__READ, newRead);
	}

	/**
	 * @generated
	 */
	@Override
	public void unsetRead()
	{
		eUnset(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR__READ);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean isSetRead()
	{
		return eIsSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR__READ);
	}

	/**
	 * @generated
	 */
	@Override
	public AccessControl getUpdate()
	{
		return (AccessControl) eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR__UPDATE,
			true);
	}

	/**
	 * @generated
	 */
	@Override
	public void setUpdate(AccessControl newUpdate)
	{
		eSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR__UPDATE, newUpdate);
	}

	/**
	 * @generated
	 */
	@Override
	public void unsetUpdate()
	{
		eUnset(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR__UPDATE);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean isSetUpdate()
	{
		return eIsSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR__UPDATE);
	}

	/**
	 * @generated
	 */
	@Override
	public AccessControl getDelete()
	{
		return (AccessControl) eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR__DELETE,
			true);
	}

	/**
	 * @generated
	 */
	@Override
	public void setDelete(AccessControl newDelete)
	{
		eSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR__DELETE, newDelete);
	}

	/**
	 * @generated
	 */
	@Override
	public void unsetDelete()
	{
		eUnset(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR__DELETE);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean isSetDelete()
	{
		return eIsSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL_DESCRIPTOR__DELETE);
	}

} // SettingsStorageAccessControlDescriptorImpl
