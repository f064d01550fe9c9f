package com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ObjectEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum;
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageObjectG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControl;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptorBase;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageTypesOptionsDescriptor;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.UUID;

import java8.util.Lists;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Native Descriptor Base</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl.SettingsStorageNativeDescriptorBaseImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl.SettingsStorageNativeDescriptorBaseImpl#getVisibilityScopeProp <em>Visibility Scope Prop</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl.SettingsStorageNativeDescriptorBaseImpl#getUserInterface <em>User Interface</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl.SettingsStorageNativeDescriptorBaseImpl#getTypeOptions <em>Type Options</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl.SettingsStorageNativeDescriptorBaseImpl#getAccessControl <em>Access Control</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl.SettingsStorageNativeDescriptorBaseImpl#isUseInFullTextSearch <em>Use In Full Text Search</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl.SettingsStorageNativeDescriptorBaseImpl#getInputByString <em>Input By String</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl.SettingsStorageNativeDescriptorBaseImpl#getPresentation <em>Presentation</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SettingsStorageNativeDescriptorBaseImpl extends SettingsStorageDescriptorBaseImpl implements SettingsStorageNativeDescriptorBase
{
	protected SettingsStorageNativeDescriptorBaseImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE;
	}

	@Override
	public UUID getId()
	{
		return (UUID)eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
	}

	@Override
	public void setId(UUID newId)
	{
		eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
	}

	@Override
	public VisibilityScopeEnum getVisibilityScopeProp()
	{
		return (VisibilityScopeEnum)eGet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, true);
	}

	@Override
	public void setVisibilityScopeProp(VisibilityScopeEnum newVisibilityScopeProp)
	{
		eSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, newVisibilityScopeProp);
	}

	@Override
	public void unsetVisibilityScopeProp()
	{
		eUnset(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
	}

	@Override
	public boolean isSetVisibilityScopeProp()
	{
		return eIsSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
	}

	@Override
	public ObjectEntityInterfaceDescriptor getUserInterface()
	{
		return (ObjectEntityInterfaceDescriptor)eGet(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE, true);
	}

	@Override
	public void setUserInterface(ObjectEntityInterfaceDescriptor newUserInterface)
	{
		eSet(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE, newUserInterface);
	}

	@Override
	public void unsetUserInterface()
	{
		eUnset(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE);
	}

	@Override
	public boolean isSetUserInterface()
	{
		return eIsSet(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE);
	}

	@Override
	public SettingsStorageTypesOptionsDescriptor getTypeOptions()
	{
		return (SettingsStorageTypesOptionsDescriptor)eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS, true);
	}

	@Override
	public void setTypeOptions(SettingsStorageTypesOptionsDescriptor newTypeOptions)
	{
		eSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS, newTypeOptions);
	}

	@Override
	public void unsetTypeOptions()
	{
		eUnset(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS);
	}

	@Override
	public boolean isSetTypeOptions()
	{
		return eIsSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS);
	}

	@Override
	public SettingsStorageAccessControl getAccessControl()
	{
		return (SettingsStorageAccessControl)eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL, true);
	}

	@Override
	public void setAccessControl(SettingsStorageAccessControl newAccessControl)
	{
		eSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL, newAccessControl);
	}

	@Override
	public void unsetAccessControl()
	{
		eUnset(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL);
	}

	@Override
	public boolean isSetAccessControl()
	{
		return eIsSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL);
	}

	@Override
	public boolean isUseInFullTextSearch()
	{
		return (Boolean)eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__USE_IN_FULL_TEXT_SEARCH, true);
	}

	@Override
	public void setUseInFullTextSearch(boolean newUseInFullTextSearch)
	{
		eSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
	}

	@Override
	public void unsetUseInFullTextSearch()
	{
		eUnset(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__USE_IN_FULL_TEXT_SEARCH);
	}

	@Override
	public boolean isSetUseInFullTextSearch()
	{
		return eIsSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__USE_IN_FULL_TEXT_SEARCH);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<AttributeName> getInputByString()
	{
		return (EList<AttributeName>)eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__INPUT_BY_STRING, true);
	}

	@Override
	public AttributeName getPresentation()
	{
		return (AttributeName)eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__PRESENTATION, true);
	}

	@Override
	public void setPresentation(AttributeName newPresentation)
	{
		eSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__PRESENTATION, newPresentation);
	}

	@Override
	public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions()
	{
		return Lists.of(SettingsStorageObjectG5ProjectType.class, SettingsStorageG5ProjectType.class,
				ProjectItemTabularSectionRowG5ProjectType.class);
	}

	/**
	 * Maps the scope onto the visibility property; local and type scopes are not allowed.
	 */
	@Override
	public void setVisibilityScope(final VisibilityScope scope)
	{
		if (Objects.equal(scope, VisibilityScope.LOCAL) || Objects.equal(scope, VisibilityScope.TYPE))
		{
			throw new IllegalArgumentException();
		}
		else
		{
			final boolean isSubsystem = Objects.equal(scope, VisibilityScope.SUBSYSTEM);
			if (isSubsystem)
			{
				this.setVisibilityScopeProp(VisibilityScopeEnum.IN_SUBSYSTEM);
			}
			else
			{
				final boolean isProject = Objects.equal(scope, VisibilityScope.PROJECT);
				if (isProject)
				{
					this.setVisibilityScopeProp(VisibilityScopeEnum.IN_PROJECT);
				}
				else
				{
					final boolean isGlobal = Objects.equal(scope, VisibilityScope.GLOBAL);
					if (isGlobal)
					{
						this.setVisibilityScopeProp(VisibilityScopeEnum.GLOBAL);
					}
				}
			}
		}
	}

	/**
	 * An unset property counts as subsystem scope.
	 */
	@Override
	public VisibilityScope getVisibilityScope()
	{
		if (!Objects.equal(this.getVisibilityScopeProp(), null) &&
				!Objects.equal(this.getVisibilityScopeProp(), VisibilityScopeEnum.IN_SUBSYSTEM))
		{
			final VisibilityScopeEnum visibilityScopeProp = this.getVisibilityScopeProp();
			final boolean isProject = Objects.equal(visibilityScopeProp, VisibilityScopeEnum.IN_PROJECT);
			if (isProject)
			{
				return VisibilityScope.PROJECT;
			}
			else
			{
				return VisibilityScope.GLOBAL;
			}
		}
		else
		{
			return VisibilityScope.SUBSYSTEM;
		}
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == IIdentifiedElement.class)
		{
			switch (derivedFeatureID)
			{
				case 7: return 0;
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class)
		{
			switch (derivedFeatureID)
			{
				case 8: return 0;
				default: return -1;
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IClientEntity.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IClientObjectEntity.class)
		{
			switch (derivedFeatureID)
			{
				case 9: return 0;
				default: return -1;
			}
		}
		if (baseClass == ITypeOptionsHolder.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == IIdentifiedElement.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 7;
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 8;
				default: return -1;
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IClientEntity.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IClientObjectEntity.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 9;
				default: return -1;
			}
		}
		if (baseClass == ITypeOptionsHolder.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		if (baseClass == IIdentifiedElement.class)
		{
			switch (baseOperationID)
			{
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseOperationID)
			{
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class)
		{
			switch (baseOperationID)
			{
				case 0: return 6;
				case 1: return 7;
				default: return -1;
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class)
		{
			switch (baseOperationID)
			{
				default: return -1;
			}
		}
		if (baseClass == IClientEntity.class)
		{
			switch (baseOperationID)
			{
				case 0: return 8;
				default: return -1;
			}
		}
		if (baseClass == IClientObjectEntity.class)
		{
			switch (baseOperationID)
			{
				default: return -1;
			}
		}
		if (baseClass == ITypeOptionsHolder.class)
		{
			switch (baseOperationID)
			{
				case 0: return 10;
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		switch (operationID)
		{
			case 6:
				this.setVisibilityScope((VisibilityScope)arguments.get(0));
				return null;
			case 7: return getVisibilityScope();
			case 8: return getUserInterface();
			case 10: return getTypesSupportedOptions();
		}
		return super.eInvoke(operationID, arguments);
	}

} //SettingsStorageNativeDescriptorBaseImpl
