package com.e1c.g5rt.appengine.accesskeys.designtime.model.impl;

import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassFactory;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassOwnerParameter;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessPrivilegeClassDescriptor;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.IAccessKeysClassParameter;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.PredefinedAccessKeysClassDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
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
public class AccessKeysClassPackageImpl extends EPackageImpl implements AccessKeysClassPackage
{
  private EClass accessKeysClassDescriptorEClass = null;

  private EClass predefinedAccessKeysClassDescriptorEClass = null;

  private EClass accessPrivilegeClassDescriptorEClass = null;

  private EClass iAccessKeysClassParameterEClass = null;

  private EClass accessKeysClassRegularParameterEClass = null;

  private EClass accessKeysClassOwnerParameterEClass = null;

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
  private AccessKeysClassPackageImpl()
  {
    super("http://g5.1c.ru/g5/runtime/accessKeysClass", AccessKeysClassFactory.eINSTANCE);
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
  public static AccessKeysClassPackage init()
  {
    if (isInited)
      return (AccessKeysClassPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/accessKeysClass");

    // Obtain or create and register package
    Object registeredAccessKeysClassPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5/runtime/accessKeysClass");
    AccessKeysClassPackageImpl theAccessKeysClassPackage = registeredAccessKeysClassPackage instanceof AccessKeysClassPackageImpl
        ? (AccessKeysClassPackageImpl)registeredAccessKeysClassPackage
        : new AccessKeysClassPackageImpl();

    isInited = true;

    // Initialize simple dependencies
    ProjectPackage.eINSTANCE.eClass();
    EcorePackage.eINSTANCE.eClass();
    XCoreYamlPackage.eINSTANCE.eClass();
    IdeModelPackage.eINSTANCE.eClass();

    // Create package meta-data objects
    theAccessKeysClassPackage.createPackageContents();

    // Initialize created meta-data
    theAccessKeysClassPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theAccessKeysClassPackage.freeze();

    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5/runtime/accessKeysClass", theAccessKeysClassPackage);
    return theAccessKeysClassPackage;
  }


  public EClass getAccessKeysClassDescriptor()
  {
    return accessKeysClassDescriptorEClass;
  }


  public EReference getAccessKeysClassDescriptor_Parameters()
  {
    return (EReference)accessKeysClassDescriptorEClass.getEStructuralFeatures().get(0);
  }


  public EOperation getAccessKeysClassDescriptor__GetProjectElementKind()
  {
    return accessKeysClassDescriptorEClass.getEOperations().get(0);
  }


  public EOperation getAccessKeysClassDescriptor__GetAttributes()
  {
    return accessKeysClassDescriptorEClass.getEOperations().get(1);
  }


  public EClass getPredefinedAccessKeysClassDescriptor()
  {
    return predefinedAccessKeysClassDescriptorEClass;
  }


  public EAttribute getPredefinedAccessKeysClassDescriptor_PredefinedItemType()
  {
    return (EAttribute)predefinedAccessKeysClassDescriptorEClass.getEStructuralFeatures().get(0);
  }


  public EOperation getPredefinedAccessKeysClassDescriptor__GetProjectElementKind()
  {
    return predefinedAccessKeysClassDescriptorEClass.getEOperations().get(0);
  }


  public EClass getAccessPrivilegeClassDescriptor()
  {
    return accessPrivilegeClassDescriptorEClass;
  }


  public EOperation getAccessPrivilegeClassDescriptor__GetProjectElementKind()
  {
    return accessPrivilegeClassDescriptorEClass.getEOperations().get(0);
  }


  public EClass getIAccessKeysClassParameter()
  {
    return iAccessKeysClassParameterEClass;
  }


  public EClass getAccessKeysClassRegularParameter()
  {
    return accessKeysClassRegularParameterEClass;
  }


  public EAttribute getAccessKeysClassRegularParameter_TypeNames()
  {
    return (EAttribute)accessKeysClassRegularParameterEClass.getEStructuralFeatures().get(0);
  }


  public EOperation getAccessKeysClassRegularParameter__IsReadOnly()
  {
    return accessKeysClassRegularParameterEClass.getEOperations().get(0);
  }


  public EOperation getAccessKeysClassRegularParameter__GetUseInFullTextSearch()
  {
    return accessKeysClassRegularParameterEClass.getEOperations().get(1);
  }


  public EOperation getAccessKeysClassRegularParameter__GetDefaultValue()
  {
    return accessKeysClassRegularParameterEClass.getEOperations().get(2);
  }


  public EOperation getAccessKeysClassRegularParameter__GetTypeFacets()
  {
    return accessKeysClassRegularParameterEClass.getEOperations().get(3);
  }


  public EOperation getAccessKeysClassRegularParameter__GetItemRestrictions()
  {
    return accessKeysClassRegularParameterEClass.getEOperations().get(4);
  }


  public EOperation getAccessKeysClassRegularParameter__ToString()
  {
    return accessKeysClassRegularParameterEClass.getEOperations().get(5);
  }


  public EClass getAccessKeysClassOwnerParameter()
  {
    return accessKeysClassOwnerParameterEClass;
  }


  public EAttribute getAccessKeysClassOwnerParameter_TypeNames()
  {
    return (EAttribute)accessKeysClassOwnerParameterEClass.getEStructuralFeatures().get(0);
  }


  public EOperation getAccessKeysClassOwnerParameter__IsReadOnly()
  {
    return accessKeysClassOwnerParameterEClass.getEOperations().get(0);
  }


  public EOperation getAccessKeysClassOwnerParameter__GetUseInFullTextSearch()
  {
    return accessKeysClassOwnerParameterEClass.getEOperations().get(1);
  }


  public AccessKeysClassFactory getAccessKeysClassFactory()
  {
    return (AccessKeysClassFactory)getEFactoryInstance();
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
    if (isCreated)
      return;
    isCreated = true;

    // Create classes and their features (class, feature and operation IDs)
    accessKeysClassDescriptorEClass = createEClass(0);
    createEReference(accessKeysClassDescriptorEClass, 7);
    createEOperation(accessKeysClassDescriptorEClass, 6);
    createEOperation(accessKeysClassDescriptorEClass, 7);

    predefinedAccessKeysClassDescriptorEClass = createEClass(1);
    createEAttribute(predefinedAccessKeysClassDescriptorEClass, 8);
    createEOperation(predefinedAccessKeysClassDescriptorEClass, 9);

    accessPrivilegeClassDescriptorEClass = createEClass(2);
    createEOperation(accessPrivilegeClassDescriptorEClass, 8);

    iAccessKeysClassParameterEClass = createEClass(3);

    accessKeysClassRegularParameterEClass = createEClass(4);
    createEAttribute(accessKeysClassRegularParameterEClass, 2);
    createEOperation(accessKeysClassRegularParameterEClass, 14);
    createEOperation(accessKeysClassRegularParameterEClass, 15);
    createEOperation(accessKeysClassRegularParameterEClass, 16);
    createEOperation(accessKeysClassRegularParameterEClass, 17);
    createEOperation(accessKeysClassRegularParameterEClass, 18);
    createEOperation(accessKeysClassRegularParameterEClass, 19);

    accessKeysClassOwnerParameterEClass = createEClass(5);
    createEAttribute(accessKeysClassOwnerParameterEClass, 0);
    createEOperation(accessKeysClassOwnerParameterEClass, 11);
    createEOperation(accessKeysClassOwnerParameterEClass, 12);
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
    if (isInitialized)
      return;
    isInitialized = true;

    // Initialize package
    setName("model");
    setNsPrefix("accessKeysClass");
    setNsURI("http://g5.1c.ru/g5/runtime/accessKeysClass");

    // Obtain other dependent packages
    ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
    EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
    XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");

    // Add supertypes to classes
    accessKeysClassDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
    accessKeysClassDescriptorEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithRedefinableHandlers());
    predefinedAccessKeysClassDescriptorEClass.getESuperTypes().add(this.getAccessKeysClassDescriptor());
    predefinedAccessKeysClassDescriptorEClass.getESuperTypes().add(theProjectPackage.getPredefinedProjectElementDescriptor());
    accessPrivilegeClassDescriptorEClass.getESuperTypes().add(this.getAccessKeysClassDescriptor());
    accessPrivilegeClassDescriptorEClass.getESuperTypes().add(theProjectPackage.getIPresentableElement());
    iAccessKeysClassParameterEClass.getESuperTypes().add(theProjectPackage.getIStorableAttributeDescriptor());
    accessKeysClassRegularParameterEClass.getESuperTypes().add(theProjectPackage.getIRegularStorableAttributeDescriptor());
    accessKeysClassRegularParameterEClass.getESuperTypes().add(this.getIAccessKeysClassParameter());
    accessKeysClassRegularParameterEClass.getESuperTypes().add(theProjectPackage.getIIdentifiedElement());
    accessKeysClassRegularParameterEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
    accessKeysClassOwnerParameterEClass.getESuperTypes().add(theProjectPackage.getIOwnerAttributeDescriptor());
    accessKeysClassOwnerParameterEClass.getESuperTypes().add(this.getIAccessKeysClassParameter());

    // Initialize classes, features, and operations
    initEClass(accessKeysClassDescriptorEClass, AccessKeysClassDescriptor.class, "AccessKeysClassDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAccessKeysClassDescriptor_Parameters(), this.getIAccessKeysClassParameter(), null, "parameters", null, 0, -1, AccessKeysClassDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEOperation(getAccessKeysClassDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);
    initEOperation(getAccessKeysClassDescriptor__GetAttributes(), this.getIAccessKeysClassParameter(), "getAttributes", 0, -1, !IS_UNIQUE, IS_ORDERED);

    initEClass(predefinedAccessKeysClassDescriptorEClass, PredefinedAccessKeysClassDescriptor.class, "PredefinedAccessKeysClassDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getPredefinedAccessKeysClassDescriptor_PredefinedItemType(), theEcorePackage.getEString(), "predefinedItemType", null, 0, 1, PredefinedAccessKeysClassDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEOperation(getPredefinedAccessKeysClassDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(accessPrivilegeClassDescriptorEClass, AccessPrivilegeClassDescriptor.class, "AccessPrivilegeClassDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEOperation(getAccessPrivilegeClassDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(iAccessKeysClassParameterEClass, IAccessKeysClassParameter.class, "IAccessKeysClassParameter", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(accessKeysClassRegularParameterEClass, AccessKeysClassRegularParameter.class, "AccessKeysClassRegularParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getAccessKeysClassRegularParameter_TypeNames(), theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1, AccessKeysClassRegularParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEOperation(getAccessKeysClassRegularParameter__IsReadOnly(), theEcorePackage.getEBoolean(), "isReadOnly", 0, 1, !IS_UNIQUE, IS_ORDERED);
    initEOperation(getAccessKeysClassRegularParameter__GetUseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "getUseInFullTextSearch", 0, 1, !IS_UNIQUE, IS_ORDERED);

    EOperation op = initEOperation(getAccessKeysClassRegularParameter__GetDefaultValue(), null, "getDefaultValue", 0, 1, !IS_UNIQUE, IS_ORDERED);
    EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    initEOperation(op, g1);

    initEOperation(getAccessKeysClassRegularParameter__GetTypeFacets(), theProjectPackage.getTypeFacets(), "getTypeFacets", 0, 1, !IS_UNIQUE, IS_ORDERED);
    initEOperation(getAccessKeysClassRegularParameter__GetItemRestrictions(), theProjectPackage.getTypeFacets(), "getItemRestrictions", 0, 1, !IS_UNIQUE, IS_ORDERED);
    initEOperation(getAccessKeysClassRegularParameter__ToString(), theEcorePackage.getEString(), "toString", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(accessKeysClassOwnerParameterEClass, AccessKeysClassOwnerParameter.class, "AccessKeysClassOwnerParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getAccessKeysClassOwnerParameter_TypeNames(), theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1, AccessKeysClassOwnerParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEOperation(getAccessKeysClassOwnerParameter__IsReadOnly(), theEcorePackage.getEBoolean(), "isReadOnly", 0, 1, !IS_UNIQUE, IS_ORDERED);
    initEOperation(getAccessKeysClassOwnerParameter__GetUseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "getUseInFullTextSearch", 0, 1, !IS_UNIQUE, IS_ORDERED);

    // Create resource
    createResource("http://g5.1c.ru/g5/runtime/accessKeysClass");

    // Create annotations
    createDescriptorDispatchedByAnnotations();
    createPropertyInfoAnnotations();
    createDefaultImplAnnotations();
    createPropertyViewItemAnnotations();
    createDescriptorPresentationAnnotations();
  }


  /**
   * Initializes the DescriptorDispatchedBy annotations.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void createDescriptorDispatchedByAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/project/DescriptorDispatchedBy";	
    addAnnotation
      (getAccessKeysClassDescriptor_Parameters(), 
       source, 
       new String[] {
        "ru",
        "\u0418\u043C\u044F",
        "en",
        "Name",
        "defaultImpl",
        "AccessKeyRegularParameter"
       });
  }


  /**
   * Initializes the PropertyInfo annotations.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void createPropertyInfoAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";	
    addAnnotation
      (getAccessKeysClassDescriptor_Parameters(), 
       source, 
       new String[] {
        "ru",
        "\u041F\u0430\u0440\u0430\u043C\u0435\u0442\u0440\u044B"
       });			
    addAnnotation
      (getPredefinedAccessKeysClassDescriptor_PredefinedItemType(), 
       source, 
       new String[] {
        "ru",
        "\u041F\u0440\u0435\u0434\u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u043D\u044B\u0439\u0422\u0438\u043F\u042D\u043B\u0435\u043C\u0435\u043D\u0442\u0430"
       });			
    addAnnotation
      (getAccessKeysClassRegularParameter_TypeNames(), 
       source, 
       new String[] {
        "ru",
        "\u0422\u0438\u043F",
        "en",
        "Type"
       });			
    addAnnotation
      (getAccessKeysClassOwnerParameter_TypeNames(), 
       source, 
       new String[] {
        "ru",
        "\u0422\u0438\u043F",
        "en",
        "Type"
       });
  }


  /**
   * Initializes the DefaultImpl annotations.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void createDefaultImplAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/project/DefaultImpl";	
    addAnnotation
      (accessKeysClassRegularParameterEClass, 
       source, 
       new String[] {
        "name",
        "AccessKeyRegularParameter"
       });
  }


  /**
   * Initializes the propertyViewItem annotations.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void createPropertyViewItemAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";	
    addAnnotation
      (getAccessKeysClassRegularParameter_TypeNames(), 
       source, 
       new String[] {
        "idePriority",
        "9990"
       });			
    addAnnotation
      (getAccessKeysClassOwnerParameter_TypeNames(), 
       source, 
       new String[] {
        "idePriority",
        "9990"
       });
  }


  /**
   * Initializes the DescriptorPresentation annotations.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void createDescriptorPresentationAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/project/DescriptorPresentation";	
    addAnnotation
      (accessKeysClassOwnerParameterEClass, 
       source, 
       new String[] {
        "en",
        "Owner",
        "ru",
        "\u0412\u043B\u0430\u0434\u0435\u043B\u0435\u0446"
       });
  }

} //AccessKeysClassPackageImpl
