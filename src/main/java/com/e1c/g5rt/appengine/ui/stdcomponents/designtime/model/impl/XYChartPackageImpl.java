package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourcePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourcePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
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
public class XYChartPackageImpl extends EPackageImpl implements XYChartPackage {
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private EClass xyChartInstanceEClass = null;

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
    private XYChartPackageImpl() {
        super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/xychart",
            XYChartFactory.eINSTANCE);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
     *
     * <p>This method is used to initialize {@link XYChartPackage#eINSTANCE} when that field is accessed.
     * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @generated
     */
    public static XYChartPackage init() {
        if (isInited) {
            return (XYChartPackage)EPackage.Registry.INSTANCE.getEPackage(
                "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/xychart");
        }

        // Obtain or create and register package
        Object registeredXYChartPackage = EPackage.Registry.INSTANCE.get(
            "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/xychart");
        XYChartPackageImpl theXYChartPackage = registeredXYChartPackage instanceof XYChartPackageImpl
            ? (XYChartPackageImpl)registeredXYChartPackage
            : new XYChartPackageImpl();

        isInited = true;

        // Initialize simple dependencies
        SerialChartPackage.eINSTANCE.eClass();
        XCoreYamlPackage.eINSTANCE.eClass();
        ProjectPackage.eINSTANCE.eClass();
        UIComponentPackage.eINSTANCE.eClass();
        ComponentPackage.eINSTANCE.eClass();
        ChartPackage.eINSTANCE.eClass();
        EcorePackage.eINSTANCE.eClass();
        IdeModelPackage.eINSTANCE.eClass();
        ArrayDataSourcePackage.eINSTANCE.eClass();
        DataSourcePackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theXYChartPackage.createPackageContents();

        // Initialize created meta-data
        theXYChartPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theXYChartPackage.freeze();

        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put(
            "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/xychart", theXYChartPackage);
        return theXYChartPackage;
    }


    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EClass getXYChartInstance() {
        return xyChartInstanceEClass;
    }


    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EReference getXYChartInstance_XAxes() {
        return (EReference)xyChartInstanceEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EReference getXYChartInstance_YAxes() {
        return (EReference)xyChartInstanceEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EReference getXYChartInstance_OnAxisItemClick() {
        return (EReference)xyChartInstanceEClass.getEStructuralFeatures().get(2);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XYChartFactory getXYChartFactory() {
        return (XYChartFactory)getEFactoryInstance();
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
        if (isCreated) {
            return;
        }
        isCreated = true;

        // Create classes and their features
        xyChartInstanceEClass = createEClass(0);
        createEReference(xyChartInstanceEClass, 26);
        createEReference(xyChartInstanceEClass, 27);
        createEReference(xyChartInstanceEClass, 28);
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
        if (isInitialized) {
            return;
        }
        isInitialized = true;

        // Initialize package
        setName("model");
        setNsPrefix("xychart");
        setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/xychart");

        // Obtain other dependent packages
        SerialChartPackage theSerialChartPackage =
            (SerialChartPackage)EPackage.Registry.INSTANCE.getEPackage(
                "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/serialchart");
        XCoreYamlPackage theXCoreYamlPackage =
        (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
        ProjectPackage theProjectPackage =
        (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");

        // Add supertypes to classes
        xyChartInstanceEClass.getESuperTypes().add(theSerialChartPackage.getSerialChartInstance());
        xyChartInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

        // Initialize classes, features, and operations; add parameters
        initEClass(xyChartInstanceEClass, XYChartInstance.class, "XYChartInstance", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        EGenericType g2 = createEGenericType(theProjectPackage.getArrayModel());
        g1.getETypeArguments().add(g2);
        initEReference(getXYChartInstance_XAxes(), g1, null, "XAxes", null, 0, 1, XYChartInstance.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        g2 = createEGenericType(theProjectPackage.getArrayModel());
        g1.getETypeArguments().add(g2);
        initEReference(getXYChartInstance_YAxes(), g1, null, "YAxes", null, 0, 1, XYChartInstance.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getXYChartInstance_OnAxisItemClick(), theProjectPackage.getBslHandler(), null,
            "OnAxisItemClick", null, 0, 1, XYChartInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
            IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Create resource
        createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/xychart");

        // Create annotations
        createTypeNsAnnotations();
        createTypePresentationAnnotations();
        createPropertyInfoAnnotations();
        createPossibleTypesAnnotations();
        createTypeDispatchedByAnnotations();
        createPropertyViewItemAnnotations();
        createBslHandlerInfoAnnotations();
    }

    /**
     * Initializes the TypeNs annotations.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createTypeNsAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/TypeNs";
        addAnnotation(xyChartInstanceEClass,
            source,
            new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
    }

    /**
     * Initializes the TypePresentation annotations.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createTypePresentationAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
        addAnnotation(xyChartInstanceEClass, source, new String[] { "en", "XYChart", "ru", "XYДиаграмма" });
    }

    /**
     * Initializes the PropertyInfo annotations.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createPropertyInfoAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
        addAnnotation(getXYChartInstance_XAxes(), source, new String[] { "en", "XAxes", "ru", "ОсиX" });
        addAnnotation(getXYChartInstance_YAxes(), source, new String[] { "en", "YAxes", "ru", "ОсиY" });
        addAnnotation(getXYChartInstance_OnAxisItemClick(),
            source,
            new String[] { "en", "OnAxisItemClick", "ru", "ПриНажатииНаЭлементОси" });
    }

    /**
     * Initializes the PossibleTypes annotations.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createPossibleTypesAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
        addAnnotation(getXYChartInstance_XAxes(),
            source,
            new String[] { "value", "Std::Collections::Array<Std::Interface::Charts::ChartAxis>" });
        addAnnotation(getXYChartInstance_YAxes(),
            source,
            new String[] { "value", "Std::Collections::Array<Std::Interface::Charts::ChartAxis>" });
    }

    /**
     * Initializes the TypeDispatchedBy annotations.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createTypeDispatchedByAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
        addAnnotation(getXYChartInstance_XAxes(), source, new String[] { "en", "Type", "ru", "Тип" });
        addAnnotation(getXYChartInstance_YAxes(), source, new String[] { "en", "Type", "ru", "Тип" });
    }

    /**
     * Initializes the propertyViewItem annotations.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createPropertyViewItemAnnotations() {
        String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
        addAnnotation(getXYChartInstance_XAxes(),
            source,
            new String[] { "category", "standard", "isPrimary", "true", "idePriority", "8390" });
        addAnnotation(getXYChartInstance_YAxes(),
            source,
            new String[] { "category", "standard", "isPrimary", "true", "idePriority", "8385" });
        addAnnotation(getXYChartInstance_OnAxisItemClick(),
            source,
            new String[] { "category", "event", "isPrimary", "true", "idePriority", "8390" });
    }

    /**
     * Initializes the BslHandlerInfo annotations.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createBslHandlerInfoAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";
        addAnnotation(getXYChartInstance_OnAxisItemClick(),
            source,
            new String[] { "en", "OnAxisItemClick(Source: {Std::Interface::Charts::XYChart<DataType,SeriesType>}, Event: {Std::Interface::Charts::OnChartAxisItemClickEvent<DataType>})", "ru", "ПриНажатииНаЭлементОси(Источник: {Std::Interface::Charts::XYChart<DataType,SeriesType>}, Событие: {Std::Interface::Charts::OnChartAxisItemClickEvent<DataType>})" });
    }

} //XYChartPackageImpl
