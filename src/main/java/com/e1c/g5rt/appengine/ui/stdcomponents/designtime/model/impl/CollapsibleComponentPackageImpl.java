package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollapsibleComponentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollapsibleComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollapsibleComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class CollapsibleComponentPackageImpl extends EPackageImpl
    implements CollapsibleComponentPackage
{

  /**
   * Null until createPackageContents runs; every getter below returns or dereferences it.
   */
  private EClass collapsibleComponentInstanceEClass = null;

  /**
   * Creates an instance of the model <b>Package</b>, registered with
   * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package URI value.
   * <p>Note: the correct way to create the package is via the static
   * factory method {@link #init init()}, which also performs
   * initialization of the package, or returns the registered package,
   * if one already exists.
   * @see org.eclipse.emf.ecore.EPackage.Registry
   * @see #init()
   */
  private CollapsibleComponentPackageImpl()
  {
    // The same URI literal is repeated in init, setNsURI and createResource. All copies must stay
    // identical, or registration and lookup would use different keys.
    super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/collapsiblecomponent", //$NON-NLS-1$
        CollapsibleComponentFactory.eINSTANCE);
  }

  /**
   * This flag indicates whether the static package creation method, {@link #init init}, has been invoked
   * for this package.
   * @see #init
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  private static boolean isInited = false;

  /**
   * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  public static CollapsibleComponentPackage init()
  {
    // The cast assumes nothing else has replaced the registry entry for this URI since the first
    // call.
    if (isInited)
      return (CollapsibleComponentPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/collapsiblecomponent"); //$NON-NLS-1$

    // Obtain or create and register package
    Object registeredCollapsibleComponentPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/collapsiblecomponent"); //$NON-NLS-1$
    // The registry may hold something other than this implementation under the URI. Only a real
    // instance is reused; anything else causes a new package to be constructed.
    CollapsibleComponentPackageImpl theCollapsibleComponentPackage = registeredCollapsibleComponentPackage instanceof CollapsibleComponentPackageImpl
        ? (CollapsibleComponentPackageImpl) registeredCollapsibleComponentPackage
        : new CollapsibleComponentPackageImpl();

    // The flag is set before the dependency packages are touched. A re-entrant call to init made
    // while they load then returns the registry entry for this URI instead of building a second
    // package.
    isInited = true;

    // Initialize simple dependencies
    ComponentPackage.eINSTANCE.eClass();
    // These eINSTANCE accesses make each dependency load first. initializePackageContents casts
    // registry lookups for the component, Ecore and XCoreYaml packages and needs them to be
    // present there.
    XCoreYamlPackage.eINSTANCE.eClass();
    ProjectPackage.eINSTANCE.eClass();
    UIComponentPackage.eINSTANCE.eClass();
    EcorePackage.eINSTANCE.eClass();
    IdeModelPackage.eINSTANCE.eClass();

    // Create package meta-data objects
    theCollapsibleComponentPackage.createPackageContents();

    // Initialize created meta-data
    theCollapsibleComponentPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theCollapsibleComponentPackage.freeze();

    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/collapsiblecomponent", //$NON-NLS-1$
        theCollapsibleComponentPackage);
    // By now the package is frozen and registered, so every later call takes the isInited branch.
    return theCollapsibleComponentPackage;
  }


  @Override
  public EClass getCollapsibleComponentInstance()
  {
    return collapsibleComponentInstanceEClass;
  }

  @Override
  public EReference getCollapsibleComponentInstance_Title()
  {
    // Position 0 of the owned feature list is Title only because createPackageContents creates it
    // first. Before that method runs, the class field is null and this call throws.
    return (EReference) collapsibleComponentInstanceEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getCollapsibleComponentInstance_VerticalIndent()
  {
    return (EReference) collapsibleComponentInstanceEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getCollapsibleComponentInstance_HorizontalIndent()
  {
    return (EReference) collapsibleComponentInstanceEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EReference getCollapsibleComponentInstance_Subtitle()
  {
    return (EReference) collapsibleComponentInstanceEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EReference getCollapsibleComponentInstance_Collapsed()
  {
    // Position 4 is Collapsed, the fifth reference created, and the only one whose binding
    // argument is EBooleanObject.
    return (EReference) collapsibleComponentInstanceEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EReference getCollapsibleComponentInstance_Commands()
  {
    return (EReference) collapsibleComponentInstanceEClass.getEStructuralFeatures().get(5);
  }

  @Override
  public EReference getCollapsibleComponentInstance_Content()
  {
    return (EReference) collapsibleComponentInstanceEClass.getEStructuralFeatures().get(6);
  }

  @Override
  public CollapsibleComponentFactory getCollapsibleComponentFactory()
  {
    // Returns the factory passed to the constructor, cast to the model-specific type.
    return (CollapsibleComponentFactory) getEFactoryInstance();
  }

  /**
   * This flag indicates whether the package has been already created.
   * @see #createPackageContents()
   */
  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no affect on any invocation but its first.
   */
  public void createPackageContents()
  {
    if (isCreated)
      return;
    isCreated = true;

    // Create classes and their features
    collapsibleComponentInstanceEClass = createEClass(0);
    // Seven references are created in the order Title, VerticalIndent, HorizontalIndent, Subtitle,
    // Collapsed, Commands, Content, with feature IDs 21 through 27. The feature getters read them
    // back by list position 0 to 6, so inserting or reordering a call here shifts every later
    // getter onto the wrong feature.
    createEReference(collapsibleComponentInstanceEClass, 21);
    createEReference(collapsibleComponentInstanceEClass, 22);
    createEReference(collapsibleComponentInstanceEClass, 23);
    createEReference(collapsibleComponentInstanceEClass, 24);
    createEReference(collapsibleComponentInstanceEClass, 25);
    createEReference(collapsibleComponentInstanceEClass, 26);
    createEReference(collapsibleComponentInstanceEClass, 27);
  }

  /**
   * This flag indicates whether the package has been already initialized.
   * @see #initializePackageContents()
   */
  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no affect on any invocation but its first.
   */
  public void initializePackageContents()
  {
    if (isInitialized)
      return;
    isInitialized = true;

    // Initialize package
    setName("model"); //$NON-NLS-1$
    setNsPrefix("collapsiblecomponent"); //$NON-NLS-1$
    // This must equal the URI passed to the constructor and used as the registry key in init.
    setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/collapsiblecomponent"); //$NON-NLS-1$

    // Obtain other dependent packages
    ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component"); //$NON-NLS-1$
    // If a dependency was not registered, its lookup yields null and adding the supertype below
    // fails with a null dereference.
    EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
    XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml"); //$NON-NLS-1$

    // Add supertypes to classes
    collapsibleComponentInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

    // Initialize classes, features, and operations; add parameters
    initEClass(collapsibleComponentInstanceEClass, CollapsibleComponentInstance.class, "CollapsibleComponentInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
    // Every reference in this class is containment with multiplicity 0..1 and no proxy resolution.
    // Title and Subtitle are typed as plain EObject; the other five use a DataBinding generic
    // type.
    initEReference(getCollapsibleComponentInstance_Title(), theEcorePackage.getEObject(), null, "Title", null, 0, 1, CollapsibleComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    // Each DataBinding reference gets a freshly built EGenericType because a generic type is
    // contained by the feature that uses it. Reusing one instance would move it away from the
    // previous feature.
    EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    initEReference(getCollapsibleComponentInstance_VerticalIndent(), g1, null, "VerticalIndent", null, 0, 1, CollapsibleComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    initEReference(getCollapsibleComponentInstance_HorizontalIndent(), g1, null, "HorizontalIndent", null, 0, 1, CollapsibleComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    initEReference(getCollapsibleComponentInstance_Subtitle(), theEcorePackage.getEObject(), null, "Subtitle", null, 0, 1, CollapsibleComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    // Collapsed binds EBooleanObject, while every other binding here uses EObject.
    g2 = createEGenericType(theEcorePackage.getEBooleanObject());
    g1.getETypeArguments().add(g2);
    initEReference(getCollapsibleComponentInstance_Collapsed(), g1, null, "Collapsed", null, 0, 1, CollapsibleComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    initEReference(getCollapsibleComponentInstance_Commands(), g1, null, "Commands", null, 0, 1, CollapsibleComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    initEReference(getCollapsibleComponentInstance_Content(), g1, null, "Content", null, 0, 1, CollapsibleComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

    // Create resource
    createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/collapsiblecomponent"); //$NON-NLS-1$

    // Create annotations
    // http://www.1c.ru/g5/designer/project/TypeNs
    createTypeNsAnnotations();
    // http://www.1c.ru/g5/designer/project/TypePresentation
    createTypePresentationAnnotations();
    // http://www.1c.ru/g5/designer/project/AllowLocalization
    createAllowLocalizationAnnotations();
    // http://www.1c.ru/g5/designer/project/AllowDataBinding
    createAllowDataBindingAnnotations();
    // http://www.1c.ru/g5/designer/project/PropertyInfo
    createPropertyInfoAnnotations();
    // http://www.1c.ru/g5/designer/project/PossibleTypes
    createPossibleTypesAnnotations();
    // http://www.1c.ru/g5/designer/project/TypeDispatchedBy
    createTypeDispatchedByAnnotations();
    // http://www.1c.ru/g5/designer/idemodel/propertyViewItem
    createPropertyViewItemAnnotations();
  }

  /**
   * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/TypeNs</b>.
   */
  protected void createTypeNsAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/project/TypeNs"; //$NON-NLS-1$
    // Detail arrays alternate key and value, so each array needs an even length; here the keys are
    // language codes.
    addAnnotation
      (collapsibleComponentInstanceEClass,
       source,
       new String[]
       {
        "ru", "Стд::Интерфейс::ОбщиеКомпоненты", //$NON-NLS-1$ //$NON-NLS-2$
        "en", "Std::Interface::CommonComponents" //$NON-NLS-1$ //$NON-NLS-2$
       });
  }

  /**
   * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/TypePresentation</b>.
   */
  protected void createTypePresentationAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/project/TypePresentation"; //$NON-NLS-1$
    addAnnotation
      (collapsibleComponentInstanceEClass,
       source,
       new String[]
       {
        "en", "CollapsibleComponent", //$NON-NLS-1$ //$NON-NLS-2$
        "ru", "СворачиваемыйКомпонент" //$NON-NLS-1$ //$NON-NLS-2$
       });
  }

  /**
   * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/AllowLocalization</b>.
   */
  protected void createAllowLocalizationAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/project/AllowLocalization"; //$NON-NLS-1$
    // Only Title and Subtitle receive this annotation, and each has an empty detail list.
    addAnnotation
      (getCollapsibleComponentInstance_Title(),
       source,
       new String[] {});
    addAnnotation
      (getCollapsibleComponentInstance_Subtitle(),
       source,
       new String[] {});
  }

  /**
   * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/AllowDataBinding</b>.
   */
  protected void createAllowDataBindingAnnotations()
  {
    // These are the same two references as for AllowLocalization, again with no detail entries.
    String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding"; //$NON-NLS-1$
    addAnnotation
      (getCollapsibleComponentInstance_Title(),
       source,
       new String[] {});
    addAnnotation
      (getCollapsibleComponentInstance_Subtitle(),
       source,
       new String[] {});
  }

  /**
   * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PropertyInfo</b>.
   */
  protected void createPropertyInfoAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/project/PropertyInfo"; //$NON-NLS-1$
    addAnnotation
      (getCollapsibleComponentInstance_Title(),
       source,
       new String[]
       {
        "en", "Title", //$NON-NLS-1$ //$NON-NLS-2$
        "ru", "Заголовок" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_VerticalIndent(),
       source,
       new String[]
       {
        "en", "VerticalIndent", //$NON-NLS-1$ //$NON-NLS-2$
        "ru", "ОтступПоВертикали" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_HorizontalIndent(),
       source,
       new String[]
       {
        "en", "HorizontalIndent", //$NON-NLS-1$ //$NON-NLS-2$
        "ru", "ОтступПоГоризонтали" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_Subtitle(),
       source,
       new String[]
       {
        "en", "Subtitle", //$NON-NLS-1$ //$NON-NLS-2$
        "ru", "Подзаголовок" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_Collapsed(),
       source,
       new String[]
       {
        "en", "Collapsed", //$NON-NLS-1$ //$NON-NLS-2$
        "ru", "Свернут" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_Commands(),
       source,
       new String[]
       {
        "en", "Commands", //$NON-NLS-1$ //$NON-NLS-2$
        "ru", "Команды" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_Content(),
       source,
       new String[]
       {
        "en", "Content", //$NON-NLS-1$ //$NON-NLS-2$
        "ru", "Содержимое" //$NON-NLS-1$ //$NON-NLS-2$
       });
  }

  /**
   * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PossibleTypes</b>.
   */
  protected void createPossibleTypesAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/project/PossibleTypes"; //$NON-NLS-1$
    // Values are type names separated by '|'. Collapsed receives no entry in this group.
    addAnnotation
      (getCollapsibleComponentInstance_Title(),
       source,
       new String[]
       {
        "value", "Std::String" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_VerticalIndent(),
       source,
       new String[]
       {
        "value", "Std::Interface::IndentSize|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_HorizontalIndent(),
       source,
       new String[]
       {
        "value", "Std::Interface::IndentSize|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_Subtitle(),
       source,
       new String[]
       {
        "value", "Std::String" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_Commands(),
       source,
       new String[]
       {
        "value", "Std::Interface::Commands::Command|Std::Interface::Commands::CommandInterfaceGroup<Std::Interface::Commands::Command>|Std::Undefined" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_Content(),
       source,
       new String[]
       {
        "value", "Std::Interface::Component|Std::Undefined" //$NON-NLS-1$ //$NON-NLS-2$
       });
  }

  /**
   * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/TypeDispatchedBy</b>.
   */
  protected void createTypeDispatchedByAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy"; //$NON-NLS-1$
    // All seven references get the same en/ru pair.
    addAnnotation
      (getCollapsibleComponentInstance_Title(),
       source,
       new String[]
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
        "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_VerticalIndent(),
       source,
       new String[]
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
        "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_HorizontalIndent(),
       source,
       new String[]
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
        "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_Subtitle(),
       source,
       new String[]
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
        "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_Collapsed(),
       source,
       new String[]
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
        "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_Commands(),
       source,
       new String[]
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
        "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_Content(),
       source,
       new String[]
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
        "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
       });
  }

  /**
   * Initializes the annotations for <b>http://www.1c.ru/g5/designer/idemodel/propertyViewItem</b>.
   */
  protected void createPropertyViewItemAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem"; //$NON-NLS-1$
    // idePriority values fall in steps of 20: Title 8400, Subtitle 8380, Collapsed 8360. Only
    // these three are marked isPrimary, and Commands and Content get no entry at all in this
    // group.
    addAnnotation
      (getCollapsibleComponentInstance_Title(),
       source,
       new String[]
       {
        "category", "standard",  //$NON-NLS-1$ //$NON-NLS-2$
        "isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
        "idePriority", "8400"  //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_VerticalIndent(),
       source,
       new String[]
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_HorizontalIndent(),
       source,
       new String[]
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_Subtitle(),
       source,
       new String[]
       {
        "category", "standard",  //$NON-NLS-1$ //$NON-NLS-2$
        "isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
        "idePriority", "8380"  //$NON-NLS-1$ //$NON-NLS-2$
       });
    addAnnotation
      (getCollapsibleComponentInstance_Collapsed(),
       source,
       new String[]
       {
        "category", "standard",  //$NON-NLS-1$ //$NON-NLS-2$
        "isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
        "idePriority", "8360"  //$NON-NLS-1$ //$NON-NLS-2$
       });
  }

} // CollapsibleComponentPackageImpl
