package com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControl;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControlDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Access Control</b></em>'.
 * <!-- end-user-doc -->
 * <p/>
 *
 * @generated
 */
@SuppressWarnings("nls")
public class SettingsStorageAccessControlImpl extends BmObject implements SettingsStorageAccessControl
	{

	/**
	 * @generated
	 */
	protected SettingsStorageAccessControlImpl()
	{
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	/**
	 * @generated
	 */
	@Override
	public SettingsStorageAccessControlDescriptor getPermissions()
	{
		return (SettingsStorageAccessControlDescriptor) eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL__PERMISSIONS,
			true);
	}

	/**
	 * @generated
	 */
	@Override
	public void setPermissions(SettingsStorageAccessControlDescriptor newPermissions)
	{
		eSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL__PERMISSIONS, newPermissions);
	}

	/**
	 * @generated
	 */
	@Override
	public void unsetPermissions()
	{
		eUnset(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL__PERMISSIONS);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean isSetPermissions()
	{
		return eIsSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL__PERMISSIONS);
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList<AttributeName> getComputePermissionsBy()
	{
		return (EList<AttributeName>) eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL__COMPUTE_PERMISSIONS_BY,
			true);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean isStandardPermissions()
	{
		return (Boolean) eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL__STANDARD_PERMISSIONS,
			true);
	}

	/**
	 * @generated
	 */
	@Override
	public void setStandardPermissions(boolean newStandardPermissions)
	{
		eSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ACCESS_CONTROL__STANDARD_PERMISSIONS, newStandardPermissions);
	}

} // SettingsStorageAccessControlImpl
