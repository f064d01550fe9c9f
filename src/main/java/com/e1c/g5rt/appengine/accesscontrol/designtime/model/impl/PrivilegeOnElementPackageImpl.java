package com.e1c.g5rt.appengine.accesscontrol.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationCorePackage;
import com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementDescriptor;
import com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementFactory;
import com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!-- end-user-doc -->
 *
 * @generated
 */
public class PrivilegeOnElementPackageImpl extends EPackageImpl implements PrivilegeOnElementPackage {
    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    private EClass privilegeOnElementDescriptorEClass = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
     * package URI value.
     * <p>
     * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also performs initialization of the package,
     * or returns the registered package, if one already exists. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementPackage#eNS_URI
     * @see #init()
     * @generated
     */
    private PrivilegeOnElementPackageImpl() {
        super(eNS_URI, PrivilegeOnElementFactory.eINSTANCE);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
     * upon which it depends.
     *
     * <p>
     * This method is used to initialize {@link PrivilegeOnElementPackage#eINSTANCE} when that field is
     * accessed. Clients should not invoke it directly. Instead, they should simply access that
     * field to obtain the package. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #eNS_URI
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @generated
     */
    public static PrivilegeOnElementPackage init() {
        if (isInited)
            return (PrivilegeOnElementPackage) EPackage.Registry.INSTANCE.getEPackage(
                PrivilegeOnElementPackage.eNS_URI);

        // Obtain or create and register package
        Object registeredPrivilegeOnElementPackage =
            EPackage.Registry.INSTANCE.get(eNS_URI);
        PrivilegeOnElementPackageImpl thePrivilegeOnElementPackage =
            registeredPrivilegeOnElementPackage instanceof PrivilegeOnElementPackageImpl
                ? (PrivilegeOnElementPackageImpl) registeredPrivilegeOnElementPackage
                : new PrivilegeOnElementPackageImpl();

        isInited = true;

        // Obtain or create and register interdependencies
        EnumerationCorePackage.eINSTANCE.eClass();
        ProjectPackage.eINSTANCE.eClass();
        EcorePackage.eINSTANCE.eClass();
        XCoreYamlPackage.eINSTANCE.eClass();
        IdeModelPackage.eINSTANCE.eClass();

        // Create package meta-data objects
        thePrivilegeOnElementPackage.createPackageContents();

        // Initialize created meta-data
        thePrivilegeOnElementPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        thePrivilegeOnElementPackage.freeze();

        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put(PrivilegeOnElementPackage.eNS_URI, thePrivilegeOnElementPackage);
        return thePrivilegeOnElementPackage;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public EClass getPrivilegeOnElementDescriptor() {
        return privilegeOnElementDescriptorEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public EOperation getPrivilegeOnElementDescriptor__GetProjectElementKind() {
        return privilegeOnElementDescriptorEClass.getEOperations().get(0);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public PrivilegeOnElementFactory getPrivilegeOnElementFactory() {
        return (PrivilegeOnElementFactory) getEFactoryInstance();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is guarded to have no affect on
     * any invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public void createPackageContents() {
        if (isCreated)
            return;
        isCreated = true;

        // Create classes and their features
        privilegeOnElementDescriptorEClass = createEClass(PRIVILEGE_ON_ELEMENT_DESCRIPTOR);
        createEOperation(
            privilegeOnElementDescriptorEClass,
            PRIVILEGE_ON_ELEMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This method is guarded to have
     * no affect on any invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;

        // Initialize package
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // Obtain other dependent packages
        EnumerationCorePackage theEnumerationCorePackage =
            (EnumerationCorePackage) EPackage.Registry.INSTANCE.getEPackage(
                "http://g5.1c.ru/g5rt/appengine/enumeration.core");
        ProjectPackage theProjectPackage =
            (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(
                "http://g5.1c.ru/g5/runtime/project");

        // Add supertypes to classes
        privilegeOnElementDescriptorEClass.getESuperTypes().add(
            theEnumerationCorePackage.getEnumerationDescriptorBase());

        // Initialize classes, features, and operations; add parameters
        initEClass(
            privilegeOnElementDescriptorEClass,
            PrivilegeOnElementDescriptor.class,
            "PrivilegeOnElementDescriptor",
            !IS_ABSTRACT,
            !IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);

        initEOperation(
            getPrivilegeOnElementDescriptor__GetProjectElementKind(),
            theProjectPackage.getTerm(),
            "getProjectElementKind",
            0,
            1,
            !IS_UNIQUE,
            IS_ORDERED);

        // Create resource
        createResource(eNS_URI);
    }

} //PrivilegeOnElementPackageImpl
