package com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.EntityLockingPackage;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.LockSpaceDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.ISettingsStorageAttributeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageDescriptorBase;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Settings Storage Descriptor
 * Base</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * <!-- begin-model-doc -->
 * Base descriptor for settings storage descriptor types.
 * <!-- end-model-doc -->
 * <p>
 *
 * @generated
 */
@SuppressWarnings("nls")
public abstract class SettingsStorageDescriptorBaseImpl
		extends ProjectElementDescriptorImpl
		implements SettingsStorageDescriptorBase
{

	/**
	 * @generated
	 */
	protected SettingsStorageDescriptorBaseImpl()
	{
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return SettingsStoragePackage.Literals.SETTINGS_STORAGE_DESCRIPTOR_BASE;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList<LockSpaceDescriptor> getLockSpaces()
	{
		return (EList<LockSpaceDescriptor>) eGet(EntityLockingPackage.Literals.ILOCK_SPACE_CONTAINER__LOCK_SPACES,
				true);
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList<IndexDescriptor> getIndexes()
	{
		return (EList<IndexDescriptor>) eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_DESCRIPTOR_BASE__INDEXES,
				true);
	}

	@Override
	public Term getProjectElementKind()
	{
		return SettingsStorageConstants.PROJECT_ELEMENT_KIND_TERM;
	}

	/**
	 * @generated
	 */
	@Override
	public EList<ISettingsStorageAttributeDescriptor> getAttributes()
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == ILockSpaceContainer.class)
		{
			switch (derivedFeatureID)
			{
				case 5:
					return 0;
				default:
					return -1;
			}
		}
		if (baseClass == ProjectElementWithRedefinableHandlers.class)
		{
			switch (derivedFeatureID)
			{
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
		if (baseClass == ILockSpaceContainer.class)
		{
			switch (baseFeatureID)
			{
				case 0:
					return 5;
				default:
					return -1;
			}
		}
		if (baseClass == ProjectElementWithRedefinableHandlers.class)
		{
			switch (baseFeatureID)
			{
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * @generated
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		if (baseClass == ProjectElementDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 1:
					return 4;
				default:
					return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == ILockSpaceContainer.class)
		{
			switch (baseOperationID)
			{
				default:
					return -1;
			}
		}
		if (baseClass == ProjectElementWithRedefinableHandlers.class)
		{
			switch (baseOperationID)
			{
				default:
					return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments)
			throws InvocationTargetException
	{
		switch (operationID)
		{
			case 4:
				return getProjectElementKind();
			case 5:
				return getAttributes();
			default:
				return super.eInvoke(operationID, arguments);
		}
	}

} // SettingsStorageDescriptorBaseImpl
