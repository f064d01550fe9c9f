/*
 * Builds and registers the Ecore metamodel for document descriptors: twelve classes (descriptor
 * bases, type-option and access-control holders, date and number attribute descriptors) and three
 * data types that wrap Java classes. init() is the entry point. It reuses or creates the package
 * instance, forces the packages it depends on to initialise, and then runs createPackageContents,
 * initializePackageContents and freeze in that order before storing the package in the global
 * registry. createPackageContents only allocates empty classifiers, features and operations, each
 * under a numeric ID. initializePackageContents then names and types them, links supertypes and
 * attaches annotations. Every typed accessor reads a feature or operation by its position in the
 * owning class's own list, so those positions and the creation order must stay in step.
 */
package com.e1c.g5rt.appengine.document.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.EntityLockingPackage;
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentReferenceG5ProjectType;
import com.e1c.g5rt.appengine.document.designtime.model.DateAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControl;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControlDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAttributes;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentDescriptorBase;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentFactory;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptorBase;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.IDocumentAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.NumberAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.NumberAutoNumbering;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 */
public class DocumentPackageImpl extends EPackageImpl implements DocumentPackage {

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private DocumentPackageImpl() {
		// The URI passed here is the same key that init() uses for registry lookups and that
		// initializePackageContents sets again through setNsURI. The factory instance passed here
		// is what getDocumentFactory later returns through getEFactoryInstance.
		super("http://g5.1c.ru/g5rt/appengine/document", DocumentFactory.eINSTANCE);
	}

	// Set once init() has started, so repeated calls return the registered package
	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc --> This method is used to initialize
	 * {@link DocumentPackage#eINSTANCE} when that field is accessed. Clients
	 * should not invoke it directly. Instead, they should simply access that
	 * field to obtain the package. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static DocumentPackage init() {
		// On a second call the package is fetched from the registry instead of being built again.
		// This includes a re-entrant call made while the dependency packages below are still
		// initialising.
		if (isInited) {
			return (DocumentPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/document");
		}

		// Obtain or create and register package
		Object registeredDocumentPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5rt/appengine/document");
		// An already registered DocumentPackageImpl is reused, so its guarded create and
		// initialize steps still run at most once. Any other registry entry, including null or an
		// object of another type, fails the instanceof test and leads to a fresh instance.
		DocumentPackageImpl theDocumentPackage =
				registeredDocumentPackage instanceof DocumentPackageImpl
						? (DocumentPackageImpl) registeredDocumentPackage
						: new DocumentPackageImpl();

		// The flag is raised before any dependency package is touched. If one of them calls back
		// into init() while initialising, the early return above is taken instead of a second
		// build starting.
		isInited = true;

		// Initialize simple dependencies
		ProjectPackage.eINSTANCE.eClass();
		// Reading eINSTANCE on each dependency, like the ProjectPackage line just above, runs that
		// package's own initialisation. initializePackageContents later fetches the project,
		// entity-locking, Ecore and XCore-YAML packages from the registry by URI and casts them,
		// so these reads must come before it.
		EntityLockingPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();
		// Create package meta-data objects
		theDocumentPackage.createPackageContents();

		// Initialize created meta-data
		theDocumentPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theDocumentPackage.freeze();


		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5rt/appengine/document", theDocumentPackage);
		// At this point the registry maps the URI to this fully built and frozen instance. Later
		// calls take the early return and receive the same object.
		return theDocumentPackage;
	}

	/**
	 * Every classifier handle stays null until createPackageContents runs, and each matching
	 * getter returns its field directly. Reading a class getter before init() therefore yields
	 * null, and the feature and operation getters would throw NullPointerException when they
	 * dereference it.
	 */
	private EClass documentDescriptorBaseEClass = null;

	private EClass documentTypesOptionsDescriptorEClass = null;

	private EClass documentAttributesEClass = null;

	private EClass documentNativeDescriptorBaseEClass = null;

	private EClass documentNativeDescriptorEClass = null;

	private EClass documentAccessControlEClass = null;

	private EClass documentAccessControlDescriptorEClass = null;

	/**
	 * This classifier gets no features of its own in createPackageContents; all of its structure
	 * comes from the single supertype added in initializePackageContents.
	 */
	private EClass numberAutoNumberingEClass = null;

	private EClass dateAttributeDescriptorEClass = null;

	private EClass numberAttributeDescriptorEClass = null;

	/**
	 * This is the abstract interface classifier listed as a supertype by the date, number and
	 * regular attribute descriptors. It is also the element type of the attributes reference and
	 * the return type of getAttributes.
	 */
	private EClass iDocumentAttributeDescriptorEClass = null;

	/**
	 * Like the auto-numbering class, this one has no own features. Its type name is also given as
	 * the default implementation in both the DefaultImpl and DescriptorDispatchedBy annotations.
	 */
	private EClass documentRegularAttributeDescriptorEClass = null;

	/**
	 * The three data type handles are created after the twelve classes, with classifier IDs 12 to
	 * 14, and are bound to Java classes imported from other packages.
	 */
	private EDataType documentReferenceG5ProjectTypeEDataType = null;

	private EDataType documentObjectG5ProjectTypeEDataType = null;

	private EDataType projectItemTabularSectionRowG5ProjectTypeEDataType = null;

	@Override
	public EClass getDocumentDescriptorBase() {
		return documentDescriptorBaseEClass;
	}

	@Override
	public EReference getDocumentDescriptorBase_Indexes() {
		// Position 0 means the first feature created for this class in createPackageContents,
		// which is the reference created with ID 6. Reordering those create calls would make this
		// cast fail or return a different feature.
		return (EReference) getDocumentDescriptorBase().getEStructuralFeatures().get(0);
	}

	@Override
	public EOperation getDocumentDescriptorBase__GetProjectElementKind() {
		// Operations are counted in a separate list from features. Position 0 is the operation
		// created with ID 4, and position 1 (read by getDocumentDescriptorBase__GetAttributes) is
		// the one created with ID 5.
		return (EOperation) getDocumentDescriptorBase().getEOperations().get(0);
	}

	@Override
	public EOperation getDocumentDescriptorBase__GetAttributes() {
		return (EOperation) getDocumentDescriptorBase().getEOperations().get(1);
	}

	@Override
	public EClass getDocumentTypesOptionsDescriptor() {
		return documentTypesOptionsDescriptorEClass;
	}

	@Override
	public EReference getDocumentTypesOptionsDescriptor_ManagerOptions() {
		// Both option references are read from positions 0 and 1, matching the two create calls
		// that used IDs 0 and 1, so here the ID and the position happen to coincide.
		return (EReference) getDocumentTypesOptionsDescriptor().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDocumentTypesOptionsDescriptor_ObjectOptions() {
		return (EReference) getDocumentTypesOptionsDescriptor().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDocumentAttributes() {
		return documentAttributesEClass;
	}

	@Override
	public EReference getDocumentAttributes_Attributes() {
		return (EReference) getDocumentAttributes().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDocumentAttributes_TabularParts() {
		return (EReference) getDocumentAttributes().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDocumentNativeDescriptorBase() {
		return documentNativeDescriptorBaseEClass;
	}

	@Override
	public EReference getDocumentNativeDescriptorBase_TypeOptions() {
		// For this class, getEStructuralFeatures holds only its own five features, created with
		// IDs 12 to 16. They occupy positions 0 to 4, so this getter reads the one created with ID
		// 12 even though inherited features come from six supertypes.
		return (EReference) getDocumentNativeDescriptorBase().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDocumentNativeDescriptorBase_AccessControl() {
		return (EReference) getDocumentNativeDescriptorBase().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDocumentNativeDescriptorBase_UseInFullTextSearch() {
		// Position 2 is the lone attribute among the class's features, created with ID 14 between
		// two pairs of references. That is why this getter casts to EAttribute while its
		// neighbours cast to EReference.
		return (EAttribute) getDocumentNativeDescriptorBase().getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDocumentNativeDescriptorBase_InputByString() {
		return (EReference) getDocumentNativeDescriptorBase().getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDocumentNativeDescriptorBase_Presentation() {
		return (EReference) getDocumentNativeDescriptorBase().getEStructuralFeatures().get(4);
	}

	@Override
	public EOperation getDocumentNativeDescriptorBase__GetTypesSupportedOptions() {
		// This is the only operation declared on the native base class, created with ID 10 and
		// read back at position 0.
		return (EOperation) getDocumentNativeDescriptorBase().getEOperations().get(0);
	}

	@Override
	public EClass getDocumentNativeDescriptor() {
		return documentNativeDescriptorEClass;
	}

	@Override
	public EReference getDocumentNativeDescriptor_WriteParameters() {
		// Positions restart at 0 for each class, because inherited features are not part of
		// getEStructuralFeatures. The reference created with ID 19 is therefore read here at
		// position 0, and the one created with ID 20 at position 1.
		return (EReference) getDocumentNativeDescriptor().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDocumentNativeDescriptor_DeleteParameters() {
		return (EReference) getDocumentNativeDescriptor().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDocumentAccessControl() {
		return documentAccessControlEClass;
	}

	@Override
	public EReference getDocumentAccessControl_Permissions() {
		return (EReference) getDocumentAccessControl().getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDocumentAccessControl_ComputePermissionsBy() {
		return (EReference) getDocumentAccessControl().getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDocumentAccessControlDescriptor() {
		return documentAccessControlDescriptorEClass;
	}

	@Override
	public EAttribute getDocumentAccessControlDescriptor_Create() {
		// The four permission attributes were created with IDs 2 to 5 in create, read, update,
		// delete order. The getters read them back at positions 0 to 3 in that same order.
		return (EAttribute) getDocumentAccessControlDescriptor().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDocumentAccessControlDescriptor_Read() {
		return (EAttribute) getDocumentAccessControlDescriptor().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDocumentAccessControlDescriptor_Update() {
		return (EAttribute) getDocumentAccessControlDescriptor().getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDocumentAccessControlDescriptor_Delete() {
		return (EAttribute) getDocumentAccessControlDescriptor().getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getNumberAutoNumbering() {
		return numberAutoNumberingEClass;
	}

	@Override
	public EClass getDateAttributeDescriptor() {
		return dateAttributeDescriptorEClass;
	}

	@Override
	public EAttribute getDateAttributeDescriptor_DateType() {
		// The single own attribute was created with ID 1 but sits at position 0 in this class's
		// own feature list.
		return (EAttribute) getDateAttributeDescriptor().getEStructuralFeatures().get(0);
	}

	@Override
	public EOperation getDateAttributeDescriptor__GetTypeNames() {
		// Four operations created with IDs 8 to 11 map to positions 0 to 3: getTypeNames, getId,
		// getUseInFullTextSearch, getNameTerm. NumberAttributeDescriptor declares the same four
		// names with the same IDs and positions.
		return (EOperation) getDateAttributeDescriptor().getEOperations().get(0);
	}

	@Override
	public EOperation getDateAttributeDescriptor__GetId() {
		return (EOperation) getDateAttributeDescriptor().getEOperations().get(1);
	}

	@Override
	public EOperation getDateAttributeDescriptor__GetUseInFullTextSearch() {
		return (EOperation) getDateAttributeDescriptor().getEOperations().get(2);
	}

	@Override
	public EOperation getDateAttributeDescriptor__GetNameTerm() {
		return (EOperation) getDateAttributeDescriptor().getEOperations().get(3);
	}

	@Override
	public EClass getNumberAttributeDescriptor() {
		return numberAttributeDescriptorEClass;
	}

	@Override
	public EAttribute getNumberAttributeDescriptor_NumberTypeName() {
		// NumberAttributeDescriptor owns seven features created with IDs 1 to 7. Six are
		// attributes, and the reference created with ID 6 sits at position 5, which is why
		// getNumberAttributeDescriptor_Autonumbering alone casts to EReference.
		return (EAttribute) getNumberAttributeDescriptor().getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNumberAttributeDescriptor_Length() {
		return (EAttribute) getNumberAttributeDescriptor().getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getNumberAttributeDescriptor_Periodicity() {
		return (EAttribute) getNumberAttributeDescriptor().getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getNumberAttributeDescriptor_Uniqueness() {
		return (EAttribute) getNumberAttributeDescriptor().getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getNumberAttributeDescriptor_UseInFullTextSearch() {
		return (EAttribute) getNumberAttributeDescriptor().getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getNumberAttributeDescriptor_Autonumbering() {
		return (EReference) getNumberAttributeDescriptor().getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getNumberAttributeDescriptor_NumberingSeries() {
		// The last feature is read at position 6, the attribute created with ID 7. Inserting a
		// feature earlier in the creation sequence would shift this index.
		return (EAttribute) getNumberAttributeDescriptor().getEStructuralFeatures().get(6);
	}

	@Override
	public EOperation getNumberAttributeDescriptor__GetTypeNames() {
		return (EOperation) getNumberAttributeDescriptor().getEOperations().get(0);
	}

	@Override
	public EOperation getNumberAttributeDescriptor__GetId() {
		return (EOperation) getNumberAttributeDescriptor().getEOperations().get(1);
	}

	@Override
	public EOperation getNumberAttributeDescriptor__GetUseInFullTextSearch() {
		return (EOperation) getNumberAttributeDescriptor().getEOperations().get(2);
	}

	@Override
	public EOperation getNumberAttributeDescriptor__GetNameTerm() {
		return (EOperation) getNumberAttributeDescriptor().getEOperations().get(3);
	}

	@Override
	public EClass getIDocumentAttributeDescriptor() {
		return iDocumentAttributeDescriptorEClass;
	}

	@Override
	public EOperation getIDocumentAttributeDescriptor__IsReadOnly() {
		// isReadOnly is the only operation on the attribute-descriptor interface. It was created
		// with ID 7 and is read at position 0.
		return (EOperation) getIDocumentAttributeDescriptor().getEOperations().get(0);
	}

	@Override
	public EClass getDocumentRegularAttributeDescriptor() {
		return documentRegularAttributeDescriptorEClass;
	}

	@Override
	public EDataType getDocumentReferenceG5ProjectType() {
		return documentReferenceG5ProjectTypeEDataType;
	}

	@Override
	public EDataType getDocumentObjectG5ProjectType() {
		return documentObjectG5ProjectTypeEDataType;
	}

	@Override
	public EDataType getProjectItemTabularSectionRowG5ProjectType() {
		return projectItemTabularSectionRowG5ProjectTypeEDataType;
	}

	@Override
	public DocumentFactory getDocumentFactory() {
		// The cast holds because the constructor passes DocumentFactory.eINSTANCE as the factory
		// instance. If another factory type were ever set, this cast would throw
		// ClassCastException.
		return (DocumentFactory) getEFactoryInstance();
	}

	/**
	 * This flag guards createPackageContents. It is set before any classifier is created, so a
	 * repeated or re-entrant call returns without adding duplicate classifiers.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no affect on any invocation but its first. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		documentDescriptorBaseEClass = createEClass(0);
		// Each createEReference, createEAttribute or createEOperation call stores the given
		// integer as the element's ID and appends the element to the owner's own list. The order
		// of calls therefore fixes the positions that the typed getters above read.
		createEReference(documentDescriptorBaseEClass, 6);
		createEOperation(documentDescriptorBaseEClass, 4);
		createEOperation(documentDescriptorBaseEClass, 5);

		documentTypesOptionsDescriptorEClass = createEClass(1);
		// The two option references take IDs 0 and 1, which are also their positions, because this
		// class has no supertypes adding inherited features.
		createEReference(documentTypesOptionsDescriptorEClass,
				0);
		createEReference(documentTypesOptionsDescriptorEClass,
				1);

		documentAttributesEClass = createEClass(2);
		createEReference(documentAttributesEClass, 0);
		createEReference(documentAttributesEClass, 1);

		documentNativeDescriptorBaseEClass = createEClass(3);
		// For DocumentNativeDescriptorBase, IDs 12 to 16 become positions 0 to 4. For example,
		// getDocumentNativeDescriptorBase_UseInFullTextSearch reads position 2, the attribute
		// created with ID 14 on the next call.
		createEReference(documentNativeDescriptorBaseEClass, 12);
		createEReference(documentNativeDescriptorBaseEClass, 13);
		createEAttribute(documentNativeDescriptorBaseEClass,
				14);
		createEReference(documentNativeDescriptorBaseEClass, 15);
		createEReference(documentNativeDescriptorBaseEClass, 16);
		createEOperation(documentNativeDescriptorBaseEClass,
				10);

		// IDs 19 and 20 land at positions 0 and 1 of this class's own list, so
		// getDocumentNativeDescriptor_WriteParameters reads position 0 and
		// getDocumentNativeDescriptor_DeleteParameters reads position 1.
		documentNativeDescriptorEClass = createEClass(4);
		createEReference(documentNativeDescriptorEClass, 19);
		createEReference(documentNativeDescriptorEClass, 20);

		documentAccessControlEClass = createEClass(5);
		createEReference(documentAccessControlEClass, 0);
		createEReference(documentAccessControlEClass, 1);

		documentAccessControlDescriptorEClass = createEClass(6);
		// These four attribute calls use IDs 2 to 5 and must keep the create, read, update, delete
		// order that the four getters index by.
		createEAttribute(documentAccessControlDescriptorEClass, 2);
		createEAttribute(documentAccessControlDescriptorEClass, 3);
		createEAttribute(documentAccessControlDescriptorEClass, 4);
		createEAttribute(documentAccessControlDescriptorEClass, 5);

		// Classifier ID 7 receives no features or operations; the class is still needed as the
		// type of the autonumbering containment.
		numberAutoNumberingEClass = createEClass(7);

		dateAttributeDescriptorEClass = createEClass(8);
		createEAttribute(dateAttributeDescriptorEClass, 1);
		createEOperation(dateAttributeDescriptorEClass, 8);
		createEOperation(dateAttributeDescriptorEClass, 9);
		createEOperation(dateAttributeDescriptorEClass, 10);
		createEOperation(dateAttributeDescriptorEClass, 11);

		numberAttributeDescriptorEClass = createEClass(9);
		// The creation order here is five attributes, one reference, then one attribute. This
		// mirrors the casts in the seven getters, so the reference must remain the sixth call.
		createEAttribute(numberAttributeDescriptorEClass, 1);
		createEAttribute(numberAttributeDescriptorEClass, 2);
		createEAttribute(numberAttributeDescriptorEClass, 3);
		createEAttribute(numberAttributeDescriptorEClass, 4);
		createEAttribute(numberAttributeDescriptorEClass,
				5);
		createEReference(numberAttributeDescriptorEClass, 6);
		createEAttribute(numberAttributeDescriptorEClass, 7);
		// These operation IDs 8 to 11 repeat the values used for the date descriptor. Each is
		// appended to this class's own operation list at positions 0 to 3.
		createEOperation(numberAttributeDescriptorEClass, 8);
		createEOperation(numberAttributeDescriptorEClass, 9);
		createEOperation(numberAttributeDescriptorEClass, 10);
		createEOperation(numberAttributeDescriptorEClass, 11);

		iDocumentAttributeDescriptorEClass = createEClass(10);
		// The interface classifier gets one operation with ID 7 and no features.
		createEOperation(iDocumentAttributeDescriptorEClass, 7);

		documentRegularAttributeDescriptorEClass = createEClass(11);

		// Create data types
		documentReferenceG5ProjectTypeEDataType = createEDataType(12);
		documentObjectG5ProjectTypeEDataType = createEDataType(13);
		projectItemTabularSectionRowG5ProjectTypeEDataType =
				createEDataType(14);
	}

	/**
	 * This flag guards initializePackageContents in the same way isCreated guards
	 * createPackageContents. It is set first, so a second call does nothing.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public void initializePackageContents() {
		// This method relies on createPackageContents having run already. Every classifier field
		// dereferenced below would otherwise be null.
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("document");
		setNsURI("http://g5.1c.ru/g5rt/appengine/document");

		// Obtain other dependent packages
		ProjectPackage theProjectPackage =
				(ProjectPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
		// Each lookup returns whatever is registered under that URI, and the cast assumes the
		// dependency package is of the expected type. If an entry were absent, the null result
		// would fail with NullPointerException at the first supertype or type reference that uses
		// it.
		EntityLockingPackage theEntityLockingPackage =
				(EntityLockingPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/core/entitylocking/designtime/model/entitylocking");
		EcorePackage theEcorePackage =
				(EcorePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2002/Ecore");
		XCoreYamlPackage theXCoreYamlPackage =
				(XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");

		// Add supertypes to classes
		documentDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getProjectElementDescriptor());
		// DocumentDescriptorBase takes three supertypes from the project and entity-locking
		// packages. In EMF, features inherited from supertypes come before a class's own features
		// in its full feature list, so the order and set of supertypes affect the feature IDs used
		// in createPackageContents.
		documentDescriptorBaseEClass.getESuperTypes().add(theEntityLockingPackage.getILockSpaceContainer());
		documentDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithRedefinableHandlers());
		// The native base inherits from this package's DocumentDescriptorBase and from five
		// project-package types. This places it below the descriptor base in the hierarchy while
		// adding type-option, client-entity, create-on-basis and deletion-mode roles.
		documentNativeDescriptorBaseEClass.getESuperTypes().add(this.getDocumentDescriptorBase());
		documentNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		documentNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getIClientObjectEntity());
		documentNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getITypeOptionsHolder());
		documentNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getICreateOnBasisTarget());
		documentNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getISupportsDeletionMode());
		// DocumentNativeDescriptor combines the native base with DocumentAttributes. This gives it
		// the attributes and tabularParts containments alongside the native base features.
		documentNativeDescriptorEClass.getESuperTypes().add(this.getDocumentNativeDescriptorBase());
		documentNativeDescriptorEClass.getESuperTypes().add(this.getDocumentAttributes());
		documentNativeDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		documentAccessControlDescriptorEClass.getESuperTypes().add(theProjectPackage.getAccessControlDescriptor());
		numberAutoNumberingEClass.getESuperTypes().add(theProjectPackage.getAttributeAutoNumbering());
		// The date, number and regular attribute descriptors all take IDocumentAttributeDescriptor
		// as a supertype. That interface in turn extends the project's storable-attribute and
		// attribute-UI-info types.
		dateAttributeDescriptorEClass.getESuperTypes().add(this.getIDocumentAttributeDescriptor());
		numberAttributeDescriptorEClass.getESuperTypes().add(this.getIDocumentAttributeDescriptor());
		iDocumentAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIStorableAttributeDescriptor());
		iDocumentAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIAttributeUiInfoDescriptor());
		documentRegularAttributeDescriptorEClass
				.getESuperTypes()
				.add(theProjectPackage.getRegularStorableAttributeDescriptor());
		documentRegularAttributeDescriptorEClass.getESuperTypes().add(this.getIDocumentAttributeDescriptor());
		documentRegularAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIFillOnCopyItem());

		// Initialize classes, features, and operations; add parameters
		initEClass(documentDescriptorBaseEClass, DocumentDescriptorBase.class,
				"DocumentDescriptorBase", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 0 and upper bound -1 make indexes an unbounded, ordered containment list.
		// Because it is not unsettable, EMF treats an empty list as unset.
		initEReference(getDocumentDescriptorBase_Indexes(), theProjectPackage.getIndexDescriptor(), null,
				"indexes", null, 0, -1, DocumentDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// getProjectElementKind returns at most one Term, and getAttributes below returns an
		// unbounded list of attribute descriptors. Both are non-unique, so repeated entries are
		// permitted in results.
		initEOperation(getDocumentDescriptorBase__GetProjectElementKind(), theProjectPackage.getTerm(),
				"getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getDocumentDescriptorBase__GetAttributes(), this.getIDocumentAttributeDescriptor(),
				"getAttributes", 0, -1, !IS_UNIQUE, IS_ORDERED);

		initEClass(documentTypesOptionsDescriptorEClass, DocumentTypesOptionsDescriptor.class,
				"DocumentTypesOptionsDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// managerOptions and objectOptions are single-valued containments of the project's
		// type-options descriptor. Being unsettable, they keep an explicit set state separate from
		// holding null.
		initEReference(getDocumentTypesOptionsDescriptor_ManagerOptions(),
				theProjectPackage.getTypeOptionsDescriptor(), null, "managerOptions", null, 0, 1,
				DocumentTypesOptionsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentTypesOptionsDescriptor_ObjectOptions(),
				theProjectPackage.getTypeOptionsDescriptor(), null, "objectOptions", null, 0, 1,
				DocumentTypesOptionsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// DocumentAttributes is abstract. Its attributes and tabularParts containments reach
		// concrete objects through DocumentNativeDescriptor, which lists it as a supertype.
		initEClass(documentAttributesEClass, DocumentAttributes.class, "DocumentAttributes", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDocumentAttributes_Attributes(), this.getIDocumentAttributeDescriptor(), null,
				"attributes", null, 0, -1, DocumentAttributes.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentAttributes_TabularParts(), theProjectPackage.getTabularSectionDescriptor(),
				null, "tabularParts", null, 0, -1, DocumentAttributes.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentNativeDescriptorBaseEClass, DocumentNativeDescriptorBase.class,
				"DocumentNativeDescriptorBase", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// typeOptions contains this package's DocumentTypesOptionsDescriptor, so the manager and
		// object options above are nested one level inside each native document descriptor.
		initEReference(getDocumentNativeDescriptorBase_TypeOptions(),
				this.getDocumentTypesOptionsDescriptor(), null, "typeOptions", null, 0, 1,
				DocumentNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentNativeDescriptorBase_AccessControl(),
				this.getDocumentAccessControl(), null, "accessControl", null, 0, 1,
				DocumentNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal is converted through EBoolean, so an unset useInFullTextSearch reads
		// as true. Because the attribute is unsettable, an explicit true can still be told apart
		// from the unset default.
		initEAttribute(getDocumentNativeDescriptorBase_UseInFullTextSearch(), theEcorePackage.getEBoolean(),
				"useInFullTextSearch", "true", 0, 1, DocumentNativeDescriptorBase.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// inputByString holds any number of contained AttributeName objects. presentation below
		// uses the same type but holds at most one, and neither of the two is unsettable.
		initEReference(getDocumentNativeDescriptorBase_InputByString(), theProjectPackage.getAttributeName(),
				null, "inputByString", null, 0, -1, DocumentNativeDescriptorBase.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentNativeDescriptorBase_Presentation(), theProjectPackage.getAttributeName(),
				null, "presentation", null, 0, 1, DocumentNativeDescriptorBase.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getTypesSupportedOptions returns at most one ProjectTypeClassList value and takes no
		// parameters.
		initEOperation(getDocumentNativeDescriptorBase__GetTypesSupportedOptions(),
				theProjectPackage.getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, !IS_UNIQUE,
				IS_ORDERED);

		initEClass(documentNativeDescriptorEClass, DocumentNativeDescriptor.class,
				"DocumentNativeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// writeParameters and deleteParameters are unbounded ordered containments of the project's
		// entity-operation parameter type.
		initEReference(getDocumentNativeDescriptor_WriteParameters(),
				theProjectPackage.getEntityOperationParameter(), null, "writeParameters", null, 0, -1,
				DocumentNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getDocumentNativeDescriptor_DeleteParameters(),
				theProjectPackage.getEntityOperationParameter(), null, "deleteParameters", null, 0,
				-1, DocumentNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentAccessControlEClass, DocumentAccessControl.class, "DocumentAccessControl",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// permissions is an optional, unsettable containment of one
		// DocumentAccessControlDescriptor. computePermissionsBy below holds any number of
		// AttributeName objects.
		initEReference(getDocumentAccessControl_Permissions(), this.getDocumentAccessControlDescriptor(),
				null, "permissions", null, 0, 1, DocumentAccessControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentAccessControl_ComputePermissionsBy(), theProjectPackage.getAttributeName(),
				null, "computePermissionsBy", null, 0, -1, DocumentAccessControl.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentAccessControlDescriptorEClass, DocumentAccessControlDescriptor.class,
				"DocumentAccessControlDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All four permission attributes share one default literal. It is converted through the
		// project's AccessControl type when the default is read, so an unset permission reports
		// that converted value.
		initEAttribute(getDocumentAccessControlDescriptor_Create(), theProjectPackage.getAccessControl(),
				"create", "РазрешеноАдминистраторам", 0, 1, DocumentAccessControlDescriptor.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentAccessControlDescriptor_Read(), theProjectPackage.getAccessControl(),
				"read", "РазрешеноАдминистраторам", 0, 1, DocumentAccessControlDescriptor.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentAccessControlDescriptor_Update(), theProjectPackage.getAccessControl(),
				"update", "РазрешеноАдминистраторам", 0, 1, DocumentAccessControlDescriptor.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentAccessControlDescriptor_Delete(), theProjectPackage.getAccessControl(),
				"delete", "РазрешеноАдминистраторам", 0, 1, DocumentAccessControlDescriptor.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// The auto-numbering class is concrete even though it declares nothing itself, so the
		// factory can create instances for the autonumbering containment.
		initEClass(numberAutoNumberingEClass, NumberAutoNumbering.class, "NumberAutoNumbering", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(dateAttributeDescriptorEClass, DateAttributeDescriptor.class,
				"DateAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// dateType is typed by the XCore-YAML Type data type and has no Ecore default literal. A
		// default string is attached separately in createPropertyDefValAnnotations, and allowed
		// types are attached in createPossibleTypesAnnotations.
		initEAttribute(getDateAttributeDescriptor_DateType(), theXCoreYamlPackage.getType(), "dateType",
				null, 0, 1, DateAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getDateAttributeDescriptor__GetTypeNames(), theXCoreYamlPackage.getTypeSet(),
				"getTypeNames", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getDateAttributeDescriptor__GetId(), theProjectPackage.getUUID(), "getId", 0, 1,
				!IS_UNIQUE, IS_ORDERED);

		// getUseInFullTextSearch returns EBooleanObject, which maps to java.lang.Boolean and can
		// therefore yield null. isReadOnly below uses the primitive EBoolean instead.
		initEOperation(getDateAttributeDescriptor__GetUseInFullTextSearch(),
				theEcorePackage.getEBooleanObject(), "getUseInFullTextSearch", 0, 1, !IS_UNIQUE,
				IS_ORDERED);

		initEOperation(getDateAttributeDescriptor__GetNameTerm(), theProjectPackage.getTerm(), "getNameTerm",
				0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(numberAttributeDescriptorEClass, NumberAttributeDescriptor.class,
				"NumberAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNumberAttributeDescriptor_NumberTypeName(), theXCoreYamlPackage.getType(),
				"numberTypeName", null, 0, 1, NumberAttributeDescriptor.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The literal "9" is converted through EInt, so an unset length reads as 9 while still
		// reporting as unset.
		initEAttribute(getNumberAttributeDescriptor_Length(), theEcorePackage.getEInt(), "length", "9", 0, 1,
				NumberAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeDescriptor_Periodicity(),
				theProjectPackage.getAutoNumberingPeriodicity(), "periodicity",
				"НеИспользуется", 0, 1, NumberAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// uniqueness and useInFullTextSearch on the number descriptor both default to true through
		// the same EBoolean conversion as the native base attribute.
		initEAttribute(getNumberAttributeDescriptor_Uniqueness(), theEcorePackage.getEBoolean(), "uniqueness",
				"true", 0, 1, NumberAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeDescriptor_UseInFullTextSearch(), theEcorePackage.getEBoolean(),
				"useInFullTextSearch", "true", 0, 1, NumberAttributeDescriptor.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// autonumbering contains at most one NumberAutoNumbering and is unsettable. A model can
		// therefore tell an explicitly cleared value apart from one never set.
		initEReference(getNumberAttributeDescriptor_Autonumbering(), this.getNumberAutoNumbering(), null,
				"autonumbering", null, 0, 1, NumberAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// numberingSeries is an unbounded attribute list with no default literal. Because it is
		// not unique, the same series value may appear more than once, and because it is not
		// unsettable, an empty list counts as unset.
		initEAttribute(getNumberAttributeDescriptor_NumberingSeries(),
				theProjectPackage.getNumberNumberingSeries(), "numberingSeries", null, 0, -1,
				NumberAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// These four operations mirror the date descriptor's in name, return type and bounds, so
		// both descriptors expose the same operation shape through their own EClass.
		initEOperation(getNumberAttributeDescriptor__GetTypeNames(), theXCoreYamlPackage.getTypeSet(),
				"getTypeNames", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getNumberAttributeDescriptor__GetId(), theProjectPackage.getUUID(), "getId", 0, 1,
				!IS_UNIQUE, IS_ORDERED);

		initEOperation(getNumberAttributeDescriptor__GetUseInFullTextSearch(),
				theEcorePackage.getEBooleanObject(), "getUseInFullTextSearch", 0, 1, !IS_UNIQUE,
				IS_ORDERED);

		initEOperation(getNumberAttributeDescriptor__GetNameTerm(), theProjectPackage.getTerm(),
				"getNameTerm", 0, 1, !IS_UNIQUE, IS_ORDERED);

		// The IS_ABSTRACT and IS_INTERFACE flags together register this classifier as a pure
		// interface in the model. It cannot be created by the factory and only contributes the
		// isReadOnly operation and its supertypes.
		initEClass(iDocumentAttributeDescriptorEClass, IDocumentAttributeDescriptor.class,
				"IDocumentAttributeDescriptor", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEOperation(getIDocumentAttributeDescriptor__IsReadOnly(), theEcorePackage.getEBoolean(),
				"isReadOnly", 0, 1, !IS_UNIQUE, IS_ORDERED);

		// The regular attribute descriptor is concrete with no own features. All of its structure
		// comes from its three supertypes.
		initEClass(documentRegularAttributeDescriptorEClass, DocumentRegularAttributeDescriptor.class,
				"DocumentRegularAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		// Initialize data types
		initEDataType(documentReferenceG5ProjectTypeEDataType, DocumentReferenceG5ProjectType.class,
				"DocumentReferenceG5ProjectType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(documentObjectG5ProjectTypeEDataType, DocumentObjectG5ProjectType.class,
				"DocumentObjectG5ProjectType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(projectItemTabularSectionRowG5ProjectTypeEDataType,
				ProjectItemTabularSectionRowG5ProjectType.class,
				"ProjectItemTabularSectionRowG5ProjectType", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://g5.1c.ru/g5rt/appengine/document");

		// Create annotations
		createPropertyInfoAnnotations();
		// Each annotation method below writes under its own source URI, so their relative order
		// does not change what an element ends up carrying. They must, however, all run here,
		// before init() freezes the package.
		createPropertyViewItemAnnotations();
		createPropertyDefValAnnotations();
		createDescriptorDispatchedByAnnotations();
		createDescriptorPresentationAnnotations();
		createPossibleTypesAnnotations();
		createDefaultImplAnnotations();
	}

	/**
	 * Initializes the PropertyInfo annotations. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void createPropertyInfoAnnotations() {
		// Detail arrays alternate key and value. For example, { "ru", X, "en", Y } yields the two
		// keys ru and en. Only the managerOptions, objectOptions, dateType and numberTypeName
		// entries add an en key.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getDocumentDescriptorBase_Indexes(), source, new String[] { "ru",
				"Индексы"
		});
		addAnnotation(getDocumentTypesOptionsDescriptor_ManagerOptions(), source, new String[] {
				"ru", "Документ",
				"en", "Document"
		});
		addAnnotation(getDocumentTypesOptionsDescriptor_ObjectOptions(), source, new String[] { "ru",
				"Документ.Объект",
				"en", "Document.Object"
		});
		addAnnotation(getDocumentAttributes_Attributes(), source, new String[] { "ru",
				"Реквизиты"
		});
		addAnnotation(getDocumentAttributes_TabularParts(), source, new String[] { "ru",
				"ТабличныеЧасти"
		});
		// typeOptions and dateType are the only PropertyInfo entries with a priority detail, set
		// to 6000 and 5000 respectively.
		addAnnotation(getDocumentNativeDescriptorBase_TypeOptions(), source, new String[] { "ru",
				"НастройкиТипов",
				"priority", "6000"
		});
		addAnnotation(getDocumentNativeDescriptorBase_AccessControl(), source, new String[] { "ru",
				"КонтрольДоступа"
		});
		addAnnotation(getDocumentNativeDescriptorBase_UseInFullTextSearch(), source, new String[] { "ru",
				"ИспользоватьВПолнотекстовомПоиске"
		});
		addAnnotation(getDocumentNativeDescriptorBase_InputByString(), source, new String[] { "ru",
				"ВводПоСтроке"
		});
		addAnnotation(getDocumentNativeDescriptorBase_Presentation(), source, new String[] { "ru",
				"Представление"
		});
		addAnnotation(getDocumentNativeDescriptor_WriteParameters(), source, new String[] { "ru",
				"ПараметрыЗаписи"
		});
		addAnnotation(getDocumentNativeDescriptor_DeleteParameters(), source, new String[] { "ru",
				"ПараметрыУдаления"
		});
		addAnnotation(getDocumentAccessControl_Permissions(), source, new String[] { "ru",
				"Разрешения"
		});
		addAnnotation(getDocumentAccessControl_ComputePermissionsBy(), source, new String[] { "ru",
				"РасчетРазрешенийПо"
		});
		addAnnotation(getDocumentAccessControlDescriptor_Create(), source, new String[] { "ru",
				"Создание"
		});
		addAnnotation(getDocumentAccessControlDescriptor_Read(), source, new String[] { "ru",
				"Чтение"
		});
		addAnnotation(getDocumentAccessControlDescriptor_Update(), source, new String[] { "ru",
				"Изменение"
		});
		addAnnotation(getDocumentAccessControlDescriptor_Delete(), source, new String[] { "ru",
				"Удаление"
		});
		addAnnotation(getDateAttributeDescriptor_DateType(), source, new String[] { "ru",
				"Тип",
				"en", "Type",
				"priority", "5000"
		});
		addAnnotation(getNumberAttributeDescriptor_NumberTypeName(), source, new String[] { "ru",
				"Тип",
				"en", "Type"
		});
		addAnnotation(getNumberAttributeDescriptor_Length(), source, new String[] { "ru",
				"Длина"
		});
		addAnnotation(getNumberAttributeDescriptor_Periodicity(), source, new String[] { "ru",
				"Периодичность"
		});
		addAnnotation(getNumberAttributeDescriptor_Uniqueness(), source, new String[] { "ru",
				"Уникальность"
		});
		addAnnotation(getNumberAttributeDescriptor_UseInFullTextSearch(), source, new String[] { "ru",
				"ИспользоватьВПолнотекстовомПоиске"
		});
		addAnnotation(getNumberAttributeDescriptor_Autonumbering(), source, new String[] { "ru",
				"Автонумерация"
		});
		addAnnotation(getNumberAttributeDescriptor_NumberingSeries(), source, new String[] { "ru",
				"СерииНумерации"
		});
	}

	/**
	 * Initializes the propertyViewItem annotations. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void createPropertyViewItemAnnotations() {
		// An empty detail array still attaches an annotation with this source and no details. Only
		// dateType and numberTypeName add a detail, both with the key idePriority set to 9990.
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
		addAnnotation(getDocumentDescriptorBase_Indexes(), source, new String[] {
		});
		addAnnotation(getDocumentNativeDescriptorBase_TypeOptions(), source, new String[] {
		});
		addAnnotation(getDocumentNativeDescriptorBase_AccessControl(), source, new String[] {
		});
		addAnnotation(getDocumentNativeDescriptorBase_UseInFullTextSearch(), source, new String[] {
		});
		addAnnotation(getDocumentNativeDescriptorBase_InputByString(), source, new String[] {
		});
		addAnnotation(getDocumentNativeDescriptorBase_Presentation(), source, new String[] {
		});
		addAnnotation(getDocumentNativeDescriptor_WriteParameters(), source, new String[] {
		});
		addAnnotation(getDocumentNativeDescriptor_DeleteParameters(), source, new String[] {
		});
		addAnnotation(getDocumentAccessControl_Permissions(), source, new String[] {
		});
		addAnnotation(getDocumentAccessControl_ComputePermissionsBy(), source, new String[] {
		});
		addAnnotation(getDateAttributeDescriptor_DateType(), source, new String[] { "idePriority",
				"9990"
		});
		addAnnotation(getNumberAttributeDescriptor_NumberTypeName(), source, new String[] {
				"idePriority", "9990"
		});
		addAnnotation(getNumberAttributeDescriptor_Length(), source, new String[] {
		});
		addAnnotation(getNumberAttributeDescriptor_Periodicity(), source, new String[] {
		});
		addAnnotation(getNumberAttributeDescriptor_Uniqueness(), source, new String[] {
		});
		addAnnotation(getNumberAttributeDescriptor_UseInFullTextSearch(), source, new String[] {
		});
		addAnnotation(getNumberAttributeDescriptor_Autonumbering(), source, new String[] {
		});
		addAnnotation(getNumberAttributeDescriptor_NumberingSeries(), source, new String[] {
		});
	}

	/**
	 * Initializes the PropertyDefVal annotations. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void createPropertyDefValAnnotations() {
		// Five features receive a PropertyDefVal annotation with no details. dateType,
		// numberTypeName, autonumbering and numberingSeries each receive a single value detail.
		String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal";
		addAnnotation(getDocumentTypesOptionsDescriptor_ManagerOptions(), source, new String[] {
		});
		addAnnotation(getDocumentTypesOptionsDescriptor_ObjectOptions(), source, new String[] {
		});
		addAnnotation(getDocumentNativeDescriptorBase_TypeOptions(), source, new String[] {
		});
		addAnnotation(getDocumentNativeDescriptorBase_AccessControl(), source, new String[] {
		});
		addAnnotation(getDocumentAccessControl_Permissions(), source, new String[] {
		});
		addAnnotation(getDateAttributeDescriptor_DateType(), source, new String[] { "value",
				"\u0421\u0442\u0434::\u0412\u0440\u0435\u043C\u044F::\u0414\u0430\u0442\u0430\u0412\u0440\u0435\u043C\u044F"
		});
		addAnnotation(getNumberAttributeDescriptor_NumberTypeName(), source, new String[] { "value",
				"\u0421\u0442\u0434::\u0421\u0442\u0440\u043E\u043A\u0430"
		});
		addAnnotation(getNumberAttributeDescriptor_Autonumbering(), source, new String[] { "value",
				""
		});
		// numberingSeries receives its value as one bracketed string listing two names. It is
		// stored as a single detail value rather than as separate list entries.
		addAnnotation(getNumberAttributeDescriptor_NumberingSeries(), source, new String[] { "value",
				"[ Prefix, Postfix ]"
		});
	}

	/**
	 * Initializes the DescriptorDispatchedBy annotations. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void createDescriptorDispatchedByAnnotations() {
		// DescriptorDispatchedBy is attached only to the attributes containment. Its defaultImpl
		// detail names the same type as the DefaultImpl annotation set on the regular attribute
		// descriptor class further down.
		String source = "http://www.1c.ru/g5/designer/project/DescriptorDispatchedBy";
		addAnnotation(getDocumentAttributes_Attributes(), source, new String[] { "ru",
				"Имя",
				"en", "Name",
				"defaultImpl", "DocumentRegularAttribute"
		});
	}

	/**
	 * Initializes the DescriptorPresentation annotations. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void createDescriptorPresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/DescriptorPresentation";
		// Unlike the other annotation groups, DescriptorPresentation is attached to the date and
		// number descriptor EClasses themselves rather than to their features.
		addAnnotation(dateAttributeDescriptorEClass, source, new String[] { "ru",
				"Дата",
				"en", "Date"
		});
		addAnnotation(numberAttributeDescriptorEClass, source, new String[] { "ru",
				"Номер",
				"en", "Number"
		});
	}

	/**
	 * Initializes the PossibleTypes annotations. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// PossibleTypes lists the allowed types as a single string per feature: three time types
		// for dateType, and string or number for numberTypeName.
		addAnnotation(getDateAttributeDescriptor_DateType(), source, new String[] { "value",
				"Std::Type<Std::Time::Date|Std::Time::DateTime|Std::Time::Instant>"
		});
		addAnnotation(getNumberAttributeDescriptor_NumberTypeName(), source, new String[] { "value",
				"Std::Type<Std::String|Std::Number>"
		});
	}

	/**
	 * Initializes the DefaultImpl annotations. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void createDefaultImplAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/DefaultImpl";
		// The name detail here matches the defaultImpl detail in
		// createDescriptorDispatchedByAnnotations. Changing one without the other would leave the
		// two annotations naming different types.
		addAnnotation(documentRegularAttributeDescriptorEClass, source, new String[] { "name",
				"DocumentRegularAttribute"
		});
	}

} //DocumentPackageImpl
