package com.e1c.g5rt.appengine.contracts.core.designtime.model.impl;

import com.e1c.g5rt.appengine.contracts.core.designtime.model.BaseContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsFactory;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractPropertyDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractTabularSectionDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractPropertyDescriptor;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.types.utils.QNames;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ContractsPackageImpl extends EPackageImpl implements ContractsPackage
{
	/** The containment flag of initEReference, under the name this package reads it by. */
	private static final boolean IS_CONTAINMENT = IS_COMPOSITE;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private ContractsPackageImpl() {
		super("http://g5.1c.ru/g5rt/appengine/contracts", ContractsFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass baseContractDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass entityContractTypesOptionsDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass typeContractDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass typeContractPropertyDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass serviceContractDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass entityContractDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass entityContractPropertyDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass entityContractTabularSectionDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType qNamesEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType implementationScopeEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType typeContractG5ProjectTypeEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType serviceContractG5ProjectTypeEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType entityContractObjectG5ProjectTypeEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType projectItemTabularSectionRowG5ProjectTypeEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static ContractsPackage init() {
		if (isInited) return (ContractsPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/contracts");

		// Obtain or create and register package
		Object registeredContractsPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5rt/appengine/contracts");
		ContractsPackageImpl theContractsPackage = registeredContractsPackage instanceof ContractsPackageImpl ? (ContractsPackageImpl)registeredContractsPackage : new ContractsPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		ProjectPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theContractsPackage.createPackageContents();

		// Initialize created meta-data
		theContractsPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theContractsPackage.freeze();


		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5rt/appengine/contracts", theContractsPackage);
		return theContractsPackage;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getBaseContractDescriptor() {
		return baseContractDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getBaseContractDescriptor_ImplScopeProp() {
		return (EAttribute)baseContractDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EOperation getBaseContractDescriptor__GetImplementationScope() {
		return (EOperation)baseContractDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getEntityContractTypesOptionsDescriptor() {
		return entityContractTypesOptionsDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getEntityContractTypesOptionsDescriptor_ObjectOptions() {
		return (EReference)entityContractTypesOptionsDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getTypeContractDescriptor() {
		return typeContractDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getTypeContractDescriptor_TypeOptions() {
		return (EReference)typeContractDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getTypeContractDescriptor_Properties() {
		return (EReference)typeContractDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EOperation getTypeContractDescriptor__GetProjectElementKind() {
		return (EOperation)typeContractDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EOperation getTypeContractDescriptor__GetTypesSupportedOptions() {
		return (EOperation)typeContractDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getTypeContractPropertyDescriptor() {
		return typeContractPropertyDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getTypeContractPropertyDescriptor_TypeNames() {
		return (EAttribute)typeContractPropertyDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getTypeContractPropertyDescriptor_ReadOnly() {
		return (EAttribute)typeContractPropertyDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EOperation getTypeContractPropertyDescriptor__IsStandard() {
		return (EOperation)typeContractPropertyDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getServiceContractDescriptor() {
		return serviceContractDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getServiceContractDescriptor_TypeOptions() {
		return (EReference)serviceContractDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getServiceContractDescriptor_Required() {
		return (EAttribute)serviceContractDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getServiceContractDescriptor_Multiple() {
		return (EAttribute)serviceContractDescriptorEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EOperation getServiceContractDescriptor__GetProjectElementKind() {
		return (EOperation)serviceContractDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EOperation getServiceContractDescriptor__GetTypesSupportedOptions() {
		return (EOperation)serviceContractDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getEntityContractDescriptor() {
		return entityContractDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getEntityContractDescriptor_TypeOptions() {
		return (EReference)entityContractDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getEntityContractDescriptor_Properties() {
		return (EReference)entityContractDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getEntityContractDescriptor_TabularParts() {
		return (EReference)entityContractDescriptorEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getEntityContractDescriptor_WriteParameters() {
		return (EReference)entityContractDescriptorEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getEntityContractDescriptor_DeleteParameters() {
		return (EReference)entityContractDescriptorEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EOperation getEntityContractDescriptor__GetProjectElementKind() {
		return (EOperation)entityContractDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EOperation getEntityContractDescriptor__GetTypesSupportedOptions() {
		return (EOperation)entityContractDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getEntityContractPropertyDescriptor() {
		return entityContractPropertyDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getEntityContractPropertyDescriptor_TypeNames() {
		return (EAttribute)entityContractPropertyDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getEntityContractPropertyDescriptor_TypeFacets() {
		return (EReference)entityContractPropertyDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getEntityContractPropertyDescriptor_ItemRestrictions() {
		return (EReference)entityContractPropertyDescriptorEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getEntityContractPropertyDescriptor_ReadOnly() {
		return (EAttribute)entityContractPropertyDescriptorEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EOperation getEntityContractPropertyDescriptor__IsStandard() {
		return (EOperation)entityContractPropertyDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EOperation getEntityContractPropertyDescriptor__GetUseInFullTextSearch() {
		return (EOperation)entityContractPropertyDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EOperation getEntityContractPropertyDescriptor__GetDefaultValue() {
		return (EOperation)entityContractPropertyDescriptorEClass.getEOperations().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getEntityContractTabularSectionDescriptor() {
		return entityContractTabularSectionDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getEntityContractTabularSectionDescriptor_Attributes() {
		return (EReference)entityContractTabularSectionDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EOperation getEntityContractTabularSectionDescriptor__GetUseInFullTextSearch() {
		return (EOperation)entityContractTabularSectionDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EOperation getEntityContractTabularSectionDescriptor__GetIndexes() {
		return (EOperation)entityContractTabularSectionDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getQNames() {
		return qNamesEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getImplementationScope() {
		return implementationScopeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getTypeContractG5ProjectType() {
		return typeContractG5ProjectTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getServiceContractG5ProjectType() {
		return serviceContractG5ProjectTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getEntityContractObjectG5ProjectType() {
		return entityContractObjectG5ProjectTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getProjectItemTabularSectionRowG5ProjectType() {
		return projectItemTabularSectionRowG5ProjectTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ContractsFactory getContractsFactory() {
		return (ContractsFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		baseContractDescriptorEClass = createEClass(0);
		createEAttribute(baseContractDescriptorEClass, 7);
		createEOperation(baseContractDescriptorEClass, 6);

		entityContractTypesOptionsDescriptorEClass = createEClass(1);
		createEReference(entityContractTypesOptionsDescriptorEClass, 0);

		typeContractDescriptorEClass = createEClass(2);
		createEReference(typeContractDescriptorEClass, 9);
		createEReference(typeContractDescriptorEClass, 10);
		createEOperation(typeContractDescriptorEClass, 8);
		createEOperation(typeContractDescriptorEClass, 9);

		typeContractPropertyDescriptorEClass = createEClass(3);
		createEAttribute(typeContractPropertyDescriptorEClass, 1);
		createEAttribute(typeContractPropertyDescriptorEClass, 2);
		createEOperation(typeContractPropertyDescriptorEClass, 6);

		serviceContractDescriptorEClass = createEClass(4);
		createEReference(serviceContractDescriptorEClass, 9);
		createEAttribute(serviceContractDescriptorEClass, 10);
		createEAttribute(serviceContractDescriptorEClass, 11);
		createEOperation(serviceContractDescriptorEClass, 8);
		createEOperation(serviceContractDescriptorEClass, 9);

		entityContractDescriptorEClass = createEClass(5);
		createEReference(entityContractDescriptorEClass, 8);
		createEReference(entityContractDescriptorEClass, 9);
		createEReference(entityContractDescriptorEClass, 10);
		createEReference(entityContractDescriptorEClass, 11);
		createEReference(entityContractDescriptorEClass, 12);
		createEOperation(entityContractDescriptorEClass, 8);
		createEOperation(entityContractDescriptorEClass, 9);

		entityContractPropertyDescriptorEClass = createEClass(6);
		createEAttribute(entityContractPropertyDescriptorEClass, 3);
		createEReference(entityContractPropertyDescriptorEClass, 4);
		createEReference(entityContractPropertyDescriptorEClass, 5);
		createEAttribute(entityContractPropertyDescriptorEClass, 6);
		createEOperation(entityContractPropertyDescriptorEClass, 14);
		createEOperation(entityContractPropertyDescriptorEClass, 15);
		createEOperation(entityContractPropertyDescriptorEClass, 16);

		entityContractTabularSectionDescriptorEClass = createEClass(7);
		createEReference(entityContractTabularSectionDescriptorEClass, 2);
		createEOperation(entityContractTabularSectionDescriptorEClass, 5);
		createEOperation(entityContractTabularSectionDescriptorEClass, 6);

		// Create data types
		qNamesEDataType = createEDataType(8);
		implementationScopeEDataType = createEDataType(9);
		typeContractG5ProjectTypeEDataType = createEDataType(10);
		serviceContractG5ProjectTypeEDataType = createEDataType(11);
		entityContractObjectG5ProjectTypeEDataType = createEDataType(12);
		projectItemTabularSectionRowG5ProjectTypeEDataType = createEDataType(13);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("contracts");
		setNsURI("http://g5.1c.ru/g5rt/appengine/contracts");

		// Obtain other dependent packages
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Add supertypes to classes
		baseContractDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		typeContractDescriptorEClass.getESuperTypes().add(this.getBaseContractDescriptor());
		typeContractDescriptorEClass.getESuperTypes().add(theProjectPackage.getIHaveEnvironment());
		typeContractDescriptorEClass.getESuperTypes().add(theProjectPackage.getITypeOptionsHolder());
		typeContractPropertyDescriptorEClass.getESuperTypes().add(theProjectPackage.getIAttributeDescriptor());
		typeContractPropertyDescriptorEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
		serviceContractDescriptorEClass.getESuperTypes().add(this.getBaseContractDescriptor());
		serviceContractDescriptorEClass.getESuperTypes().add(theProjectPackage.getIHaveEnvironment());
		serviceContractDescriptorEClass.getESuperTypes().add(theProjectPackage.getITypeOptionsHolder());
		entityContractDescriptorEClass.getESuperTypes().add(this.getBaseContractDescriptor());
		entityContractDescriptorEClass.getESuperTypes().add(theProjectPackage.getITypeOptionsHolder());
		entityContractPropertyDescriptorEClass.getESuperTypes().add(theProjectPackage.getIRegularStorableAttributeDescriptor());
		entityContractPropertyDescriptorEClass.getESuperTypes().add(theProjectPackage.getIIdentifiedElement());
		entityContractPropertyDescriptorEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
		entityContractPropertyDescriptorEClass.getESuperTypes().add(theProjectPackage.getIReferenceIntegrityControl());
		entityContractTabularSectionDescriptorEClass.getESuperTypes().add(theProjectPackage.getITabularSectionDescriptor());

		// Initialize classes, features, and operations; add parameters
		initEClass(baseContractDescriptorEClass, BaseContractDescriptor.class, "BaseContractDescriptor", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBaseContractDescriptor_ImplScopeProp(), theProjectPackage.getVisibilityScopeEnum(), "implScopeProp", "Глобально", 0, 1, BaseContractDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getBaseContractDescriptor__GetImplementationScope(), this.getImplementationScope(), "getImplementationScope", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(entityContractTypesOptionsDescriptorEClass, EntityContractTypesOptionsDescriptor.class, "EntityContractTypesOptionsDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEntityContractTypesOptionsDescriptor_ObjectOptions(), theProjectPackage.getTypeOptionsDescriptor(), null, "objectOptions", null, 0, 1, EntityContractTypesOptionsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(typeContractDescriptorEClass, TypeContractDescriptor.class, "TypeContractDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTypeContractDescriptor_TypeOptions(), theProjectPackage.getTypeOptionsDescriptor(), null, "typeOptions", null, 0, 1, TypeContractDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTypeContractDescriptor_Properties(), this.getTypeContractPropertyDescriptor(), null, "properties", null, 0, -1, TypeContractDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getTypeContractDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getTypeContractDescriptor__GetTypesSupportedOptions(), theProjectPackage.getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(typeContractPropertyDescriptorEClass, TypeContractPropertyDescriptor.class, "TypeContractPropertyDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTypeContractPropertyDescriptor_TypeNames(), theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1, TypeContractPropertyDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTypeContractPropertyDescriptor_ReadOnly(), theEcorePackage.getEBoolean(), "readOnly", "false", 0, 1, TypeContractPropertyDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getTypeContractPropertyDescriptor__IsStandard(), theEcorePackage.getEBoolean(), "isStandard", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(serviceContractDescriptorEClass, ServiceContractDescriptor.class, "ServiceContractDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getServiceContractDescriptor_TypeOptions(), theProjectPackage.getTypeOptionsDescriptor(), null, "typeOptions", null, 0, 1, ServiceContractDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceContractDescriptor_Required(), theEcorePackage.getEBoolean(), "required", "false", 0, 1, ServiceContractDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceContractDescriptor_Multiple(), theEcorePackage.getEBoolean(), "multiple", "true", 0, 1, ServiceContractDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getServiceContractDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getServiceContractDescriptor__GetTypesSupportedOptions(), theProjectPackage.getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(entityContractDescriptorEClass, EntityContractDescriptor.class, "EntityContractDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEntityContractDescriptor_TypeOptions(), this.getEntityContractTypesOptionsDescriptor(), null, "typeOptions", null, 0, 1, EntityContractDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEntityContractDescriptor_Properties(), this.getEntityContractPropertyDescriptor(), null, "properties", null, 0, -1, EntityContractDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEntityContractDescriptor_TabularParts(), this.getEntityContractTabularSectionDescriptor(), null, "tabularParts", null, 0, -1, EntityContractDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEntityContractDescriptor_WriteParameters(), theProjectPackage.getEntityOperationParameter(), null, "writeParameters", null, 0, -1, EntityContractDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEntityContractDescriptor_DeleteParameters(), theProjectPackage.getEntityOperationParameter(), null, "deleteParameters", null, 0, -1, EntityContractDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getEntityContractDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getEntityContractDescriptor__GetTypesSupportedOptions(), theProjectPackage.getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(entityContractPropertyDescriptorEClass, EntityContractPropertyDescriptor.class, "EntityContractPropertyDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEntityContractPropertyDescriptor_TypeNames(), theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1, EntityContractPropertyDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEntityContractPropertyDescriptor_TypeFacets(), theProjectPackage.getTypeBaseFacets(), null, "typeFacets", null, 0, 1, EntityContractPropertyDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEntityContractPropertyDescriptor_ItemRestrictions(), theProjectPackage.getTypeBaseFacets(), null, "itemRestrictions", null, 0, 1, EntityContractPropertyDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEntityContractPropertyDescriptor_ReadOnly(), theEcorePackage.getEBoolean(), "readOnly", "false", 0, 1, EntityContractPropertyDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getEntityContractPropertyDescriptor__IsStandard(), theEcorePackage.getEBoolean(), "isStandard", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getEntityContractPropertyDescriptor__GetUseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "getUseInFullTextSearch", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getEntityContractPropertyDescriptor__GetDefaultValue(), theEcorePackage.getEObject(), "getDefaultValue", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(entityContractTabularSectionDescriptorEClass, EntityContractTabularSectionDescriptor.class, "EntityContractTabularSectionDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEntityContractTabularSectionDescriptor_Attributes(), this.getEntityContractPropertyDescriptor(), null, "attributes", null, 0, -1, EntityContractTabularSectionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getEntityContractTabularSectionDescriptor__GetUseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "getUseInFullTextSearch", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getEntityContractTabularSectionDescriptor__GetIndexes(), theProjectPackage.getIndexDescriptor(), "getIndexes", 0, -1, !IS_UNIQUE, IS_ORDERED);

		// Initialize data types
		initEDataType(qNamesEDataType, QNames.class, "QNames", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(implementationScopeEDataType, ImplementationScope.class, "ImplementationScope", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(typeContractG5ProjectTypeEDataType, TypeContractG5ProjectType.class, "TypeContractG5ProjectType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(serviceContractG5ProjectTypeEDataType, ServiceContractG5ProjectType.class, "ServiceContractG5ProjectType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(entityContractObjectG5ProjectTypeEDataType, EntityContractObjectG5ProjectType.class, "EntityContractObjectG5ProjectType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(projectItemTabularSectionRowG5ProjectTypeEDataType, ProjectItemTabularSectionRowG5ProjectType.class, "ProjectItemTabularSectionRowG5ProjectType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://g5.1c.ru/g5rt/appengine/contracts");

		// Create annotations
		// http://www.1c.ru/g5/designer/project/PropertyInfo
		createPropertyInfoAnnotations();
		// http://www.1c.ru/g5/designer/idemodel/propertyViewItem
		createPropertyViewItemAnnotations();
		// http://www.1c.ru/g5/designer/project/PropertyDefVal
		createPropertyDefValAnnotations();
		// http://www.1c.ru/g5/designer/project/InlineProperty
		createInlinePropertyAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PropertyInfo</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";				
		addAnnotation
		  (getBaseContractDescriptor_ImplScopeProp(), 
		   source, 
		   new String[] {
			 "ru", "ОбластьРеализации",
			 "en", "ImplementationScope"
		   });		
		addAnnotation
		  (getEntityContractTypesOptionsDescriptor_ObjectOptions(), 
		   source, 
		   new String[] {
			 "ru", "КонтрактСущности.Объект",
			 "en", "EntityContract.Object"
		   });		
		addAnnotation
		  (getTypeContractDescriptor_TypeOptions(), 
		   source, 
		   new String[] {
			 "ru", "НастройкиТипа"
		   });		
		addAnnotation
		  (getTypeContractDescriptor_Properties(), 
		   source, 
		   new String[] {
			 "ru", "Свойства"
		   });		
		addAnnotation
		  (getTypeContractPropertyDescriptor_TypeNames(), 
		   source, 
		   new String[] {
			 "ru", "Тип",
			 "en", "Type",
			 "priority", "5000"
		   });		
		addAnnotation
		  (getTypeContractPropertyDescriptor_ReadOnly(), 
		   source, 
		   new String[] {
			 "ru", "ТолькоЧтение",
			 "en", "ReadOnly"
		   });		
		addAnnotation
		  (getServiceContractDescriptor_TypeOptions(), 
		   source, 
		   new String[] {
			 "ru", "НастройкиТипа"
		   });		
		addAnnotation
		  (getServiceContractDescriptor_Required(), 
		   source, 
		   new String[] {
			 "ru", "Обязательный",
			 "en", "Required"
		   });		
		addAnnotation
		  (getServiceContractDescriptor_Multiple(), 
		   source, 
		   new String[] {
			 "ru", "Множественный",
			 "en", "Multiple"
		   });		
		addAnnotation
		  (getEntityContractDescriptor_TypeOptions(), 
		   source, 
		   new String[] {
			 "ru", "НастройкиТипов"
		   });		
		addAnnotation
		  (getEntityContractDescriptor_Properties(), 
		   source, 
		   new String[] {
			 "ru", "Свойства"
		   });		
		addAnnotation
		  (getEntityContractDescriptor_TabularParts(), 
		   source, 
		   new String[] {
			 "ru", "ТабличныеЧасти"
		   });		
		addAnnotation
		  (getEntityContractDescriptor_WriteParameters(), 
		   source, 
		   new String[] {
			 "ru", "ПараметрыЗаписи"
		   });		
		addAnnotation
		  (getEntityContractDescriptor_DeleteParameters(), 
		   source, 
		   new String[] {
			 "ru", "ПараметрыУдаления"
		   });		
		addAnnotation
		  (getEntityContractPropertyDescriptor_TypeNames(), 
		   source, 
		   new String[] {
			 "ru", "Тип",
			 "en", "Type",
			 "priority", "5000"
		   });		
		addAnnotation
		  (getEntityContractPropertyDescriptor_ItemRestrictions(), 
		   source, 
		   new String[] {
			 "ru", "ОграниченияЭлементов"
		   });		
		addAnnotation
		  (getEntityContractPropertyDescriptor_ReadOnly(), 
		   source, 
		   new String[] {
			 "ru", "ТолькоЧтение",
			 "en", "ReadOnly"
		   });		
		addAnnotation
		  (getEntityContractTabularSectionDescriptor_Attributes(), 
		   source, 
		   new String[] {
			 "ru", "Реквизиты"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/idemodel/propertyViewItem</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyViewItemAnnotations() {
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";				
		addAnnotation
		  (getBaseContractDescriptor_ImplScopeProp(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getTypeContractDescriptor_TypeOptions(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getTypeContractPropertyDescriptor_TypeNames(), 
		   source, 
		   new String[] {
			 "idePriority", "9990"
		   });		
		addAnnotation
		  (getTypeContractPropertyDescriptor_ReadOnly(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getServiceContractDescriptor_TypeOptions(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getServiceContractDescriptor_Required(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getServiceContractDescriptor_Multiple(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getEntityContractDescriptor_TypeOptions(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getEntityContractDescriptor_WriteParameters(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getEntityContractDescriptor_DeleteParameters(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getEntityContractPropertyDescriptor_TypeNames(), 
		   source, 
		   new String[] {
			 "idePriority", "9990"
		   });		
		addAnnotation
		  (getEntityContractPropertyDescriptor_TypeFacets(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getEntityContractPropertyDescriptor_ItemRestrictions(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getEntityContractPropertyDescriptor_ReadOnly(), 
		   source, 
		   new String[] {
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PropertyDefVal</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyDefValAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal";				
		addAnnotation
		  (getEntityContractTypesOptionsDescriptor_ObjectOptions(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getTypeContractDescriptor_TypeOptions(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getServiceContractDescriptor_TypeOptions(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getEntityContractDescriptor_TypeOptions(), 
		   source, 
		   new String[] {
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/InlineProperty</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createInlinePropertyAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/InlineProperty";				
		addAnnotation
		  (getEntityContractPropertyDescriptor_TypeFacets(), 
		   source, 
		   new String[] {
		   });
	}

} //ContractsPackageImpl
