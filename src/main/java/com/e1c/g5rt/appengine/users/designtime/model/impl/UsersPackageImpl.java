package com.e1c.g5rt.appengine.users.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.appengine.users.designtime.model.IUserAttributeDescriptor;
import com.e1c.g5rt.appengine.users.designtime.model.UserRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.users.designtime.model.UsersDescriptor;
import com.e1c.g5rt.appengine.users.designtime.model.UsersFactory;
import com.e1c.g5rt.appengine.users.designtime.model.UsersNativeDescriptor;
import com.e1c.g5rt.appengine.users.designtime.model.UsersPackage;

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
 * <p>
 * This is the implementation of the package.
 * </p>
 *
 * @generated
 */
public class UsersPackageImpl extends EPackageImpl implements UsersPackage {
	private EClass iUserAttributeDescriptorEClass = null;

	private EClass userRegularAttributeDescriptorEClass = null;

	private EClass usersDescriptorEClass = null;

	private EClass usersNativeDescriptorEClass = null;

	private EDataType usersReferenceG5ProjectTypeEDataType = null;

	private EDataType usersObjectG5ProjectTypeEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry
	 * EPackage.Registry} by the package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also
	 * performs initialization of the package, or returns the registered package, if one already exists. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.e1c.g5rt.appengine.users.designtime.model.UsersPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private UsersPackageImpl() {
		super("http://g5.1c.ru/g5/runtime/users", UsersFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>
	 * This method is used to initialize {@link UsersPackage#eINSTANCE} when that field is accessed. Clients should not
	 * invoke it directly. Instead, they should simply access that field to obtain the package. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static UsersPackage init() {
		if (isInited) return (UsersPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/users");

		// Obtain or create and register package
		Object registeredUsersPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5/runtime/users");
		UsersPackageImpl theUsersPackage = registeredUsersPackage instanceof UsersPackageImpl
				? (UsersPackageImpl)registeredUsersPackage : new UsersPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		ProjectPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theUsersPackage.createPackageContents();

		// Initialize created meta-data
		theUsersPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theUsersPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5/runtime/users", theUsersPackage);
		return theUsersPackage;
	}

	@Override
	public EClass getIUserAttributeDescriptor() {
		return iUserAttributeDescriptorEClass;
	}

	@Override
	public EClass getUserRegularAttributeDescriptor() {
		return userRegularAttributeDescriptorEClass;
	}

	@Override
	public EClass getUsersDescriptor() {
		return usersDescriptorEClass;
	}

	@Override
	public EOperation getUsersDescriptor__GetProjectElementKind() {
		return usersDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getUsersNativeDescriptor() {
		return usersNativeDescriptorEClass;
	}

	@Override
	public EAttribute getUsersNativeDescriptor_UseInFullTextSearch() {
		return (EAttribute)usersNativeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getUsersNativeDescriptor_Attributes() {
		return (EReference)usersNativeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EDataType getUsersReferenceG5ProjectType() {
		return usersReferenceG5ProjectTypeEDataType;
	}

	@Override
	public EDataType getUsersObjectG5ProjectType() {
		return usersObjectG5ProjectTypeEDataType;
	}

	@Override
	public UsersFactory getUsersFactory() {
		return (UsersFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its
	 * first. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		iUserAttributeDescriptorEClass = createEClass(0);

		userRegularAttributeDescriptorEClass = createEClass(1);

		usersDescriptorEClass = createEClass(2);
		createEOperation(usersDescriptorEClass, 4);

		usersNativeDescriptorEClass = createEClass(3);
		createEAttribute(usersNativeDescriptorEClass, 8);
		createEReference(usersNativeDescriptorEClass, 9);

		// Create data types
		usersReferenceG5ProjectTypeEDataType = createEDataType(4);
		usersObjectG5ProjectTypeEDataType = createEDataType(5);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
	 * invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("users");
		setNsURI("http://g5.1c.ru/g5/runtime/users");

		// Obtain other dependent packages
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Add supertypes to classes
		iUserAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIStorableAttributeDescriptor());
		userRegularAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getRegularStorableAttributeDescriptor());
		userRegularAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getPredefinedAttributeDescriptor());
		userRegularAttributeDescriptorEClass.getESuperTypes().add(this.getIUserAttributeDescriptor());
		usersDescriptorEClass.getESuperTypes().add(theProjectPackage.getProjectElementDescriptor());
		usersDescriptorEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithRedefinableHandlers());
		usersNativeDescriptorEClass.getESuperTypes().add(this.getUsersDescriptor());
		usersNativeDescriptorEClass.getESuperTypes().add(theProjectPackage.getPredefinedProjectElementDescriptor());
		usersNativeDescriptorEClass.getESuperTypes().add(theProjectPackage.getINamedElement());
		usersNativeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIClientObjectEntity());

		// Initialize classes, features, and operations; add parameters
		initEClass(iUserAttributeDescriptorEClass, IUserAttributeDescriptor.class, "IUserAttributeDescriptor", IS_ABSTRACT,
				IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(userRegularAttributeDescriptorEClass, UserRegularAttributeDescriptor.class,
				"UserRegularAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(usersDescriptorEClass, UsersDescriptor.class, "UsersDescriptor", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEOperation(getUsersDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(),
				"getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(usersNativeDescriptorEClass, UsersNativeDescriptor.class, "UsersNativeDescriptor", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEAttribute(getUsersNativeDescriptor_UseInFullTextSearch(),
				theEcorePackage.getEBooleanObject(), "useInFullTextSearch", null, 0, 1, UsersNativeDescriptor.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEReference(getUsersNativeDescriptor_Attributes(), this.getUserRegularAttributeDescriptor(), null,
				"attributes", null, 0, -1, UsersNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(usersReferenceG5ProjectTypeEDataType, UsersReferenceG5ProjectType.class,
				"UsersReferenceG5ProjectType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(usersObjectG5ProjectTypeEDataType, UsersObjectG5ProjectType.class, "UsersObjectG5ProjectType",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://g5.1c.ru/g5/runtime/users");

		// Create annotations
		createDefaultImplAnnotations();
		createPropertyInfoAnnotations();
		createDescriptorDispatchedByAnnotations();
	}

	/**
	 * Initializes the annotations for <b>DefaultImpl</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createDefaultImplAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/DefaultImpl"; //$NON-NLS-1$
		addAnnotation(userRegularAttributeDescriptorEClass, source, new String[]{
				"name", "UserRegularAttribute" //$NON-NLS-1$ //$NON-NLS-2$
		});
	}

	/**
	 * Initializes the annotations for <b>PropertyInfo</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo"; //$NON-NLS-1$
		addAnnotation(getUsersNativeDescriptor_UseInFullTextSearch(), source, new String[]{
			"ru", "ИспользоватьВПолнотекстовомПоиске" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getUsersNativeDescriptor_Attributes(), source, new String[]{
			"ru", "Реквизиты" //$NON-NLS-1$ //$NON-NLS-2$
		});
	}

	/**
	 * Initializes the annotations for <b>DescriptorDispatchedBy</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createDescriptorDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/DescriptorDispatchedBy"; //$NON-NLS-1$
		addAnnotation(getUsersNativeDescriptor_Attributes(), source, new String[]{
			"ru", "Имя", //$NON-NLS-1$ //$NON-NLS-2$
			"en", "Name", //$NON-NLS-1$ //$NON-NLS-2$
			"defaultImpl", "UserRegularAttribute" //$NON-NLS-1$ //$NON-NLS-2$
		});
	}

} //UsersPackageImpl
