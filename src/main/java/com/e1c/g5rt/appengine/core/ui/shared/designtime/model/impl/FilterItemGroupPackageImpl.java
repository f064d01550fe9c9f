package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.CoreUiSharedPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupPackage;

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
public class FilterItemGroupPackageImpl extends EPackageImpl implements FilterItemGroupPackage
{
  private EClass filterItemGroupInstanceEClass = null;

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
  private FilterItemGroupPackageImpl()
  {
    super("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritemgroup", FilterItemGroupFactory.eINSTANCE);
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
  public static FilterItemGroupPackage init()
  {
    if (isInited) return (FilterItemGroupPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritemgroup");

    // Obtain or create and register package
    Object registeredFilterItemGroupPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritemgroup");
    FilterItemGroupPackageImpl theFilterItemGroupPackage = registeredFilterItemGroupPackage instanceof FilterItemGroupPackageImpl ? (FilterItemGroupPackageImpl)registeredFilterItemGroupPackage : new FilterItemGroupPackageImpl();

    isInited = true;

    // Initialize simple dependencies
    ProjectPackage.eINSTANCE.eClass();
    XCoreYamlPackage.eINSTANCE.eClass();
    CoreUiSharedPackage.eINSTANCE.eClass();
    EcorePackage.eINSTANCE.eClass();
    IdeModelPackage.eINSTANCE.eClass();

    // Create package meta-data objects
    theFilterItemGroupPackage.createPackageContents();

    // Initialize created meta-data
    theFilterItemGroupPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theFilterItemGroupPackage.freeze();

  
    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritemgroup", theFilterItemGroupPackage);
    return theFilterItemGroupPackage;
  }


  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance <em>Filter Item Group Instance</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Filter Item Group Instance</em>'.
   * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance
   * @generated
   */
  @Override
  public EClass getFilterItemGroupInstance()
  {
    return filterItemGroupInstanceEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance#getGroupKind <em>Group Kind</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Group Kind</em>'.
   * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance#getGroupKind()
   * @see #getFilterItemGroupInstance()
   * @generated
   */
  @Override
  public EReference getFilterItemGroupInstance_GroupKind()
  {
    return (EReference)filterItemGroupInstanceEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance#getItems <em>Items</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Items</em>'.
   * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance#getItems()
   * @see #getFilterItemGroupInstance()
   * @generated
   */
  @Override
  public EReference getFilterItemGroupInstance_Items()
  {
    return (EReference)filterItemGroupInstanceEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance#getUse <em>Use</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Use</em>'.
   * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance#getUse()
   * @see #getFilterItemGroupInstance()
   * @generated
   */
  @Override
  public EReference getFilterItemGroupInstance_Use()
  {
    return (EReference)filterItemGroupInstanceEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the factory that creates the instances of the model.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the factory that creates the instances of the model.
   * @generated
   */
  @Override
  public FilterItemGroupFactory getFilterItemGroupFactory()
  {
    return (FilterItemGroupFactory)getEFactoryInstance();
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
    filterItemGroupInstanceEClass = createEClass(0);
    createEReference(filterItemGroupInstanceEClass, 0);
    createEReference(filterItemGroupInstanceEClass, 1);
    createEReference(filterItemGroupInstanceEClass, 2);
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
    setNsPrefix("filteritemgroup");
    setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritemgroup");

    // Obtain other dependent packages
    ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
    XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
    CoreUiSharedPackage theCoreUiSharedPackage = (CoreUiSharedPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/coreuishared");
    EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

    // Add supertypes to classes
    filterItemGroupInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

    // Initialize classes, features, and operations; add parameters
    initEClass(filterItemGroupInstanceEClass, FilterItemGroupInstance.class, "FilterItemGroupInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    EGenericType g2 = createEGenericType(theCoreUiSharedPackage.getFilterItemGroupKindG5Enum());
    g1.getETypeArguments().add(g2);
    initEReference(getFilterItemGroupInstance_GroupKind(), g1, null, "GroupKind", null, 0, 1, FilterItemGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theProjectPackage.getArrayModel());
    g1.getETypeArguments().add(g2);
    initEReference(getFilterItemGroupInstance_Items(), g1, null, "Items", null, 0, 1, FilterItemGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEBooleanObject());
    g1.getETypeArguments().add(g2);
    initEReference(getFilterItemGroupInstance_Use(), g1, null, "Use", null, 0, 1, FilterItemGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Create resource
    createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritemgroup");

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
      (filterItemGroupInstanceEClass, 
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
      (filterItemGroupInstanceEClass, 
       source, 
       new String[] 
       {
	 "en", "FilterItemGroup",
	 "ru", "ГруппаЭлементовФильтра"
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
      (getFilterItemGroupInstance_GroupKind(), 
       source, 
       new String[] 
       {
	 "en", "GroupKind",
	 "ru", "ВидГруппы"		
       });		
    addAnnotation
      (getFilterItemGroupInstance_Items(), 
       source, 
       new String[] 
       {
	 "en", "Items",
	 "ru", "Элементы"		
       });		
    addAnnotation
      (getFilterItemGroupInstance_Use(), 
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
      (getFilterItemGroupInstance_GroupKind(), 
       source, 
       new String[] 
       {
	 "en", "Type",
	 "ru", "Тип"		
       });		
    addAnnotation
      (getFilterItemGroupInstance_Items(), 
       source, 
       new String[] 
       {
	 "en", "Type",
	 "ru", "Тип"		
       });		
    addAnnotation
      (getFilterItemGroupInstance_Use(), 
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
      (getFilterItemGroupInstance_GroupKind(), 
       source, 
       new String[] 
       {
	 "category", "standard"		
       });		
    addAnnotation
      (getFilterItemGroupInstance_Items(), 
       source, 
       new String[] 
       {
	 "category", "standard"		
       });		
    addAnnotation
      (getFilterItemGroupInstance_Use(), 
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
      (getFilterItemGroupInstance_Items(), 
       source, 
       new String[] 
       {
	 "value", "Std::Collections::Array<Std::Interface::Filters::FilterItem|Std::Interface::Filters::FilterItemExpression|Std::Interface::Filters::FilterItemFieldCollection|Std::Interface::Filters::FilterItemGroup>"
       });		
  }

} //FilterItemGroupPackageImpl
