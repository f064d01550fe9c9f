package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.DummyElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeFileResource;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeFolderResource;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizationElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizationLanguage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizations;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelFactory;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModule;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdePackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProject;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItemFile;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourcesFolder;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeWorkspace;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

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
public class IdeModelFactoryImpl extends EFactoryImpl implements IdeModelFactory
{
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static IdeModelFactory init()
	{
		try
		{
			IdeModelFactory theIdeModelFactory = (IdeModelFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5/runtime/idemodel");
			if (theIdeModelFactory != null)
			{
				return theIdeModelFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new IdeModelFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IdeModelFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// Classifier IDs of the model's classes
		switch (eClass.getClassifierID())
		{
			case 4: return createIdeWorkspace();
			case 5: return createIdeProject();
			case 6: return createIdeProjectDescriptor();
			case 7: return createIdeSubsystem();
			case 8: return createIdeSubsystemDescriptor();
			case 9: return createIdePackage();
			case 10: return createIdeProjectElementDescriptor();
			case 11: return createDummyElementDescriptor();
			case 12: return createIdeModule();
			case 13: return createIdeProjectItemFile();
			case 15: return createIdeResourcesFolder();
			case 16: return createIdeFolderResource();
			case 17: return createIdeFileResource();
			case 18: return createIdeLocalizations();
			case 19: return createIdeLocalizationLanguage();
			case 20: return createIdeLocalizationElementDescriptor();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		// Classifier IDs of the model's data types
		switch (eDataType.getClassifierID())
		{
			case 21:
				return createIG5ExtendableTypeFromString(eDataType, initialValue);
			case 22:
				return createNamespaceTermFromString(eDataType, initialValue);
			case 23:
				return createTermFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case 21:
				return convertIG5ExtendableTypeToString(eDataType, instanceValue);
			case 22:
				return convertNamespaceTermToString(eDataType, instanceValue);
			case 23:
				return convertTermToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public IdeWorkspace createIdeWorkspace()
	{
		IdeWorkspaceImpl ideWorkspace = new IdeWorkspaceImpl();
		return ideWorkspace;
	}

	@Override
	public IdeProject createIdeProject()
	{
		IdeProjectImpl ideProject = new IdeProjectImpl();
		return ideProject;
	}

	@Override
	public IdeProjectDescriptor createIdeProjectDescriptor()
	{
		IdeProjectDescriptorImpl ideProjectDescriptor = new IdeProjectDescriptorImpl();
		return ideProjectDescriptor;
	}

	@Override
	public IdeSubsystem createIdeSubsystem()
	{
		IdeSubsystemImpl ideSubsystem = new IdeSubsystemImpl();
		return ideSubsystem;
	}

	@Override
	public IdeSubsystemDescriptor createIdeSubsystemDescriptor()
	{
		IdeSubsystemDescriptorImpl ideSubsystemDescriptor = new IdeSubsystemDescriptorImpl();
		return ideSubsystemDescriptor;
	}

	@Override
	public IdePackage createIdePackage()
	{
		IdePackageImpl idePackage = new IdePackageImpl();
		return idePackage;
	}

	@Override
	public IdeProjectElementDescriptor createIdeProjectElementDescriptor()
	{
		IdeProjectElementDescriptorImpl ideProjectElementDescriptor = new IdeProjectElementDescriptorImpl();
		return ideProjectElementDescriptor;
	}

	@Override
	public DummyElementDescriptor createDummyElementDescriptor()
	{
		DummyElementDescriptorImpl dummyElementDescriptor = new DummyElementDescriptorImpl();
		return dummyElementDescriptor;
	}

	@Override
	public IdeModule createIdeModule()
	{
		IdeModuleImpl ideModule = new IdeModuleImpl();
		return ideModule;
	}

	@Override
	public IdeProjectItemFile createIdeProjectItemFile()
	{
		IdeProjectItemFileImpl ideProjectItemFile = new IdeProjectItemFileImpl();
		return ideProjectItemFile;
	}

	@Override
	public IdeResourcesFolder createIdeResourcesFolder()
	{
		IdeResourcesFolderImpl ideResourcesFolder = new IdeResourcesFolderImpl();
		return ideResourcesFolder;
	}

	@Override
	public IdeFolderResource createIdeFolderResource()
	{
		IdeFolderResourceImpl ideFolderResource = new IdeFolderResourceImpl();
		return ideFolderResource;
	}

	@Override
	public IdeFileResource createIdeFileResource()
	{
		IdeFileResourceImpl ideFileResource = new IdeFileResourceImpl();
		return ideFileResource;
	}

	@Override
	public IdeLocalizations createIdeLocalizations()
	{
		IdeLocalizationsImpl ideLocalizations = new IdeLocalizationsImpl();
		return ideLocalizations;
	}

	@Override
	public IdeLocalizationLanguage createIdeLocalizationLanguage()
	{
		IdeLocalizationLanguageImpl ideLocalizationLanguage = new IdeLocalizationLanguageImpl();
		return ideLocalizationLanguage;
	}

	@Override
	public IdeLocalizationElementDescriptor createIdeLocalizationElementDescriptor()
	{
		IdeLocalizationElementDescriptorImpl ideLocalizationElementDescriptor = new IdeLocalizationElementDescriptorImpl();
		return ideLocalizationElementDescriptor;
	}

	public IG5ExtendableType createIG5ExtendableTypeFromString(EDataType eDataType, String initialValue)
	{
		return (IG5ExtendableType)super.createFromString(eDataType, initialValue);
	}

	public String convertIG5ExtendableTypeToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	public NamespaceTerm createNamespaceTermFromString(EDataType eDataType, String initialValue)
	{
		return (NamespaceTerm)super.createFromString(eDataType, initialValue);
	}

	public String convertNamespaceTermToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	public Term createTermFromString(EDataType eDataType, String initialValue)
	{
		return (Term)super.createFromString(eDataType, initialValue);
	}

	public String convertTermToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public IdeModelPackage getIdeModelPackage()
	{
		return (IdeModelPackage)getEPackage();
	}

	@Deprecated
	public static IdeModelPackage getPackage()
	{
		return IdeModelPackage.eINSTANCE;
	}

} //IdeModelFactoryImpl
