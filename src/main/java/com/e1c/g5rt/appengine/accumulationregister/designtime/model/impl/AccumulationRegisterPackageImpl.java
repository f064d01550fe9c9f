package com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl;

import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAccessControl;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAccessControlDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAttributeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterDescriptorBase;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterDimensionDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterKind;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterNativeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterResourceDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterResourceFacets;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.IAccumulationRegisterAttributeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.RecorderAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class AccumulationRegisterPackageImpl extends EPackageImpl implements AccumulationRegisterPackage {
	private EClass accumulationRegisterTypeOptionsDescriptorEClass = null;

	private EClass accumulationRegisterTypesOptionsDescriptorEClass = null;

	private EClass accumulationRegisterDimensionDescriptorEClass = null;

	private EClass accumulationRegisterResourceFacetsEClass = null;

	private EClass accumulationRegisterResourceDescriptorEClass = null;

	private EClass iAccumulationRegisterAttributeDescriptorEClass = null;

	private EClass accumulationRegisterAttributeDescriptorEClass = null;

	private EClass recorderAttributeDescriptorEClass = null;

	private EClass accumulationRegisterDescriptorBaseEClass = null;

	private EClass accumulationRegisterNativeDescriptorEClass = null;

	private EClass accumulationRegisterAccessControlEClass = null;

	private EClass accumulationRegisterAccessControlDescriptorEClass = null;

	private EEnum accumulationRegisterKindEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package, if
	 * one
	 * already exists. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private AccumulationRegisterPackageImpl() {
		super("http://g5.1c.ru/g5rt/appengine/accumulationregister", AccumulationRegisterFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Private flag denotes that package was already initialized by an {@link
	 * #init()} method.
	 * <!-- end-user-doc -->
	 * @see #init()
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and
	 * for any others upon which it depends.
	 *
	 * <p>
	 * This method is used to initialize {@link AccumulationRegisterPackage#eINSTANCE} when that
	 * field is
	 * accessed. Clients should not invoke it directly. Instead, they should simply
	 * access that field to
	 * obtain the package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static AccumulationRegisterPackage init() {
		if (isInited) {
			return (AccumulationRegisterPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/accumulationregister");
		}

		// Obtain or create and register package
		Object registeredAccumulationRegisterPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5rt/appengine/accumulationregister");
		AccumulationRegisterPackageImpl theAccumulationRegisterPackage = registeredAccumulationRegisterPackage instanceof AccumulationRegisterPackageImpl ? (AccumulationRegisterPackageImpl) registeredAccumulationRegisterPackage
				: new AccumulationRegisterPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theAccumulationRegisterPackage.createPackageContents();

		// Initialize created meta-data
		theAccumulationRegisterPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theAccumulationRegisterPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5rt/appengine/accumulationregister", theAccumulationRegisterPackage);
		return theAccumulationRegisterPackage;
	}

	@Override
	public EClass getAccumulationRegisterTypeOptionsDescriptor() {
		return accumulationRegisterTypeOptionsDescriptorEClass;
	}

	@Override
	public EReference getAccumulationRegisterTypeOptionsDescriptor_Contracts() {
		return (EReference) accumulationRegisterTypeOptionsDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAccumulationRegisterTypesOptionsDescriptor() {
		return accumulationRegisterTypesOptionsDescriptorEClass;
	}

	@Override
	public EReference getAccumulationRegisterTypesOptionsDescriptor_ManagerOptions() {
		return (EReference) accumulationRegisterTypesOptionsDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAccumulationRegisterTypesOptionsDescriptor_RecordOptions() {
		return (EReference) accumulationRegisterTypesOptionsDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAccumulationRegisterDimensionDescriptor() {
		return accumulationRegisterDimensionDescriptorEClass;
	}

	@Override
	public EClass getAccumulationRegisterResourceFacets() {
		return accumulationRegisterResourceFacetsEClass;
	}

	@Override
	public EReference getAccumulationRegisterResourceFacets_CommonFacet() {
		return (EReference) accumulationRegisterResourceFacetsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAccumulationRegisterResourceFacets_NumberFacet() {
		return (EReference) accumulationRegisterResourceFacetsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EOperation getAccumulationRegisterResourceFacets__GetStringFacet() {
		return (EOperation) accumulationRegisterResourceFacetsEClass.getEOperations().get(0);
	}

	@Override
	public EClass getAccumulationRegisterResourceDescriptor() {
		return accumulationRegisterResourceDescriptorEClass;
	}

	@Override
	public EAttribute getAccumulationRegisterResourceDescriptor_ResourceType() {
		return (EAttribute) accumulationRegisterResourceDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAccumulationRegisterResourceDescriptor_ReadOnly() {
		return (EAttribute) accumulationRegisterResourceDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAccumulationRegisterResourceDescriptor_UseInFullTextSearch() {
		return (EAttribute) accumulationRegisterResourceDescriptorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getAccumulationRegisterResourceDescriptor_TypeFacets() {
		return (EReference) accumulationRegisterResourceDescriptorEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EOperation getAccumulationRegisterResourceDescriptor__GetTypeNames() {
		return (EOperation) accumulationRegisterResourceDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getAccumulationRegisterResourceDescriptor__GetDefaultValue() {
		return (EOperation) accumulationRegisterResourceDescriptorEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getAccumulationRegisterResourceDescriptor__GetItemRestrictions() {
		return (EOperation) accumulationRegisterResourceDescriptorEClass.getEOperations().get(2);
	}

	@Override
	public EClass getIAccumulationRegisterAttributeDescriptor() {
		return iAccumulationRegisterAttributeDescriptorEClass;
	}

	@Override
	public EOperation getIAccumulationRegisterAttributeDescriptor__IsReadOnly() {
		return (EOperation) iAccumulationRegisterAttributeDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getAccumulationRegisterAttributeDescriptor() {
		return accumulationRegisterAttributeDescriptorEClass;
	}

	@Override
	public EClass getRecorderAttributeDescriptor() {
		return recorderAttributeDescriptorEClass;
	}

	@Override
	public EAttribute getRecorderAttributeDescriptor_TypeNames() {
		return (EAttribute) recorderAttributeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRecorderAttributeDescriptor_UseInFullTextSearch() {
		return (EAttribute) recorderAttributeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAccumulationRegisterDescriptorBase() {
		return accumulationRegisterDescriptorBaseEClass;
	}

	@Override
	public EReference getAccumulationRegisterDescriptorBase_Resources() {
		return (EReference) accumulationRegisterDescriptorBaseEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAccumulationRegisterDescriptorBase_Attributes() {
		return (EReference) accumulationRegisterDescriptorBaseEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAccumulationRegisterDescriptorBase_Indexes() {
		return (EReference) accumulationRegisterDescriptorBaseEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EOperation getAccumulationRegisterDescriptorBase__GetProjectElementKind() {
		return (EOperation) accumulationRegisterDescriptorBaseEClass.getEOperations().get(0);
	}

	@Override
	public EClass getAccumulationRegisterNativeDescriptor() {
		return accumulationRegisterNativeDescriptorEClass;
	}

	@Override
	public EReference getAccumulationRegisterNativeDescriptor_TypeOptions() {
		return (EReference) accumulationRegisterNativeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAccumulationRegisterNativeDescriptor_AccessControl() {
		return (EReference) accumulationRegisterNativeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAccumulationRegisterNativeDescriptor_UseInFullTextSearch() {
		return (EAttribute) accumulationRegisterNativeDescriptorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAccumulationRegisterNativeDescriptor_RegisterKind() {
		return (EAttribute) accumulationRegisterNativeDescriptorEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getAccumulationRegisterNativeDescriptor_Dimensions() {
		return (EReference) accumulationRegisterNativeDescriptorEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getAccumulationRegisterNativeDescriptor_WriteParameters() {
		return (EReference) accumulationRegisterNativeDescriptorEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getAccumulationRegisterNativeDescriptor_StoreCurrentTotals() {
		return (EAttribute) accumulationRegisterNativeDescriptorEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EOperation getAccumulationRegisterNativeDescriptor__GetTypesSupportedOptions() {
		return (EOperation) accumulationRegisterNativeDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getAccumulationRegisterAccessControl() {
		return accumulationRegisterAccessControlEClass;
	}

	@Override
	public EReference getAccumulationRegisterAccessControl_Permissions() {
		return (EReference) accumulationRegisterAccessControlEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAccumulationRegisterAccessControl_ComputePermissionsBy() {
		return (EReference) accumulationRegisterAccessControlEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAccumulationRegisterAccessControlDescriptor() {
		return accumulationRegisterAccessControlDescriptorEClass;
	}

	@Override
	public EAttribute getAccumulationRegisterAccessControlDescriptor_Read() {
		return (EAttribute) accumulationRegisterAccessControlDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAccumulationRegisterAccessControlDescriptor_Update() {
		return (EAttribute) accumulationRegisterAccessControlDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getAccumulationRegisterKind() {
		return accumulationRegisterKindEEnum;
	}

	@Override
	public AccumulationRegisterFactory getAccumulationRegisterFactory() {
		return (AccumulationRegisterFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no affect on any invocation
	 * but its first.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		accumulationRegisterTypeOptionsDescriptorEClass = createEClass(0);
		createEReference(accumulationRegisterTypeOptionsDescriptorEClass, 0);

		accumulationRegisterTypesOptionsDescriptorEClass = createEClass(1);
		createEReference(accumulationRegisterTypesOptionsDescriptorEClass, 0);
		createEReference(accumulationRegisterTypesOptionsDescriptorEClass, 1);

		accumulationRegisterDimensionDescriptorEClass = createEClass(2);

		accumulationRegisterResourceFacetsEClass = createEClass(3);
		createEReference(accumulationRegisterResourceFacetsEClass, 0);
		createEReference(accumulationRegisterResourceFacetsEClass, 1);
		createEOperation(accumulationRegisterResourceFacetsEClass, 3);

		accumulationRegisterResourceDescriptorEClass = createEClass(4);
		createEAttribute(accumulationRegisterResourceDescriptorEClass, 4);
		createEAttribute(accumulationRegisterResourceDescriptorEClass, 5);
		createEAttribute(accumulationRegisterResourceDescriptorEClass, 6);
		createEReference(accumulationRegisterResourceDescriptorEClass, 7);
		createEOperation(accumulationRegisterResourceDescriptorEClass, 14);
		createEOperation(accumulationRegisterResourceDescriptorEClass, 15);
		createEOperation(accumulationRegisterResourceDescriptorEClass, 16);

		iAccumulationRegisterAttributeDescriptorEClass = createEClass(5);
		createEOperation(iAccumulationRegisterAttributeDescriptorEClass, 7);

		accumulationRegisterAttributeDescriptorEClass = createEClass(6);

		recorderAttributeDescriptorEClass = createEClass(7);
		createEAttribute(recorderAttributeDescriptorEClass, 2);
		createEAttribute(recorderAttributeDescriptorEClass, 3);

		accumulationRegisterDescriptorBaseEClass = createEClass(8);
		createEReference(accumulationRegisterDescriptorBaseEClass, 5);
		createEReference(accumulationRegisterDescriptorBaseEClass, 6);
		createEReference(accumulationRegisterDescriptorBaseEClass, 7);
		createEOperation(accumulationRegisterDescriptorBaseEClass, 4);

		accumulationRegisterNativeDescriptorEClass = createEClass(9);
		createEReference(accumulationRegisterNativeDescriptorEClass, 11);
		createEReference(accumulationRegisterNativeDescriptorEClass, 12);
		createEAttribute(accumulationRegisterNativeDescriptorEClass, 13);
		createEAttribute(accumulationRegisterNativeDescriptorEClass, 14);
		createEReference(accumulationRegisterNativeDescriptorEClass, 15);
		createEReference(accumulationRegisterNativeDescriptorEClass, 16);
		createEAttribute(accumulationRegisterNativeDescriptorEClass, 17);
		createEOperation(accumulationRegisterNativeDescriptorEClass, 9);

		accumulationRegisterAccessControlEClass = createEClass(10);
		createEReference(accumulationRegisterAccessControlEClass, 0);
		createEReference(accumulationRegisterAccessControlEClass, 1);

		accumulationRegisterAccessControlDescriptorEClass = createEClass(11);
		createEAttribute(accumulationRegisterAccessControlDescriptorEClass, 2);
		createEAttribute(accumulationRegisterAccessControlDescriptorEClass, 3);

		// Create enums
		accumulationRegisterKindEEnum = createEEnum(12);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Private flag denotes that package was already initialized by an {@link
	 * #initializePackageContents()}
	 * method.
	 * <!-- end-user-doc -->
	 * @see #initializePackageContents()
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method
	 * is guarded to have no affect on any
	 * invocation but its first.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("accumulationregister");
		setNsURI("http://g5.1c.ru/g5rt/appengine/accumulationregister");

		// Obtain other dependent packages
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Create super types
		accumulationRegisterDimensionDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getRegularStorableAttributeDescriptor());
		accumulationRegisterDimensionDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getIAttributeUiInfoDescriptor());
		accumulationRegisterDimensionDescriptorEClass.getESuperTypes().add(theProjectPackage.getIFillOnCopyItem());
		accumulationRegisterResourceFacetsEClass.getESuperTypes().add(theProjectPackage.getITypeFacets());
		accumulationRegisterResourceDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getIRegularStorableAttributeDescriptor());
		accumulationRegisterResourceDescriptorEClass.getESuperTypes().add(theProjectPackage.getIIdentifiedElement());
		accumulationRegisterResourceDescriptorEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
		accumulationRegisterResourceDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getIAttributeUiInfoDescriptor());
		accumulationRegisterResourceDescriptorEClass.getESuperTypes().add(theProjectPackage.getIFillOnCopyItem());
		iAccumulationRegisterAttributeDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getIStorableAttributeDescriptor());
		iAccumulationRegisterAttributeDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getIAttributeUiInfoDescriptor());
		accumulationRegisterAttributeDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getRegularStorableAttributeDescriptor());
		accumulationRegisterAttributeDescriptorEClass.getESuperTypes()
				.add(getIAccumulationRegisterAttributeDescriptor());
		accumulationRegisterAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIFillOnCopyItem());
		recorderAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIRecorderAttributeDescriptor());
		recorderAttributeDescriptorEClass.getESuperTypes().add(getIAccumulationRegisterAttributeDescriptor());
		recorderAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIFillOnCopyItem());
		accumulationRegisterDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getProjectElementDescriptor());
		accumulationRegisterDescriptorBaseEClass.getESuperTypes()
				.add(theProjectPackage.getProjectElementWithRedefinableHandlers());
		accumulationRegisterNativeDescriptorEClass.getESuperTypes().add(getAccumulationRegisterDescriptorBase());
		accumulationRegisterNativeDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getNativeProjectElementDescriptor());
		accumulationRegisterNativeDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getIClientListOnlyEntity());
		accumulationRegisterNativeDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getITypeOptionsHolder());
		accumulationRegisterAccessControlDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getAccessControlDescriptor());

		// Initialize classes, features, and operations; add parameters
		initEClass(accumulationRegisterTypeOptionsDescriptorEClass, AccumulationRegisterTypeOptionsDescriptor.class,
				"AccumulationRegisterTypeOptionsDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAccumulationRegisterTypeOptionsDescriptor_Contracts(),
				theProjectPackage.getTypeNameHolder(), null, "contracts", null, 0, -1,
				AccumulationRegisterTypeOptionsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(accumulationRegisterTypesOptionsDescriptorEClass, AccumulationRegisterTypesOptionsDescriptor.class,
				"AccumulationRegisterTypesOptionsDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAccumulationRegisterTypesOptionsDescriptor_ManagerOptions(),
				getAccumulationRegisterTypeOptionsDescriptor(), null, "managerOptions", null, 0, 1,
				AccumulationRegisterTypesOptionsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAccumulationRegisterTypesOptionsDescriptor_RecordOptions(),
				getAccumulationRegisterTypeOptionsDescriptor(), null, "recordOptions", null, 0, 1,
				AccumulationRegisterTypesOptionsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(accumulationRegisterDimensionDescriptorEClass, AccumulationRegisterDimensionDescriptor.class,
				"AccumulationRegisterDimensionDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(accumulationRegisterResourceFacetsEClass, AccumulationRegisterResourceFacets.class,
				"AccumulationRegisterResourceFacets", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAccumulationRegisterResourceFacets_CommonFacet(),
				theProjectPackage.getCommonAttributeFacet(), null, "commonFacet", null, 0, 1,
				AccumulationRegisterResourceFacets.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAccumulationRegisterResourceFacets_NumberFacet(),
				theProjectPackage.getNumberAttributeFacet(), null, "numberFacet", null, 0, 1,
				AccumulationRegisterResourceFacets.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getAccumulationRegisterResourceFacets__GetStringFacet(),
				theProjectPackage.getStringAttributeFacet(), "getStringFacet", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(accumulationRegisterResourceDescriptorEClass, AccumulationRegisterResourceDescriptor.class,
				"AccumulationRegisterResourceDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAccumulationRegisterResourceDescriptor_ResourceType(), theXCoreYamlPackage.getType(),
				"resourceType", null, 0, 1, AccumulationRegisterResourceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAccumulationRegisterResourceDescriptor_ReadOnly(), theEcorePackage.getEBoolean(), "readOnly",
				"false", 0, 1, AccumulationRegisterResourceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAccumulationRegisterResourceDescriptor_UseInFullTextSearch(),
				theEcorePackage.getEBooleanObject(), "useInFullTextSearch", null, 0, 1,
				AccumulationRegisterResourceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAccumulationRegisterResourceDescriptor_TypeFacets(),
				getAccumulationRegisterResourceFacets(), null, "typeFacets", null, 0, 1,
				AccumulationRegisterResourceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getAccumulationRegisterResourceDescriptor__GetTypeNames(),
				theXCoreYamlPackage.getTypeSet(), "getTypeNames", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getAccumulationRegisterResourceDescriptor__GetDefaultValue(),
				theEcorePackage.getEObject(), "getDefaultValue", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getAccumulationRegisterResourceDescriptor__GetItemRestrictions(),
				theProjectPackage.getTypeFacets(), "getItemRestrictions", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(iAccumulationRegisterAttributeDescriptorEClass,
				IAccumulationRegisterAttributeDescriptor.class, "IAccumulationRegisterAttributeDescriptor",
				IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEOperation(getIAccumulationRegisterAttributeDescriptor__IsReadOnly(), theEcorePackage.getEBoolean(),
				"isReadOnly", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(accumulationRegisterAttributeDescriptorEClass, AccumulationRegisterAttributeDescriptor.class,
				"AccumulationRegisterAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(recorderAttributeDescriptorEClass, RecorderAttributeDescriptor.class,
				"RecorderAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRecorderAttributeDescriptor_TypeNames(), theXCoreYamlPackage.getTypeSet(), "typeNames",
				null, 0, 1, RecorderAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRecorderAttributeDescriptor_UseInFullTextSearch(), theEcorePackage.getEBooleanObject(),
				"useInFullTextSearch", null, 0, 1, RecorderAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(accumulationRegisterDescriptorBaseEClass, AccumulationRegisterDescriptorBase.class,
				"AccumulationRegisterDescriptorBase", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAccumulationRegisterDescriptorBase_Resources(),
				getAccumulationRegisterResourceDescriptor(), null, "resources", null, 0, -1,
				AccumulationRegisterDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAccumulationRegisterDescriptorBase_Attributes(),
				getIAccumulationRegisterAttributeDescriptor(), null, "attributes", null, 0, -1,
				AccumulationRegisterDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAccumulationRegisterDescriptorBase_Indexes(), theProjectPackage.getIndexDescriptor(),
				null, "indexes", null, 0, -1, AccumulationRegisterDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEOperation(getAccumulationRegisterDescriptorBase__GetProjectElementKind(),
				theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(accumulationRegisterNativeDescriptorEClass, AccumulationRegisterNativeDescriptor.class,
				"AccumulationRegisterNativeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAccumulationRegisterNativeDescriptor_TypeOptions(),
				getAccumulationRegisterTypesOptionsDescriptor(), null, "typeOptions", null, 0, 1,
				AccumulationRegisterNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAccumulationRegisterNativeDescriptor_AccessControl(),
				getAccumulationRegisterAccessControl(), null, "accessControl", null, 0, 1,
				AccumulationRegisterNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAccumulationRegisterNativeDescriptor_UseInFullTextSearch(),
				theEcorePackage.getEBoolean(), "useInFullTextSearch", "false", 0, 1,
				AccumulationRegisterNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAccumulationRegisterNativeDescriptor_RegisterKind(),
				getAccumulationRegisterKind(), "registerKind", "Остатки", 0, 1,
				AccumulationRegisterNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAccumulationRegisterNativeDescriptor_Dimensions(),
				getAccumulationRegisterDimensionDescriptor(), null, "dimensions", null, 0, -1,
				AccumulationRegisterNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAccumulationRegisterNativeDescriptor_WriteParameters(),
				theProjectPackage.getEntityOperationParameter(), null, "writeParameters", null, 0, -1,
				AccumulationRegisterNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAccumulationRegisterNativeDescriptor_StoreCurrentTotals(), theEcorePackage.getEBoolean(),
				"storeCurrentTotals", "true", 0, 1, AccumulationRegisterNativeDescriptor.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getAccumulationRegisterNativeDescriptor__GetTypesSupportedOptions(),
				theProjectPackage.getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, !IS_UNIQUE,
				IS_ORDERED);

		initEClass(accumulationRegisterAccessControlEClass, AccumulationRegisterAccessControl.class,
				"AccumulationRegisterAccessControl", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAccumulationRegisterAccessControl_Permissions(),
				getAccumulationRegisterAccessControlDescriptor(), null, "permissions", null, 0, 1,
				AccumulationRegisterAccessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAccumulationRegisterAccessControl_ComputePermissionsBy(),
				theProjectPackage.getAttributeName(), null, "computePermissionsBy", null, 0, -1,
				AccumulationRegisterAccessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(accumulationRegisterAccessControlDescriptorEClass,
				AccumulationRegisterAccessControlDescriptor.class, "AccumulationRegisterAccessControlDescriptor",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAccumulationRegisterAccessControlDescriptor_Read(), theProjectPackage.getAccessControl(),
				"read", "РазрешеноАдминистраторам", 0, 1, AccumulationRegisterAccessControlDescriptor.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAccumulationRegisterAccessControlDescriptor_Update(), theProjectPackage.getAccessControl(),
				"update", "РазрешеноАдминистраторам", 0, 1, AccumulationRegisterAccessControlDescriptor.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(accumulationRegisterKindEEnum, AccumulationRegisterKind.class, "AccumulationRegisterKind");
		addEEnumLiteral(accumulationRegisterKindEEnum, AccumulationRegisterKind.BALANCE);
		addEEnumLiteral(accumulationRegisterKindEEnum, AccumulationRegisterKind.TURNOVERS);

		// Create resource
		createResource("http://g5.1c.ru/g5rt/appengine/accumulationregister");

		// Create annotations
		createPropertyInfoAnnotations();
		createPropertyDefValAnnotations();
		createInlinePropertyAnnotations();
		createPossibleTypesAnnotations();
		createPropertyViewItemAnnotations();
		createDefaultImplAnnotations();
		createDescriptorPresentationAnnotations();
		createDescriptorDispatchedByAnnotations();
	}

	/**
	 * Initializes the PropertyInfo annotations.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getAccumulationRegisterTypeOptionsDescriptor_Contracts(), source,
				new String[]{"ru", "Контракты", "en", "Contracts"});
		addAnnotation(getAccumulationRegisterTypesOptionsDescriptor_ManagerOptions(), source,
				new String[]{"ru", "РегистрНакопления", "en", "AccumulationRegister"});
		addAnnotation(getAccumulationRegisterTypesOptionsDescriptor_RecordOptions(), source, new String[]{"ru",
				"РегистрНакопления.Запись", "en", "AccumulationRegister.Record"});
		addAnnotation(getAccumulationRegisterResourceDescriptor_ResourceType(), source,
				new String[]{"ru", "Тип", "en", "Type", "priority", "5000"});
		addAnnotation(getAccumulationRegisterResourceDescriptor_UseInFullTextSearch(), source,
				new String[]{"ru", "ИспользоватьВПолнотекстовомПоиске"});
		addAnnotation(getRecorderAttributeDescriptor_TypeNames(), source,
				new String[]{"ru", "Тип", "en", "Type", "priority", "5000"});
		addAnnotation(getRecorderAttributeDescriptor_UseInFullTextSearch(), source,
				new String[]{"ru", "ИспользоватьВПолнотекстовомПоиске"});
		addAnnotation(getAccumulationRegisterDescriptorBase_Resources(), source,
				new String[]{"ru", "Ресурсы", "priority", "-4200"});
		addAnnotation(getAccumulationRegisterDescriptorBase_Attributes(), source,
				new String[]{"ru", "Реквизиты", "priority", "-4500"});
		addAnnotation(getAccumulationRegisterDescriptorBase_Indexes(), source,
				new String[]{"ru", "Индексы", "priority", "-5000"});
		addAnnotation(getAccumulationRegisterNativeDescriptor_TypeOptions(), source,
				new String[]{"ru", "НастройкиТипов", "priority", "6000"});
		addAnnotation(getAccumulationRegisterNativeDescriptor_AccessControl(), source,
				new String[]{"ru", "КонтрольДоступа", "priority", "6000"});
		addAnnotation(getAccumulationRegisterNativeDescriptor_UseInFullTextSearch(), source,
				new String[]{"ru", "ИспользоватьВПолнотекстовомПоиске"});
		addAnnotation(getAccumulationRegisterNativeDescriptor_RegisterKind(), source,
				new String[]{"ru", "ВидРегистра", "priority", "-1"});
		addAnnotation(getAccumulationRegisterNativeDescriptor_Dimensions(), source,
				new String[]{"ru", "Измерения", "priority", "-4100"});
		addAnnotation(getAccumulationRegisterNativeDescriptor_WriteParameters(), source,
				new String[]{"ru", "ПараметрыЗаписи", "en", "WriteParameters", "priority", "-7000"});
		addAnnotation(getAccumulationRegisterNativeDescriptor_StoreCurrentTotals(), source,
				new String[]{"ru", "ХранитьТекущиеИтоги"});
		addAnnotation(getAccumulationRegisterAccessControl_Permissions(), source,
				new String[]{"ru", "Разрешения"});
		addAnnotation(getAccumulationRegisterAccessControl_ComputePermissionsBy(), source,
				new String[]{"ru", "РасчетРазрешенийПо"});
		addAnnotation(getAccumulationRegisterAccessControlDescriptor_Read(), source,
				new String[]{"ru", "Чтение"});
		addAnnotation(getAccumulationRegisterAccessControlDescriptor_Update(), source,
				new String[]{"ru", "Изменение"});
	}

	/**
	 * Initializes the PropertyDefVal annotations.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyDefValAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal";
		addAnnotation(getAccumulationRegisterTypesOptionsDescriptor_ManagerOptions(), source, new String[]{});
		addAnnotation(getAccumulationRegisterTypesOptionsDescriptor_RecordOptions(), source, new String[]{});
		addAnnotation(getAccumulationRegisterResourceDescriptor_ResourceType(), source,
				new String[]{"value", "Std::Number"});
		addAnnotation(getAccumulationRegisterNativeDescriptor_TypeOptions(), source, new String[]{});
		addAnnotation(getAccumulationRegisterNativeDescriptor_AccessControl(), source, new String[]{});
		addAnnotation(getAccumulationRegisterAccessControl_Permissions(), source, new String[]{});
	}

	/**
	 * Initializes the InlineProperty annotations.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createInlinePropertyAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/InlineProperty";
		addAnnotation(getAccumulationRegisterResourceFacets_CommonFacet(), source, new String[]{});
		addAnnotation(getAccumulationRegisterResourceFacets_NumberFacet(), source, new String[]{});
		addAnnotation(getAccumulationRegisterResourceDescriptor_TypeFacets(), source, new String[]{});
	}

	/**
	 * Initializes the PossibleTypes annotations.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getAccumulationRegisterResourceDescriptor_ResourceType(), source,
				new String[]{"value", "Std::Type<Std::Number>"});
	}

	/**
	 * Initializes the propertyViewItem annotations.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyViewItemAnnotations() {
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
		addAnnotation(getAccumulationRegisterResourceDescriptor_ResourceType(), source,
				new String[]{"idePriority", "9990"});
		addAnnotation(getAccumulationRegisterResourceDescriptor_UseInFullTextSearch(), source, new String[]{});
		addAnnotation(getAccumulationRegisterResourceDescriptor_TypeFacets(), source, new String[]{});
		addAnnotation(getRecorderAttributeDescriptor_TypeNames(), source, new String[]{"idePriority", "9990"});
		addAnnotation(getRecorderAttributeDescriptor_UseInFullTextSearch(), source, new String[]{});
		addAnnotation(getAccumulationRegisterNativeDescriptor_TypeOptions(), source, new String[]{});
		addAnnotation(getAccumulationRegisterNativeDescriptor_AccessControl(), source, new String[]{});
		addAnnotation(getAccumulationRegisterNativeDescriptor_UseInFullTextSearch(), source, new String[]{});
		addAnnotation(getAccumulationRegisterNativeDescriptor_RegisterKind(), source, new String[]{});
		addAnnotation(getAccumulationRegisterNativeDescriptor_WriteParameters(), source, new String[]{});
		addAnnotation(getAccumulationRegisterNativeDescriptor_StoreCurrentTotals(), source, new String[]{});
		addAnnotation(getAccumulationRegisterAccessControl_Permissions(), source, new String[]{});
		addAnnotation(getAccumulationRegisterAccessControl_ComputePermissionsBy(), source, new String[]{});
	}

	/**
	 * Initializes the DefaultImpl annotations.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createDefaultImplAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/DefaultImpl";
		addAnnotation(accumulationRegisterAttributeDescriptorEClass, source,
				new String[]{"name", "AccumulationRegisterRegularAttribute"});
	}

	/**
	 * Initializes the DescriptorPresentation annotations.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createDescriptorPresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/DescriptorPresentation";
		addAnnotation(recorderAttributeDescriptorEClass, source,
				new String[]{"ru", "Регистратор", "en", "Recorder"});
	}

	/**
	 * Initializes the DescriptorDispatchedBy annotations.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createDescriptorDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/DescriptorDispatchedBy";
		addAnnotation(getAccumulationRegisterDescriptorBase_Attributes(), source, new String[]{"ru", "Имя", "en",
				"Name", "defaultImpl", "AccumulationRegisterRegularAttribute"});
	}

} //AccumulationRegisterPackageImpl
