package com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.ISettingsStorageAttributeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAttributes;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Attributes</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * <!-- begin-model-doc -->
 * Common declarations for all settings storages.
 * <!-- end-model-doc -->
 * <p>
 *
 * @generated
 */
@SuppressWarnings("nls")
public abstract class SettingsStorageAttributesImpl extends BmObject
		implements SettingsStorageAttributes
{

	/**
	 * @generated
	 */
	protected SettingsStorageAttributesImpl()
	{
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return SettingsStoragePackage.Literals.SETTINGS_STORAGE_ATTRIBUTES;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList<ISettingsStorageAttributeDescriptor> getAttributes()
	{
		return (EList<ISettingsStorageAttributeDescriptor>) eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ATTRIBUTES__ATTRIBUTES,
			true);
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList<TabularSectionDescriptor> getTabularParts()
	{
		return (EList<TabularSectionDescriptor>) eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ATTRIBUTES__TABULAR_PARTS,
			true);
	}

} // SettingsStorageAttributesImpl
