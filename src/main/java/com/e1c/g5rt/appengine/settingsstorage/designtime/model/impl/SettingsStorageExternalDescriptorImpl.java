package com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.ISettingsStorageAttributeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAttributes;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageExternalDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Settings Storage External
 * Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * <!-- begin-model-doc -->
 * External settings storage.
 * <!-- end-model-doc -->
 * <p>
 *
 * @generated
 */
@SuppressWarnings("nls")
public class SettingsStorageExternalDescriptorImpl
		extends SettingsStorageDescriptorBaseImpl
		implements SettingsStorageExternalDescriptor
{

	/**
	 * @generated
	 */
	protected SettingsStorageExternalDescriptorImpl()
	{
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return SettingsStoragePackage.Literals.SETTINGS_STORAGE_EXTERNAL_DESCRIPTOR;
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

	/**
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == SettingsStorageAttributes.class)
		{
			switch (derivedFeatureID)
			{
				case 7:
					return 0;
				case 8:
					return 1;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == SettingsStorageAttributes.class)
		{
			switch (baseFeatureID)
			{
				case 0:
					return 7;
				case 1:
					return 8;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} // SettingsStorageExternalDescriptorImpl
