/*
 * Builds and holds the Ecore metamodel for an IDE-side tree of workspace, projects, subsystems,
 * packages, element descriptors, modules, files, resources and localizations, so EMF can create,
 * reflect on and store instances of those types. The static init method finds or builds the one
 * package instance and makes sure the project and xcoreyaml packages exist. It then runs two
 * phases over all three packages: createPackageContents makes empty classes, features and
 * operations with numeric IDs, and initializePackageContents fills in names, supertypes, types,
 * multiplicities and annotations. The getters read those objects back by list position, so
 * creation order and getter indices must stay in step.
 */
package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.DummyElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveChildIdeProjectItems;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveParentIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveProjectItem;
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
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItemFile;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourceItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourcesFolder;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeWorkspace;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.XCoreYamlPackageImpl;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Inherits from EPackageImpl the builder helpers used below (createEClass, createEReference,
 * initEClass, initEReference, initEOperation, addEParameter and the like), and implements the
 * package interface through the getters that follow.
 */
public class IdeModelPackageImpl extends EPackageImpl implements IdeModelPackage
{
	/**
	 * Each EClass field stays null until createPackageContents assigns it, and is only fully
	 * described after initializePackageContents; calling a getter before init() has run returns
	 * null or fails on the null field.
	 */
	private EClass ideProjectItemEClass = null;
	
	private EClass iHaveProjectItemEClass = null;
	
	private EClass iHaveParentIdeProjectItemEClass = null;
	
	private EClass iHaveChildIdeProjectItemsEClass = null;
	
	private EClass ideWorkspaceEClass = null;
	
	private EClass ideProjectEClass = null;
	
	private EClass ideProjectDescriptorEClass = null;
	
	private EClass ideSubsystemEClass = null;
	
	private EClass ideSubsystemDescriptorEClass = null;
	
	private EClass idePackageEClass = null;
	
	private EClass ideProjectElementDescriptorEClass = null;
	
	private EClass dummyElementDescriptorEClass = null;
	
	private EClass ideModuleEClass = null;
	
	private EClass ideProjectItemFileEClass = null;
	
	private EClass ideResourceItemEClass = null;
	
	private EClass ideResourcesFolderEClass = null;
	
	private EClass ideFolderResourceEClass = null;
	
	private EClass ideFileResourceEClass = null;
	
	private EClass ideLocalizationsEClass = null;
	
	private EClass ideLocalizationLanguageEClass = null;
	
	private EClass ideLocalizationElementDescriptorEClass = null;
	
	/**
	 * The three data types wrap Java types from other libraries; they are created after the 21
	 * classes, so their classifier IDs continue the same sequence as 21, 22 and 23.
	 */
	private EDataType ig5ExtendableTypeEDataType = null;
	
	private EDataType namespaceTermEDataType = null;
	
	private EDataType termEDataType = null;
	
	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private IdeModelPackageImpl()
	{
		// Passes the namespace URI and the factory singleton up to EPackageImpl;
		// getIdeModelFactory later casts back the factory stored here, and the existing comment
		// above notes that this constructor also registers the instance under the URI.
		super( "http://g5.1c.ru/g5/runtime/idemodel", IdeModelFactory.eINSTANCE );
	}
	
	/**
	 * Static, so it is shared by the whole class rather than by one instance; once set, every
	 * later init call skips the build and only looks the package up.
	 */
	private static boolean isInited = false;
	
	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static IdeModelPackage init()
	{
		// Fast path for repeated calls: getEPackage resolves whatever is registered under the URI,
		// which by then is the instance built on the first call.
		if ( isInited ) return (IdeModelPackage)EPackage.Registry.INSTANCE.getEPackage( "http://g5.1c.ru/g5/runtime/idemodel" );
		
		// Obtain or create and register package
		Object registeredIdeModelPackage = EPackage.Registry.INSTANCE.get( "http://g5.1c.ru/g5/runtime/idemodel" );
		// Registry.get returns the raw entry, which may be a lazy descriptor rather than a built
		// package; only an actual IdeModelPackageImpl is reused, and any other entry leads to a
		// fresh instance.
		IdeModelPackageImpl theIdeModelPackage =
			registeredIdeModelPackage instanceof IdeModelPackageImpl
				? (IdeModelPackageImpl)registeredIdeModelPackage
				: new IdeModelPackageImpl();
		
		// Set before the dependent packages are touched, so if their initialisation comes back
		// into this method it takes the early return above instead of building a second instance
		// of this package.
		isInited = true;
		
		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();
		
		// Obtain or create and register interdependencies
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage( "http://g5.1c.ru/g5/runtime/project" );
		// Reuses an already built project package if the registry holds one; otherwise
		// ProjectPackage.eINSTANCE supplies it. The cast assumes that instance is a
		// ProjectPackageImpl, since createPackageContents and initializePackageContents are called
		// on it directly below.
		ProjectPackageImpl theProjectPackage = (ProjectPackageImpl)(
		registeredPackage instanceof ProjectPackageImpl
			? registeredPackage
			: ProjectPackage.eINSTANCE
		);
		// Obtain or create and register interdependencies
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage( "http://g5.1c.ru/g5/runtime/xcoreyaml" );
		// Same lookup as for the project package, applied to the xcoreyaml package; its contents
		// are built in the same two phases further down.
		XCoreYamlPackageImpl theXCoreYamlPackage = (XCoreYamlPackageImpl)(
		registeredPackage instanceof XCoreYamlPackageImpl
			? registeredPackage
			: XCoreYamlPackage.eINSTANCE
		);
		
		// Create package meta-data objects
		theIdeModelPackage.createPackageContents();
		// All three packages get their empty classes before any of them is initialised, because
		// initialization here refers to classes of the project package, such as its project item
		// and native element descriptor, which must already exist. Each call is guarded, so a
		// package already created elsewhere is left unchanged.
		theProjectPackage.createPackageContents();
		theXCoreYamlPackage.createPackageContents();
		
		// Initialize created meta-data
		theIdeModelPackage.initializePackageContents();
		// Second phase, in the same order; again each call is a no-op if that package was already
		// initialised.
		theProjectPackage.initializePackageContents();
		theXCoreYamlPackage.initializePackageContents();
		
		// Mark meta-data to indicate it can't be changed
		theIdeModelPackage.freeze();
		
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put( "http://g5.1c.ru/g5/runtime/idemodel", theIdeModelPackage );
		// By this point the registry maps the URI to this fully built, frozen instance, replacing
		// any descriptor that was there, so later init calls take the early return.
		return theIdeModelPackage;
	}
	
	/**
	 * Like the other EClass and EDataType getters, this simply returns the field filled by
	 * createPackageContents; it does not build anything on demand.
	 */
	public EClass getIdeProjectItem()
	{
		return ideProjectItemEClass;
	}
	
	public EClass getIHaveProjectItem()
	{
		return iHaveProjectItemEClass;
	}
	
	public EReference getIHaveProjectItem_ProjectItem()
	{
		// getEStructuralFeatures lists only the features declared on this class, in creation
		// order, so index 0 is the projectItem reference made first for this class in
		// createPackageContents. Inherited features are not in this list, which is why these
		// indices differ from the feature IDs passed at creation.
		return (EReference)iHaveProjectItemEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EClass getIHaveParentIdeProjectItem()
	{
		return iHaveParentIdeProjectItemEClass;
	}
	
	public EOperation getIHaveParentIdeProjectItem__GetParent()
	{
		// getEOperations also lists only this class's own operations, in creation order, so index
		// 0 is the getParent operation created for this interface.
		return (EOperation)iHaveParentIdeProjectItemEClass.getEOperations().get( 0 );
	}
	
	public EClass getIHaveChildIdeProjectItems()
	{
		return iHaveChildIdeProjectItemsEClass;
	}
	
	public EOperation getIHaveChildIdeProjectItems__GetChildren()
	{
		return (EOperation)iHaveChildIdeProjectItemsEClass.getEOperations().get( 0 );
	}
	
	public EClass getIdeWorkspace()
	{
		return ideWorkspaceEClass;
	}
	
	public EReference getIdeWorkspace_Projects()
	{
		// Index 0 is the projects reference, the only feature created for the workspace class.
		return (EReference)ideWorkspaceEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EOperation getIdeWorkspace__GetChildren()
	{
		// The workspace's own getChildren is its first own operation, index 0 here, even though it
		// was created with ID 1, because the getChildren inherited from IHaveChildIdeProjectItems
		// takes ID 0.
		return (EOperation)ideWorkspaceEClass.getEOperations().get( 0 );
	}
	
	public EClass getIdeProject()
	{
		return ideProjectEClass;
	}
	
	public EReference getIdeProject_ProjectDescriptor()
	{
		// Indices 0 and 1 follow the creation order: projectDescriptor first, then subsystems.
		return (EReference)ideProjectEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EReference getIdeProject_Subsystems()
	{
		return (EReference)ideProjectEClass.getEStructuralFeatures().get( 1 );
	}
	
	public EOperation getIdeProject__GetChildren()
	{
		return (EOperation)ideProjectEClass.getEOperations().get( 0 );
	}
	
	public EClass getIdeProjectDescriptor()
	{
		return ideProjectDescriptorEClass;
	}
	
	public EAttribute getIdeProjectDescriptor_Name()
	{
		// Worked example of the local index against the ID: the project descriptor inherits
		// projectItem from IHaveProjectItem as feature 0, so name was created with ID 1 but sits
		// at index 0 of the own-feature list, parentProject at ID 2 is index 1, and module at ID 3
		// is index 2.
		return (EAttribute)ideProjectDescriptorEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EReference getIdeProjectDescriptor_ParentProject()
	{
		return (EReference)ideProjectDescriptorEClass.getEStructuralFeatures().get( 1 );
	}
	
	public EReference getIdeProjectDescriptor_Module()
	{
		return (EReference)ideProjectDescriptorEClass.getEStructuralFeatures().get( 2 );
	}
	
	public EOperation getIdeProjectDescriptor__GetParent()
	{
		// The descriptor inherits getParent and getChildren as operations 0 and 1, so its own
		// getParent (ID 2) and getChildren (ID 3) are indices 0 and 1 of its own list.
		return (EOperation)ideProjectDescriptorEClass.getEOperations().get( 0 );
	}
	
	public EOperation getIdeProjectDescriptor__GetChildren()
	{
		return (EOperation)ideProjectDescriptorEClass.getEOperations().get( 1 );
	}
	
	public EClass getIdeSubsystem()
	{
		return ideSubsystemEClass;
	}
	
	public EAttribute getIdeSubsystem_Namespace()
	{
		// The subsystem class has no inherited features, so its seven own features keep IDs 0 to 6
		// and the same indices: namespace, parentProject, packages, subsystemDescriptor, elements,
		// resources, localizations.
		return (EAttribute)ideSubsystemEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EReference getIdeSubsystem_ParentProject()
	{
		return (EReference)ideSubsystemEClass.getEStructuralFeatures().get( 1 );
	}
	
	public EReference getIdeSubsystem_Packages()
	{
		return (EReference)ideSubsystemEClass.getEStructuralFeatures().get( 2 );
	}
	
	public EReference getIdeSubsystem_SubsystemDescriptor()
	{
		return (EReference)ideSubsystemEClass.getEStructuralFeatures().get( 3 );
	}
	
	public EReference getIdeSubsystem_Elements()
	{
		return (EReference)ideSubsystemEClass.getEStructuralFeatures().get( 4 );
	}
	
	public EReference getIdeSubsystem_Resources()
	{
		return (EReference)ideSubsystemEClass.getEStructuralFeatures().get( 5 );
	}
	
	public EReference getIdeSubsystem_Localizations()
	{
		return (EReference)ideSubsystemEClass.getEStructuralFeatures().get( 6 );
	}
	
	public EOperation getIdeSubsystem__GetParent()
	{
		// Its two own operations were created with IDs 2 and 3 after the two inherited ones, and
		// are read back here as indices 0 and 1.
		return (EOperation)ideSubsystemEClass.getEOperations().get( 0 );
	}
	
	public EOperation getIdeSubsystem__GetChildren()
	{
		return (EOperation)ideSubsystemEClass.getEOperations().get( 1 );
	}
	
	public EClass getIdeSubsystemDescriptor()
	{
		return ideSubsystemDescriptorEClass;
	}
	
	public EAttribute getIdeSubsystemDescriptor_Name()
	{
		// Name is index 0 here but was created with ID 1, because projectItem from
		// IHaveProjectItem comes first among the inherited features.
		return (EAttribute)ideSubsystemDescriptorEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EReference getIdeSubsystemDescriptor_ParentSubsystem()
	{
		return (EReference)ideSubsystemDescriptorEClass.getEStructuralFeatures().get( 1 );
	}
	
	public EOperation getIdeSubsystemDescriptor__GetParent()
	{
		return (EOperation)ideSubsystemDescriptorEClass.getEOperations().get( 0 );
	}
	
	public EClass getIdePackage()
	{
		return idePackageEClass;
	}
	
	public EAttribute getIdePackage_Namespace()
	{
		// Package features mirror the subsystem ones in shape: namespace, then parentSubsystem,
		// parentPackage, the nested packages list, elements, resources and localizations at
		// indices 0 to 6.
		return (EAttribute)idePackageEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EReference getIdePackage_ParentSubsystem()
	{
		return (EReference)idePackageEClass.getEStructuralFeatures().get( 1 );
	}
	
	public EReference getIdePackage_ParentPackage()
	{
		return (EReference)idePackageEClass.getEStructuralFeatures().get( 2 );
	}
	
	public EReference getIdePackage_Packages()
	{
		return (EReference)idePackageEClass.getEStructuralFeatures().get( 3 );
	}
	
	public EReference getIdePackage_Elements()
	{
		return (EReference)idePackageEClass.getEStructuralFeatures().get( 4 );
	}
	
	public EReference getIdePackage_Resources()
	{
		return (EReference)idePackageEClass.getEStructuralFeatures().get( 5 );
	}
	
	public EReference getIdePackage_Localizations()
	{
		return (EReference)idePackageEClass.getEStructuralFeatures().get( 6 );
	}
	
	public EOperation getIdePackage__GetParent()
	{
		return (EOperation)idePackageEClass.getEOperations().get( 0 );
	}
	
	public EOperation getIdePackage__GetChildren()
	{
		return (EOperation)idePackageEClass.getEOperations().get( 1 );
	}
	
	public EClass getIdeProjectElementDescriptor()
	{
		return ideProjectElementDescriptorEClass;
	}
	
	public EReference getIdeProjectElementDescriptor_ParentPackage()
	{
		// Indices 0 to 3 are parentPackage, parentSubsystem, modules and files, created with IDs 1
		// to 4 after the inherited projectItem.
		return (EReference)ideProjectElementDescriptorEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EReference getIdeProjectElementDescriptor_ParentSubsystem()
	{
		return (EReference)ideProjectElementDescriptorEClass.getEStructuralFeatures().get( 1 );
	}
	
	public EReference getIdeProjectElementDescriptor_Modules()
	{
		return (EReference)ideProjectElementDescriptorEClass.getEStructuralFeatures().get( 2 );
	}
	
	public EReference getIdeProjectElementDescriptor_Files()
	{
		return (EReference)ideProjectElementDescriptorEClass.getEStructuralFeatures().get( 3 );
	}
	
	public EOperation getIdeProjectElementDescriptor__GetFiles__String()
	{
		// Own operations are listed as getFiles, supportsFiles, getParent, getChildren; for
		// example getFiles is index 0 here while its operation ID is 2, after the inherited
		// getParent (0) and getChildren (1).
		return (EOperation)ideProjectElementDescriptorEClass.getEOperations().get( 0 );
	}
	
	public EOperation getIdeProjectElementDescriptor__SupportsFiles__String()
	{
		return (EOperation)ideProjectElementDescriptorEClass.getEOperations().get( 1 );
	}
	
	public EOperation getIdeProjectElementDescriptor__GetParent()
	{
		return (EOperation)ideProjectElementDescriptorEClass.getEOperations().get( 2 );
	}
	
	public EOperation getIdeProjectElementDescriptor__GetChildren()
	{
		return (EOperation)ideProjectElementDescriptorEClass.getEOperations().get( 3 );
	}
	
	public EClass getDummyElementDescriptor()
	{
		return dummyElementDescriptorEClass;
	}
	
	public EOperation getDummyElementDescriptor__GetProjectElementKind()
	{
		// The dummy descriptor declares a single operation of its own, so index 0 is
		// getProjectElementKind; its supertype comes from the project package, not from this one.
		return (EOperation)dummyElementDescriptorEClass.getEOperations().get( 0 );
	}
	
	public EClass getIdeModule()
	{
		return ideModuleEClass;
	}
	
	public EAttribute getIdeModule_Name()
	{
		// Module features in creation order are name, initialContent, parentItem and owner; its
		// supertypes add no features, so index and ID agree here (0 to 3).
		return (EAttribute)ideModuleEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EAttribute getIdeModule_InitialContent()
	{
		return (EAttribute)ideModuleEClass.getEStructuralFeatures().get( 1 );
	}
	
	public EReference getIdeModule_ParentItem()
	{
		return (EReference)ideModuleEClass.getEStructuralFeatures().get( 2 );
	}
	
	public EAttribute getIdeModule_Owner()
	{
		return (EAttribute)ideModuleEClass.getEStructuralFeatures().get( 3 );
	}
	
	public EOperation getIdeModule__GetParent()
	{
		return (EOperation)ideModuleEClass.getEOperations().get( 0 );
	}
	
	public EClass getIdeProjectItemFile()
	{
		return ideProjectItemFileEClass;
	}
	
	public EReference getIdeProjectItemFile_ParentItem()
	{
		// The order here differs from the other classes: parentItem is index 0, then name and ext
		// at 1 and 2, matching the order used in createPackageContents.
		return (EReference)ideProjectItemFileEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EAttribute getIdeProjectItemFile_Name()
	{
		return (EAttribute)ideProjectItemFileEClass.getEStructuralFeatures().get( 1 );
	}
	
	public EAttribute getIdeProjectItemFile_Ext()
	{
		return (EAttribute)ideProjectItemFileEClass.getEStructuralFeatures().get( 2 );
	}
	
	public EOperation getIdeProjectItemFile__GetParent()
	{
		return (EOperation)ideProjectItemFileEClass.getEOperations().get( 0 );
	}
	
	public EClass getIdeResourceItem()
	{
		return ideResourceItemEClass;
	}
	
	public EAttribute getIdeResourceItem_Name()
	{
		// IdeResourceItem's own features are name, resourcesFolder and parentFolder at indices 0
		// to 2; its subclasses IdeFolderResource and IdeFileResource inherit these three.
		return (EAttribute)ideResourceItemEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EReference getIdeResourceItem_ResourcesFolder()
	{
		return (EReference)ideResourceItemEClass.getEStructuralFeatures().get( 1 );
	}
	
	public EReference getIdeResourceItem_ParentFolder()
	{
		return (EReference)ideResourceItemEClass.getEStructuralFeatures().get( 2 );
	}
	
	public EOperation getIdeResourceItem__GetParent()
	{
		return (EOperation)ideResourceItemEClass.getEOperations().get( 0 );
	}
	
	public EClass getIdeResourcesFolder()
	{
		return ideResourcesFolderEClass;
	}
	
	public EAttribute getIdeResourcesFolder_Name()
	{
		// Indices 0 to 3 are name, parentSubsystem, parentPackage and resources, in creation
		// order.
		return (EAttribute)ideResourcesFolderEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EReference getIdeResourcesFolder_ParentSubsystem()
	{
		return (EReference)ideResourcesFolderEClass.getEStructuralFeatures().get( 1 );
	}
	
	public EReference getIdeResourcesFolder_ParentPackage()
	{
		return (EReference)ideResourcesFolderEClass.getEStructuralFeatures().get( 2 );
	}
	
	public EReference getIdeResourcesFolder_Resources()
	{
		return (EReference)ideResourcesFolderEClass.getEStructuralFeatures().get( 3 );
	}
	
	public EOperation getIdeResourcesFolder__GetParent()
	{
		return (EOperation)ideResourcesFolderEClass.getEOperations().get( 0 );
	}
	
	public EOperation getIdeResourcesFolder__GetChildren()
	{
		return (EOperation)ideResourcesFolderEClass.getEOperations().get( 1 );
	}
	
	public EClass getIdeFolderResource()
	{
		return ideFolderResourceEClass;
	}
	
	public EReference getIdeFolderResource_Resources()
	{
		// Worked example for a subclass: IdeFolderResource inherits name, resourcesFolder and
		// parentFolder as IDs 0 to 2, so its own resources list was created with ID 3 but is index
		// 0 of its own features.
		return (EReference)ideFolderResourceEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EOperation getIdeFolderResource__GetChildren()
	{
		return (EOperation)ideFolderResourceEClass.getEOperations().get( 0 );
	}
	
	public EClass getIdeFileResource()
	{
		// Declares no features or operations of its own; everything it has comes from
		// IdeResourceItem.
		return ideFileResourceEClass;
	}
	
	public EClass getIdeLocalizations()
	{
		return ideLocalizationsEClass;
	}
	
	public EAttribute getIdeLocalizations_Name()
	{
		// Indices 0 to 3 are name, parentPackage, parentSubsystem and localizationLanguages.
		return (EAttribute)ideLocalizationsEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EReference getIdeLocalizations_ParentPackage()
	{
		return (EReference)ideLocalizationsEClass.getEStructuralFeatures().get( 1 );
	}
	
	public EReference getIdeLocalizations_ParentSubsystem()
	{
		return (EReference)ideLocalizationsEClass.getEStructuralFeatures().get( 2 );
	}
	
	public EReference getIdeLocalizations_LocalizationLanguages()
	{
		return (EReference)ideLocalizationsEClass.getEStructuralFeatures().get( 3 );
	}
	
	public EOperation getIdeLocalizations__GetParent()
	{
		return (EOperation)ideLocalizationsEClass.getEOperations().get( 0 );
	}
	
	public EOperation getIdeLocalizations__GetChildren()
	{
		return (EOperation)ideLocalizationsEClass.getEOperations().get( 1 );
	}
	
	public EClass getIdeLocalizationLanguage()
	{
		return ideLocalizationLanguageEClass;
	}
	
	public EAttribute getIdeLocalizationLanguage_Name()
	{
		// Indices 0 to 2 are name, parentLocalizations and localizationElements; its two own
		// operations follow the two inherited ones.
		return (EAttribute)ideLocalizationLanguageEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EReference getIdeLocalizationLanguage_ParentLocalizations()
	{
		return (EReference)ideLocalizationLanguageEClass.getEStructuralFeatures().get( 1 );
	}
	
	public EReference getIdeLocalizationLanguage_LocalizationElements()
	{
		return (EReference)ideLocalizationLanguageEClass.getEStructuralFeatures().get( 2 );
	}
	
	public EOperation getIdeLocalizationLanguage__GetParent()
	{
		return (EOperation)ideLocalizationLanguageEClass.getEOperations().get( 0 );
	}
	
	public EOperation getIdeLocalizationLanguage__GetChildren()
	{
		return (EOperation)ideLocalizationLanguageEClass.getEOperations().get( 1 );
	}
	
	public EClass getIdeLocalizationElementDescriptor()
	{
		return ideLocalizationElementDescriptorEClass;
	}
	
	public EReference getIdeLocalizationElementDescriptor_ParentLanguage()
	{
		// The only own feature is parentLanguage, created with ID 1 because projectItem from
		// IHaveProjectItem takes ID 0.
		return (EReference)ideLocalizationElementDescriptorEClass.getEStructuralFeatures().get( 0 );
	}
	
	public EOperation getIdeLocalizationElementDescriptor__GetParent()
	{
		return (EOperation)ideLocalizationElementDescriptorEClass.getEOperations().get( 0 );
	}
	
	public EDataType getIG5ExtendableType()
	{
		// These three data types are the types of the owner, namespace attributes and the
		// getProjectElementKind result set up in initializePackageContents.
		return ig5ExtendableTypeEDataType;
	}
	
	public EDataType getNamespaceTerm()
	{
		return namespaceTermEDataType;
	}
	
	public EDataType getTerm()
	{
		return termEDataType;
	}
	
	public IdeModelFactory getIdeModelFactory()
	{
		// The factory is the one passed to the constructor; the cast relies on it being an
		// IdeModelFactory.
		return (IdeModelFactory)getEFactoryInstance();
	}
	
	/**
	 * Per-instance guard for the first phase; it pairs with isInitialized below, and init calls
	 * the two methods in that order.
	 */
	private boolean isCreated = false;
	
	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents()
	{
		// A second call returns without change, so the EClass objects the getters hand out stay
		// the same ones; without the guard a repeat would replace them and orphan earlier
		// references.
		if ( isCreated ) return;
		isCreated = true;
		
		// Create classes and their features
		ideProjectItemEClass = createEClass( 0 );
		
		// createEClass takes the classifier ID, and createEReference or createEAttribute take the
		// feature ID within that class counted after inherited features; classes are numbered 0 to
		// 20 in the order written here.
		iHaveProjectItemEClass = createEClass( 1 );
		createEReference( iHaveProjectItemEClass, 0 );
		
		iHaveParentIdeProjectItemEClass = createEClass( 2 );
		createEOperation( iHaveParentIdeProjectItemEClass, 0 );
		
		iHaveChildIdeProjectItemsEClass = createEClass( 3 );
		createEOperation( iHaveChildIdeProjectItemsEClass, 0 );
		
		// The workspace reference gets ID 0 because its supertypes add no features, but its
		// getChildren gets ID 1 because IHaveChildIdeProjectItems already brings one operation.
		ideWorkspaceEClass = createEClass( 4 );
		createEReference( ideWorkspaceEClass, 0 );
		createEOperation( ideWorkspaceEClass, 1 );
		
		ideProjectEClass = createEClass( 5 );
		createEReference( ideProjectEClass, 0 );
		createEReference( ideProjectEClass, 1 );
		createEOperation( ideProjectEClass, 1 );
		
		// Feature IDs start at 1 and operation IDs at 2, leaving room for projectItem and for
		// getParent and getChildren from the supertypes added in initializePackageContents.
		ideProjectDescriptorEClass = createEClass( 6 );
		createEAttribute( ideProjectDescriptorEClass, 1 );
		createEReference( ideProjectDescriptorEClass, 2 );
		createEReference( ideProjectDescriptorEClass, 3 );
		createEOperation( ideProjectDescriptorEClass, 2 );
		createEOperation( ideProjectDescriptorEClass, 3 );
		
		// No supertype of the subsystem contributes features, so its seven features are numbered
		// from 0; its operations start at 2 after the inherited getParent and getChildren.
		ideSubsystemEClass = createEClass( 7 );
		createEAttribute( ideSubsystemEClass, 0 );
		createEReference( ideSubsystemEClass, 1 );
		createEReference( ideSubsystemEClass, 2 );
		createEReference( ideSubsystemEClass, 3 );
		createEReference( ideSubsystemEClass, 4 );
		createEReference( ideSubsystemEClass, 5 );
		createEReference( ideSubsystemEClass, 6 );
		createEOperation( ideSubsystemEClass, 2 );
		createEOperation( ideSubsystemEClass, 3 );
		
		// One inherited feature (projectItem) and one inherited operation (getParent) give the
		// starting IDs 1 and 1 here.
		ideSubsystemDescriptorEClass = createEClass( 8 );
		createEAttribute( ideSubsystemDescriptorEClass, 1 );
		createEReference( ideSubsystemDescriptorEClass, 2 );
		createEOperation( ideSubsystemDescriptorEClass, 1 );
		
		idePackageEClass = createEClass( 9 );
		createEAttribute( idePackageEClass, 0 );
		createEReference( idePackageEClass, 1 );
		createEReference( idePackageEClass, 2 );
		createEReference( idePackageEClass, 3 );
		createEReference( idePackageEClass, 4 );
		createEReference( idePackageEClass, 5 );
		createEReference( idePackageEClass, 6 );
		createEOperation( idePackageEClass, 2 );
		createEOperation( idePackageEClass, 3 );
		
		// Four references from ID 1 and four operations from ID 2; in this order they become
		// getFiles, supportsFiles, getParent and getChildren during initialization.
		ideProjectElementDescriptorEClass = createEClass( 10 );
		createEReference( ideProjectElementDescriptorEClass, 1 );
		createEReference( ideProjectElementDescriptorEClass, 2 );
		createEReference( ideProjectElementDescriptorEClass, 3 );
		createEReference( ideProjectElementDescriptorEClass, 4 );
		createEOperation( ideProjectElementDescriptorEClass, 2 );
		createEOperation( ideProjectElementDescriptorEClass, 3 );
		createEOperation( ideProjectElementDescriptorEClass, 4 );
		createEOperation( ideProjectElementDescriptorEClass, 5 );
		
		// Its operation ID 6 is counted past the operations of its supertype from the project
		// package, so it depends on that class's shape rather than on anything in this package.
		dummyElementDescriptorEClass = createEClass( 11 );
		createEOperation( dummyElementDescriptorEClass, 6 );
		
		// Attributes and a reference are mixed here in the order name, initialContent, parentItem,
		// owner; the getters cast index 2 to EReference and the others to EAttribute, so moving
		// these lines would break those casts.
		ideModuleEClass = createEClass( 12 );
		createEAttribute( ideModuleEClass, 0 );
		createEAttribute( ideModuleEClass, 1 );
		createEReference( ideModuleEClass, 2 );
		createEAttribute( ideModuleEClass, 3 );
		createEOperation( ideModuleEClass, 1 );
		
		ideProjectItemFileEClass = createEClass( 13 );
		createEReference( ideProjectItemFileEClass, 0 );
		createEAttribute( ideProjectItemFileEClass, 1 );
		createEAttribute( ideProjectItemFileEClass, 2 );
		createEOperation( ideProjectItemFileEClass, 1 );
		
		// Three own features from ID 0 and one operation from ID 1 after the inherited getParent.
		ideResourceItemEClass = createEClass( 14 );
		createEAttribute( ideResourceItemEClass, 0 );
		createEReference( ideResourceItemEClass, 1 );
		createEReference( ideResourceItemEClass, 2 );
		createEOperation( ideResourceItemEClass, 1 );
		
		ideResourcesFolderEClass = createEClass( 15 );
		createEAttribute( ideResourcesFolderEClass, 0 );
		createEReference( ideResourcesFolderEClass, 1 );
		createEReference( ideResourcesFolderEClass, 2 );
		createEReference( ideResourcesFolderEClass, 3 );
		createEOperation( ideResourcesFolderEClass, 2 );
		createEOperation( ideResourcesFolderEClass, 3 );
		
		// Starts at feature 3 and operation 3 because IdeResourceItem brings three features and
		// two operations, and IHaveChildIdeProjectItems adds one more operation.
		ideFolderResourceEClass = createEClass( 16 );
		createEReference( ideFolderResourceEClass, 3 );
		createEOperation( ideFolderResourceEClass, 3 );
		
		// Created with no features or operations; its whole shape comes from IdeResourceItem once
		// supertypes are added.
		ideFileResourceEClass = createEClass( 17 );
		
		ideLocalizationsEClass = createEClass( 18 );
		createEAttribute( ideLocalizationsEClass, 0 );
		createEReference( ideLocalizationsEClass, 1 );
		createEReference( ideLocalizationsEClass, 2 );
		createEReference( ideLocalizationsEClass, 3 );
		createEOperation( ideLocalizationsEClass, 2 );
		createEOperation( ideLocalizationsEClass, 3 );
		
		ideLocalizationLanguageEClass = createEClass( 19 );
		createEAttribute( ideLocalizationLanguageEClass, 0 );
		createEReference( ideLocalizationLanguageEClass, 1 );
		createEReference( ideLocalizationLanguageEClass, 2 );
		createEOperation( ideLocalizationLanguageEClass, 2 );
		createEOperation( ideLocalizationLanguageEClass, 3 );
		
		// One inherited feature and one inherited operation explain the starting ID 1 for both.
		ideLocalizationElementDescriptorEClass = createEClass( 20 );
		createEReference( ideLocalizationElementDescriptorEClass, 1 );
		createEOperation( ideLocalizationElementDescriptorEClass, 1 );
		
		// Create data types
		ig5ExtendableTypeEDataType = createEDataType( 21 );
		// The data types are created last so their classifier IDs follow the 21 classes without a
		// gap.
		namespaceTermEDataType = createEDataType( 22 );
		termEDataType = createEDataType( 23 );
	}
	
	/**
	 * Guard for the second phase; initialization needs the objects from createPackageContents,
	 * which is why init runs creation first for all packages.
	 */
	private boolean isInitialized = false;
	
	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents()
	{
		// A repeat would add every supertype and annotation a second time, so the guard keeps the
		// metamodel from being doubled.
		if ( isInitialized ) return;
		isInitialized = true;
		
		// Initialize package
		setName( "model" );
		// The prefix and URI set here are what EMF uses to name this package when instances are
		// serialised, and the URI is the key the registry holds it under.
		setNsPrefix( "idemodel" );
		setNsURI( "http://g5.1c.ru/g5/runtime/idemodel" );
		
		// Obtain other dependent packages
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage( "http://g5.1c.ru/g5/runtime/project" );
		// Both dependencies are fetched from the registry rather than through init, because init
		// has already made them exist; the project package must be registered under its URI for
		// the cast above to succeed.
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage( EcorePackage.eNS_URI );
		
		// Add supertypes to classes
		ideWorkspaceEClass.getESuperTypes().add( this.getIdeProjectItem() );
		// Supertype order matters: inherited features and operations are numbered in this order,
		// which is what the IDs chosen in createPackageContents assume, for example IdeProjectItem
		// first, then IHaveProjectItem, then IHaveParentIdeProjectItem, then
		// IHaveChildIdeProjectItems.
		ideWorkspaceEClass.getESuperTypes().add( this.getIHaveChildIdeProjectItems() );
		ideProjectEClass.getESuperTypes().add( this.getIdeProjectItem() );
		ideProjectEClass.getESuperTypes().add( this.getIHaveChildIdeProjectItems() );
		ideProjectDescriptorEClass.getESuperTypes().add( this.getIdeProjectItem() );
		ideProjectDescriptorEClass.getESuperTypes().add( this.getIHaveProjectItem() );
		ideProjectDescriptorEClass.getESuperTypes().add( this.getIHaveParentIdeProjectItem() );
		ideProjectDescriptorEClass.getESuperTypes().add( this.getIHaveChildIdeProjectItems() );
		ideSubsystemEClass.getESuperTypes().add( this.getIdeProjectItem() );
		ideSubsystemEClass.getESuperTypes().add( this.getIHaveParentIdeProjectItem() );
		ideSubsystemEClass.getESuperTypes().add( this.getIHaveChildIdeProjectItems() );
		ideSubsystemDescriptorEClass.getESuperTypes().add( this.getIdeProjectItem() );
		ideSubsystemDescriptorEClass.getESuperTypes().add( this.getIHaveProjectItem() );
		ideSubsystemDescriptorEClass.getESuperTypes().add( this.getIHaveParentIdeProjectItem() );
		idePackageEClass.getESuperTypes().add( this.getIdeProjectItem() );
		idePackageEClass.getESuperTypes().add( this.getIHaveParentIdeProjectItem() );
		idePackageEClass.getESuperTypes().add( this.getIHaveChildIdeProjectItems() );
		ideProjectElementDescriptorEClass.getESuperTypes().add( this.getIdeProjectItem() );
		ideProjectElementDescriptorEClass.getESuperTypes().add( this.getIHaveProjectItem() );
		ideProjectElementDescriptorEClass.getESuperTypes().add( this.getIHaveParentIdeProjectItem() );
		ideProjectElementDescriptorEClass.getESuperTypes().add( this.getIHaveChildIdeProjectItems() );
		// The only class whose supertype lives in the project package; it is why that package must
		// already be created before this method runs.
		dummyElementDescriptorEClass.getESuperTypes().add( theProjectPackage.getNativeProjectElementDescriptor() );
		ideModuleEClass.getESuperTypes().add( this.getIdeProjectItem() );
		ideModuleEClass.getESuperTypes().add( this.getIHaveParentIdeProjectItem() );
		ideProjectItemFileEClass.getESuperTypes().add( this.getIdeProjectItem() );
		ideProjectItemFileEClass.getESuperTypes().add( this.getIHaveParentIdeProjectItem() );
		ideResourceItemEClass.getESuperTypes().add( this.getIdeProjectItem() );
		ideResourceItemEClass.getESuperTypes().add( this.getIHaveParentIdeProjectItem() );
		ideResourcesFolderEClass.getESuperTypes().add( this.getIdeProjectItem() );
		ideResourcesFolderEClass.getESuperTypes().add( this.getIHaveParentIdeProjectItem() );
		ideResourcesFolderEClass.getESuperTypes().add( this.getIHaveChildIdeProjectItems() );
		ideFolderResourceEClass.getESuperTypes().add( this.getIdeResourceItem() );
		ideFolderResourceEClass.getESuperTypes().add( this.getIHaveChildIdeProjectItems() );
		ideFileResourceEClass.getESuperTypes().add( this.getIdeResourceItem() );
		ideLocalizationsEClass.getESuperTypes().add( this.getIdeProjectItem() );
		ideLocalizationsEClass.getESuperTypes().add( this.getIHaveParentIdeProjectItem() );
		ideLocalizationsEClass.getESuperTypes().add( this.getIHaveChildIdeProjectItems() );
		ideLocalizationLanguageEClass.getESuperTypes().add( this.getIdeProjectItem() );
		ideLocalizationLanguageEClass.getESuperTypes().add( this.getIHaveParentIdeProjectItem() );
		ideLocalizationLanguageEClass.getESuperTypes().add( this.getIHaveChildIdeProjectItems() );
		ideLocalizationElementDescriptorEClass.getESuperTypes().add( this.getIdeProjectItem() );
		ideLocalizationElementDescriptorEClass.getESuperTypes().add( this.getIHaveProjectItem() );
		ideLocalizationElementDescriptorEClass.getESuperTypes().add( this.getIHaveParentIdeProjectItem() );
		
		// Initialize classes, features, and operations; add parameters
		initEClass( ideProjectItemEClass, IdeProjectItem.class, "IdeProjectItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		
		// IdeProjectItem and IdeResourceItem are abstract classes, while the three IHave classes
		// are abstract interfaces, so EMF will not create instances of any of them directly.
		initEClass( iHaveProjectItemEClass, IHaveProjectItem.class, "IHaveProjectItem", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// A single optional link, lower bound 0 and upper 1, to the project package's item type;
		// it is not a containment, has no opposite and resolves proxies when read.
		initEReference( getIHaveProjectItem_ProjectItem(), theProjectPackage.getProjectItem(), null, "projectItem", null, 0, 1, IHaveProjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		
		initEClass( iHaveParentIdeProjectItemEClass, IHaveParentIdeProjectItem.class, "IHaveParentIdeProjectItem", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		
		// Upper bound 1 makes getParent single-valued; subclasses redeclare it, some with a
		// narrower return type.
		initEOperation( getIHaveParentIdeProjectItem__GetParent(), this.getIdeProjectItem(), "getParent", 0, 1, !IS_UNIQUE, IS_ORDERED );
		
		initEClass( iHaveChildIdeProjectItemsEClass, IHaveChildIdeProjectItems.class, "IHaveChildIdeProjectItems", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		
		// Upper bound -1 means unbounded, so getChildren returns a list; !IS_UNIQUE lets the
		// declared list hold the same item more than once.
		initEOperation( getIHaveChildIdeProjectItems__GetChildren(), this.getIdeProjectItem(), "getChildren", 0, -1, !IS_UNIQUE, IS_ORDERED );
		
		initEClass( ideWorkspaceEClass, IdeWorkspace.class, "IdeWorkspace", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// Not composite and with no opposite, so projects are only referenced, not contained, and
		// EMF does not keep any back pointer in step with this list.
		initEReference( getIdeWorkspace_Projects(), this.getIdeProject(), null, "projects", null, 0, -1, IdeWorkspace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		
		initEOperation( getIdeWorkspace__GetChildren(), this.getIdeProjectItem(), "getChildren", 0, -1, !IS_UNIQUE, IS_ORDERED );
		
		initEClass( ideProjectEClass, IdeProject.class, "IdeProject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// The descriptor's parentProject further down is a separate reference, not declared as
		// this one's opposite, so setting one end does not update the other.
		initEReference( getIdeProject_ProjectDescriptor(), this.getIdeProjectDescriptor(), null, "projectDescriptor", null, 0, 1, IdeProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeProject_Subsystems(), this.getIdeSubsystem(), null, "subsystems", null, 0, -1, IdeProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		
		initEOperation( getIdeProject__GetChildren(), this.getIdeProjectItem(), "getChildren", 0, -1, !IS_UNIQUE, IS_ORDERED );
		
		initEClass( ideProjectDescriptorEClass, IdeProjectDescriptor.class, "IdeProjectDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getIdeProjectDescriptor_Name(), theEcorePackage.getEString(), "name", null, 0, 1, IdeProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeProjectDescriptor_ParentProject(), this.getIdeProject(), null, "parentProject", null, 0, 1, IdeProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeProjectDescriptor_Module(), this.getIdeModule(), null, "module", null, 0, 1, IdeProjectDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		
		initEOperation( getIdeProjectDescriptor__GetParent(), this.getIdeProjectItem(), "getParent", 0, 1, !IS_UNIQUE, IS_ORDERED );
		
		initEOperation( getIdeProjectDescriptor__GetChildren(), this.getIdeProjectItem(), "getChildren", 0, -1, !IS_UNIQUE, IS_ORDERED );
		
		initEClass( ideSubsystemEClass, IdeSubsystem.class, "IdeSubsystem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// Typed with the NamespaceTerm data type declared in this package rather than an Ecore
		// type.
		initEAttribute( getIdeSubsystem_Namespace(), this.getNamespaceTerm(), "namespace", null, 0, 1, IdeSubsystem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeSubsystem_ParentProject(), this.getIdeProject(), null, "parentProject", null, 0, 1, IdeSubsystem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeSubsystem_Packages(), this.getIdePackage(), null, "packages", null, 0, -1, IdeSubsystem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeSubsystem_SubsystemDescriptor(), this.getIdeSubsystemDescriptor(), null, "subsystemDescriptor", null, 0, 1, IdeSubsystem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeSubsystem_Elements(), this.getIdeProjectElementDescriptor(), null, "elements", null, 0, -1, IdeSubsystem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeSubsystem_Resources(), this.getIdeResourcesFolder(), null, "resources", null, 0, 1, IdeSubsystem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeSubsystem_Localizations(), this.getIdeLocalizations(), null, "localizations", null, 0, 1, IdeSubsystem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		
		// Narrows the return type from IdeProjectItem to IdeProject for subsystems.
		initEOperation( getIdeSubsystem__GetParent(), this.getIdeProject(), "getParent", 0, 1, !IS_UNIQUE, IS_ORDERED );
		
		initEOperation( getIdeSubsystem__GetChildren(), this.getIdeProjectItem(), "getChildren", 0, -1, !IS_UNIQUE, IS_ORDERED );
		
		initEClass( ideSubsystemDescriptorEClass, IdeSubsystemDescriptor.class, "IdeSubsystemDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getIdeSubsystemDescriptor_Name(), theEcorePackage.getEString(), "name", null, 0, 1, IdeSubsystemDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeSubsystemDescriptor_ParentSubsystem(), this.getIdeSubsystem(), null, "parentSubsystem", null, 0, 1, IdeSubsystemDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		
		// Narrows getParent to return IdeSubsystem for subsystem descriptors.
		initEOperation( getIdeSubsystemDescriptor__GetParent(), this.getIdeSubsystem(), "getParent", 0, 1, !IS_UNIQUE, IS_ORDERED );
		
		initEClass( idePackageEClass, IdePackage.class, "IdePackage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getIdePackage_Namespace(), this.getNamespaceTerm(), "namespace", null, 0, 1, IdePackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdePackage_ParentSubsystem(), this.getIdeSubsystem(), null, "parentSubsystem", null, 0, 1, IdePackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// parentPackage and packages are both typed IdePackage, which allows packages to nest to
		// any depth; like the other parent links, they are not declared as opposites.
		initEReference( getIdePackage_ParentPackage(), this.getIdePackage(), null, "parentPackage", null, 0, 1, IdePackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdePackage_Packages(), this.getIdePackage(), null, "packages", null, 0, -1, IdePackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdePackage_Elements(), this.getIdeProjectElementDescriptor(), null, "elements", null, 0, -1, IdePackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdePackage_Resources(), this.getIdeResourcesFolder(), null, "resources", null, 0, 1, IdePackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdePackage_Localizations(), this.getIdeLocalizations(), null, "localizations", null, 0, 1, IdePackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		
		initEOperation( getIdePackage__GetParent(), this.getIdeProjectItem(), "getParent", 0, 1, !IS_UNIQUE, IS_ORDERED );
		
		initEOperation( getIdePackage__GetChildren(), this.getIdeProjectItem(), "getChildren", 0, -1, !IS_UNIQUE, IS_ORDERED );
		
		initEClass( ideProjectElementDescriptorEClass, IdeProjectElementDescriptor.class, "IdeProjectElementDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getIdeProjectElementDescriptor_ParentPackage(), this.getIdePackage(), null, "parentPackage", null, 0, 1, IdeProjectElementDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeProjectElementDescriptor_ParentSubsystem(), this.getIdeSubsystem(), null, "parentSubsystem", null, 0, 1, IdeProjectElementDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeProjectElementDescriptor_Modules(), this.getIdeModule(), null, "modules", null, 0, -1, IdeProjectElementDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeProjectElementDescriptor_Files(), this.getIdeProjectItemFile(), null, "files", null, 0, -1, IdeProjectElementDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		
		// initEOperation returns the operation so a parameter can be attached; getFiles returns a
		// list of IdeProjectItemFile and takes one optional string named ext.
		EOperation op = initEOperation( getIdeProjectElementDescriptor__GetFiles__String(), this.getIdeProjectItemFile(), "getFiles", 0, -1, !IS_UNIQUE, IS_ORDERED );
		addEParameter( op, theEcorePackage.getEString(), "ext", 0, 1, !IS_UNIQUE, IS_ORDERED );
		
		// Same one-string parameter shape as getFiles, but the result is a single EBoolean.
		op = initEOperation( getIdeProjectElementDescriptor__SupportsFiles__String(), theEcorePackage.getEBoolean(), "supportsFiles", 0, 1, !IS_UNIQUE, IS_ORDERED );
		addEParameter( op, theEcorePackage.getEString(), "ext", 0, 1, !IS_UNIQUE, IS_ORDERED );
		
		initEOperation( getIdeProjectElementDescriptor__GetParent(), this.getIdeProjectItem(), "getParent", 0, 1, !IS_UNIQUE, IS_ORDERED );
		
		initEOperation( getIdeProjectElementDescriptor__GetChildren(), this.getIdeProjectItem(), "getChildren", 0, -1, !IS_UNIQUE, IS_ORDERED );
		
		initEClass( dummyElementDescriptorEClass, DummyElementDescriptor.class, "DummyElementDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		
		// Returns the Term data type declared in this package, at most one value.
		initEOperation( getDummyElementDescriptor__GetProjectElementKind(), this.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED );
		
		initEClass( ideModuleEClass, IdeModule.class, "IdeModule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getIdeModule_Name(), theEcorePackage.getEString(), "name", null, 0, 1, IdeModule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getIdeModule_InitialContent(), theEcorePackage.getEString(), "initialContent", null, 0, 1, IdeModule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeModule_ParentItem(), this.getIdeProjectItem(), null, "parentItem", null, 0, 1, IdeModule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// Holds a value of the IG5ExtendableType data type rather than a reference to another
		// EObject.
		initEAttribute( getIdeModule_Owner(), this.getIG5ExtendableType(), "owner", null, 0, 1, IdeModule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		
		initEOperation( getIdeModule__GetParent(), this.getIdeProjectItem(), "getParent", 0, 1, !IS_UNIQUE, IS_ORDERED );
		
		initEClass( ideProjectItemFileEClass, IdeProjectItemFile.class, "IdeProjectItemFile", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getIdeProjectItemFile_ParentItem(), this.getIdeProjectItem(), null, "parentItem", null, 0, 1, IdeProjectItemFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getIdeProjectItemFile_Name(), theEcorePackage.getEString(), "name", null, 0, 1, IdeProjectItemFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getIdeProjectItemFile_Ext(), theEcorePackage.getEString(), "ext", null, 0, 1, IdeProjectItemFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		
		initEOperation( getIdeProjectItemFile__GetParent(), this.getIdeProjectItem(), "getParent", 0, 1, !IS_UNIQUE, IS_ORDERED );
		
		// Abstract, so only its concrete subclasses IdeFolderResource and IdeFileResource can be
		// instantiated.
		initEClass( ideResourceItemEClass, IdeResourceItem.class, "IdeResourceItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getIdeResourceItem_Name(), theEcorePackage.getEString(), "name", null, 0, 1, IdeResourceItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeResourceItem_ResourcesFolder(), this.getIdeResourcesFolder(), null, "resourcesFolder", null, 0, 1, IdeResourceItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// Typed IdeFolderResource, which together with the folder's own resources list lets
		// resources nest inside folder resources.
		initEReference( getIdeResourceItem_ParentFolder(), this.getIdeFolderResource(), null, "parentFolder", null, 0, 1, IdeResourceItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		
		initEOperation( getIdeResourceItem__GetParent(), this.getIdeProjectItem(), "getParent", 0, 1, !IS_UNIQUE, IS_ORDERED );
		
		initEClass( ideResourcesFolderEClass, IdeResourcesFolder.class, "IdeResourcesFolder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getIdeResourcesFolder_Name(), theEcorePackage.getEString(), "name", null, 0, 1, IdeResourcesFolder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeResourcesFolder_ParentSubsystem(), this.getIdeSubsystem(), null, "parentSubsystem", null, 0, 1, IdeResourcesFolder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeResourcesFolder_ParentPackage(), this.getIdePackage(), null, "parentPackage", null, 0, 1, IdeResourcesFolder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeResourcesFolder_Resources(), this.getIdeResourceItem(), null, "resources", null, 0, -1, IdeResourcesFolder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		
		initEOperation( getIdeResourcesFolder__GetParent(), this.getIdeProjectItem(), "getParent", 0, 1, !IS_UNIQUE, IS_ORDERED );
		
		initEOperation( getIdeResourcesFolder__GetChildren(), this.getIdeProjectItem(), "getChildren", 0, -1, !IS_UNIQUE, IS_ORDERED );
		
		initEClass( ideFolderResourceEClass, IdeFolderResource.class, "IdeFolderResource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// Inherited by no class here; it lists IdeResourceItem, so a folder can hold both files
		// and further folders.
		initEReference( getIdeFolderResource_Resources(), this.getIdeResourceItem(), null, "resources", null, 0, -1, IdeFolderResource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		
		initEOperation( getIdeFolderResource__GetChildren(), this.getIdeProjectItem(), "getChildren", 0, -1, !IS_UNIQUE, IS_ORDERED );
		
		// Concrete but empty; it differs from IdeFolderResource only by lacking the resources list
		// and getChildren.
		initEClass( ideFileResourceEClass, IdeFileResource.class, "IdeFileResource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		
		initEClass( ideLocalizationsEClass, IdeLocalizations.class, "IdeLocalizations", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getIdeLocalizations_Name(), theEcorePackage.getEString(), "name", null, 0, 1, IdeLocalizations.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeLocalizations_ParentPackage(), this.getIdePackage(), null, "parentPackage", null, 0, 1, IdeLocalizations.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeLocalizations_ParentSubsystem(), this.getIdeSubsystem(), null, "parentSubsystem", null, 0, 1, IdeLocalizations.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeLocalizations_LocalizationLanguages(), this.getIdeLocalizationLanguage(), null, "localizationLanguages", null, 0, -1, IdeLocalizations.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		
		initEOperation( getIdeLocalizations__GetParent(), this.getIdeProjectItem(), "getParent", 0, 1, !IS_UNIQUE, IS_ORDERED );
		
		initEOperation( getIdeLocalizations__GetChildren(), this.getIdeProjectItem(), "getChildren", 0, -1, !IS_UNIQUE, IS_ORDERED );
		
		initEClass( ideLocalizationLanguageEClass, IdeLocalizationLanguage.class, "IdeLocalizationLanguage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getIdeLocalizationLanguage_Name(), theEcorePackage.getEString(), "name", null, 0, 1, IdeLocalizationLanguage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeLocalizationLanguage_ParentLocalizations(), this.getIdeLocalizations(), null, "parentLocalizations", null, 0, 1, IdeLocalizationLanguage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIdeLocalizationLanguage_LocalizationElements(), this.getIdeLocalizationElementDescriptor(), null, "localizationElements", null, 0, -1, IdeLocalizationLanguage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		
		// Narrows getParent to IdeLocalizations for a localization language.
		initEOperation( getIdeLocalizationLanguage__GetParent(), this.getIdeLocalizations(), "getParent", 0, 1, !IS_UNIQUE, IS_ORDERED );
		
		initEOperation( getIdeLocalizationLanguage__GetChildren(), this.getIdeProjectItem(), "getChildren", 0, -1, !IS_UNIQUE, IS_ORDERED );
		
		initEClass( ideLocalizationElementDescriptorEClass, IdeLocalizationElementDescriptor.class, "IdeLocalizationElementDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getIdeLocalizationElementDescriptor_ParentLanguage(), this.getIdeLocalizationLanguage(), null, "parentLanguage", null, 0, 1, IdeLocalizationElementDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		
		// Narrows getParent to IdeLocalizationLanguage.
		initEOperation( getIdeLocalizationElementDescriptor__GetParent(), this.getIdeLocalizationLanguage(), "getParent", 0, 1, !IS_UNIQUE, IS_ORDERED );
		
		// Initialize data types
		initEDataType( ig5ExtendableTypeEDataType, IG5ExtendableType.class, "IG5ExtendableType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS );
		// Not flagged as having generated instance classes, because the Java classes come from
		// other libraries; all three are marked serializable.
		initEDataType( namespaceTermEDataType, NamespaceTerm.class, "NamespaceTerm", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS );
		initEDataType( termEDataType, Term.class, "Term", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS );
		
		// Create resource
		createResource( "http://g5.1c.ru/g5/runtime/idemodel" );
		
		// Create annotations
		// http://www.eclipse.org/emf/2011/Xcore
		createXcoreAnnotations();
	}
	
	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2011/Xcore</b>.
	 */
	protected void createXcoreAnnotations()
	{
		// All annotations in this method share this source key.
		String source = "http://www.eclipse.org/emf/2011/Xcore";
		// Attached to the package itself; the array holds alternating keys and values, here a
		// single PropertyViewItem entry.
		addAnnotation( this, source, new String[] {
			"PropertyViewItem", "http://www.1c.ru/g5/designer/idemodel/propertyViewItem"
		} );
	}
	
} //IdeModelPackageImpl
