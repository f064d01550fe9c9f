package com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl;

import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageObjectG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageReferenceG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.PredefinedSettingsStorageNativeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControl;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControlDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageExternalDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptorBase;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageTypesOptionsDescriptor;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class SettingsStorageFactoryImpl extends EFactoryImpl implements SettingsStorageFactory
{
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static SettingsStorageFactory init()
	{
		try
		{
			SettingsStorageFactory theSettingsStorageFactory = (SettingsStorageFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5rt/appengine/settingsstorage");
			if (theSettingsStorageFactory != null)
			{
				return theSettingsStorageFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SettingsStorageFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SettingsStorageFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case 1: return createSettingsStorageTypesOptionsDescriptor();
			case 3: return createSettingsStorageExternalDescriptor();
			case 4: return createSettingsStorageNativeDescriptorBase();
			case 5: return createSettingsStorageNativeDescriptor();
			case 6: return createPredefinedSettingsStorageNativeDescriptor();
			case 7: return createSettingsStorageAccessControl();
			case 8: return createSettingsStorageAccessControlDescriptor();
			case 10: return createSettingsStorageRegularAttributeDescriptor();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case 11:
				return createSettingsStorageReferenceG5ProjectTypeFromString(eDataType, initialValue);
			case 12:
				return createSettingsStorageObjectG5ProjectTypeFromString(eDataType, initialValue);
			case 13:
				return createProjectItemTabularSectionRowG5ProjectTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case 11:
				return convertSettingsStorageReferenceG5ProjectTypeToString(eDataType, instanceValue);
			case 12:
				return convertSettingsStorageObjectG5ProjectTypeToString(eDataType, instanceValue);
			case 13:
				return convertProjectItemTabularSectionRowG5ProjectTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public SettingsStorageTypesOptionsDescriptor createSettingsStorageTypesOptionsDescriptor()
	{
		SettingsStorageTypesOptionsDescriptorImpl settingsStorageTypesOptionsDescriptor = new SettingsStorageTypesOptionsDescriptorImpl();
		return settingsStorageTypesOptionsDescriptor;
	}

	@Override
	public SettingsStorageExternalDescriptor createSettingsStorageExternalDescriptor()
	{
		SettingsStorageExternalDescriptorImpl settingsStorageExternalDescriptor = new SettingsStorageExternalDescriptorImpl();
		return settingsStorageExternalDescriptor;
	}

	@Override
	public SettingsStorageNativeDescriptorBase createSettingsStorageNativeDescriptorBase()
	{
		SettingsStorageNativeDescriptorBaseImpl settingsStorageNativeDescriptorBase = new SettingsStorageNativeDescriptorBaseImpl();
		return settingsStorageNativeDescriptorBase;
	}

	@Override
	public SettingsStorageNativeDescriptor createSettingsStorageNativeDescriptor()
	{
		SettingsStorageNativeDescriptorImpl settingsStorageNativeDescriptor = new SettingsStorageNativeDescriptorImpl();
		return settingsStorageNativeDescriptor;
	}

	@Override
	public PredefinedSettingsStorageNativeDescriptor createPredefinedSettingsStorageNativeDescriptor()
	{
		PredefinedSettingsStorageNativeDescriptorImpl predefinedSettingsStorageNativeDescriptor = new PredefinedSettingsStorageNativeDescriptorImpl();
		return predefinedSettingsStorageNativeDescriptor;
	}

	@Override
	public SettingsStorageAccessControl createSettingsStorageAccessControl()
	{
		SettingsStorageAccessControlImpl settingsStorageAccessControl = new SettingsStorageAccessControlImpl();
		return settingsStorageAccessControl;
	}

	@Override
	public SettingsStorageAccessControlDescriptor createSettingsStorageAccessControlDescriptor()
	{
		SettingsStorageAccessControlDescriptorImpl settingsStorageAccessControlDescriptor = new SettingsStorageAccessControlDescriptorImpl();
		return settingsStorageAccessControlDescriptor;
	}

	@Override
	public SettingsStorageRegularAttributeDescriptor createSettingsStorageRegularAttributeDescriptor()
	{
		SettingsStorageRegularAttributeDescriptorImpl settingsStorageRegularAttributeDescriptor = new SettingsStorageRegularAttributeDescriptorImpl();
		return settingsStorageRegularAttributeDescriptor;
	}

	public SettingsStorageReferenceG5ProjectType createSettingsStorageReferenceG5ProjectTypeFromString(EDataType eDataType, String initialValue)
	{
		return (SettingsStorageReferenceG5ProjectType)super.createFromString(eDataType, initialValue);
	}

	public String convertSettingsStorageReferenceG5ProjectTypeToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	public SettingsStorageObjectG5ProjectType createSettingsStorageObjectG5ProjectTypeFromString(EDataType eDataType, String initialValue)
	{
		return (SettingsStorageObjectG5ProjectType)super.createFromString(eDataType, initialValue);
	}

	public String convertSettingsStorageObjectG5ProjectTypeToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	public ProjectItemTabularSectionRowG5ProjectType createProjectItemTabularSectionRowG5ProjectTypeFromString(EDataType eDataType, String initialValue)
	{
		return (ProjectItemTabularSectionRowG5ProjectType)super.createFromString(eDataType, initialValue);
	}

	public String convertProjectItemTabularSectionRowG5ProjectTypeToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public SettingsStoragePackage getSettingsStoragePackage()
	{
		return (SettingsStoragePackage)getEPackage();
	}

	@Deprecated
	public static SettingsStoragePackage getPackage()
	{
		return SettingsStoragePackage.eINSTANCE;
	}

} //SettingsStorageFactoryImpl
