/*
 * Declares the metadata contract for an EMF model of IDE project contents: a workspace, its
 * projects, subsystems, packages, element descriptors, modules, files, resource folders and
 * localizations. Integer constants give each classifier's index and each class's feature and
 * operation indices, which EMF's reflective calls use. The getters return the matching metaobjects
 * from the single registered instance, and the nested Literals interface caches those same
 * metaobjects as constants. All metaobjects come from eINSTANCE, so the implementation's init must
 * finish before any getter or Literals field is read.
 */
package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Being an interface, every field below is implicitly public static final. Each int is a
 * compile-time constant that callers inline, while eINSTANCE and the Literals fields are computed
 * when the interface is initialized.
 */
public interface IdeModelPackage extends EPackage {
	
	/**
	 * Short package name under which EMF knows this model.
	 */
	String eNAME = "model";
	
	/**
	 * Namespace URI that identifies this package, for example as the key when a package registry
	 * looks it up or a serialized model names its package.
	 */
	String eNS_URI = "http://g5.1c.ru/g5/runtime/idemodel";
	
	/**
	 * Prefix paired with the namespace URI when documents written from this model are serialized.
	 */
	String eNS_PREFIX = "idemodel";
	
	/**
	 * Evaluated once, on first use of this interface, by calling the implementation's static init.
	 * All getter results and Literals values come from this object.
	 */
	IdeModelPackage eINSTANCE = IdeModelPackageImpl.init();
	
	/**
	 * Classifier IDs such as this one are the position of the classifier in the package, numbered
	 * 0 to 23 in the order they are declared. This class has zero features and zero operations.
	 */
	int IDE_PROJECT_ITEM = 0;
	
	/**
	 * A feature count of 0 means the class contributes no structural features, so a subclass
	 * numbers its own features from 0.
	 */
	int IDE_PROJECT_ITEM_FEATURE_COUNT = 0;
	
	int IDE_PROJECT_ITEM_OPERATION_COUNT = 0;
	
	/**
	 * Second classifier. Its only feature, the project item reference, is index 0, and that same
	 * index 0 is reused for the PROJECT_ITEM feature of the project, subsystem, element and
	 * localization descriptors below.
	 */
	int IHAVE_PROJECT_ITEM = 1;
	
	/**
	 * Feature IDs are per-class indices from 0 up to the class's FEATURE_COUNT minus one, and
	 * reflective eGet or eSet calls are dispatched on them.
	 */
	int IHAVE_PROJECT_ITEM__PROJECT_ITEM = 0;
	
	int IHAVE_PROJECT_ITEM_FEATURE_COUNT = 1;
	
	int IHAVE_PROJECT_ITEM_OPERATION_COUNT = 0;
	
	/**
	 * Declares no features and exactly one operation, getParent, at operation index 0.
	 */
	int IHAVE_PARENT_IDE_PROJECT_ITEM = 2;
	
	int IHAVE_PARENT_IDE_PROJECT_ITEM_FEATURE_COUNT = 0;
	
	/**
	 * Operation IDs are per-class indices from 0 up to OPERATION_COUNT minus one, used for
	 * reflective eInvoke dispatch.
	 */
	int IHAVE_PARENT_IDE_PROJECT_ITEM___GET_PARENT = 0;
	
	int IHAVE_PARENT_IDE_PROJECT_ITEM_OPERATION_COUNT = 1;
	
	/**
	 * Mirrors the parent interface class above, with one operation, getChildren, at index 0.
	 */
	int IHAVE_CHILD_IDE_PROJECT_ITEMS = 3;
	
	int IHAVE_CHILD_IDE_PROJECT_ITEMS_FEATURE_COUNT = 0;
	
	int IHAVE_CHILD_IDE_PROJECT_ITEMS___GET_CHILDREN = 0;
	
	int IHAVE_CHILD_IDE_PROJECT_ITEMS_OPERATION_COUNT = 1;
	
	/**
	 * Workspace class, classifier 4, holding one feature, the projects reference.
	 */
	int IDE_WORKSPACE = 4;
	
	int IDE_WORKSPACE__PROJECTS = 0;
	
	int IDE_WORKSPACE_FEATURE_COUNT = 1;
	
	/**
	 * The same-named operation can sit at different indices in different classes. getChildren is 0
	 * in IHAVE_CHILD_IDE_PROJECT_ITEMS but 1 here, and index 0 of this class has no named constant
	 * in this interface.
	 */
	int IDE_WORKSPACE___GET_CHILDREN = 1;
	
	int IDE_WORKSPACE_OPERATION_COUNT = 2;
	
	/**
	 * Project class with two features, the descriptor and the subsystems, numbered 0 and 1.
	 */
	int IDE_PROJECT = 5;
	
	int IDE_PROJECT__PROJECT_DESCRIPTOR = 0;
	
	int IDE_PROJECT__SUBSYSTEMS = 1;
	
	int IDE_PROJECT_FEATURE_COUNT = 2;
	
	int IDE_PROJECT___GET_CHILDREN = 1;
	
	int IDE_PROJECT_OPERATION_COUNT = 2;
	
	/**
	 * Project descriptor, classifier 6. Its feature indices run 0 to 3, so the feature count is 4.
	 */
	int IDE_PROJECT_DESCRIPTOR = 6;
	
	/**
	 * Index 0 matches IHAVE_PROJECT_ITEM__PROJECT_ITEM. No getter in this interface returns a
	 * metaobject for this feature, and the own features start at NAME, index 1.
	 */
	int IDE_PROJECT_DESCRIPTOR__PROJECT_ITEM = 0;
	
	int IDE_PROJECT_DESCRIPTOR__NAME = 1;
	
	int IDE_PROJECT_DESCRIPTOR__PARENT_PROJECT = 2;
	
	int IDE_PROJECT_DESCRIPTOR__MODULE = 3;
	
	int IDE_PROJECT_DESCRIPTOR_FEATURE_COUNT = 4;
	
	/**
	 * getParent is 2 and getChildren 3 out of an operation count of 4, so indices 0 and 1 have no
	 * named constant in this interface.
	 */
	int IDE_PROJECT_DESCRIPTOR___GET_PARENT = 2;
	
	int IDE_PROJECT_DESCRIPTOR___GET_CHILDREN = 3;
	
	int IDE_PROJECT_DESCRIPTOR_OPERATION_COUNT = 4;
	
	/**
	 * Subsystem class, seven features indexed 0 to 6. It has references to its parent project,
	 * packages, descriptor, elements, resources and localizations, plus a namespace attribute.
	 */
	int IDE_SUBSYSTEM = 7;
	
	int IDE_SUBSYSTEM__NAMESPACE = 0;
	
	int IDE_SUBSYSTEM__PARENT_PROJECT = 1;
	
	int IDE_SUBSYSTEM__PACKAGES = 2;
	
	int IDE_SUBSYSTEM__SUBSYSTEM_DESCRIPTOR = 3;
	
	int IDE_SUBSYSTEM__ELEMENTS = 4;
	
	int IDE_SUBSYSTEM__RESOURCES = 5;
	
	int IDE_SUBSYSTEM__LOCALIZATIONS = 6;
	
	int IDE_SUBSYSTEM_FEATURE_COUNT = 7;
	
	/**
	 * As with the project descriptor, the parent and children operations take the last two of the
	 * four operation slots.
	 */
	int IDE_SUBSYSTEM___GET_PARENT = 2;
	
	int IDE_SUBSYSTEM___GET_CHILDREN = 3;
	
	int IDE_SUBSYSTEM_OPERATION_COUNT = 4;
	
	/**
	 * Subsystem descriptor. It has the shared project item at 0, then its name and its parent
	 * subsystem, for a count of 3. Its single named operation, getParent, is index 1 of 2.
	 */
	int IDE_SUBSYSTEM_DESCRIPTOR = 8;
	
	int IDE_SUBSYSTEM_DESCRIPTOR__PROJECT_ITEM = 0;
	
	int IDE_SUBSYSTEM_DESCRIPTOR__NAME = 1;
	
	int IDE_SUBSYSTEM_DESCRIPTOR__PARENT_SUBSYSTEM = 2;
	
	int IDE_SUBSYSTEM_DESCRIPTOR_FEATURE_COUNT = 3;
	
	int IDE_SUBSYSTEM_DESCRIPTOR___GET_PARENT = 1;
	
	int IDE_SUBSYSTEM_DESCRIPTOR_OPERATION_COUNT = 2;
	
	/**
	 * Package class. Its seven feature indices line up with IDE_SUBSYSTEM's for NAMESPACE (0),
	 * ELEMENTS (4), RESOURCES (5) and LOCALIZATIONS (6). Indices 1 to 3 differ: parent subsystem,
	 * parent package and nested packages.
	 */
	int IDE_PACKAGE = 9;
	
	int IDE_PACKAGE__NAMESPACE = 0;
	
	int IDE_PACKAGE__PARENT_SUBSYSTEM = 1;
	
	int IDE_PACKAGE__PARENT_PACKAGE = 2;
	
	int IDE_PACKAGE__PACKAGES = 3;
	
	int IDE_PACKAGE__ELEMENTS = 4;
	
	int IDE_PACKAGE__RESOURCES = 5;
	
	int IDE_PACKAGE__LOCALIZATIONS = 6;
	
	int IDE_PACKAGE_FEATURE_COUNT = 7;
	
	int IDE_PACKAGE___GET_PARENT = 2;
	
	int IDE_PACKAGE___GET_CHILDREN = 3;
	
	int IDE_PACKAGE_OPERATION_COUNT = 4;
	
	/**
	 * Element descriptor, classifier 10, with five features and six operations. Its parent can be
	 * a package (feature 1) or a subsystem (feature 2).
	 */
	int IDE_PROJECT_ELEMENT_DESCRIPTOR = 10;
	
	int IDE_PROJECT_ELEMENT_DESCRIPTOR__PROJECT_ITEM = 0;
	
	int IDE_PROJECT_ELEMENT_DESCRIPTOR__PARENT_PACKAGE = 1;
	
	int IDE_PROJECT_ELEMENT_DESCRIPTOR__PARENT_SUBSYSTEM = 2;
	
	int IDE_PROJECT_ELEMENT_DESCRIPTOR__MODULES = 3;
	
	int IDE_PROJECT_ELEMENT_DESCRIPTOR__FILES = 4;
	
	int IDE_PROJECT_ELEMENT_DESCRIPTOR_FEATURE_COUNT = 5;
	
	/**
	 * Both file operations take a String argument, which the __STRING suffix records. getFiles is
	 * index 2 and supportsFiles index 3, ahead of getParent (4) and getChildren (5).
	 */
	int IDE_PROJECT_ELEMENT_DESCRIPTOR___GET_FILES__STRING = 2;
	
	int IDE_PROJECT_ELEMENT_DESCRIPTOR___SUPPORTS_FILES__STRING = 3;
	
	int IDE_PROJECT_ELEMENT_DESCRIPTOR___GET_PARENT = 4;
	
	int IDE_PROJECT_ELEMENT_DESCRIPTOR___GET_CHILDREN = 5;
	
	int IDE_PROJECT_ELEMENT_DESCRIPTOR_OPERATION_COUNT = 6;
	
	/**
	 * Unlike the other descriptors, the project item feature here is index 4, not 0. Only the
	 * class and its getProjectElementKind operation have metaobject getters and Literals entries.
	 * The ID, visibility, synthetic, name, namespace and imports features are reachable only by
	 * these numeric IDs.
	 */
	int DUMMY_ELEMENT_DESCRIPTOR = 11;
	
	int DUMMY_ELEMENT_DESCRIPTOR__ID = 0;
	
	int DUMMY_ELEMENT_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;
	
	int DUMMY_ELEMENT_DESCRIPTOR__SYNTHETIC = 2;
	
	int DUMMY_ELEMENT_DESCRIPTOR__NAME = 3;
	
	int DUMMY_ELEMENT_DESCRIPTOR__IDE_PROJECT_ITEM = 4;
	
	int DUMMY_ELEMENT_DESCRIPTOR__NAMESPACE = 5;
	
	int DUMMY_ELEMENT_DESCRIPTOR__IMPORTS = 6;
	
	int DUMMY_ELEMENT_DESCRIPTOR_FEATURE_COUNT = 7;
	
	/**
	 * Setter and getter for the visibility scope are operations 0 and 1, separate from the
	 * VISIBILITY_SCOPE_PROP feature at index 1.
	 */
	int DUMMY_ELEMENT_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;
	
	int DUMMY_ELEMENT_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;
	
	int DUMMY_ELEMENT_DESCRIPTOR___GET_NAME_TERM = 2;
	
	/**
	 * Operation index 3 has no named constant, so the indices jump from 2 to 4. The operation
	 * count of 7 still covers indices 0 to 6.
	 */
	int DUMMY_ELEMENT_DESCRIPTOR___GET_QNAMES = 4;
	
	int DUMMY_ELEMENT_DESCRIPTOR___TO_STRING = 5;
	
	int DUMMY_ELEMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 6;
	
	int DUMMY_ELEMENT_DESCRIPTOR_OPERATION_COUNT = 7;
	
	/**
	 * Module class, with name, initial content, parent item and owner. Name, initial content and
	 * owner are attributes, and parent item is a reference.
	 */
	int IDE_MODULE = 12;
	
	int IDE_MODULE__NAME = 0;
	
	int IDE_MODULE__INITIAL_CONTENT = 1;
	
	int IDE_MODULE__PARENT_ITEM = 2;
	
	int IDE_MODULE__OWNER = 3;
	
	int IDE_MODULE_FEATURE_COUNT = 4;
	
	int IDE_MODULE___GET_PARENT = 1;
	
	int IDE_MODULE_OPERATION_COUNT = 2;
	
	/**
	 * File attached to a project item, split into name (1) and extension (2) attributes, with the
	 * parent item reference at 0.
	 */
	int IDE_PROJECT_ITEM_FILE = 13;
	
	int IDE_PROJECT_ITEM_FILE__PARENT_ITEM = 0;
	
	int IDE_PROJECT_ITEM_FILE__NAME = 1;
	
	int IDE_PROJECT_ITEM_FILE__EXT = 2;
	
	int IDE_PROJECT_ITEM_FILE_FEATURE_COUNT = 3;
	
	int IDE_PROJECT_ITEM_FILE___GET_PARENT = 1;
	
	int IDE_PROJECT_ITEM_FILE_OPERATION_COUNT = 2;
	
	/**
	 * Resource item, classifier 14. Its three feature indices are reused unchanged by
	 * IDE_FOLDER_RESOURCE and IDE_FILE_RESOURCE, so NAME is 0, RESOURCES_FOLDER 1 and
	 * PARENT_FOLDER 2 in all three classes.
	 */
	int IDE_RESOURCE_ITEM = 14;
	
	int IDE_RESOURCE_ITEM__NAME = 0;
	
	int IDE_RESOURCE_ITEM__RESOURCES_FOLDER = 1;
	
	int IDE_RESOURCE_ITEM__PARENT_FOLDER = 2;
	
	int IDE_RESOURCE_ITEM_FEATURE_COUNT = 3;
	
	int IDE_RESOURCE_ITEM___GET_PARENT = 1;
	
	int IDE_RESOURCE_ITEM_OPERATION_COUNT = 2;
	
	/**
	 * Top resources folder. It can hang from a subsystem (1) or a package (2), and holds the
	 * resources list at 3.
	 */
	int IDE_RESOURCES_FOLDER = 15;
	
	int IDE_RESOURCES_FOLDER__NAME = 0;
	
	int IDE_RESOURCES_FOLDER__PARENT_SUBSYSTEM = 1;
	
	int IDE_RESOURCES_FOLDER__PARENT_PACKAGE = 2;
	
	int IDE_RESOURCES_FOLDER__RESOURCES = 3;
	
	int IDE_RESOURCES_FOLDER_FEATURE_COUNT = 4;
	
	int IDE_RESOURCES_FOLDER___GET_PARENT = 2;
	
	int IDE_RESOURCES_FOLDER___GET_CHILDREN = 3;
	
	int IDE_RESOURCES_FOLDER_OPERATION_COUNT = 4;
	
	/**
	 * Folder resource, classifier 16. It repeats the resource item's three features at 0 to 2 and
	 * adds RESOURCES at 3, for a count of 4.
	 */
	int IDE_FOLDER_RESOURCE = 16;
	
	int IDE_FOLDER_RESOURCE__NAME = 0;
	
	int IDE_FOLDER_RESOURCE__RESOURCES_FOLDER = 1;
	
	int IDE_FOLDER_RESOURCE__PARENT_FOLDER = 2;
	
	int IDE_FOLDER_RESOURCE__RESOURCES = 3;
	
	int IDE_FOLDER_RESOURCE_FEATURE_COUNT = 4;
	
	/**
	 * getParent keeps index 1, as in IDE_RESOURCE_ITEM. getChildren is 3, so index 2 of the four
	 * operations has no constant in this interface.
	 */
	int IDE_FOLDER_RESOURCE___GET_PARENT = 1;
	
	int IDE_FOLDER_RESOURCE___GET_CHILDREN = 3;
	
	int IDE_FOLDER_RESOURCE_OPERATION_COUNT = 4;
	
	/**
	 * File resource, with the same three features and getParent index as the resource item. The
	 * interface has a class getter but no feature getters for it.
	 */
	int IDE_FILE_RESOURCE = 17;
	
	int IDE_FILE_RESOURCE__NAME = 0;
	
	int IDE_FILE_RESOURCE__RESOURCES_FOLDER = 1;
	
	int IDE_FILE_RESOURCE__PARENT_FOLDER = 2;
	
	int IDE_FILE_RESOURCE_FEATURE_COUNT = 3;
	
	int IDE_FILE_RESOURCE___GET_PARENT = 1;
	
	int IDE_FILE_RESOURCE_OPERATION_COUNT = 2;
	
	/**
	 * Localizations container. Its parent is a package or a subsystem, and it owns the list of
	 * localization languages.
	 */
	int IDE_LOCALIZATIONS = 18;
	
	int IDE_LOCALIZATIONS__NAME = 0;
	
	int IDE_LOCALIZATIONS__PARENT_PACKAGE = 1;
	
	int IDE_LOCALIZATIONS__PARENT_SUBSYSTEM = 2;
	
	int IDE_LOCALIZATIONS__LOCALIZATION_LANGUAGES = 3;
	
	int IDE_LOCALIZATIONS_FEATURE_COUNT = 4;
	
	int IDE_LOCALIZATIONS___GET_PARENT = 2;
	
	int IDE_LOCALIZATIONS___GET_CHILDREN = 3;
	
	int IDE_LOCALIZATIONS_OPERATION_COUNT = 4;
	
	/**
	 * One language inside a localizations container. It holds a parent back-reference at 1 and its
	 * element descriptors at 2.
	 */
	int IDE_LOCALIZATION_LANGUAGE = 19;
	
	int IDE_LOCALIZATION_LANGUAGE__NAME = 0;
	
	int IDE_LOCALIZATION_LANGUAGE__PARENT_LOCALIZATIONS = 1;
	
	int IDE_LOCALIZATION_LANGUAGE__LOCALIZATION_ELEMENTS = 2;
	
	int IDE_LOCALIZATION_LANGUAGE_FEATURE_COUNT = 3;
	
	int IDE_LOCALIZATION_LANGUAGE___GET_PARENT = 2;
	
	int IDE_LOCALIZATION_LANGUAGE___GET_CHILDREN = 3;
	
	int IDE_LOCALIZATION_LANGUAGE_OPERATION_COUNT = 4;
	
	/**
	 * Leaf descriptor for a localized element, with the shared project item at 0 and its parent
	 * language at 1.
	 */
	int IDE_LOCALIZATION_ELEMENT_DESCRIPTOR = 20;
	
	int IDE_LOCALIZATION_ELEMENT_DESCRIPTOR__PROJECT_ITEM = 0;
	
	int IDE_LOCALIZATION_ELEMENT_DESCRIPTOR__PARENT_LANGUAGE = 1;
	
	int IDE_LOCALIZATION_ELEMENT_DESCRIPTOR_FEATURE_COUNT = 2;
	
	int IDE_LOCALIZATION_ELEMENT_DESCRIPTOR___GET_PARENT = 1;
	
	int IDE_LOCALIZATION_ELEMENT_DESCRIPTOR_OPERATION_COUNT = 2;
	
	/**
	 * Classifiers 21 to 23 are data types rather than classes, so they have no feature or
	 * operation constants. Their getters return EDataType.
	 */
	int IG5_EXTENDABLE_TYPE = 21;
	
	int NAMESPACE_TERM = 22;
	
	int TERM = 23;
	
	/**
	 * Each getter returns the metaobject at the matching ID, for use with EMF reflection or in
	 * comparisons against an object's eClass(). The underscore in the name separates the class
	 * from a feature; a double underscore introduces an operation.
	 */
	EClass getIdeProjectItem();
	
	EClass getIHaveProjectItem();
	
	/**
	 * Returns the reference metaobject whose feature ID within its class is
	 * IHAVE_PROJECT_ITEM__PROJECT_ITEM, 0.
	 */
	EReference getIHaveProjectItem_ProjectItem();
	
	EClass getIHaveParentIdeProjectItem();
	
	/**
	 * Returns the operation metaobject matching operation ID 0 of IHAVE_PARENT_IDE_PROJECT_ITEM.
	 */
	EOperation getIHaveParentIdeProjectItem__GetParent();
	
	EClass getIHaveChildIdeProjectItems();
	
	EOperation getIHaveChildIdeProjectItems__GetChildren();
	
	EClass getIdeWorkspace();
	
	EReference getIdeWorkspace_Projects();
	
	EOperation getIdeWorkspace__GetChildren();
	
	EClass getIdeProject();
	
	EReference getIdeProject_ProjectDescriptor();
	
	EReference getIdeProject_Subsystems();
	
	EOperation getIdeProject__GetChildren();
	
	EClass getIdeProjectDescriptor();
	
	/**
	 * EAttribute getters mark features that hold data values. EReference getters mark links to
	 * other model objects.
	 */
	EAttribute getIdeProjectDescriptor_Name();
	
	EReference getIdeProjectDescriptor_ParentProject();
	
	EReference getIdeProjectDescriptor_Module();
	
	EOperation getIdeProjectDescriptor__GetParent();
	
	EOperation getIdeProjectDescriptor__GetChildren();
	
	EClass getIdeSubsystem();
	
	EAttribute getIdeSubsystem_Namespace();
	
	EReference getIdeSubsystem_ParentProject();
	
	EReference getIdeSubsystem_Packages();
	
	EReference getIdeSubsystem_SubsystemDescriptor();
	
	EReference getIdeSubsystem_Elements();
	
	EReference getIdeSubsystem_Resources();
	
	EReference getIdeSubsystem_Localizations();
	
	EOperation getIdeSubsystem__GetParent();
	
	EOperation getIdeSubsystem__GetChildren();
	
	EClass getIdeSubsystemDescriptor();
	
	EAttribute getIdeSubsystemDescriptor_Name();
	
	EReference getIdeSubsystemDescriptor_ParentSubsystem();
	
	EOperation getIdeSubsystemDescriptor__GetParent();
	
	EClass getIdePackage();
	
	EAttribute getIdePackage_Namespace();
	
	EReference getIdePackage_ParentSubsystem();
	
	EReference getIdePackage_ParentPackage();
	
	EReference getIdePackage_Packages();
	
	EReference getIdePackage_Elements();
	
	EReference getIdePackage_Resources();
	
	EReference getIdePackage_Localizations();
	
	EOperation getIdePackage__GetParent();
	
	EOperation getIdePackage__GetChildren();
	
	EClass getIdeProjectElementDescriptor();
	
	EReference getIdeProjectElementDescriptor_ParentPackage();
	
	EReference getIdeProjectElementDescriptor_ParentSubsystem();
	
	EReference getIdeProjectElementDescriptor_Modules();
	
	EReference getIdeProjectElementDescriptor_Files();
	
	/**
	 * The double-underscore String suffix distinguishes the parameterized getFiles operation, ID
	 * 2, from the getFiles feature reference above.
	 */
	EOperation getIdeProjectElementDescriptor__GetFiles__String();
	
	EOperation getIdeProjectElementDescriptor__SupportsFiles__String();
	
	EOperation getIdeProjectElementDescriptor__GetParent();
	
	EOperation getIdeProjectElementDescriptor__GetChildren();
	
	/**
	 * Only one operation of this class has a getter here, matching the Literals entries further
	 * down.
	 */
	EClass getDummyElementDescriptor();
	
	EOperation getDummyElementDescriptor__GetProjectElementKind();
	
	EClass getIdeModule();
	
	EAttribute getIdeModule_Name();
	
	EAttribute getIdeModule_InitialContent();
	
	EReference getIdeModule_ParentItem();
	
	EAttribute getIdeModule_Owner();
	
	EOperation getIdeModule__GetParent();
	
	EClass getIdeProjectItemFile();
	
	EReference getIdeProjectItemFile_ParentItem();
	
	EAttribute getIdeProjectItemFile_Name();
	
	EAttribute getIdeProjectItemFile_Ext();
	
	EOperation getIdeProjectItemFile__GetParent();
	
	EClass getIdeResourceItem();
	
	EAttribute getIdeResourceItem_Name();
	
	EReference getIdeResourceItem_ResourcesFolder();
	
	EReference getIdeResourceItem_ParentFolder();
	
	EOperation getIdeResourceItem__GetParent();
	
	EClass getIdeResourcesFolder();
	
	EAttribute getIdeResourcesFolder_Name();
	
	EReference getIdeResourcesFolder_ParentSubsystem();
	
	EReference getIdeResourcesFolder_ParentPackage();
	
	EReference getIdeResourcesFolder_Resources();
	
	EOperation getIdeResourcesFolder__GetParent();
	
	EOperation getIdeResourcesFolder__GetChildren();
	
	EClass getIdeFolderResource();
	
	EReference getIdeFolderResource_Resources();
	
	EOperation getIdeFolderResource__GetChildren();
	
	EClass getIdeFileResource();
	
	EClass getIdeLocalizations();
	
	EAttribute getIdeLocalizations_Name();
	
	EReference getIdeLocalizations_ParentPackage();
	
	EReference getIdeLocalizations_ParentSubsystem();
	
	EReference getIdeLocalizations_LocalizationLanguages();
	
	EOperation getIdeLocalizations__GetParent();
	
	EOperation getIdeLocalizations__GetChildren();
	
	EClass getIdeLocalizationLanguage();
	
	EAttribute getIdeLocalizationLanguage_Name();
	
	EReference getIdeLocalizationLanguage_ParentLocalizations();
	
	EReference getIdeLocalizationLanguage_LocalizationElements();
	
	EOperation getIdeLocalizationLanguage__GetParent();
	
	EOperation getIdeLocalizationLanguage__GetChildren();
	
	EClass getIdeLocalizationElementDescriptor();
	
	EReference getIdeLocalizationElementDescriptor_ParentLanguage();
	
	EOperation getIdeLocalizationElementDescriptor__GetParent();
	
	/**
	 * Data type metaobjects for classifiers 21, 22 and 23, in that order.
	 */
	EDataType getIG5ExtendableType();
	
	EDataType getNamespaceTerm();
	
	EDataType getTerm();
	
	/**
	 * Factory that creates instances of this package's classes. Creating objects through it rather
	 * than directly keeps them tied to these metaobjects.
	 */
	IdeModelFactory getIdeModelFactory();
	
	/**
	 * Shortcut constants for each metaobject that has a getter above. Each field is filled on
	 * first access to this nested interface by reading IdeModelPackage.eINSTANCE, which
	 * initializes the outer interface and its package first.
	 */
	public interface Literals {
		
		/**
		 * Because each constant is resolved through eINSTANCE once, it holds the same object the
		 * getter returns, so comparing it with == works.
		 */
		EClass IDE_PROJECT_ITEM = IdeModelPackage.eINSTANCE.getIdeProjectItem();
		
		EClass IHAVE_PROJECT_ITEM = IdeModelPackage.eINSTANCE.getIHaveProjectItem();
		
		/**
		 * Literals cover only features and operations that have getters. Unnamed IDs, such as the
		 * descriptors' inherited project item feature, have no literal here.
		 */
		EReference IHAVE_PROJECT_ITEM__PROJECT_ITEM = IdeModelPackage.eINSTANCE.getIHaveProjectItem_ProjectItem();
		
		EClass IHAVE_PARENT_IDE_PROJECT_ITEM = IdeModelPackage.eINSTANCE.getIHaveParentIdeProjectItem();
		
		EOperation IHAVE_PARENT_IDE_PROJECT_ITEM___GET_PARENT = IdeModelPackage.eINSTANCE.getIHaveParentIdeProjectItem__GetParent();
		
		EClass IHAVE_CHILD_IDE_PROJECT_ITEMS = IdeModelPackage.eINSTANCE.getIHaveChildIdeProjectItems();
		
		EOperation IHAVE_CHILD_IDE_PROJECT_ITEMS___GET_CHILDREN = IdeModelPackage.eINSTANCE.getIHaveChildIdeProjectItems__GetChildren();
		
		EClass IDE_WORKSPACE = IdeModelPackage.eINSTANCE.getIdeWorkspace();
		
		EReference IDE_WORKSPACE__PROJECTS = IdeModelPackage.eINSTANCE.getIdeWorkspace_Projects();
		
		EOperation IDE_WORKSPACE___GET_CHILDREN = IdeModelPackage.eINSTANCE.getIdeWorkspace__GetChildren();
		
		EClass IDE_PROJECT = IdeModelPackage.eINSTANCE.getIdeProject();
		
		EReference IDE_PROJECT__PROJECT_DESCRIPTOR = IdeModelPackage.eINSTANCE.getIdeProject_ProjectDescriptor();
		
		EReference IDE_PROJECT__SUBSYSTEMS = IdeModelPackage.eINSTANCE.getIdeProject_Subsystems();
		
		EOperation IDE_PROJECT___GET_CHILDREN = IdeModelPackage.eINSTANCE.getIdeProject__GetChildren();
		
		EClass IDE_PROJECT_DESCRIPTOR = IdeModelPackage.eINSTANCE.getIdeProjectDescriptor();
		
		EAttribute IDE_PROJECT_DESCRIPTOR__NAME = IdeModelPackage.eINSTANCE.getIdeProjectDescriptor_Name();
		
		EReference IDE_PROJECT_DESCRIPTOR__PARENT_PROJECT = IdeModelPackage.eINSTANCE.getIdeProjectDescriptor_ParentProject();
		
		EReference IDE_PROJECT_DESCRIPTOR__MODULE = IdeModelPackage.eINSTANCE.getIdeProjectDescriptor_Module();
		
		EOperation IDE_PROJECT_DESCRIPTOR___GET_PARENT = IdeModelPackage.eINSTANCE.getIdeProjectDescriptor__GetParent();
		
		EOperation IDE_PROJECT_DESCRIPTOR___GET_CHILDREN = IdeModelPackage.eINSTANCE.getIdeProjectDescriptor__GetChildren();
		
		EClass IDE_SUBSYSTEM = IdeModelPackage.eINSTANCE.getIdeSubsystem();
		
		EAttribute IDE_SUBSYSTEM__NAMESPACE = IdeModelPackage.eINSTANCE.getIdeSubsystem_Namespace();
		
		EReference IDE_SUBSYSTEM__PARENT_PROJECT = IdeModelPackage.eINSTANCE.getIdeSubsystem_ParentProject();
		
		EReference IDE_SUBSYSTEM__PACKAGES = IdeModelPackage.eINSTANCE.getIdeSubsystem_Packages();
		
		EReference IDE_SUBSYSTEM__SUBSYSTEM_DESCRIPTOR = IdeModelPackage.eINSTANCE.getIdeSubsystem_SubsystemDescriptor();
		
		EReference IDE_SUBSYSTEM__ELEMENTS = IdeModelPackage.eINSTANCE.getIdeSubsystem_Elements();
		
		EReference IDE_SUBSYSTEM__RESOURCES = IdeModelPackage.eINSTANCE.getIdeSubsystem_Resources();
		
		EReference IDE_SUBSYSTEM__LOCALIZATIONS = IdeModelPackage.eINSTANCE.getIdeSubsystem_Localizations();
		
		EOperation IDE_SUBSYSTEM___GET_PARENT = IdeModelPackage.eINSTANCE.getIdeSubsystem__GetParent();
		
		EOperation IDE_SUBSYSTEM___GET_CHILDREN = IdeModelPackage.eINSTANCE.getIdeSubsystem__GetChildren();
		
		EClass IDE_SUBSYSTEM_DESCRIPTOR = IdeModelPackage.eINSTANCE.getIdeSubsystemDescriptor();
		
		EAttribute IDE_SUBSYSTEM_DESCRIPTOR__NAME = IdeModelPackage.eINSTANCE.getIdeSubsystemDescriptor_Name();
		
		EReference IDE_SUBSYSTEM_DESCRIPTOR__PARENT_SUBSYSTEM = IdeModelPackage.eINSTANCE.getIdeSubsystemDescriptor_ParentSubsystem();
		
		EOperation IDE_SUBSYSTEM_DESCRIPTOR___GET_PARENT = IdeModelPackage.eINSTANCE.getIdeSubsystemDescriptor__GetParent();
		
		EClass IDE_PACKAGE = IdeModelPackage.eINSTANCE.getIdePackage();
		
		EAttribute IDE_PACKAGE__NAMESPACE = IdeModelPackage.eINSTANCE.getIdePackage_Namespace();
		
		EReference IDE_PACKAGE__PARENT_SUBSYSTEM = IdeModelPackage.eINSTANCE.getIdePackage_ParentSubsystem();
		
		EReference IDE_PACKAGE__PARENT_PACKAGE = IdeModelPackage.eINSTANCE.getIdePackage_ParentPackage();
		
		EReference IDE_PACKAGE__PACKAGES = IdeModelPackage.eINSTANCE.getIdePackage_Packages();
		
		EReference IDE_PACKAGE__ELEMENTS = IdeModelPackage.eINSTANCE.getIdePackage_Elements();
		
		EReference IDE_PACKAGE__RESOURCES = IdeModelPackage.eINSTANCE.getIdePackage_Resources();
		
		EReference IDE_PACKAGE__LOCALIZATIONS = IdeModelPackage.eINSTANCE.getIdePackage_Localizations();
		
		EOperation IDE_PACKAGE___GET_PARENT = IdeModelPackage.eINSTANCE.getIdePackage__GetParent();
		
		EOperation IDE_PACKAGE___GET_CHILDREN = IdeModelPackage.eINSTANCE.getIdePackage__GetChildren();
		
		EClass IDE_PROJECT_ELEMENT_DESCRIPTOR = IdeModelPackage.eINSTANCE.getIdeProjectElementDescriptor();
		
		EReference IDE_PROJECT_ELEMENT_DESCRIPTOR__PARENT_PACKAGE = IdeModelPackage.eINSTANCE.getIdeProjectElementDescriptor_ParentPackage();
		
		EReference IDE_PROJECT_ELEMENT_DESCRIPTOR__PARENT_SUBSYSTEM = IdeModelPackage.eINSTANCE.getIdeProjectElementDescriptor_ParentSubsystem();
		
		EReference IDE_PROJECT_ELEMENT_DESCRIPTOR__MODULES = IdeModelPackage.eINSTANCE.getIdeProjectElementDescriptor_Modules();
		
		EReference IDE_PROJECT_ELEMENT_DESCRIPTOR__FILES = IdeModelPackage.eINSTANCE.getIdeProjectElementDescriptor_Files();
		
		EOperation IDE_PROJECT_ELEMENT_DESCRIPTOR___GET_FILES__STRING = IdeModelPackage.eINSTANCE.getIdeProjectElementDescriptor__GetFiles__String();
		
		EOperation IDE_PROJECT_ELEMENT_DESCRIPTOR___SUPPORTS_FILES__STRING = IdeModelPackage.eINSTANCE.getIdeProjectElementDescriptor__SupportsFiles__String();
		
		EOperation IDE_PROJECT_ELEMENT_DESCRIPTOR___GET_PARENT = IdeModelPackage.eINSTANCE.getIdeProjectElementDescriptor__GetParent();
		
		EOperation IDE_PROJECT_ELEMENT_DESCRIPTOR___GET_CHILDREN = IdeModelPackage.eINSTANCE.getIdeProjectElementDescriptor__GetChildren();
		
		/**
		 * Only the class and getProjectElementKind are exposed for the dummy descriptor, as in the
		 * getters above.
		 */
		EClass DUMMY_ELEMENT_DESCRIPTOR = IdeModelPackage.eINSTANCE.getDummyElementDescriptor();
		
		EOperation DUMMY_ELEMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = IdeModelPackage.eINSTANCE.getDummyElementDescriptor__GetProjectElementKind();
		
		EClass IDE_MODULE = IdeModelPackage.eINSTANCE.getIdeModule();
		
		EAttribute IDE_MODULE__NAME = IdeModelPackage.eINSTANCE.getIdeModule_Name();
		
		EAttribute IDE_MODULE__INITIAL_CONTENT = IdeModelPackage.eINSTANCE.getIdeModule_InitialContent();
		
		EReference IDE_MODULE__PARENT_ITEM = IdeModelPackage.eINSTANCE.getIdeModule_ParentItem();
		
		EAttribute IDE_MODULE__OWNER = IdeModelPackage.eINSTANCE.getIdeModule_Owner();
		
		EOperation IDE_MODULE___GET_PARENT = IdeModelPackage.eINSTANCE.getIdeModule__GetParent();
		
		EClass IDE_PROJECT_ITEM_FILE = IdeModelPackage.eINSTANCE.getIdeProjectItemFile();
		
		EReference IDE_PROJECT_ITEM_FILE__PARENT_ITEM = IdeModelPackage.eINSTANCE.getIdeProjectItemFile_ParentItem();
		
		EAttribute IDE_PROJECT_ITEM_FILE__NAME = IdeModelPackage.eINSTANCE.getIdeProjectItemFile_Name();
		
		EAttribute IDE_PROJECT_ITEM_FILE__EXT = IdeModelPackage.eINSTANCE.getIdeProjectItemFile_Ext();
		
		EOperation IDE_PROJECT_ITEM_FILE___GET_PARENT = IdeModelPackage.eINSTANCE.getIdeProjectItemFile__GetParent();
		
		EClass IDE_RESOURCE_ITEM = IdeModelPackage.eINSTANCE.getIdeResourceItem();
		
		EAttribute IDE_RESOURCE_ITEM__NAME = IdeModelPackage.eINSTANCE.getIdeResourceItem_Name();
		
		EReference IDE_RESOURCE_ITEM__RESOURCES_FOLDER = IdeModelPackage.eINSTANCE.getIdeResourceItem_ResourcesFolder();
		
		EReference IDE_RESOURCE_ITEM__PARENT_FOLDER = IdeModelPackage.eINSTANCE.getIdeResourceItem_ParentFolder();
		
		EOperation IDE_RESOURCE_ITEM___GET_PARENT = IdeModelPackage.eINSTANCE.getIdeResourceItem__GetParent();
		
		EClass IDE_RESOURCES_FOLDER = IdeModelPackage.eINSTANCE.getIdeResourcesFolder();
		
		EAttribute IDE_RESOURCES_FOLDER__NAME = IdeModelPackage.eINSTANCE.getIdeResourcesFolder_Name();
		
		EReference IDE_RESOURCES_FOLDER__PARENT_SUBSYSTEM = IdeModelPackage.eINSTANCE.getIdeResourcesFolder_ParentSubsystem();
		
		EReference IDE_RESOURCES_FOLDER__PARENT_PACKAGE = IdeModelPackage.eINSTANCE.getIdeResourcesFolder_ParentPackage();
		
		EReference IDE_RESOURCES_FOLDER__RESOURCES = IdeModelPackage.eINSTANCE.getIdeResourcesFolder_Resources();
		
		EOperation IDE_RESOURCES_FOLDER___GET_PARENT = IdeModelPackage.eINSTANCE.getIdeResourcesFolder__GetParent();
		
		EOperation IDE_RESOURCES_FOLDER___GET_CHILDREN = IdeModelPackage.eINSTANCE.getIdeResourcesFolder__GetChildren();
		
		EClass IDE_FOLDER_RESOURCE = IdeModelPackage.eINSTANCE.getIdeFolderResource();
		
		EReference IDE_FOLDER_RESOURCE__RESOURCES = IdeModelPackage.eINSTANCE.getIdeFolderResource_Resources();
		
		EOperation IDE_FOLDER_RESOURCE___GET_CHILDREN = IdeModelPackage.eINSTANCE.getIdeFolderResource__GetChildren();
		
		EClass IDE_FILE_RESOURCE = IdeModelPackage.eINSTANCE.getIdeFileResource();
		
		EClass IDE_LOCALIZATIONS = IdeModelPackage.eINSTANCE.getIdeLocalizations();
		
		EAttribute IDE_LOCALIZATIONS__NAME = IdeModelPackage.eINSTANCE.getIdeLocalizations_Name();
		
		EReference IDE_LOCALIZATIONS__PARENT_PACKAGE = IdeModelPackage.eINSTANCE.getIdeLocalizations_ParentPackage();
		
		EReference IDE_LOCALIZATIONS__PARENT_SUBSYSTEM = IdeModelPackage.eINSTANCE.getIdeLocalizations_ParentSubsystem();
		
		EReference IDE_LOCALIZATIONS__LOCALIZATION_LANGUAGES = IdeModelPackage.eINSTANCE.getIdeLocalizations_LocalizationLanguages();
		
		EOperation IDE_LOCALIZATIONS___GET_PARENT = IdeModelPackage.eINSTANCE.getIdeLocalizations__GetParent();
		
		EOperation IDE_LOCALIZATIONS___GET_CHILDREN = IdeModelPackage.eINSTANCE.getIdeLocalizations__GetChildren();
		
		EClass IDE_LOCALIZATION_LANGUAGE = IdeModelPackage.eINSTANCE.getIdeLocalizationLanguage();
		
		EAttribute IDE_LOCALIZATION_LANGUAGE__NAME = IdeModelPackage.eINSTANCE.getIdeLocalizationLanguage_Name();
		
		EReference IDE_LOCALIZATION_LANGUAGE__PARENT_LOCALIZATIONS = IdeModelPackage.eINSTANCE.getIdeLocalizationLanguage_ParentLocalizations();
		
		EReference IDE_LOCALIZATION_LANGUAGE__LOCALIZATION_ELEMENTS = IdeModelPackage.eINSTANCE.getIdeLocalizationLanguage_LocalizationElements();
		
		EOperation IDE_LOCALIZATION_LANGUAGE___GET_PARENT = IdeModelPackage.eINSTANCE.getIdeLocalizationLanguage__GetParent();
		
		EOperation IDE_LOCALIZATION_LANGUAGE___GET_CHILDREN = IdeModelPackage.eINSTANCE.getIdeLocalizationLanguage__GetChildren();
		
		EClass IDE_LOCALIZATION_ELEMENT_DESCRIPTOR = IdeModelPackage.eINSTANCE.getIdeLocalizationElementDescriptor();
		
		EReference IDE_LOCALIZATION_ELEMENT_DESCRIPTOR__PARENT_LANGUAGE = IdeModelPackage.eINSTANCE.getIdeLocalizationElementDescriptor_ParentLanguage();
		
		EOperation IDE_LOCALIZATION_ELEMENT_DESCRIPTOR___GET_PARENT = IdeModelPackage.eINSTANCE.getIdeLocalizationElementDescriptor__GetParent();
		
		/**
		 * The three data type literals close the list, matching classifier IDs 21 to 23.
		 */
		EDataType IG5_EXTENDABLE_TYPE = IdeModelPackage.eINSTANCE.getIG5ExtendableType();
		
		EDataType NAMESPACE_TERM = IdeModelPackage.eINSTANCE.getNamespaceTerm();
		
		/**
		 * Last field read during Literals initialization. Any failure in eINSTANCE's init would
		 * surface when the first Literals field is read, before any of these fields is set.
		 */
		EDataType TERM = IdeModelPackage.eINSTANCE.getTerm();
		
	}
	
}
