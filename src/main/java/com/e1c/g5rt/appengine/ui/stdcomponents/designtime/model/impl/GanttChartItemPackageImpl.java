/*
 * Builds and registers the Ecore metadata for the Gantt chart item model. That metadata is one
 * class with four optional containment DataBinding references, plus localized designer
 * annotations. Callers use the static init(), which creates or reuses the registered instance and
 * loads dependent packages. It then runs createPackageContents, initializePackageContents and
 * freeze in that order, and only then puts the package into the global registry. Creation must
 * come before initialization because the feature getters index into the list that creation fills.
 * init and both of those steps are guarded by flags, so repeated calls do no further work.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartItemFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class GanttChartItemPackageImpl extends EPackageImpl implements GanttChartItemPackage {
  /**
   * Stays null until createPackageContents runs. getGanttChartItemInstance returns it and the
   * feature getters dereference it, so calling them earlier gives null or a NullPointerException.
   */
  private EClass ganttChartItemInstanceEClass = null;

  /**
   * Creates an instance of the model <b>Package</b>.
   * <p>Note: the correct way to create the package is via the static
   * factory method {@link #init init()}, which also performs
   * initialization of the package, or returns the registered package,
   * if one already exists.
   * @see #init()
   */
  private GanttChartItemPackageImpl() {
    // The same namespace URI keys the registry lookups and the registry put in init, and is set
    // again as nsURI during initialization.
    super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchartitem", GanttChartItemFactory.eINSTANCE);
  }

  /**
   * This flag is static, so it holds for every caller for the life of the class. Once it is true,
   * init only consults the registry.
   */
  private static boolean isInited = false;

  /**
   * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  public static GanttChartItemPackage init() {
    // On a repeat call, init returns whatever the registry holds under the namespace URI, cast to
    // the package interface.
    if (isInited) return (GanttChartItemPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchartitem");

    // Obtain or create and register package
    Object registeredGanttChartItemPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchartitem");
    // An instance of this implementation already in the registry is reused. If the registry holds
    // nothing, or an object of another type, a fresh package is constructed.
    GanttChartItemPackageImpl theGanttChartItemPackage = registeredGanttChartItemPackage instanceof GanttChartItemPackageImpl ? (GanttChartItemPackageImpl)registeredGanttChartItemPackage : new GanttChartItemPackageImpl();

    // The flag is set before the dependency packages are touched, so a re-entrant call to init
    // while they load takes the early return instead of building a second package.
    isInited = true;

    // Initialize simple dependencies
    ProjectPackage.eINSTANCE.eClass();
    // Accessing each dependency's eINSTANCE loads that package. initializePackageContents then
    // fetches the project and XCoreYaml packages from the registry by URI and relies on them being
    // present.
    XCoreYamlPackage.eINSTANCE.eClass();
    EcorePackage.eINSTANCE.eClass();
    IdeModelPackage.eINSTANCE.eClass();

    // Create package meta-data objects
    theGanttChartItemPackage.createPackageContents();

    // Initialize created meta-data
    theGanttChartItemPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theGanttChartItemPackage.freeze();

    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchartitem", theGanttChartItemPackage);
    // The package enters the registry only after it is frozen, so lookups by URI see finished
    // metadata.
    return theGanttChartItemPackage;
  }


  @Override
  public EClass getGanttChartItemInstance() {
    return ganttChartItemInstanceEClass;
  }

  @Override
  public EReference getGanttChartItemInstance_Name() {
    // Indices 0 to 3 follow the order of the createEReference calls in createPackageContents:
    // Name, Data, Intervals, ChildItems. Reordering those calls would make these getters return
    // the wrong feature.
    return (EReference)ganttChartItemInstanceEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getGanttChartItemInstance_Data() {
    return (EReference)ganttChartItemInstanceEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getGanttChartItemInstance_Intervals() {
    return (EReference)ganttChartItemInstanceEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EReference getGanttChartItemInstance_ChildItems() {
    return (EReference)ganttChartItemInstanceEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public GanttChartItemFactory getGanttChartItemFactory() {
    // Returns the factory passed to the constructor, cast to this model's factory interface.
    return (GanttChartItemFactory)getEFactoryInstance();
  }

	private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no affect on any invocation but its first.
   */
  public void createPackageContents() {
    if (isCreated) return;
    // The flag is set first, so a second call returns at once and the class's feature list never
    // gets duplicate references.
    isCreated = true;

    // Create classes and their features
    ganttChartItemInstanceEClass = createEClass(0);
    // The four references are appended to the class's own feature list in this order. Their
    // positions 0 to 3 in that list are what the feature getters index into.
    createEReference(ganttChartItemInstanceEClass, 1);
    createEReference(ganttChartItemInstanceEClass, 2);
    createEReference(ganttChartItemInstanceEClass, 3);
    createEReference(ganttChartItemInstanceEClass, 4);
  }

	private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no affect on any invocation but its first.
   */
  public void initializePackageContents() {
    if (isInitialized) return;
    // This method dereferences the EClass and its features, so it depends on createPackageContents
    // having run first, as init arranges.
    isInitialized = true;

    // Initialize package
    setName("model");
    setNsPrefix("ganttchartitem");
    setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchartitem");

    // Obtain other dependent packages
    ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
    XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
    EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

    // Add supertypes to classes
    ganttChartItemInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());
    // The second supertype contributes the G5 type feature, which the instance class maps as ID 0
    // in its feature-ID translation methods.
    ganttChartItemInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

    // Initialize classes, features, and operations; add parameters
    initEClass(ganttChartItemInstanceEClass, GanttChartItemInstance.class, "GanttChartItemInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // Builds the generic type DataBinding<String> for Name. The same three steps below give
    // DataBinding<EObject> for Data and DataBinding<ArrayModel> for Intervals and ChildItems.
    EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    EGenericType g2 = createEGenericType(theEcorePackage.getEString());
    g1.getETypeArguments().add(g2);
    // Bounds 0 and 1 make the reference optional and single-valued. IS_COMPOSITE makes it a
    // containment, so the bound DataBinding is owned by the item.
    initEReference(getGanttChartItemInstance_Name(), g1, null, "Name", null, 0, 1, GanttChartItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // g1 and g2 are reassigned for each reference. Each generic type object is attached to exactly
    // one feature.
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    initEReference(getGanttChartItemInstance_Data(), g1, null, "Data", null, 0, 1, GanttChartItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theProjectPackage.getArrayModel());
    g1.getETypeArguments().add(g2);
    initEReference(getGanttChartItemInstance_Intervals(), g1, null, "Intervals", null, 0, 1, GanttChartItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theProjectPackage.getArrayModel());
    g1.getETypeArguments().add(g2);
    initEReference(getGanttChartItemInstance_ChildItems(), g1, null, "ChildItems", null, 0, 1, GanttChartItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Create resource
    createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/ganttchartitem");

    // Create annotations
    createTypeNsAnnotations();
    // The annotation methods run after every feature exists, because each call targets feature
    // objects obtained from the getters.
    createTypePresentationAnnotations();
    createPropertyInfoAnnotations();
    createTypeDispatchedByAnnotations();
    createPropertyViewItemAnnotations();
    createPossibleTypesAnnotations();
  }

  /**
   * Initializes the <b>TypeNs</b> annotations.
   */
  protected void createTypeNsAnnotations() {
    // Each annotation's String array is read as alternating keys and values. Here the keys are
    // language codes and the values are Russian and English namespace names.
    String source = "http://www.1c.ru/g5/designer/project/TypeNs";	
    addAnnotation
      (ganttChartItemInstanceEClass, 
       source, 
       new String[] {
       "ru", "Стд::Интерфейс::Диаграммы",
       "en", "Std::Interface::Charts"
       });
  }

  /**
   * Initializes the <b>TypePresentation</b> annotations.
   */
  protected void createTypePresentationAnnotations() {
    // Gives the type's display name in English and Russian, attached to the class itself rather
    // than to a feature.
    String source = "http://www.1c.ru/g5/designer/project/TypePresentation";	
    addAnnotation
      (ganttChartItemInstanceEClass, 
       source, 
       new String[] {
       "en", "GanttChartItem",
       "ru", "ЭлементДиаграммыГанта"
       });
  }

  /**
   * Initializes the <b>PropertyInfo</b> annotations.
   */
  protected void createPropertyInfoAnnotations() {
    // Adds per-feature display names, one annotation on each of the four references.
    String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";	
    addAnnotation
      (getGanttChartItemInstance_Name(), 
       source, 
       new String[] {
       "en", "Name",
       "ru", "Наименование"
       });	
    addAnnotation
      (getGanttChartItemInstance_Data(), 
       source, 
       new String[] {
       "en", "Data",
       "ru", "Данные"
       });	
    addAnnotation
      (getGanttChartItemInstance_Intervals(), 
       source, 
       new String[] {
       "en", "Intervals",
       "ru", "Интервалы"
       });	
    addAnnotation
      (getGanttChartItemInstance_ChildItems(), 
       source, 
       new String[] {
       "en", "ChildItems",
       "ru", "ДочерниеЭлементы"
       });
  }

  /**
   * Initializes the <b>TypeDispatchedBy</b> annotations.
   */
  protected void createTypeDispatchedByAnnotations() {
    // All four references get the same value under this source.
    String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";	
    addAnnotation
      (getGanttChartItemInstance_Name(), 
       source, 
       new String[] {
       "en", "Type",
       "ru", "Тип"
       });	
    addAnnotation
      (getGanttChartItemInstance_Data(), 
       source, 
       new String[] {
       "en", "Type",
       "ru", "Тип"
       });	
    addAnnotation
      (getGanttChartItemInstance_Intervals(), 
       source, 
       new String[] {
       "en", "Type",
       "ru", "Тип"
       });	
    addAnnotation
      (getGanttChartItemInstance_ChildItems(), 
       source, 
       new String[] {
       "en", "Type",
       "ru", "Тип"
       });
  }

  /**
   * Initializes the <b>propertyViewItem</b> annotations.
   */
  protected void createPropertyViewItemAnnotations() {
    // Places every reference in the standard category. Its source is under the idemodel URI,
    // unlike the project URI used by the other annotation methods.
    String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";	
    addAnnotation
      (getGanttChartItemInstance_Name(), 
       source, 
       new String[] {
       "category", "standard"
       });	
    addAnnotation
      (getGanttChartItemInstance_Data(), 
       source, 
       new String[] {
       "category", "standard"
       });	
    addAnnotation
      (getGanttChartItemInstance_Intervals(), 
       source, 
       new String[] {
       "category", "standard"
       });	
    addAnnotation
      (getGanttChartItemInstance_ChildItems(), 
       source, 
       new String[] {
       "category", "standard"
       });
  }

  /**
   * Initializes the <b>PossibleTypes</b> annotations.
   */
  protected void createPossibleTypesAnnotations() {
    // Covers Data, Intervals and ChildItems but not Name. The values refer to the type parameters
    // ItemDataType and IntervalDataType.
    String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";	
    addAnnotation
      (getGanttChartItemInstance_Data(), 
       source, 
       new String[] {
       "value", "ItemDataType"
       });	
    addAnnotation
      (getGanttChartItemInstance_Intervals(), 
       source, 
       new String[] {
       "value", "Std::Collections::Array<Std::Interface::Charts::GanttChartInterval<IntervalDataType>>"
       });	
    // ChildItems is declared as an array of GanttChartItem with the same two type parameters, so
    // items nest recursively.
    addAnnotation
      (getGanttChartItemInstance_ChildItems(), 
       source, 
       new String[] {
       "value", "Std::Collections::Array<Std::Interface::Charts::GanttChartItem<ItemDataType,IntervalDataType>>"
       });
  }

} //GanttChartItemPackageImpl
