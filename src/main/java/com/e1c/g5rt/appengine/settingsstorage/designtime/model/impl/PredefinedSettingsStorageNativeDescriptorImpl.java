package com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.PredefinedSettingsStorageNativeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageDescriptorBase;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptorBase;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import java8.util.Lists;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Predefined Settings
 * Storage</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * <!-- begin-model-doc -->
 * Predefined settings storage descriptor.
 * <!-- end-model-doc -->
 * <p>
 *
 * @generated
 */
@SuppressWarnings("nls")
public class PredefinedSettingsStorageNativeDescriptorImpl extends SettingsStorageNativeDescriptorImpl
		implements PredefinedSettingsStorageNativeDescriptor
{

	/**
	 * @generated
	 */
	protected PredefinedSettingsStorageNativeDescriptorImpl()
	{
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return SettingsStoragePackage.Literals.PREDEFINED_SETTINGS_STORAGE_NATIVE_DESCRIPTOR;
	}

	@Override
	public Term getProjectElementKind()
	{
		return SettingsStorageConstants.PREDEFINED_ELEMENT_KIND_TERM;
	}

	@Override
	public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions()
	{
		return Lists.of();
	}
	
	@Override
	public VisibilityScope getVisibilityScope()
	{
		return VisibilityScope.GLOBAL;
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
					return 12;
				default:
					return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == SettingsStorageDescriptorBase.class)
		{
			switch (baseOperationID)
			{
				case 4:
					return 12;
				default:
					return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == IHaveVisibilityProperty.class)
		{
			switch (baseOperationID)
			{
				case 1:
					return 11;
				default:
					return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 1:
					return 11;
				case 3:
					return 12;
				default:
					return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == ITypeOptionsHolder.class)
		{
			switch (baseOperationID)
			{
				case 0:
					return 13;
				default:
					return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == SettingsStorageNativeDescriptorBase.class)
		{
			switch (baseOperationID)
			{
				case 7:
					return 11;
				case 10:
					return 13;
				default:
					return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == PredefinedProjectElementDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 6:
					return 11;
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
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		switch (operationID)
		{
			case 11:
				return getVisibilityScope();
			case 12:
				return getProjectElementKind();
			case 13:
				return getTypesSupportedOptions();
			default:
				return super.eInvoke(operationID, arguments);
		}
	}

} // PredefinedSettingsStorageNativeDescriptorImpl
