/*
 * Defines, through the Eclipse EMF Ecore API, a meta-model package with one class,
 * ComponentInstance, which extends the UI component instance class from UIComponentPackage and
 * owns eighteen optional, single-valued containment references. The static init() builds the
 * package once. It forces its dependency packages to load, then calls createPackageContents to
 * allocate the class and its references, then initializePackageContents to set names, types,
 * bounds and annotations. It then freezes the package and registers it under its namespace URI.
 * The getters find each reference by its position in the class's own feature list, so they depend
 * on the order of the createEReference calls. Fifteen references are typed DataBinding over
 * EObject and three are typed BslHandler, and seven annotation methods attach per-feature details
 * keyed by source.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model Package.
 * 
 */
public class ComponentPackageImpl extends EPackageImpl implements ComponentPackage {

    /**
     * The cached model object for the Component Instance.
     */
    private EClass componentInstanceEClass = null;

    /**
     * Creates an instance of the model Package with the package namespace URI.
     * <p>
     * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also
     * performs initialization of the package, or returns the registered package, if one already exists.
     * 
     * @see EPackage.Registry
     * @see #init()
     */
    private ComponentPackageImpl() {
        // The namespace URI given here must match, character for character, the literal that
        // init() uses for registry lookups and registration, and the value passed to setNsURI. If
        // they differ, a later init() call asks the registry for a key the package was never
        // stored under. The factory argument becomes the factory instance that getComponentFactory
        // returns.
        super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component",
                ComponentFactory.eINSTANCE);
    }

    /**
     * Static flag shared by every caller of init(); once it is true, init() skips construction and
     * answers from the global package registry. It is set before the dependency packages are
     * touched, so a call back into init() made while they load takes that early branch instead of
     * building a second package.
     */
    private static boolean isInited = false;

    /**
     * Creates, initializes and registers the package, or returns the registered package if it has already been
     * initialized.
     * 
     * @return The singleton instance of this model package
     */
    public static ComponentPackage init() {
        // The first call to reach the assignment below leaves the flag true for the life of the
        // class, so all later calls do no construction work.
        if (isInited) {
            // On a repeat call the package is fetched from the registry by its namespace URI and
            // cast. This works once the first call has run to its end and put the instance into
            // the registry.
            return (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(
                    "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component");
        }

        // Obtain or create and register package
        Object registered = EPackage.Registry.INSTANCE.get(
                "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component");
        // If the registry already holds a ComponentPackageImpl under this URI, that instance is
        // reused. Any other entry, such as a descriptor that loads lazily, or no entry at all,
        // leads to a new instance built by the private constructor.
        ComponentPackageImpl theComponentPackage = registered instanceof ComponentPackageImpl
                ? (ComponentPackageImpl) registered : new ComponentPackageImpl();

        isInited = true;

        // Initialize simple dependencies
        UIComponentPackage.eINSTANCE.eClass();
        // Reading eINSTANCE on each dependency forces that package to initialize and register
        // itself. The registry lookups in initializePackageContents then find the UI component,
        // YAML binding, Ecore and project packages, from which the supertype and the reference
        // types are taken.
        XCoreYamlPackage.eINSTANCE.eClass();
        ProjectPackage.eINSTANCE.eClass();
        EcorePackage.eINSTANCE.eClass();
        IdeModelPackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theComponentPackage.createPackageContents();

        // Initialize created meta-data
        theComponentPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theComponentPackage.freeze();

        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put(
                "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component",
                theComponentPackage);
        // The instance goes into the registry only after its contents are created, initialized and
        // frozen, and the same object is returned to the caller.
        return theComponentPackage;
    }

    @Override
    public EClass getComponentInstance() {
        // Holds null until createPackageContents has run; callers that obtain the package through
        // init() receive the populated class.
        return componentInstanceEClass;
    }

    // Structural features are indexed in the order they are created
    @Override
    public EReference getComponentInstance_Visible() {
        // Index 0 is the first reference created in createPackageContents, which
        // initializePackageContents names Visible. getEStructuralFeatures lists only features
        // declared on this class, so the supertype's inherited features do not shift these
        // indices. Calling any indexed getter before createPackageContents throws a
        // NullPointerException, because componentInstanceEClass is still null.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getComponentInstance_Enabled() {
        // Index 1, named Enabled. The annotation methods reach each reference only through these
        // getters, so reordering the createEReference calls would silently attach names, types and
        // annotations to the wrong reference.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getComponentInstance_ReadOnly() {
        // Index 2, named ReadOnly, typed DataBinding over EObject like the two references before
        // it.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getComponentInstance_VerticalAlignInGroup() {
        // Index 3, named VerticalAlignInGroup; its PossibleTypes annotation names a vertical
        // alignment type or Std::Auto.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getComponentInstance_HorizontalAlignInGroup() {
        // Index 4, named HorizontalAlignInGroup; it mirrors index 3 with the horizontal alignment
        // type.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getComponentInstance_WeightOnStretch() {
        // Index 5, named WeightOnStretch; annotated as a Std::Number or Std::Auto value.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getComponentInstance_Height() {
        // Index 6, named Height, the first of the size references.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getComponentInstance_Width() {
        // Index 7, named Width.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EReference getComponentInstance_WidthInColumns() {
        // Index 8, named WidthInColumns, whose allowed type differs from the plain numeric size
        // references.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EReference getComponentInstance_MaxHeight() {
        // Index 9, named MaxHeight.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EReference getComponentInstance_MaxWidth() {
        // Index 10, named MaxWidth.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EReference getComponentInstance_MinHeight() {
        // Index 11, named MinHeight.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EReference getComponentInstance_MinWidth() {
        // Index 12, named MinWidth.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(12);
    }

    @Override
    public EReference getComponentInstance_VerticalStretch() {
        // Index 13, named VerticalStretch; annotated as Std::Boolean or Std::Auto.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(13);
    }

    @Override
    public EReference getComponentInstance_HorizontalStretch() {
        // Index 14, named HorizontalStretch, the last of the fifteen DataBinding references.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(14);
    }

    @Override
    public EReference getComponentInstance_OnDrop() {
        // Index 15, named OnDrop, the first of three references typed directly by BslHandler
        // rather than DataBinding.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(15);
    }

    @Override
    public EReference getComponentInstance_OnHover() {
        // Index 16, named OnHover.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(16);
    }

    @Override
    public EReference getComponentInstance_OnHoverLost() {
        // Index 17, named OnHoverLost, the highest index. The class declares eighteen features, so
        // asking for index 18 would throw IndexOutOfBoundsException.
        return (EReference) componentInstanceEClass.getEStructuralFeatures().get(17);
    }

    @Override
    public ComponentFactory getComponentFactory() {
        // Returns the factory that the constructor handed to the superclass, cast back from
        // EFactory to ComponentFactory.
        return (ComponentFactory) getEFactoryInstance();
    }

    /**
     * Indicates whether the model components of this package have been created to prevent multiple creation calls.
     * 
     * @see #createPackageContents()
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents() {
        // Guard so that a second call leaves the existing class and references untouched. Without
        // it, a repeat call would create another class object, add it to the package and replace
        // the cached field.
        if (isCreated) {
            return;
        }
        isCreated = true;

        // Create classes and their features
        componentInstanceEClass = createEClass(0);
        // Eighteen references are created here in a fixed order, and each getter reads the one at
        // its own position. The first call becomes index 0 (Visible) and the last becomes index 17
        // (OnHoverLost). The second argument is the feature ID handed to the EMF API, and the IDs
        // rise by one in creation order.
        createEReference(componentInstanceEClass, 3);
        createEReference(componentInstanceEClass, 4);
        createEReference(componentInstanceEClass, 5);
        createEReference(componentInstanceEClass, 6);
        createEReference(componentInstanceEClass, 7);
        createEReference(componentInstanceEClass, 8);
        createEReference(componentInstanceEClass, 9);
        createEReference(componentInstanceEClass, 10);
        createEReference(componentInstanceEClass, 11);
        createEReference(componentInstanceEClass, 12);
        createEReference(componentInstanceEClass, 13);
        createEReference(componentInstanceEClass, 14);
        createEReference(componentInstanceEClass, 15);
        createEReference(componentInstanceEClass, 16);
        createEReference(componentInstanceEClass, 17);
        createEReference(componentInstanceEClass, 18);
        createEReference(componentInstanceEClass, 19);
        // The last created reference, index 17, read by the OnHoverLost getter. A reference
        // appended after it would take index 18 and would need its own getter and initEReference
        // call.
        createEReference(componentInstanceEClass, 20);
    }

    /**
     * Indicates whether the model components of this package have been initialized to prevent multiple initialization calls.
     * 
     * @see #initializePackageContents()
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
     * invocation but its first.
     */
    public void initializePackageContents() {
        // Guard so that only the first call sets names, types and annotations. A repeat call on an
        // already built, and possibly frozen, package does nothing.
        if (isInitialized) {
            return;
        }
        isInitialized = true;

        // Initialize package
        setName("model");
        // The package gets the name model, the prefix component, and the same namespace URI as the
        // constructor and the registry key in init().
        setNsPrefix("component");
        setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component");

        // Obtain other dependent packages
        UIComponentPackage theUIComponentPackage = (UIComponentPackage) EPackage.Registry.INSTANCE
                .getEPackage("http://g5.1c.ru/g5rt/appengine/ui/designtime");
        // These lookups return whatever the registry holds for each namespace. init() loads these
        // packages beforehand, which is why this method expects to run from init() or after the
        // dependencies are loaded.
        XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE
                .getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
        EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE
                .getEPackage(EcorePackage.eNS_URI);
        // The project package supplies the BslHandler class used as the type of the three event
        // references.
        ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE
                .getEPackage("http://g5.1c.ru/g5/runtime/project");

        // Add supertypes to classes
        componentInstanceEClass.getESuperTypes().add(theUIComponentPackage.getUiComponentInstance());

        // Initialize classes, features, and operations; add parameters
        initEClass(componentInstanceEClass, ComponentInstance.class, "ComponentInstance", false, false, true);
        // The class has already been given the UI component instance class as its supertype, and
        // has been set up as a concrete, non-interface class bound to the ComponentInstance Java
        // interface. For each data reference a generic type DataBinding<EObject> is built, with
        // EObject as its only type argument. A fresh pair is built every time because a generic
        // type is contained by the element it types, so sharing one instance would move it from
        // reference to reference.
        EGenericType dataBinding = createEGenericType(theXCoreYamlPackage.getDataBinding());
        EGenericType eObject = createEGenericType(theEcorePackage.getEObject());
        dataBinding.getETypeArguments().add(eObject);
        // After the container class, the flags follow the EMF initEReference order: not transient,
        // not volatile, changeable, containment, no proxy resolution, not unsettable, unique, not
        // derived, ordered. With bounds 0 and 1, each reference holds at most one value owned by
        // the component instance. All eighteen references repeat these same flags.
        initEReference(getComponentInstance_Visible(), dataBinding, null, "Visible", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        dataBinding = createEGenericType(theXCoreYamlPackage.getDataBinding());
        eObject = createEGenericType(theEcorePackage.getEObject());
        dataBinding.getETypeArguments().add(eObject);
        initEReference(getComponentInstance_Enabled(), dataBinding, null, "Enabled", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        dataBinding = createEGenericType(theXCoreYamlPackage.getDataBinding());
        eObject = createEGenericType(theEcorePackage.getEObject());
        dataBinding.getETypeArguments().add(eObject);
        initEReference(getComponentInstance_ReadOnly(), dataBinding, null, "ReadOnly", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        dataBinding = createEGenericType(theXCoreYamlPackage.getDataBinding());
        eObject = createEGenericType(theEcorePackage.getEObject());
        dataBinding.getETypeArguments().add(eObject);
        initEReference(getComponentInstance_VerticalAlignInGroup(), dataBinding, null, "VerticalAlignInGroup", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        dataBinding = createEGenericType(theXCoreYamlPackage.getDataBinding());
        eObject = createEGenericType(theEcorePackage.getEObject());
        dataBinding.getETypeArguments().add(eObject);
        initEReference(getComponentInstance_HorizontalAlignInGroup(), dataBinding, null, "HorizontalAlignInGroup", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        dataBinding = createEGenericType(theXCoreYamlPackage.getDataBinding());
        eObject = createEGenericType(theEcorePackage.getEObject());
        dataBinding.getETypeArguments().add(eObject);
        initEReference(getComponentInstance_WeightOnStretch(), dataBinding, null, "WeightOnStretch", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        dataBinding = createEGenericType(theXCoreYamlPackage.getDataBinding());
        eObject = createEGenericType(theEcorePackage.getEObject());
        dataBinding.getETypeArguments().add(eObject);
        // Height and Width, like the other size references, share the DataBinding<EObject> Ecore
        // type. The value types they allow are recorded separately in the PossibleTypes
        // annotations, not in the Ecore type.
        initEReference(getComponentInstance_Height(), dataBinding, null, "Height", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        dataBinding = createEGenericType(theXCoreYamlPackage.getDataBinding());
        eObject = createEGenericType(theEcorePackage.getEObject());
        dataBinding.getETypeArguments().add(eObject);
        initEReference(getComponentInstance_Width(), dataBinding, null, "Width", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        dataBinding = createEGenericType(theXCoreYamlPackage.getDataBinding());
        eObject = createEGenericType(theEcorePackage.getEObject());
        dataBinding.getETypeArguments().add(eObject);
        initEReference(getComponentInstance_WidthInColumns(), dataBinding, null, "WidthInColumns", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        dataBinding = createEGenericType(theXCoreYamlPackage.getDataBinding());
        eObject = createEGenericType(theEcorePackage.getEObject());
        dataBinding.getETypeArguments().add(eObject);
        initEReference(getComponentInstance_MaxHeight(), dataBinding, null, "MaxHeight", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        dataBinding = createEGenericType(theXCoreYamlPackage.getDataBinding());
        eObject = createEGenericType(theEcorePackage.getEObject());
        dataBinding.getETypeArguments().add(eObject);
        initEReference(getComponentInstance_MaxWidth(), dataBinding, null, "MaxWidth", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        dataBinding = createEGenericType(theXCoreYamlPackage.getDataBinding());
        eObject = createEGenericType(theEcorePackage.getEObject());
        dataBinding.getETypeArguments().add(eObject);
        initEReference(getComponentInstance_MinHeight(), dataBinding, null, "MinHeight", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        dataBinding = createEGenericType(theXCoreYamlPackage.getDataBinding());
        eObject = createEGenericType(theEcorePackage.getEObject());
        dataBinding.getETypeArguments().add(eObject);
        initEReference(getComponentInstance_MinWidth(), dataBinding, null, "MinWidth", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        dataBinding = createEGenericType(theXCoreYamlPackage.getDataBinding());
        eObject = createEGenericType(theEcorePackage.getEObject());
        dataBinding.getETypeArguments().add(eObject);
        initEReference(getComponentInstance_VerticalStretch(), dataBinding, null, "VerticalStretch", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        dataBinding = createEGenericType(theXCoreYamlPackage.getDataBinding());
        eObject = createEGenericType(theEcorePackage.getEObject());
        dataBinding.getETypeArguments().add(eObject);
        // The last DataBinding reference. The three that follow take the BslHandler class
        // directly, so they need no generic type and no type argument.
        initEReference(getComponentInstance_HorizontalStretch(), dataBinding, null, "HorizontalStretch", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        // OnDrop, OnHover and OnHoverLost are typed by BslHandler. Their handler signatures are
        // attached later by createBslHandlerInfoAnnotations.
        initEReference(getComponentInstance_OnDrop(), theProjectPackage.getBslHandler(), null, "OnDrop", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        initEReference(getComponentInstance_OnHover(), theProjectPackage.getBslHandler(), null, "OnHover", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);
        initEReference(getComponentInstance_OnHoverLost(), theProjectPackage.getBslHandler(), null, "OnHoverLost", null, 0, 1, ComponentInstance.class, false, false, true, true, false, false, true, false, true);

        // Create resource
        createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component");

        // Create annotations
        createTypeNsAnnotations();
        // Annotations are added only after every reference has been initialized, since each
        // annotation method reaches features through the indexed getters. The seven methods are
        // independent of one another, and each adds its own source to the elements it names.
        createTypePresentationAnnotations();
        createPropertyInfoAnnotations();
        createPossibleTypesAnnotations();
        createTypeDispatchedByAnnotations();
        createPropertyViewItemAnnotations();
        // The last step of initialization. After this method returns, init() freezes the package.
        createBslHandlerInfoAnnotations();
    }

    /**
     * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/TypeNs</b>.
     */
    protected void createTypeNsAnnotations() {
        // The annotation source under which EMF groups these details on each annotated element.
        String source = "http://www.1c.ru/g5/designer/project/TypeNs";
        // The details array alternates keys and values, so here ru and en each map to a type
        // namespace for the class; the English one is Std::Interface. Keys and values must stay
        // paired.
        addAnnotation(componentInstanceEClass, source, new String[] {
            "ru",
            "\u0421\u0442\u0434::\u0418\u043D\u0442\u0435\u0440\u0444\u0435\u0439\u0441",
            "en", "Std::Interface"
        });
    }

    /**
     * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/TypePresentation</b>.
     */
    protected void createTypePresentationAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
        // Display names for the class keyed by language code: en maps to Component and ru to a
        // string written in Unicode escapes.
        addAnnotation(componentInstanceEClass, source, new String[] {
            "en", "Component",
            "ru", "\u041A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442"
        });
    }

    /**
     * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PropertyInfo</b>.
     */
    protected void createPropertyInfoAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
        // Each of the eighteen references gets a PropertyInfo annotation. It pairs an English
        // property name, equal to the feature name given in initEReference, with a Russian name
        // keyed ru.
        addAnnotation(getComponentInstance_Visible(), source, new String[] {
            "en", "Visible",
            "ru", "\u0412\u0438\u0434\u0438\u043c\u043e\u0441\u0442\u044c"
        });
        addAnnotation(getComponentInstance_Enabled(), source, new String[] {
            "en", "Enabled",
            "ru", "\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e\u0441\u0442\u044c"
        });
        addAnnotation(getComponentInstance_ReadOnly(), source, new String[] {
            "en", "ReadOnly",
            "ru", "\u0422\u043e\u043b\u044c\u043a\u043e\u0427\u0442\u0435\u043d\u0438\u0435"
        });
        // Long Russian names are placed on their own line, but each is still a single value
        // following the ru key.
        addAnnotation(getComponentInstance_VerticalAlignInGroup(), source, new String[] {
            "en", "VerticalAlignInGroup",
            "ru",
            "\u0412\u044B\u0440\u0430\u0432\u043D\u0438\u0432\u0430\u043D\u0438\u0435\u0412\u0413\u0440\u0443\u043F\u043F\u0435\u041F\u043E\u0412\u0435\u0440\u0442\u0438\u043A\u0430\u043B\u0438"
        });
        addAnnotation(getComponentInstance_HorizontalAlignInGroup(), source, new String[] {
            "en", "HorizontalAlignInGroup",
            "ru",
            "\u0412\u044B\u0440\u0430\u0432\u043D\u0438\u0432\u0430\u043D\u0438\u0435\u0412\u0413\u0440\u0443\u043F\u043F\u0435\u041F\u043E\u0413\u043E\u0440\u0438\u0437\u043E\u043D\u0442\u0430\u043B\u0438"
        });
        addAnnotation(getComponentInstance_WeightOnStretch(), source, new String[] {
            "en", "WeightOnStretch",
            "ru",
            "\u0412\u0435\u0441\u041F\u0440\u0438\u0420\u0430\u0441\u0442\u044F\u0433\u0438\u0432\u0430\u043D\u0438\u0438"
        });
        addAnnotation(getComponentInstance_Height(), source, new String[] {
            "en", "Height",
            "ru", "\u0412\u044B\u0441\u043E\u0442\u0430"
        });
        addAnnotation(getComponentInstance_Width(), source, new String[] {
            "en", "Width",
            "ru", "\u0428\u0438\u0440\u0438\u043D\u0430"
        });
        // WidthInColumns keeps the same en and ru pairing as the plain size references, even
        // though its allowed type differs.
        addAnnotation(getComponentInstance_WidthInColumns(), source, new String[] {
            "en", "WidthInColumns",
            "ru", "\u0428\u0438\u0440\u0438\u043D\u0430\u0412\u041A\u043E\u043B\u043E\u043D\u043A\u0430\u0445"
        });
        addAnnotation(getComponentInstance_MaxHeight(), source, new String[] {
            "en", "MaxHeight",
            "ru",
            "\u041C\u0430\u043A\u0441\u0438\u043C\u0430\u043B\u044C\u043D\u0430\u044F\u0412\u044B\u0441\u043E\u0442\u0430"
        });
        addAnnotation(getComponentInstance_MaxWidth(), source, new String[] {
            "en", "MaxWidth",
            "ru",
            "\u041C\u0430\u043A\u0441\u0438\u043C\u0430\u043B\u044C\u043D\u0430\u044F\u0428\u0438\u0440\u0438\u043D\u0430"
        });
        addAnnotation(getComponentInstance_MinHeight(), source, new String[] {
            "en", "MinHeight",
            "ru",
            "\u041C\u0438\u043D\u0438\u043C\u0430\u043B\u044C\u043D\u0430\u044F\u0412\u044B\u0441\u043E\u0442\u0430"
        });
        addAnnotation(getComponentInstance_MinWidth(), source, new String[] {
            "en", "MinWidth",
            "ru",
            "\u041C\u0438\u043D\u0438\u043C\u0430\u043B\u044C\u043D\u0430\u044F\u0428\u0438\u0440\u0438\u043D\u0430"
        });
        addAnnotation(getComponentInstance_VerticalStretch(), source, new String[] {
            "en", "VerticalStretch",
            "ru",
            "\u0420\u0430\u0441\u0442\u044F\u0433\u0438\u0432\u0430\u0442\u044C\u041F\u043E\u0412\u0435\u0440\u0442\u0438\u043A\u0430\u043B\u0438"
        });
        addAnnotation(getComponentInstance_HorizontalStretch(), source, new String[] {
            "en", "HorizontalStretch",
            "ru",
            "\u0420\u0430\u0441\u0442\u044F\u0433\u0438\u0432\u0430\u0442\u044C\u041F\u043E\u0413\u043E\u0440\u0438\u0437\u043E\u043D\u0442\u0430\u043B\u0438"
        });
        // The three event references are named here too. Their full signatures come from the
        // BslHandlerInfo annotations.
        addAnnotation(getComponentInstance_OnDrop(), source, new String[] {
            "en", "OnDrop",
            "ru",
            "\u041F\u0440\u0438\u041F\u0435\u0440\u0435\u0442\u0430\u0441\u043A\u0438\u0432\u0430\u043D\u0438\u0438"
        });
        addAnnotation(getComponentInstance_OnHover(), source, new String[] {
            "en", "OnHover",
            "ru",
            "\u041F\u0440\u0438\u041D\u0430\u0432\u0435\u0434\u0435\u043D\u0438\u0438"
        });
        // The last PropertyInfo entry. Its order matches the order of creation, but nothing
        // depends on that, because each getter finds its feature by index.
        addAnnotation(getComponentInstance_OnHoverLost(), source, new String[] {
            "en", "OnHoverLost",
            "ru",
            "\u041F\u0440\u0438\u041F\u043E\u0442\u0435\u0440\u0435\u041D\u0430\u0432\u0435\u0434\u0435\u043D\u0438\u044F"
        });
    }

    /**
     * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PossibleTypes</b>.
     */
    protected void createPossibleTypesAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
        // Each value lists type names separated by a vertical bar, and every entry in this method
        // ends with Std::Auto. Only the fifteen DataBinding references receive one; the three
        // event references do not. Visible, Enabled and ReadOnly come last here, unlike their
        // creation order, which has no effect because each getter locates its feature by index.
        addAnnotation(getComponentInstance_VerticalAlignInGroup(), source, new String[] {
            "value",
            "Std::Interface::VerticalAlign|Std::Auto"
        });
        addAnnotation(getComponentInstance_HorizontalAlignInGroup(), source, new String[] {
            "value",
            "Std::Interface::HorizontalAlign|Std::Auto"
        });
        addAnnotation(getComponentInstance_WeightOnStretch(), source, new String[] {
            "value",
            "Std::Number|Std::Auto"
        });
        // Height shares the list Std::Number|Std::Auto with Width, WeightOnStretch and the minimum
        // and maximum bounds.
        addAnnotation(getComponentInstance_Height(), source, new String[] {
            "value",
            "Std::Number|Std::Auto"
        });
        addAnnotation(getComponentInstance_Width(), source, new String[] {
            "value",
            "Std::Number|Std::Auto"
        });
        // WidthInColumns names its own interface type in place of Std::Number.
        addAnnotation(getComponentInstance_WidthInColumns(), source, new String[] {
            "value",
            "Std::Interface::WidthInColumns|Std::Auto"
        });
        addAnnotation(getComponentInstance_MaxHeight(), source, new String[] {
            "value",
            "Std::Number|Std::Auto"
        });
        addAnnotation(getComponentInstance_MaxWidth(), source, new String[] {
            "value",
            "Std::Number|Std::Auto"
        });
        addAnnotation(getComponentInstance_MinHeight(), source, new String[] {
            "value",
            "Std::Number|Std::Auto"
        });
        addAnnotation(getComponentInstance_MinWidth(), source, new String[] {
            "value",
            "Std::Number|Std::Auto"
        });
        // The stretch references, like Visible, Enabled and ReadOnly, accept Std::Boolean or
        // Std::Auto.
        addAnnotation(getComponentInstance_VerticalStretch(), source, new String[] {
            "value",
            "Std::Boolean|Std::Auto"
        });
        addAnnotation(getComponentInstance_HorizontalStretch(), source, new String[] {
            "value",
            "Std::Boolean|Std::Auto"
        });
        addAnnotation(getComponentInstance_Visible(), source, new String[] {
            "value",
            "Std::Boolean|Std::Auto"
        });
        addAnnotation(getComponentInstance_Enabled(), source, new String[] {
            "value",
            "Std::Boolean|Std::Auto"
        });
        addAnnotation(getComponentInstance_ReadOnly(), source, new String[] {
            "value",
            "Std::Boolean|Std::Auto"
        });
    }

    /**
     * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/TypeDispatchedBy</b>.
     */
    protected void createTypeDispatchedByAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
        // Each of the fifteen DataBinding references gets the same pair: en mapped to Type and ru
        // mapped to a Unicode-escaped string. The three event references get none.
        addAnnotation(getComponentInstance_VerticalAlignInGroup(), source, new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
        });
        addAnnotation(getComponentInstance_HorizontalAlignInGroup(), source, new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
        });
        addAnnotation(getComponentInstance_WeightOnStretch(), source, new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
        });
        addAnnotation(getComponentInstance_Height(), source, new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
        });
        addAnnotation(getComponentInstance_Width(), source, new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
        });
        addAnnotation(getComponentInstance_WidthInColumns(), source, new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
        });
        addAnnotation(getComponentInstance_MaxHeight(), source, new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
        });
        addAnnotation(getComponentInstance_MaxWidth(), source, new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
        });
        addAnnotation(getComponentInstance_MinHeight(), source, new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
        });
        addAnnotation(getComponentInstance_MinWidth(), source, new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
        });
        addAnnotation(getComponentInstance_VerticalStretch(), source, new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
        });
        addAnnotation(getComponentInstance_HorizontalStretch(), source, new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
        });
        addAnnotation(getComponentInstance_Visible(), source, new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
        });
        addAnnotation(getComponentInstance_Enabled(), source, new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
        });
        addAnnotation(getComponentInstance_ReadOnly(), source, new String[] {
            "en", "Type",
            "ru", "\u0422\u0438\u043F"
        });
    }

    /**
     * Initializes the annotations for <b>http://www.1c.ru/g5/designer/idemodel/propertyViewItem</b>.
     */
    protected void createPropertyViewItemAnnotations() {
        String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
        // Category standard goes on the fifteen DataBinding references and category event on the
        // three BslHandler references, so this one detail separates the two groups.
        addAnnotation(getComponentInstance_VerticalAlignInGroup(), source, new String[] {
            "category", "standard"
        });
        addAnnotation(getComponentInstance_HorizontalAlignInGroup(), source, new String[] {
            "category", "standard"
        });
        addAnnotation(getComponentInstance_WeightOnStretch(), source, new String[] {
            "category", "standard"
        });
        addAnnotation(getComponentInstance_Height(), source, new String[] {
            "category", "standard"
        });
        addAnnotation(getComponentInstance_Width(), source, new String[] {
            "category", "standard"
        });
        addAnnotation(getComponentInstance_WidthInColumns(), source, new String[] {
            "category", "standard"
        });
        addAnnotation(getComponentInstance_MaxHeight(), source, new String[] {
            "category", "standard"
        });
        addAnnotation(getComponentInstance_MaxWidth(), source, new String[] {
            "category", "standard"
        });
        addAnnotation(getComponentInstance_MinHeight(), source, new String[] {
            "category", "standard"
        });
        addAnnotation(getComponentInstance_MinWidth(), source, new String[] {
            "category", "standard"
        });
        addAnnotation(getComponentInstance_VerticalStretch(), source, new String[] {
            "category", "standard"
        });
        addAnnotation(getComponentInstance_HorizontalStretch(), source, new String[] {
            "category", "standard"
        });
        addAnnotation(getComponentInstance_Visible(), source, new String[] {
            "category", "standard"
        });
        addAnnotation(getComponentInstance_Enabled(), source, new String[] {
            "category", "standard"
        });
        addAnnotation(getComponentInstance_ReadOnly(), source, new String[] {
            "category", "standard"
        });
        // The first event-category entry; the two hover handlers below use the same category.
        addAnnotation(getComponentInstance_OnDrop(), source, new String[] {
            "category", "event"
        });
        addAnnotation(getComponentInstance_OnHover(), source, new String[] {
            "category", "event"
        });
        addAnnotation(getComponentInstance_OnHoverLost(), source, new String[] {
            "category", "event"
        });
    }

    /**
     * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/BslHandlerInfo</b>.
     */
    protected void createBslHandlerInfoAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";
        // The en form of each signature lists a Source of type Std::Interface::Component and an
        // Event parameter. The ru form keeps the same Std type names. OnDrop's event type is
        // Std::Interface::OnDropEvent.
        addAnnotation(getComponentInstance_OnDrop(), source, new String[] {
            "en",
            "OnDrop(Source: Std::Interface::Component, Event: Std::Interface::OnDropEvent)",
            "ru",
            "\u041F\u0440\u0438\u041F\u0435\u0440\u0435\u0442\u0430\u0441\u043A\u0438\u0432\u0430\u043D\u0438\u0438(\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A: Std::Interface::Component, \u0421\u043E\u0431\u044B\u0442\u0438\u0435: Std::Interface::OnDropEvent)"
        });
        // OnHover takes Std::Interface::ComponentEvent in place of the drop event type.
        addAnnotation(getComponentInstance_OnHover(), source, new String[] {
            "en",
            "OnHover(Source: Std::Interface::Component, Event: Std::Interface::ComponentEvent)",
            "ru",
            "\u041F\u0440\u0438\u041D\u0430\u0432\u0435\u0434\u0435\u043D\u0438\u0438(\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A: Std::Interface::Component, \u0421\u043E\u0431\u044B\u0442\u0438\u0435: Std::Interface::ComponentEvent)"
        });
        // OnHoverLost has the same parameter types as OnHover and differs only in the handler
        // name.
        addAnnotation(getComponentInstance_OnHoverLost(), source, new String[] {
            "en",
            "OnHoverLost(Source: Std::Interface::Component, Event: Std::Interface::ComponentEvent)",
            "ru",
            "\u041F\u0440\u0438\u041F\u043E\u0442\u0435\u0440\u0435\u041D\u0430\u0432\u0435\u0434\u0435\u043D\u0438\u044F(\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A: Std::Interface::Component, \u0421\u043E\u0431\u044B\u0442\u0438\u0435: Std::Interface::ComponentEvent)"
        });
    }

} //ComponentPackageImpl
