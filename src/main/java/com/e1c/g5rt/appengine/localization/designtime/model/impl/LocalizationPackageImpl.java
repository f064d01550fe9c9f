package com.e1c.g5rt.appengine.localization.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.localization.designtime.model.LocalizationFactory;
import com.e1c.g5rt.appengine.localization.designtime.model.LocalizationPackage;
import com.e1c.g5rt.appengine.localization.designtime.model.LocalizedStringsDescriptor;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class LocalizationPackageImpl extends EPackageImpl implements LocalizationPackage {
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
    private LocalizationPackageImpl() {
        // The namespace URI given here must match the registry key used in init() and the one
        // passed to setNsURI and createResource, or lookups by URI will miss this package.
        super("http://g5.1c.ru/g5rt/appengine/localization", LocalizationFactory.eINSTANCE);
    }

    /**
     * Static guard shared by all callers; once set, init() no longer builds anything and only
     * reads the registry.
     */
    private static boolean isInited = false;
    
    /**
     * Initializes the package, registering it and all of its dependencies.
     * @return installed package
     */
    public static LocalizationPackage init() {
        // Later calls return whatever the registry holds under the URI, which is the instance
        // stored at the end of the first call.
        if (isInited) return (LocalizationPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/localization");

        // Obtain or create and register package
        Object registeredLocalizationPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5rt/appengine/localization");
        // A registered instance is reused only if it is already this implementation class;
        // anything else under the key, or nothing at all, leads to a fresh instance.
        LocalizationPackageImpl theLocalizationPackage = (LocalizationPackageImpl)(registeredLocalizationPackage instanceof LocalizationPackageImpl ? registeredLocalizationPackage : new LocalizationPackageImpl());

        // Set before the dependency packages are touched, so a nested init() triggered while they
        // load takes the early exit instead of building a second instance.
        isInited = true;

        // Initialize simple dependencies
        ProjectPackage.eINSTANCE.eClass();
        // Calling eClass() on each eINSTANCE forces that package to load and register.
        // ProjectPackage must be registered before initializePackageContents looks it up by URI to
        // get the supertypes and the Term type.
        EcorePackage.eINSTANCE.eClass();
        XCoreYamlPackage.eINSTANCE.eClass();
        IdeModelPackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theLocalizationPackage.createPackageContents();

        // Initialize created meta-data
        theLocalizationPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theLocalizationPackage.freeze();

  
        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5rt/appengine/localization", theLocalizationPackage);
        // put replaces any descriptor previously stored under the URI with this built and frozen
        // instance.
        return theLocalizationPackage;
    }

    /**
     * Stays null until createPackageContents runs; the getters below return null or throw before
     * then.
     */
    private EClass localizedStringsDescriptorEClass = null;

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.localization.designtime.model.LocalizedStringsDescriptor <em>Strings Descriptor</em>}'.
     * @return the meta object for class '<em>Strings Descriptor</em>'.
     * @see com.e1c.g5rt.appengine.localization.designtime.model.LocalizedStringsDescriptor
     */
    public EClass getLocalizedStringsDescriptor() {
        return localizedStringsDescriptorEClass;
    }

    public EOperation getLocalizedStringsDescriptor__GetProjectElementKind() {
        // Index 0 works because createPackageContents adds exactly one operation to this class.
        return localizedStringsDescriptorEClass.getEOperations().get(0);
    }

    private EDataType namespaceEDataType = null;

    /**
     * Returns the meta object for data type '<em>Namespace</em>'.
     * @return the meta object for data type '<em>Namespace</em>'.
     */
    public EDataType getNamespace() {
        return namespaceEDataType;
    }

    private EDataType namespaceTermEDataType = null;

    /**
     * Returns the meta object for data type '<em>Namespace Term</em>'.
     * @return the meta object for data type '<em>Namespace Term</em>'.
     */
    public EDataType getNamespaceTerm() {
        return namespaceTermEDataType;
    }

    public LocalizationFactory getLocalizationFactory() {
        // The cast holds because the constructor registers LocalizationFactory.eINSTANCE as this
        // package's factory.
        return (LocalizationFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents() {
        // Repeated calls do nothing, so init() and other callers may both call this method.
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        localizedStringsDescriptorEClass = createEClass(0);
        // Operation ID 6 must match the case in LocalizedStringsDescriptorImpl.eInvoke and the
        // targets in its eDerivedOperationID.
        createEOperation(localizedStringsDescriptorEClass, 6);

        // Create data types
        namespaceEDataType = createEDataType(1);
        // Classifier IDs follow creation order: 0 is the class that LocalizationSwitch handles,
        // while 1 and 2 are data types and never reach its typed cases.
        namespaceTermEDataType = createEDataType(2);
    }

    private boolean isInitialized = false;

    /**
     * Complete initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName("model");
        // The prefix and the URI below identify the package when it is serialized or looked up.
        setNsPrefix("localization");
        setNsURI("http://g5.1c.ru/g5rt/appengine/localization");

        // Obtain other dependent packages
        ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");

        // Add supertypes to classes
        localizedStringsDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
        // Order matters. Features of the second supertype come after those of the first, so
        // strings and templates land at feature IDs 7 and 8 in LocalizedStringsDescriptorImpl.
        localizedStringsDescriptorEClass.getESuperTypes().add(theProjectPackage.getILocalizedStringsDescriptor());

        // Initialize classes and features; add operations and parameters
        initEClass(localizedStringsDescriptorEClass, LocalizedStringsDescriptor.class, "LocalizedStringsDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        // Returns at most one Term (lower bound 0, upper bound 1), so the result may be null.
        initEOperation(getLocalizedStringsDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

        // Initialize data types
        initEDataType(namespaceEDataType, Namespace.class, "Namespace", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
        // Both data types wrap existing hand-written classes, which is why their instance classes
        // are not generated.
        initEDataType(namespaceTermEDataType, NamespaceTerm.class, "NamespaceTerm", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

        // Create resource
        createResource("http://g5.1c.ru/g5rt/appengine/localization");
    }

}
