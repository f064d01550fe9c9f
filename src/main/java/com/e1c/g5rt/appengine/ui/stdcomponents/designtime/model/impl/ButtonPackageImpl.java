/*
 * Builds and registers the EMF metamodel for one class, ButtonInstance, which extends
 * ComponentPackage's ComponentInstance and has fifteen optional single-valued containment
 * references. init() is the entry point. It reuses or constructs the package and loads the
 * packages it depends on. It then runs createPackageContents, initializePackageContents and freeze
 * in that order and stores the result in the global EPackage registry. The first stage creates the
 * class and its references, and the index-based getters read them back in that order; the second
 * names and types them and attaches design-time annotations. Boolean flags make each stage run at
 * most once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ButtonFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ButtonInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ButtonPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PicturePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ButtonPackageImpl extends EPackageImpl implements ButtonPackage {
    /**
     * Creates an instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
     * package URI value.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * @see org.eclipse.emf.ecore.EPackage.Registry
     */
    private ButtonPackageImpl() {
        // Hands this package's namespace URI and the shared ButtonFactory instance to
        // EPackageImpl, which keeps that factory as the one getButtonFactory later casts and
        // returns. The constructor is private, so other classes reach it only through init().
        super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/button", ButtonFactory.eINSTANCE);
    }

    /**
     * Whether the package has already been initialized.
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static ButtonPackage init() {
        // After the first call, init() builds nothing and returns whatever the global registry
        // holds under this URI. isInited is static, so this guard covers every caller of this
        // loaded class.
        if (isInited) return (ButtonPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/button");

        // Obtain or create and register package
        Object registeredButtonPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/button");
        // The registry may map the URI to a built package, to some other object such as a lazy
        // descriptor, or to nothing at all. Only an existing ButtonPackageImpl is reused; anything
        // else, including null, leads to a fresh instance.
        ButtonPackageImpl theButtonPackage = registeredButtonPackage instanceof ButtonPackageImpl
        ? (ButtonPackageImpl)registeredButtonPackage
                : new ButtonPackageImpl();

        // The flag is set before the dependent packages are touched. A re-entrant init() call made
        // while they load therefore takes the early return above instead of building a second
        // instance.
        isInited = true;

        // Obtain or create and register interdependencies
        ComponentPackage.eINSTANCE.eClass();
        // Reading each dependent package's eINSTANCE, together with ComponentPackage's on the line
        // above, makes those packages load before this one's metadata is built.
        // initializePackageContents later fetches several of them by URI and casts the result.
        // XCoreYamlPackage supplies the generic DataBinding type that wraps most references.
        XCoreYamlPackage.eINSTANCE.eClass();
        // ProjectPackage supplies the BslHandler type of the OnClick reference.
        ProjectPackage.eINSTANCE.eClass();
        UIComponentPackage.eINSTANCE.eClass();
        // EcorePackage supplies EObject and EBooleanObject, which serve as reference types and
        // type arguments.
        EcorePackage.eINSTANCE.eClass();
        // PicturePackage supplies PictureInstance, the binding argument of Picture and
        // ActivePicture.
        PicturePackage.eINSTANCE.eClass();
        IdeModelPackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theButtonPackage.createPackageContents();

        // Initialize created meta-data
        theButtonPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theButtonPackage.freeze();


        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/button", theButtonPackage);
        // The steps above run in a fixed order. Contents must be created before they are
        // initialized, because the getters used during initialization read features by list
        // position and would fail on a null class. The registry put replaces any descriptor stored
        // under the URI with this built package, and later calls get that package from the early
        // return.
        return theButtonPackage;
    }

    /**
     * The meta object for the '<em>ButtonInstance</em>' class.
     * @see ButtonPackageImpl#getButtonInstance()
     */
    private EClass buttonInstanceEClass = null;

    /**
     * Returns the meta object for class '{@link ButtonInstance <em>Instance</em>}'.
     * @return the meta object for class '<em>Instance</em>'.
     * @see ButtonInstance
     */
    @Override
    public EClass getButtonInstance() {
        // Holds null until createPackageContents runs, so a caller that asks before init() has
        // finished gets no class.
        return buttonInstanceEClass;
    }

    /**
     * Returns the meta object for the containment reference '<em>Title</em>'.
     * @return the meta object for the containment reference '<em>Title</em>'.
     * @see #getButtonInstance()
     */
    @Override
    public EReference getButtonInstance_Title() {
        // Position 0 is the first reference created in createPackageContents, feature id 21.
        // getEStructuralFeatures lists only the features this class declares, not those inherited
        // from ComponentInstance. So positions run 0 to 14 while ids run 21 to 35, and position i
        // pairs with id 21 + i. The cast holds because every entry was made by createEReference.
        return (EReference)buttonInstanceEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the containment reference '<em>Active Title</em>'.
     * @return the meta object for the containment reference '<em>Active Title</em>'.
     * @see #getButtonInstance()
     */
    @Override
    public EReference getButtonInstance_ActiveTitle() {
        // Position 1 is the second reference created, id 22. Reordering the createEReference calls
        // without changing these indexes would make every getter return a neighbouring feature.
        return (EReference)buttonInstanceEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the containment reference '<em>Tooltip</em>'.
     * @return the meta object for the containment reference '<em>Tooltip</em>'.
     * @see #getButtonInstance()
     */
    @Override
    public EReference getButtonInstance_Tooltip() {
        return (EReference)buttonInstanceEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for the containment reference '<em>Active Tooltip</em>'.
     * @return the meta object for the containment reference '<em>Active Tooltip</em>'.
     * @see #getButtonInstance()
     */
    @Override
    public EReference getButtonInstance_ActiveTooltip() {
        return (EReference)buttonInstanceEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the meta object for the containment reference '<em>Kind</em>'.
     * @return the meta object for the containment reference '<em>Kind</em>'.
     * @see #getButtonInstance()
     */
    @Override
    public EReference getButtonInstance_Kind() {
        // Position 4, id 25, is the first reference that initializePackageContents types as a
        // DataBinding. Positions 0 to 3 are plain EObject containments.
        return (EReference)buttonInstanceEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Returns the meta object for the containment reference '<em>Title Display Kind</em>'.
     * @return the meta object for the containment reference '<em>Title Display Kind</em>'.
     * @see #getButtonInstance()
     */
    @Override
    public EReference getButtonInstance_TitleDisplayKind() {
        return (EReference)buttonInstanceEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Returns the meta object for the containment reference '<em>Picture</em>'.
     * @return the meta object for the containment reference '<em>Picture</em>'.
     * @see #getButtonInstance()
     */
    @Override
    public EReference getButtonInstance_Picture() {
        // Position 6, id 27. Its DataBinding argument is PictureInstance rather than EObject.
        return (EReference)buttonInstanceEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Returns the meta object for the containment reference '<em>Active Picture</em>'.
     * @return the meta object for the containment reference '<em>Active Picture</em>'.
     * @see #getButtonInstance()
     */
    @Override
    public EReference getButtonInstance_ActivePicture() {
        return (EReference)buttonInstanceEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Returns the meta object for the containment reference '<em>Image</em>'.
     * @return the meta object for the containment reference '<em>Image</em>'.
     * @see #getButtonInstance()
     */
    @Override
    public EReference getButtonInstance_Image() {
        return (EReference)buttonInstanceEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Returns the meta object for the containment reference '<em>Active Image</em>'.
     * @return the meta object for the containment reference '<em>Active Image</em>'.
     * @see #getButtonInstance()
     */
    @Override
    public EReference getButtonInstance_ActiveImage() {
        return (EReference)buttonInstanceEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Returns the meta object for the containment reference '<em>Action Severity</em>'.
     * @return the meta object for the containment reference '<em>Action Severity</em>'.
     * @see #getButtonInstance()
     */
    @Override
    public EReference getButtonInstance_ActionSeverity() {
        return (EReference)buttonInstanceEClass.getEStructuralFeatures().get(10);
    }

    /**
     * Returns the meta object for the containment reference '<em>Active</em>'.
     * @return the meta object for the containment reference '<em>Active</em>'.
     * @see #getButtonInstance()
     */
    @Override
    public EReference getButtonInstance_Active() {
        // Position 11, id 32, is the only reference bound with an EBooleanObject argument.
        return (EReference)buttonInstanceEClass.getEStructuralFeatures().get(11);
    }

    /**
     * Returns the meta object for the containment reference '<em>Switchable</em>'.
     * @return the meta object for the containment reference '<em>Switchable</em>'.
     * @see #getButtonInstance()
     */
    @Override
    public EReference getButtonInstance_Switchable() {
        return (EReference)buttonInstanceEClass.getEStructuralFeatures().get(12);
    }

    /**
     * Returns the meta object for the containment reference '<em>Commands</em>'.
     * @return the meta object for the containment reference '<em>Commands</em>'.
     * @see #getButtonInstance()
     */
    @Override
    public EReference getButtonInstance_Commands() {
        // Position 13, id 34. Its PossibleTypes annotation lists three alternatives.
        return (EReference)buttonInstanceEClass.getEStructuralFeatures().get(13);
    }

    /**
     * Returns the meta object for the containment reference '<em>On Click</em>'.
     * @return the meta object for the containment reference '<em>On Click</em>'.
     * @see #getButtonInstance()
     */
    @Override
    public EReference getButtonInstance_OnClick() {
        // Position 14, id 35, is the last reference created. Unlike the others it is typed
        // directly as BslHandler with no DataBinding wrapper, and it alone gets a BslHandlerInfo
        // annotation and the event category.
        return (EReference)buttonInstanceEClass.getEStructuralFeatures().get(14);
    }

    /**
     * Returns the factory that creates the instances of the model.
     * @return the factory that creates the instances of the model.
     */
    @Override
    public ButtonFactory getButtonFactory() {
        // Returns the factory passed to the constructor unless it has since been replaced through
        // setEFactoryInstance. The cast to ButtonFactory holds only while the stored factory is of
        // that type.
        return (ButtonFactory)getEFactoryInstance();
    }

    /**
     * Whether the meta-model objects have already been created.
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents() {
        // The flag is set before anything is made, so a second call, from init() or elsewhere,
        // returns at once. Without it, a repeat call would replace buttonInstanceEClass with a
        // second class.
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        buttonInstanceEClass = createEClass(0);
        // Each createEReference appends one reference to the class's own feature list, and the
        // call order decides the position the getters read. Fifteen calls use consecutive ids 21
        // to 35. The first call here becomes position 0 (Title) and the last becomes position 14
        // (OnClick).
        createEReference(buttonInstanceEClass, 21);
        createEReference(buttonInstanceEClass, 22);
        createEReference(buttonInstanceEClass, 23);
        createEReference(buttonInstanceEClass, 24);
        createEReference(buttonInstanceEClass, 25);
        createEReference(buttonInstanceEClass, 26);
        createEReference(buttonInstanceEClass, 27);
        createEReference(buttonInstanceEClass, 28);
        createEReference(buttonInstanceEClass, 29);
        createEReference(buttonInstanceEClass, 30);
        createEReference(buttonInstanceEClass, 31);
        createEReference(buttonInstanceEClass, 32);
        createEReference(buttonInstanceEClass, 33);
        createEReference(buttonInstanceEClass, 34);
        // Adding a reference anywhere but after this last call would shift the positions that the
        // later getters hard-code.
        createEReference(buttonInstanceEClass, 35);
    }

    /**
     * Whether the package contents have already been initialized.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents() {
        // Precondition: createPackageContents has already run. Otherwise buttonInstanceEClass is
        // null and the supertype step below throws a NullPointerException. The flag is set on
        // entry, so a repeat call returns without adding a second supertype, resource or set of
        // annotations.
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName("model");
        // Sets the package name and the namespace prefix that serialized models of this package
        // carry.
        setNsPrefix("button");
        // Uses the same URI as the constructor and as the registry key in init(). These three must
        // stay equal, or the early return in init() finds a different package or none.
        setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/button");

        // Obtain other dependent packages
        ComponentPackage theComponentPackage = (ComponentPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component");
        // EcorePackage.eNS_URI is EMF's own constant; the other lookups use literal URIs that must
        // equal the ones those packages register under. If one does not match, getEPackage returns
        // null and the first use of that package below throws a NullPointerException.
        EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
        XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
        PicturePackage thePicturePackage = (PicturePackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/picture");
        // ProjectPackage is needed here only for the BslHandler type of OnClick.
        ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");

        // Add supertypes to classes
        buttonInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

        // Initialize classes and features; add operations and parameters
        initEClass(buttonInstanceEClass, ButtonInstance.class, "ButtonInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // After the feature come the type, the opposite (none), the name, the default value
        // (none), lower bound 0, upper bound 1, the owning class and then the flags. So Title is
        // optional and single-valued, stored, changeable, a containment (IS_COMPOSITE) and without
        // proxy resolution: a button owns at most one EObject as its Title.
        initEReference(getButtonInstance_Title(), theEcorePackage.getEObject(), null, "Title", null, 0, 1, ButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getButtonInstance_ActiveTitle(), theEcorePackage.getEObject(), null, "ActiveTitle", null, 0, 1, ButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getButtonInstance_Tooltip(), theEcorePackage.getEObject(), null, "Tooltip", null, 0, 1, ButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getButtonInstance_ActiveTooltip(), theEcorePackage.getEObject(), null, "ActiveTooltip", null, 0, 1, ButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // From here on the reference types are generic. DataBinding takes one type argument, here
        // EObject, giving DataBinding<EObject>. A fresh pair of EGenericType objects is made for
        // each reference because a generic type is contained by the element it types. Reusing g1
        // for a second reference would move it away from the first.
        EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
        g1.getETypeArguments().add(g2);
        // Kind, at position 4, is the first reference typed DataBinding<EObject>.
        initEReference(getButtonInstance_Kind(), g1, null, "Kind", null, 0, 1, ButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        g2 = createEGenericType(theEcorePackage.getEObject());
        g1.getETypeArguments().add(g2);
        initEReference(getButtonInstance_TitleDisplayKind(), g1, null, "TitleDisplayKind", null, 0, 1, ButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        // Picture and ActivePicture take PictureInstance from PicturePackage as the argument,
        // giving DataBinding<PictureInstance>.
        g2 = createEGenericType(thePicturePackage.getPictureInstance());
        g1.getETypeArguments().add(g2);
        initEReference(getButtonInstance_Picture(), g1, null, "Picture", null, 0, 1, ButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        g2 = createEGenericType(thePicturePackage.getPictureInstance());
        g1.getETypeArguments().add(g2);
        initEReference(getButtonInstance_ActivePicture(), g1, null, "ActivePicture", null, 0, 1, ButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        g2 = createEGenericType(theEcorePackage.getEObject());
        g1.getETypeArguments().add(g2);
        initEReference(getButtonInstance_Image(), g1, null, "Image", null, 0, 1, ButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        g2 = createEGenericType(theEcorePackage.getEObject());
        g1.getETypeArguments().add(g2);
        initEReference(getButtonInstance_ActiveImage(), g1, null, "ActiveImage", null, 0, 1, ButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        g2 = createEGenericType(theEcorePackage.getEObject());
        g1.getETypeArguments().add(g2);
        initEReference(getButtonInstance_ActionSeverity(), g1, null, "ActionSeverity", null, 0, 1, ButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        // Only Active uses EBooleanObject, Ecore's boxed Boolean, giving
        // DataBinding<EBooleanObject>. Switchable below stays DataBinding<EObject>.
        g2 = createEGenericType(theEcorePackage.getEBooleanObject());
        g1.getETypeArguments().add(g2);
        initEReference(getButtonInstance_Active(), g1, null, "Active", null, 0, 1, ButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        g2 = createEGenericType(theEcorePackage.getEObject());
        g1.getETypeArguments().add(g2);
        initEReference(getButtonInstance_Switchable(), g1, null, "Switchable", null, 0, 1, ButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
        g2 = createEGenericType(theEcorePackage.getEObject());
        g1.getETypeArguments().add(g2);
        initEReference(getButtonInstance_Commands(), g1, null, "Commands", null, 0, 1, ButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // OnClick is typed by BslHandler directly, so no generic type is built for it. Like the
        // others it is an optional single containment.
        initEReference(getButtonInstance_OnClick(), theProjectPackage.getBslHandler(), null, "OnClick", null, 0, 1, ButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Create resource
        createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/button");

        // Create annotations
        createTypeNsAnnotations();
        // Annotations are attached only after every reference is named and typed, and each helper
        // reaches the references through the position getters. The call order, starting with
        // TypeNs above, sets the order in which EAnnotations are appended to each element. Each
        // helper covers a different subset of references.
        createTypePresentationAnnotations();
        createAllowLocalizationAnnotations();
        createAllowDataBindingAnnotations();
        createPropertyInfoAnnotations();
        createPossibleTypesAnnotations();
        createTypeDispatchedByAnnotations();
        createPropertyViewItemAnnotations();
        // This last helper annotates OnClick alone.
        createBslHandlerInfoAnnotations();
    }

    /**
     * Initializes the TypeNs annotations.
     */
    protected void createTypeNsAnnotations() {
        // Each source URI becomes the key of one EAnnotation, and the String array is read as
        // alternating key and value pairs; here the class gets two entries, ru and en. This helper
        // and the TypePresentation helper are the only ones that annotate the class itself rather
        // than a reference.
        String source = "http://www.1c.ru/g5/designer/project/TypeNs";
        addAnnotation
        (buttonInstanceEClass,
                source,
                new String[] {
                        "ru", "Стд::Интерфейс::ОбщиеКомпоненты",
                        "en", "Std::Interface::CommonComponents"
                });
    }

    /**
     * Initializes the TypePresentation annotations.
     */
    protected void createTypePresentationAnnotations() {
        // Gives English and Russian presentation names for the class. The key order differs from
        // TypeNs, which changes only the order of entries in the details map.
        String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
        addAnnotation
        (buttonInstanceEClass,
                source,
                new String[] {
                        "en", "Button",
                        "ru", "Кнопка"
                });
    }

    /**
     * Initializes the AllowLocalization annotations.
     */
    protected void createAllowLocalizationAnnotations() {
        // An empty detail array attaches an annotation with no entries, so its presence alone
        // carries the meaning. Only the four text references Title, ActiveTitle, Tooltip and
        // ActiveTooltip receive it.
        String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
        addAnnotation
        (getButtonInstance_Title(),
                source,
                new String[] {

                });
        addAnnotation
        (getButtonInstance_ActiveTitle(),
                source,
                new String[] {

                });
        addAnnotation
        (getButtonInstance_Tooltip(),
                source,
                new String[] {

                });
        addAnnotation
        (getButtonInstance_ActiveTooltip(),
                source,
                new String[] {

                });
    }

    /**
     * Initializes the AllowDataBinding annotations.
     */
    protected void createAllowDataBindingAnnotations() {
        // Marks the same four references, again with no details. They are also the four references
        // typed plain EObject rather than DataBinding.
        String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
        addAnnotation
        (getButtonInstance_Title(),
                source,
                new String[] {

                });
        addAnnotation
        (getButtonInstance_ActiveTitle(),
                source,
                new String[] {

                });
        addAnnotation
        (getButtonInstance_Tooltip(),
                source,
                new String[] {

                });
        addAnnotation
        (getButtonInstance_ActiveTooltip(),
                source,
                new String[] {

                });
    }

    /**
     * Initializes the PropertyInfo annotations.
     */
    protected void createPropertyInfoAnnotations() {
        // Each of the 15 references gets an English and a Russian property name. The English name
        // always equals the feature name set in initializePackageContents, for example Title for
        // position 0.
        String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
        addAnnotation
        (getButtonInstance_Title(),
                source,
                new String[] {
                        "en", "Title",
                        "ru", "Заголовок"
                });
        addAnnotation
        (getButtonInstance_ActiveTitle(),
                source,
                new String[] {
                        "en", "ActiveTitle",
                        "ru", "ЗаголовокАктивного"
                });
        addAnnotation
        (getButtonInstance_Tooltip(),
                source,
                new String[] {
                        "en", "Tooltip",
                        "ru", "Подсказка"
                });
        addAnnotation
        (getButtonInstance_ActiveTooltip(),
                source,
                new String[] {
                        "en", "ActiveTooltip",
                        "ru", "ПодсказкаАктивного"
                });
        addAnnotation
        (getButtonInstance_Kind(),
                source,
                new String[] {
                        "en", "Kind",
                        "ru", "Вид"
                });
        addAnnotation
        (getButtonInstance_TitleDisplayKind(),
                source,
                new String[] {
                        "en", "TitleDisplayKind",
                        "ru", "ВидОтображенияЗаголовка"
                });
        addAnnotation
        (getButtonInstance_Picture(),
                source,
                new String[] {
                        "en", "Picture",
                        "ru", "Картинка"
                });
        addAnnotation
        (getButtonInstance_ActivePicture(),
                source,
                new String[] {
                        "en", "ActivePicture",
                        "ru", "КартинкаАктивного"
                });
        addAnnotation
        (getButtonInstance_Image(),
                source,
                new String[] {
                        "en", "Image",
                        "ru", "Изображение"
                });
        addAnnotation
        (getButtonInstance_ActiveImage(),
                source,
                new String[] {
                        "en", "ActiveImage",
                        "ru", "ИзображениеАктивного"
                });
        addAnnotation
        (getButtonInstance_ActionSeverity(),
                source,
                new String[] {
                        "en", "ActionSeverity",
                        "ru", "ОпасностьДействия"
                });
        addAnnotation
        (getButtonInstance_Active(),
                source,
                new String[] {
                        "en", "Active",
                        "ru", "Активность"
                });
        addAnnotation
        (getButtonInstance_Switchable(),
                source,
                new String[] {
                        "en", "Switchable",
                        "ru", "Переключаемость"
                });
        addAnnotation
        (getButtonInstance_Commands(),
                source,
                new String[] {
                        "en", "Commands",
                        "ru", "Команды"
                });
        // OnClick closes the list, following the same position order as createPackageContents.
        addAnnotation
        (getButtonInstance_OnClick(),
                source,
                new String[] {
                        "en", "OnClick",
                        "ru", "ПриНажатии"
                });
    }

    /**
     * Initializes the PossibleTypes annotations.
     */
    protected void createPossibleTypesAnnotations() {
        // Each annotated reference gets one value entry that lists alternatives separated by |;
        // Title's value, for example, splits into Std::String and Std::Auto. Eleven references are
        // annotated; Picture, ActivePicture, Active and OnClick get none.
        String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
        addAnnotation
        (getButtonInstance_Title(),
                source,
                new String[] {
                        "value", "Std::String|Std::Auto"
                });
        addAnnotation
        (getButtonInstance_ActiveTitle(),
                source,
                new String[] {
                        "value", "Std::String|Std::Auto"
                });
        addAnnotation
        (getButtonInstance_Tooltip(),
                source,
                new String[] {
                        "value", "Std::String|Std::Auto"
                });
        addAnnotation
        (getButtonInstance_ActiveTooltip(),
                source,
                new String[] {
                        "value", "Std::String|Std::Auto"
                });
        addAnnotation
        (getButtonInstance_Kind(),
                source,
                new String[] {
                        "value", "Std::Interface::CommonComponents::ButtonKind|Std::Auto"
                });
        addAnnotation
        (getButtonInstance_TitleDisplayKind(),
                source,
                new String[] {
                        "value", "Std::Interface::TitleDisplayKind|Std::Auto"
                });
        // Image and ActiveImage pair a binary object reference with Std::Undefined rather than
        // Std::Auto.
        addAnnotation
        (getButtonInstance_Image(),
                source,
                new String[] {
                        "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined"
                });
        addAnnotation
        (getButtonInstance_ActiveImage(),
                source,
                new String[] {
                        "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined"
                });
        addAnnotation
        (getButtonInstance_ActionSeverity(),
                source,
                new String[] {
                        "value", "Std::Interface::ActionSeverity|Std::Auto"
                });
        addAnnotation
        (getButtonInstance_Switchable(),
                source,
                new String[] {
                        "value", "Std::Boolean|Std::Auto"
                });
        // Commands allows three alternatives: the second is written with a type argument in angle
        // brackets, and the last is Std::Undefined.
        addAnnotation
        (getButtonInstance_Commands(),
                source,
                new String[] {
                        "value", "Std::Interface::Commands::Command|Std::Interface::Commands::CommandInterfaceGroup<Std::Interface::Commands::Command>|Std::Undefined"
                });
    }

    /**
     * Initializes the TypeDispatchedBy annotations.
     */
    protected void createTypeDispatchedByAnnotations() {
        // Fourteen references get identical en and ru details; OnClick, the one reference not
        // typed through DataBinding or plain EObject, is left out.
        String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
        addAnnotation
        (getButtonInstance_Title(),
                source,
                new String[] {
                        "en", "Type",
                        "ru", "Тип"
                });
        addAnnotation
        (getButtonInstance_ActiveTitle(),
                source,
                new String[] {
                        "en", "Type",
                        "ru", "Тип"
                });
        addAnnotation
        (getButtonInstance_Tooltip(),
                source,
                new String[] {
                        "en", "Type",
                        "ru", "Тип"
                });
        addAnnotation
        (getButtonInstance_ActiveTooltip(),
                source,
                new String[] {
                        "en", "Type",
                        "ru", "Тип"
                });
        addAnnotation
        (getButtonInstance_Kind(),
                source,
                new String[] {
                        "en", "Type",
                        "ru", "Тип"
                });
        addAnnotation
        (getButtonInstance_TitleDisplayKind(),
                source,
                new String[] {
                        "en", "Type",
                        "ru", "Тип"
                });
        addAnnotation
        (getButtonInstance_Picture(),
                source,
                new String[] {
                        "en", "Type",
                        "ru", "Тип"
                });
        addAnnotation
        (getButtonInstance_ActivePicture(),
                source,
                new String[] {
                        "en", "Type",
                        "ru", "Тип"
                });
        addAnnotation
        (getButtonInstance_Image(),
                source,
                new String[] {
                        "en", "Type",
                        "ru", "Тип"
                });
        addAnnotation
        (getButtonInstance_ActiveImage(),
                source,
                new String[] {
                        "en", "Type",
                        "ru", "Тип"
                });
        addAnnotation
        (getButtonInstance_ActionSeverity(),
                source,
                new String[] {
                        "en", "Type",
                        "ru", "Тип"
                });
        addAnnotation
        (getButtonInstance_Active(),
                source,
                new String[] {
                        "en", "Type",
                        "ru", "Тип"
                });
        addAnnotation
        (getButtonInstance_Switchable(),
                source,
                new String[] {
                        "en", "Type",
                        "ru", "Тип"
                });
        addAnnotation
        (getButtonInstance_Commands(),
                source,
                new String[] {
                        "en", "Type",
                        "ru", "Тип"
                });
    }

    /**
     * Initializes the propertyViewItem annotations.
     */
    protected void createPropertyViewItemAnnotations() {
        // Each entry holds a category and, on some references, isPrimary and idePriority, all
        // stored as strings. Title has priority 8400 and ActiveTitle 6000. Twelve references are
        // listed; Picture, ActivePicture and Commands are not.
        String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
        addAnnotation
        (getButtonInstance_Title(),
                source,
                new String[] {
                        "category", "standard",
                        "isPrimary", "true",
                        "idePriority", "8400"
                });
        addAnnotation
        (getButtonInstance_ActiveTitle(),
                source,
                new String[] {
                        "category", "standard",
                        "idePriority", "6000"
                });
        addAnnotation
        (getButtonInstance_Tooltip(),
                source,
                new String[] {
                        "category", "standard"
                });
        addAnnotation
        (getButtonInstance_ActiveTooltip(),
                source,
                new String[] {
                        "category", "standard"
                });
        // Kind is the second primary property, with priority 8380, just below Title's 8400.
        addAnnotation
        (getButtonInstance_Kind(),
                source,
                new String[] {
                        "category", "standard",
                        "isPrimary", "true",
                        "idePriority", "8380"
                });
        addAnnotation
        (getButtonInstance_TitleDisplayKind(),
                source,
                new String[] {
                        "category", "standard"
                });
        addAnnotation
        (getButtonInstance_Image(),
                source,
                new String[] {
                        "category", "standard"
                });
        addAnnotation
        (getButtonInstance_ActiveImage(),
                source,
                new String[] {
                        "category", "standard"
                });
        addAnnotation
        (getButtonInstance_ActionSeverity(),
                source,
                new String[] {
                        "category", "standard"
                });
        addAnnotation
        (getButtonInstance_Active(),
                source,
                new String[] {
                        "category", "standard"
                });
        addAnnotation
        (getButtonInstance_Switchable(),
                source,
                new String[] {
                        "category", "standard"
                });
        // OnClick is the only reference in the event category rather than standard. It is marked
        // primary but has no priority value.
        addAnnotation
        (getButtonInstance_OnClick(),
                source,
                new String[] {
                        "category", "event",
                        "isPrimary", "true"
                });
    }

    /**
     * Initializes the BslHandlerInfo annotations.
     */
    protected void createBslHandlerInfoAnnotations() {
        // Only OnClick gets handler info: one entry per language, each a signature-like string
        // with a Source and an Event parameter.
        String source = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";
        addAnnotation
        (getButtonInstance_OnClick(),
                source,
                new String[] {
                        "en", "OnClick(Source: Std::Interface::CommonComponents::Button, Event: Std::Interface::OnClickEvent)",
                        "ru", "ПриНажатии(Источник: Std::Interface::CommonComponents::Button, Событие: Std::Interface::OnClickEvent)"
                });
    }

} //ButtonPackageImpl
