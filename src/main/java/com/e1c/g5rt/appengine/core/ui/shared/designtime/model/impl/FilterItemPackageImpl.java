package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.CoreUiSharedPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemPackage;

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
public class FilterItemPackageImpl extends EPackageImpl implements FilterItemPackage
{
  private EClass filterItemInstanceEClass = null;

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
  private FilterItemPackageImpl()
  {
    super("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritem", FilterItemFactory.eINSTANCE);
  }

  private static boolean isInited = false;

  /**
   * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #createPackageContents()
   * @see #initializePackageContents()
   * @generated
   */
  public static FilterItemPackage init()
  {
    if (isInited) return (FilterItemPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritem");

    // Obtain or create and register package
    Object registeredFilterItemPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritem");
    FilterItemPackageImpl theFilterItemPackage = registeredFilterItemPackage instanceof FilterItemPackageImpl ? (FilterItemPackageImpl)registeredFilterItemPackage : new FilterItemPackageImpl();

    isInited = true;

    // Initialize simple dependencies
    ProjectPackage.eINSTANCE.eClass();
    XCoreYamlPackage.eINSTANCE.eClass();
    EcorePackage.eINSTANCE.eClass();
    CoreUiSharedPackage.eINSTANCE.eClass();
    IdeModelPackage.eINSTANCE.eClass();

    // Create package meta-data objects
    theFilterItemPackage.createPackageContents();

    // Initialize created meta-data
    theFilterItemPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theFilterItemPackage.freeze();

  
    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritem", theFilterItemPackage);
    return theFilterItemPackage;
  }


  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemInstance <em>Filter Item Instance</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Filter Item Instance</em>'.
   * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemInstance
   * @generated
   */
  @Override
  public EClass getFilterItemInstance()
  {
    return filterItemInstanceEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemInstance#getField <em>Field</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Field</em>'.
   * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemInstance#getField()
   * @see #getFilterItemInstance()
   * @generated
   */
  @Override
  public EReference getFilterItemInstance_Field()
  {
    return (EReference)filterItemInstanceEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemInstance#getComparisonKind <em>Comparison Kind</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Comparison Kind</em>'.
   * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemInstance#getComparisonKind()
   * @see #getFilterItemInstance()
   * @generated
   */
  @Override
  public EReference getFilterItemInstance_ComparisonKind()
  {
    return (EReference)filterItemInstanceEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemInstance#getValue <em>Value</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Value</em>'.
   * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemInstance#getValue()
   * @see #getFilterItemInstance()
   * @generated
   */
  @Override
  public EReference getFilterItemInstance_Value()
  {
    return (EReference)filterItemInstanceEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemInstance#getUse <em>Use</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Use</em>'.
   * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemInstance#getUse()
   * @see #getFilterItemInstance()
   * @generated
   */
  @Override
  public EReference getFilterItemInstance_Use()
  {
    return (EReference)filterItemInstanceEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the factory that creates the instances of the model.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the factory that creates the instances of the model.
   * @generated
   */
  @Override
  public FilterItemFactory getFilterItemFactory()
  {
    return (FilterItemFactory)getEFactoryInstance();
  }

  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no affect on any invocation but its first.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void createPackageContents()
  {
    if (isCreated) return;
    isCreated = true;

    // Create classes and their features
    filterItemInstanceEClass = createEClass(0);
    createEReference(filterItemInstanceEClass, 0);
    createEReference(filterItemInstanceEClass, 1);
    createEReference(filterItemInstanceEClass, 2);
    createEReference(filterItemInstanceEClass, 3);
  }

  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no affect on any invocation but its first.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void initializePackageContents()
  {
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("model");
    setNsPrefix("filteritem");
    setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritem");

    // Obtain other dependent packages
    ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
    XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
    EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
    CoreUiSharedPackage theCoreUiSharedPackage = (CoreUiSharedPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/coreuishared");

    // Add supertypes to classes
    filterItemInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

    // Initialize classes, features, and operations; add parameters
    initEClass(filterItemInstanceEClass, FilterItemInstance.class, "FilterItemInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    EGenericType g2 = createEGenericType(theEcorePackage.getEString());
    g1.getETypeArguments().add(g2);
    initEReference(getFilterItemInstance_Field(), g1, null, "Field", null, 0, 1, FilterItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theCoreUiSharedPackage.getComparisonKindG5Enum());
    g1.getETypeArguments().add(g2);
    initEReference(getFilterItemInstance_ComparisonKind(), g1, null, "ComparisonKind", null, 0, 1, FilterItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    initEReference(getFilterItemInstance_Value(), g1, null, "Value", null, 0, 1, FilterItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEBooleanObject());
    g1.getETypeArguments().add(g2);
    initEReference(getFilterItemInstance_Use(), g1, null, "Use", null, 0, 1, FilterItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Create resource
    createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritem");

    // Create annotations
    createTypeNsAnnotations();
    createTypePresentationAnnotations();
    createPropertyInfoAnnotations();
    createTypeDispatchedByAnnotations();
    createPropertyViewItemAnnotations();
    createPossibleTypesAnnotations();
  }

  /**
   * Initializes the <b>TypeNs</b> annotations.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void createTypeNsAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/project/TypeNs";	
    addAnnotation
      (filterItemInstanceEClass, 
       source, 
       new String[] 
       {
	 "ru", "Стд::Интерфейс::Фильтры",
	 "en", "Std::Interface::Filters"
       });
  }

  /**
   * Initializes the <b>TypePresentation</b> annotations.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void createTypePresentationAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/project/TypePresentation";	
    addAnnotation
      (filterItemInstanceEClass, 
       source, 
       new String[] 
       {
	 "en", "FilterItem",
	 "ru", "ЭлементФильтра"
       });		
  }

  /**
   * Initializes the <b>PropertyInfo</b> annotations.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void createPropertyInfoAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";	
    addAnnotation
      (getFilterItemInstance_Field(), 
       source, 
       new String[] 
       {
	 "en", "Field",
	 "ru", "Поле"		
       });		
    addAnnotation
      (getFilterItemInstance_ComparisonKind(), 
       source, 
       new String[] 
       {
	 "en", "ComparisonKind",
	 "ru", "ВидСравнения"		
       });		
    addAnnotation
      (getFilterItemInstance_Value(), 
       source, 
       new String[] 
       {
	 "en", "Value",
	 "ru", "Значение"		
       });		
    addAnnotation
      (getFilterItemInstance_Use(), 
       source, 
       new String[] 
       {
	 "en", "Use",
	 "ru", "Использовать"		
       });		
  }

  /**
   * Initializes the <b>TypeDispatchedBy</b> annotations.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void createTypeDispatchedByAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";	
    addAnnotation
      (getFilterItemInstance_Field(), 
       source, 
       new String[] 
       {
	 "en", "Type",
	 "ru", "Тип"		
       });		
    addAnnotation
      (getFilterItemInstance_ComparisonKind(), 
       source, 
       new String[] 
       {
	 "en", "Type",
	 "ru", "Тип"		
       });		
    addAnnotation
      (getFilterItemInstance_Value(), 
       source, 
       new String[] 
       {
	 "en", "Type",
	 "ru", "Тип"		
       });		
    addAnnotation
      (getFilterItemInstance_Use(), 
       source, 
       new String[] 
       {
	 "en", "Type",
	 "ru", "Тип"		
       });		
  }

  /**
   * Initializes the <b>propertyViewItem</b> annotations.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void createPropertyViewItemAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";	
    addAnnotation
      (getFilterItemInstance_Field(), 
       source, 
       new String[] 
       {
	 "category", "standard"		
       });		
    addAnnotation
      (getFilterItemInstance_ComparisonKind(), 
       source, 
       new String[] 
       {
	 "category", "standard"		
       });		
    addAnnotation
      (getFilterItemInstance_Value(), 
       source, 
       new String[] 
       {
	 "category", "standard"		
       });		
    addAnnotation
      (getFilterItemInstance_Use(), 
       source, 
       new String[] 
       {
	 "category", "standard"		
       });		
  }

  /**
   * Initializes the <b>PossibleTypes</b> annotations.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void createPossibleTypesAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";	
    addAnnotation
      (getFilterItemInstance_Value(), 
       source, 
       new String[] 
       {
	 "value", "Std::Object|Std::Undefined"
       });		
  }

} //FilterItemPackageImpl
