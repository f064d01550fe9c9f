/*
 * Defines the Ecore metamodel for a Gantt chart component instance and registers it in the global
 * EMF package registry under one namespace URI. `init` is the entry point: it reuses or builds the
 * singleton, forces dependent packages to load, then calls `createPackageContents` and
 * `initializePackageContents` in that order, freezes the package and registers it. The first phase
 * creates one class with twelve bare references. The second phase sets supertypes, types each
 * reference, and attaches annotation maps that carry designer metadata. The
 * `ganttChartInstanceEClass` field and three boolean guards hold the shared state that keeps each
 * phase from running twice.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * EMF package implementation whose only public way in is the static `init`. Every getter below
 * reads from `ganttChartInstanceEClass`, so they all depend on `createPackageContents` having run.
 */
public class GanttChartPackageImpl extends EPackageImpl implements GanttChartPackage {

    /**
     * Stays null until `createPackageContents` runs; calling any reference getter before then
     * dereferences null and throws.
     */
    private EClass ganttChartInstanceEClass = null;

    /**
     * Passes the namespace URI and the generated factory singleton to `EPackageImpl`. Being
     * private, it leaves `init` as the only way to construct the package.
     */
    private GanttChartPackageImpl() {
        super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchart", GanttChartFactory.eINSTANCE);
    }

    /**
     * Static, so it is shared by all callers for the life of the class loader. Once it is true,
     * `init` skips every build step and just looks the package up.
     */
    private static boolean isInited = false;

    public static GanttChartPackage init() {
        // Repeat calls return whatever the registry holds for this URI, cast to the interface,
        // rather than building a second package.
        if (isInited) return (GanttChartPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchart");

        // A registry entry may be a package or a lazy descriptor. The instanceof test reuses an
        // existing instance of this class and otherwise constructs a fresh one.
        Object registeredGanttChartPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchart");
        GanttChartPackageImpl theGanttChartPackage = registeredGanttChartPackage instanceof GanttChartPackageImpl
                ? (GanttChartPackageImpl)registeredGanttChartPackage
                : new GanttChartPackageImpl();

        // Set before the dependent packages are touched, so a call back into `init` while they
        // load takes the early-return path instead of recursing into the build.
        isInited = true;

        // Each `eClass()` call on a dependency's `eINSTANCE` forces that package to load.
        // `initializePackageContents` later fetches several of them from the registry by URI and
        // needs them present.
        ComponentPackage.eINSTANCE.eClass();
        XCoreYamlPackage.eINSTANCE.eClass();
        ProjectPackage.eINSTANCE.eClass();
        UIComponentPackage.eINSTANCE.eClass();
        EcorePackage.eINSTANCE.eClass();
        IdeModelPackage.eINSTANCE.eClass();

        // Must precede initialization, which finds the references by list position and so needs
        // them to exist first.
        theGanttChartPackage.createPackageContents();

        theGanttChartPackage.initializePackageContents();

        // Marks the finished metamodel as frozen after both phases have filled it in.
        theGanttChartPackage.freeze();

        // Stores the built package under its URI, which is the entry the early return on later
        // `init` calls reads.
        EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchart", theGanttChartPackage);
        return theGanttChartPackage;
    }

    @Override
    public EClass getGanttChartInstance() {
        return ganttChartInstanceEClass;
    }

    @Override
    public EReference getGanttChartInstance_Source() {
        // Indexes only the features declared on this class, not inherited ones. Feature id 21 from
        // `createPackageContents` is therefore list index 0, and in general index equals id minus
        // 21.
        return (EReference)ganttChartInstanceEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getGanttChartInstance_TableLocation() {
        // Index 1 corresponds to the second reference created, feature id 22.
        return (EReference)ganttChartInstanceEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getGanttChartInstance_VerticalScroll() {
        return (EReference)ganttChartInstanceEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getGanttChartInstance_RowCommandsDisplayKind() {
        return (EReference)ganttChartInstanceEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getGanttChartInstance_Scale() {
        return (EReference)ganttChartInstanceEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getGanttChartInstance_HorizontalScroll() {
        return (EReference)ganttChartInstanceEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getGanttChartInstance_AllowedScales() {
        // Index 6 matches feature id 27, the seventh `createEReference` call.
        return (EReference)ganttChartInstanceEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getGanttChartInstance_DisplayedRange() {
        return (EReference)ganttChartInstanceEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EReference getGanttChartInstance_Columns() {
        // Index 8 matches feature id 29; this is the one reference whose binding argument is
        // `ArrayModel` rather than `EObject`.
        return (EReference)ganttChartInstanceEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EReference getGanttChartInstance_RowCommands() {
        return (EReference)ganttChartInstanceEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EReference getGanttChartInstance_OnItemSelect() {
        // Index 10 matches feature id 30 + 1 = 31, a handler-typed reference with no generic
        // binding.
        return (EReference)ganttChartInstanceEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EReference getGanttChartInstance_OnScaleChange() {
        // Index 11 matches feature id 32, the last reference created, so the local feature list
        // holds exactly twelve entries.
        return (EReference)ganttChartInstanceEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public GanttChartFactory getGanttChartFactory() {
        // Returns the package's factory instance cast to the generated factory type; the
        // constructor supplied `GanttChartFactory.eINSTANCE`.
        return (GanttChartFactory)getEFactoryInstance();
    }

    /**
     * Guards `createPackageContents` so the class and its references are created once even if the
     * method is called again.
     */
    private boolean isCreated = false;

    /**
     * First build phase: it creates the class shell and its reference slots without names or
     * types, which `initializePackageContents` supplies later.
     */
    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        // Feature ids continue after the features inherited from the super types
        ganttChartInstanceEClass = createEClass(0);
        // Creation order fixes list positions: the call with id 21 becomes index 0 (Source), id 22
        // becomes index 1 (TableLocation), and so on. Reordering these calls would make the
        // getters return the wrong reference.
        createEReference(ganttChartInstanceEClass, 21);
        createEReference(ganttChartInstanceEClass, 22);
        createEReference(ganttChartInstanceEClass, 23);
        createEReference(ganttChartInstanceEClass, 24);
        createEReference(ganttChartInstanceEClass, 25);
        createEReference(ganttChartInstanceEClass, 26);
        createEReference(ganttChartInstanceEClass, 27);
        createEReference(ganttChartInstanceEClass, 28);
        createEReference(ganttChartInstanceEClass, 29);
        createEReference(ganttChartInstanceEClass, 30);
        createEReference(ganttChartInstanceEClass, 31);
        // Id 32 lands at index 11, which `getGanttChartInstance_OnScaleChange` reads.
        createEReference(ganttChartInstanceEClass, 32);
    }

    /**
     * Guards `initializePackageContents` so supertypes and annotations are not added twice, which
     * would duplicate list entries.
     */
    private boolean isInitialized = false;

    /**
     * Second build phase: it names the package, links supertypes, gives every reference its name,
     * type and multiplicity, and then attaches all annotations.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName("model");
        setNsPrefix("ganttchart");
        setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchart");

        // These lookups expect the packages to be registered already, which the `eClass()` calls
        // in `init` arrange. A missing one would come back null and fail at first use.
        ComponentPackage theComponentPackage = (ComponentPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component");
        XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
        EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
        ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");

        // The features these two supertypes contribute are the inherited ones that push this
        // class's own feature ids to start at 21.
        ganttChartInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());
        ganttChartInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

        // Flags mark the class as neither abstract nor an interface, with a generated Java
        // instance class.
        initEClass(ganttChartInstanceEClass, GanttChartInstance.class, "GanttChartInstance", false, false, true);

        // Builds the generic type `DataBinding<EObject>`. A new `EGenericType` pair is created for
        // every reference because a generic type is contained by the feature it types, so one
        // instance cannot be shared.
        EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
        g1.getETypeArguments().add(g2);
        // Multiplicity is 0..1. The flags make the reference non-transient, non-volatile,
        // changeable, a containment, without proxy resolution, not unsettable, unique, not derived
        // and ordered. The same flag set repeats for every reference below.
        initEReference(getGanttChartInstance_Source(), g1, null, "Source", null, 0, 1, GanttChartInstance.class, false, false, true, true, false, false, true, false, true);

        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        g2 = createEGenericType(theEcorePackage.getEObject());
        g1.getETypeArguments().add(g2);
        initEReference(getGanttChartInstance_TableLocation(), g1, null, "TableLocation", null, 0, 1, GanttChartInstance.class, false, false, true, true, false, false, true, false, true);

        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        g2 = createEGenericType(theEcorePackage.getEObject());
        g1.getETypeArguments().add(g2);
        initEReference(getGanttChartInstance_VerticalScroll(), g1, null, "VerticalScroll", null, 0, 1, GanttChartInstance.class, false, false, true, true, false, false, true, false, true);

        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        g2 = createEGenericType(theEcorePackage.getEObject());
        g1.getETypeArguments().add(g2);
        initEReference(getGanttChartInstance_RowCommandsDisplayKind(), g1, null, "RowCommandsDisplayKind", null, 0, 1, GanttChartInstance.class, false, false, true, true, false, false, true, false, true);

        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        g2 = createEGenericType(theEcorePackage.getEObject());
        g1.getETypeArguments().add(g2);
        initEReference(getGanttChartInstance_Scale(), g1, null, "Scale", null, 0, 1, GanttChartInstance.class, false, false, true, true, false, false, true, false, true);

        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        g2 = createEGenericType(theEcorePackage.getEObject());
        g1.getETypeArguments().add(g2);
        initEReference(getGanttChartInstance_HorizontalScroll(), g1, null, "HorizontalScroll", null, 0, 1, GanttChartInstance.class, false, false, true, true, false, false, true, false, true);

        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        g2 = createEGenericType(theEcorePackage.getEObject());
        g1.getETypeArguments().add(g2);
        initEReference(getGanttChartInstance_AllowedScales(), g1, null, "AllowedScales", null, 0, 1, GanttChartInstance.class, false, false, true, true, false, false, true, false, true);

        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        g2 = createEGenericType(theEcorePackage.getEObject());
        g1.getETypeArguments().add(g2);
        initEReference(getGanttChartInstance_DisplayedRange(), g1, null, "DisplayedRange", null, 0, 1, GanttChartInstance.class, false, false, true, true, false, false, true, false, true);

        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        // Columns differs from the other bindings only in its type argument, which is the project
        // package's `ArrayModel`.
        g2 = createEGenericType(theProjectPackage.getArrayModel());
        g1.getETypeArguments().add(g2);
        initEReference(getGanttChartInstance_Columns(), g1, null, "Columns", null, 0, 1, GanttChartInstance.class, false, false, true, true, false, false, true, false, true);

        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        g2 = createEGenericType(theEcorePackage.getEObject());
        g1.getETypeArguments().add(g2);
        initEReference(getGanttChartInstance_RowCommands(), g1, null, "RowCommands", null, 0, 1, GanttChartInstance.class, false, false, true, true, false, false, true, false, true);

        // Both event references are typed directly by `BslHandler`, with no binding wrapper or
        // generic arguments.
        initEReference(getGanttChartInstance_OnItemSelect(), theProjectPackage.getBslHandler(), null, "OnItemSelect", null, 0, 1, GanttChartInstance.class, false, false, true, true, false, false, true, false, true);
        initEReference(getGanttChartInstance_OnScaleChange(), theProjectPackage.getBslHandler(), null, "OnScaleChange", null, 0, 1, GanttChartInstance.class, false, false, true, true, false, false, true, false, true);

        // Wraps the package in a resource carrying its namespace URI.
        createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchart");

        // Annotations run last because they target the class and references set up above. Each
        // call below uses its own source URI as the annotation key.
        createTypeNsAnnotations();
        createTypePresentationAnnotations();
        createPropertyInfoAnnotations();
        createPossibleTypesAnnotations();
        createTypeDispatchedByAnnotations();
        createPropertyViewItemAnnotations();
        createAdditionalHandlerParamAnnotations();
        createBslHandlerInfoAnnotations();
    }

    /**
     * Attaches a pair of `en` and `ru` namespace strings to the class; the `ru` value is stored as
     * Unicode escapes.
     */
    protected void createTypeNsAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/TypeNs";
        addAnnotation
          (ganttChartInstanceEClass,
           source,
           new String[] {
            "ru", "\u0421\u0442\u0434::\u0418\u043D\u0442\u0435\u0440\u0444\u0435\u0439\u0441::\u0414\u0438\u0430\u0433\u0440\u0430\u043C\u043C\u044B",
            "en", "Std::Interface::Charts"
           });
    }

    /**
     * Attaches the class's display type name in the same `en`/`ru` pair form.
     */
    protected void createTypePresentationAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
        addAnnotation
          (ganttChartInstanceEClass,
           source,
           new String[] {
            "en", "GanttChart",
            "ru", "\u0414\u0438\u0430\u0433\u0440\u0430\u043C\u043C\u0430\u0413\u0430\u043D\u0442\u0430"
           });
    }

    /**
     * Gives each of the twelve references an `en` name that equals its feature name, paired with
     * an escaped `ru` name. The `source` string is reused as the key for every call.
     */
    protected void createPropertyInfoAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
        addAnnotation
          (getGanttChartInstance_Source(),
           source,
           new String[] {
            "en", "Source",
            "ru", "\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A"
           });
        // The same per-reference name pattern repeats for every feature; only the target reference
        // and the two strings change.
        addAnnotation
          (getGanttChartInstance_TableLocation(),
           source,
           new String[] {
            "en", "TableLocation",
            "ru", "\u0420\u0430\u0441\u043F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u0435\u0422\u0430\u0431\u043B\u0438\u0446\u044B"
           });
        addAnnotation
          (getGanttChartInstance_VerticalScroll(),
           source,
           new String[] {
            "en", "VerticalScroll",
            "ru", "\u041F\u0440\u043E\u043A\u0440\u0443\u0442\u043A\u0430\u041F\u043E\u0412\u0435\u0440\u0442\u0438\u043A\u0430\u043B\u0438"
           });
        addAnnotation
          (getGanttChartInstance_RowCommandsDisplayKind(),
           source,
           new String[] {
            "en", "RowCommandsDisplayKind",
            "ru", "\u0412\u0438\u0434\u041E\u0442\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u044F\u041A\u043E\u043C\u0430\u043D\u0434\u0421\u0442\u0440\u043E\u043A\u0438"
           });
        addAnnotation
          (getGanttChartInstance_Scale(),
           source,
           new String[] {
            "en", "Scale",
            "ru", "\u041C\u0430\u0441\u0448\u0442\u0430\u0431"
           });
        addAnnotation
          (getGanttChartInstance_HorizontalScroll(),
           source,
           new String[] {
            "en", "HorizontalScroll",
            "ru", "\u041F\u0440\u043E\u043A\u0440\u0443\u0442\u043A\u0430\u041F\u043E\u0413\u043E\u0440\u0438\u0437\u043E\u043D\u0442\u0430\u043B\u0438"
           });
        addAnnotation
          (getGanttChartInstance_AllowedScales(),
           source,
           new String[] {
            "en", "AllowedScales",
            "ru", "\u0414\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0435\u041C\u0430\u0441\u0448\u0442\u0430\u0431\u044B"
           });
        addAnnotation
          (getGanttChartInstance_DisplayedRange(),
           source,
           new String[] {
            "en", "DisplayedRange",
            "ru", "\u041E\u0442\u043E\u0431\u0440\u0430\u0436\u0430\u0435\u043C\u044B\u0439\u0414\u0438\u0430\u043F\u0430\u0437\u043E\u043D"
           });
        addAnnotation
          (getGanttChartInstance_Columns(),
           source,
           new String[] {
            "en", "Columns",
            "ru", "\u041A\u043E\u043B\u043E\u043D\u043A\u0438"
           });
        addAnnotation
          (getGanttChartInstance_RowCommands(),
           source,
           new String[] {
            "en", "RowCommands",
            "ru", "\u041A\u043E\u043C\u0430\u043D\u0434\u044B\u0421\u0442\u0440\u043E\u043A\u0438"
           });
        // The two handler references get the same pair form as the data-bound ones here, unlike in
        // the possible-types and dispatch annotations.
        addAnnotation
          (getGanttChartInstance_OnItemSelect(),
           source,
           new String[] {
            "en", "OnItemSelect",
            "ru", "\u041F\u0440\u0438\u0412\u044B\u0434\u0435\u043B\u0435\u043D\u0438\u0438\u042D\u043B\u0435\u043C\u0435\u043D\u0442\u0430"
           });
        addAnnotation
          (getGanttChartInstance_OnScaleChange(),
           source,
           new String[] {
            "en", "OnScaleChange",
            "ru", "\u041F\u0440\u0438\u0418\u0437\u043C\u0435\u043D\u0435\u043D\u0438\u0438\u041C\u0430\u0441\u0448\u0442\u0430\u0431\u0430"
           });
    }

    /**
     * Attaches a single `value` type expression to ten references; the two handler references get
     * none. The expressions are plain strings, and several of them refer to `SourceType`, the
     * value given for Source.
     */
    protected void createPossibleTypesAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
        addAnnotation
          (getGanttChartInstance_Source(),
           source,
           new String[] {
            "value", "SourceType"
           });
        addAnnotation
          (getGanttChartInstance_TableLocation(),
           source,
           new String[] {
            "value", "Std::Interface::Charts::GanttChartTableLocation|Std::Auto"
           });
        addAnnotation
          (getGanttChartInstance_VerticalScroll(),
           source,
           new String[] {
            "value", "Std::Boolean|Std::Auto"
           });
        addAnnotation
          (getGanttChartInstance_RowCommandsDisplayKind(),
           source,
           new String[] {
            "value", "Std::Interface::DisplayKind|Std::Auto"
           });
        addAnnotation
          (getGanttChartInstance_Scale(),
           source,
           new String[] {
            "value", "Std::Interface::Charts::GanttChartScale|Std::Auto"
           });
        addAnnotation
          (getGanttChartInstance_HorizontalScroll(),
           source,
           new String[] {
            "value", "Std::Boolean|Std::Auto"
           });
        addAnnotation
          (getGanttChartInstance_AllowedScales(),
           source,
           new String[] {
            "value", "Std::Collections::Set<Std::Interface::Charts::GanttChartScale|Std::Auto>|Std::Auto"
           });
        addAnnotation
          (getGanttChartInstance_DisplayedRange(),
           source,
           new String[] {
            "value", "Std::Range<Std::Time::Instant>|Std::Auto"
           });
        // The Columns expression names `SourceType.NodesDataType`, so it is tied to the type
        // expression recorded for Source.
        addAnnotation
          (getGanttChartInstance_Columns(),
           source,
           new String[] {
            "value", "Std::Collections::Array<Std::Interface::Lists::TableColumn<SourceType.NodesDataType>>"
           });
        // RowCommands also names `SourceType.NodesDataType` and includes a `Std::Undefined`
        // alternative, where the other expressions use `Std::Auto`.
        addAnnotation
          (getGanttChartInstance_RowCommands(),
           source,
           new String[] {
            "value", "Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::CommandWithParameter<SourceType.NodesDataType>>|Std::Undefined"
           });
    }

    /**
     * Adds the same `en` key `Type` with one escaped `ru` value to each of the ten references that
     * carry possible-types annotations. The handler references are again left out.
     */
    protected void createTypeDispatchedByAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
        addAnnotation
          (getGanttChartInstance_Source(),
           source,
           new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
           });
        addAnnotation
          (getGanttChartInstance_TableLocation(),
           source,
           new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
           });
        addAnnotation
          (getGanttChartInstance_VerticalScroll(),
           source,
           new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
           });
        addAnnotation
          (getGanttChartInstance_RowCommandsDisplayKind(),
           source,
           new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
           });
        addAnnotation
          (getGanttChartInstance_Scale(),
           source,
           new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
           });
        addAnnotation
          (getGanttChartInstance_HorizontalScroll(),
           source,
           new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
           });
        addAnnotation
          (getGanttChartInstance_AllowedScales(),
           source,
           new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
           });
        addAnnotation
          (getGanttChartInstance_DisplayedRange(),
           source,
           new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
           });
        addAnnotation
          (getGanttChartInstance_Columns(),
           source,
           new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
           });
        addAnnotation
          (getGanttChartInstance_RowCommands(),
           source,
           new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
           });
    }

    /**
     * Covers ten references: Columns and RowCommands get no view-item annotation. The data-bound
     * ones use category `standard`, and the handlers use `event` with `isPrimary` set.
     */
    protected void createPropertyViewItemAnnotations() {
        String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
        addAnnotation
          (getGanttChartInstance_Source(),
           source,
           new String[] {
            "category", "standard"
           });
        // TableLocation is one of the two `standard` entries marked primary, with `idePriority`
        // 8380.
        addAnnotation
          (getGanttChartInstance_TableLocation(),
           source,
           new String[] {
            "category", "standard",
            "isPrimary", "true",
            "idePriority", "8380"
           });
        addAnnotation
          (getGanttChartInstance_VerticalScroll(),
           source,
           new String[] {
            "category", "standard"
           });
        addAnnotation
          (getGanttChartInstance_RowCommandsDisplayKind(),
           source,
           new String[] {
            "category", "standard"
           });
        // Scale is the other primary `standard` entry, with `idePriority` 8360.
        addAnnotation
          (getGanttChartInstance_Scale(),
           source,
           new String[] {
            "category", "standard",
            "isPrimary", "true",
            "idePriority", "8360"
           });
        addAnnotation
          (getGanttChartInstance_HorizontalScroll(),
           source,
           new String[] {
            "category", "standard"
           });
        addAnnotation
          (getGanttChartInstance_AllowedScales(),
           source,
           new String[] {
            "category", "standard"
           });
        addAnnotation
          (getGanttChartInstance_DisplayedRange(),
           source,
           new String[] {
            "category", "standard"
           });
        // Both handlers carry `isPrimary` but no `idePriority`, unlike the two primary standard
        // properties.
        addAnnotation
          (getGanttChartInstance_OnItemSelect(),
           source,
           new String[] {
            "category", "event",
            "isPrimary", "true"
           });
        addAnnotation
          (getGanttChartInstance_OnScaleChange(),
           source,
           new String[] {
            "category", "event",
            "isPrimary", "true"
           });
    }

    /**
     * Only Columns receives this annotation. It gives a parameter name in two languages, a type
     * expression tied to `SourceType.NodesDataType`, and a `mode` value of `contentOnly`.
     */
    protected void createAdditionalHandlerParamAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/AdditionalHandlerParam";
        addAnnotation
          (getGanttChartInstance_Columns(),
           source,
           new String[] {
            "nameRu", "\u0414\u0430\u043D\u043D\u044B\u0435\u0421\u0442\u0440\u043E\u043A\u0438",
            "nameEn", "RowData",
            "type", "SourceType.NodesDataType",
            "mode", "contentOnly"
           });
    }

    /**
     * Records a full handler signature string for each of the two event references. The `en` form
     * names a Source parameter of the chart type and an Event parameter; the `ru` form is the
     * escaped counterpart with the same type expressions.
     */
    protected void createBslHandlerInfoAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";
        addAnnotation
          (getGanttChartInstance_OnItemSelect(),
           source,
           new String[] {
            "en", "OnItemSelect(Source: {Std::Interface::Charts::GanttChart<SourceType>}, Event: {Std::Interface::Charts::OnGanttChartClickEvent<SourceType.NodesDataType>})",
            "ru", "\u041F\u0440\u0438\u0412\u044B\u0434\u0435\u043B\u0435\u043D\u0438\u0438\u042D\u043B\u0435\u043C\u0435\u043D\u0442\u0430(\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A: {Std::Interface::Charts::GanttChart<SourceType>}, \u0421\u043E\u0431\u044B\u0442\u0438\u0435: {Std::Interface::Charts::OnGanttChartClickEvent<SourceType.NodesDataType>})"
           });
        // Unlike OnItemSelect, the Event type here is written without braces and has no
        // `SourceType` argument.
        addAnnotation
          (getGanttChartInstance_OnScaleChange(),
           source,
           new String[] {
            "en", "OnScaleChange(Source: {Std::Interface::Charts::GanttChart<SourceType>}, Event: Std::Interface::Charts::OnGanttChartScaleChangeEvent)",
            "ru", "\u041F\u0440\u0438\u0418\u0437\u043C\u0435\u043D\u0435\u043D\u0438\u0438\u041C\u0430\u0441\u0448\u0442\u0430\u0431\u0430(\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A: {Std::Interface::Charts::GanttChart<SourceType>}, \u0421\u043E\u0431\u044B\u0442\u0438\u0435: Std::Interface::Charts::OnGanttChartScaleChangeEvent)"
           });
    }

}
