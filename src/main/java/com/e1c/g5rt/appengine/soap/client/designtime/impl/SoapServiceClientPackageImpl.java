package com.e1c.g5rt.appengine.soap.client.designtime.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor;
import com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientFactory;
import com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientPackage;
import com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * 
 */
public class SoapServiceClientPackageImpl extends EPackageImpl
    implements SoapServiceClientPackage {
  /**
   * Соответсвует классу SoapServiceClientDescriptor. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @generated
   */
  private EClass soapServiceClientDescriptorEClass = null;

  /**
   * Соответсвует перечислению SoapVersion. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
	private EEnum soapVersionEEnum = null;

  /**
   * Creates an instance of the model <b>Package</b>, registered with
   * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
   * package package URI value.
   * <p>
   * Note: the correct way to create the package is via the static factory
   * method {@link #init init()}, which also performs initialization of the
   * package, or returns the registered package, if one already exists. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see org.eclipse.emf.ecore.EPackage.Registry
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientPackage#eNS_URI
   * @see #init()
   * @generated
   */
  private SoapServiceClientPackageImpl() {
    super(eNS_URI, SoapServiceClientFactory.eINSTANCE);
  }

  /**
   * <!-- begin-user-doc --> This constant is defined to identify statically
   * whether this package has been initialized or not. <!-- end-user-doc -->
   * 
   * @generated
   */
  private static boolean isInited = false;

  /**
   * Creates, registers, and initializes the <b>Package</b> for this model, and
   * for any others upon which it depends.
   *
   * <p>
   * This method is used to initialize {@link SoapServiceClientPackage#eINSTANCE}
   * when that field is accessed. Clients should not invoke it directly.
   * Instead, they should simply access that field to obtain the package. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #eNS_URI
   * @see #createPackageContents()
   * @see #initializePackageContents()
   * @generated
   */
	public static SoapServiceClientPackage init() {
    if (isInited)
			return (SoapServiceClientPackage) EPackage.Registry.INSTANCE.getEPackage(SoapServiceClientPackage.eNS_URI);

    // Obtain or create and register package
    Object registeredSoapServiceClientPackage = EPackage.Registry.INSTANCE
				.get(eNS_URI);
    SoapServiceClientPackageImpl theSoapServiceClientPackage =
			registeredSoapServiceClientPackage instanceof SoapServiceClientPackageImpl
					? (SoapServiceClientPackageImpl) registeredSoapServiceClientPackage
          : new SoapServiceClientPackageImpl();

    isInited = true;

    // Initialize simple dependencies
    ProjectPackage.eINSTANCE.eClass();
    EcorePackage.eINSTANCE.eClass();
    XCoreYamlPackage.eINSTANCE.eClass();
    IdeModelPackage.eINSTANCE.eClass();

    // Create package meta-data objects
    theSoapServiceClientPackage.createPackageContents();

    // Initialize created meta-data
    theSoapServiceClientPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theSoapServiceClientPackage.freeze();

    // Update the registry
    EPackage.Registry.INSTANCE.put(SoapServiceClientPackage.eNS_URI,
        theSoapServiceClientPackage);
    return theSoapServiceClientPackage;
  }

  /**
   * Returns the meta object for class
   * '{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor
   * <em>Soap Service Client Descriptor</em>}'. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @return the meta object for class '<em>Soap Service Client Descriptor</em>'.
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor
   * @generated
   */
  @Override
  public EClass getSoapServiceClientDescriptor() {
    return soapServiceClientDescriptorEClass;
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getDefaultUrl
   * <em>Default Url</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Default Url</em>'.
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getDefaultUrl()
   * @see #getSoapServiceClientDescriptor()
   * @generated
   */
  @Override
  public EAttribute getSoapServiceClientDescriptor_DefaultUrl() {
    return (EAttribute) soapServiceClientDescriptorEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getSoapVersion
   * <em>Soap Version</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Soap Version</em>'.
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getSoapVersion()
   * @see #getSoapServiceClientDescriptor()
   * @generated
   */
  @Override
  public EAttribute getSoapServiceClientDescriptor_SoapVersion() {
    return (EAttribute) soapServiceClientDescriptorEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the containment reference list '
   * {@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getWsdl
   * <em>Wsdl</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference list '<em>Wsdl</em>'.
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getWsdl()
   * @see #getSoapServiceClientDescriptor()
   * @generated
   */
  @Override
  public EReference getSoapServiceClientDescriptor_Wsdl() {
    return (EReference) soapServiceClientDescriptorEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the '
   * {@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getProjectElementKind()
   * <em>Get Project Element Kind</em>}' operation. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @return the meta object for the '<em>Get Project Element Kind</em>'
   *         operation.
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getProjectElementKind()
   * @generated
   */
  @Override
  public EOperation getSoapServiceClientDescriptor__GetProjectElementKind() {
    return (EOperation) soapServiceClientDescriptorEClass.getEOperations().get(0);
  }

  /**
   * Returns the meta object for the '
   * {@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getHandlersOwner()
   * <em>Get Handlers Owner</em>}' operation. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @return the meta object for the '<em>Get Handlers Owner</em>' operation.
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getHandlersOwner()
   * @generated
   */
  @Override
  public EOperation getSoapServiceClientDescriptor__GetHandlersOwner() {
    return (EOperation) soapServiceClientDescriptorEClass.getEOperations().get(1);
  }

  /**
   * Returns the meta object for enum '{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion <em>Soap Version</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @return the meta object for enum '<em>Soap Version</em>'.
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion
   * @generated
   */
	@Override
	public EEnum getSoapVersion() {
		return soapVersionEEnum;
	}

  /**
   * Returns the factory that creates the instances of the model. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the factory that creates the instances of the model.
   * @generated
   */
  @Override
  public SoapServiceClientFactory getSoapServiceClientFactory() {
    return (SoapServiceClientFactory)getEFactoryInstance();
  }

  /**
   * <!-- begin-user-doc --> This field/method will be replaced during code
   * generation. <!-- end-user-doc -->
   * 
   * @generated
   */
  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package. This method is guarded to
   * have no affect on any invocation but its first. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @generated
   */
	public void createPackageContents() {
    if (isCreated)
      return;
    isCreated = true;

    // Create classes and their features
    soapServiceClientDescriptorEClass = createEClass(SOAP_SERVICE_CLIENT_DESCRIPTOR);
    createEAttribute(soapServiceClientDescriptorEClass,
        SOAP_SERVICE_CLIENT_DESCRIPTOR__DEFAULT_URL);
    createEAttribute(soapServiceClientDescriptorEClass,
        SOAP_SERVICE_CLIENT_DESCRIPTOR__SOAP_VERSION);
    createEReference(soapServiceClientDescriptorEClass,
        SOAP_SERVICE_CLIENT_DESCRIPTOR__WSDL);
    createEOperation(soapServiceClientDescriptorEClass,
        SOAP_SERVICE_CLIENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND);
    createEOperation(soapServiceClientDescriptorEClass,
        SOAP_SERVICE_CLIENT_DESCRIPTOR___GET_HANDLERS_OWNER);

		// Create enums
		soapVersionEEnum = createEEnum(SOAP_VERSION);
	}

  /**
   * <!-- begin-user-doc --> This field/method will be replaced during code
   * generation. <!-- end-user-doc -->
   * 
   * @generated
   */
  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model. This method
   * is guarded to have no affect on any invocation but its first. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
	public void initializePackageContents() {
    if (isInitialized)
      return;
    isInitialized = true;

    // Initialize package
    setName(eNAME);
    setNsPrefix(eNS_PREFIX);
    setNsURI(eNS_URI);

    // Obtain other dependent packages
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE
          .getEPackage("http://g5.1c.ru/g5/runtime/project");
    EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE
          .getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");

    // Add supertypes to classes
    soapServiceClientDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		soapServiceClientDescriptorEClass
				.getESuperTypes()
				.add(theProjectPackage.getProjectElementWithRedefinableHandlers());

    // Initialize classes, features, and operations; add parameters
    initEClass(soapServiceClientDescriptorEClass, SoapServiceClientDescriptor.class,
        "SoapServiceClientDescriptor", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
        IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getSoapServiceClientDescriptor_DefaultUrl(),
        theEcorePackage.getEString(), "defaultUrl", null, 0, 1, //$NON-NLS-1$
        SoapServiceClientDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSoapServiceClientDescriptor_SoapVersion(), this.getSoapVersion(),
        "soapVersion", "Soap_1_1", 0, 1, SoapServiceClientDescriptor.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEReference(getSoapServiceClientDescriptor_Wsdl(),
        theXCoreYamlPackage.getFileProperty(), null, "wsdl", null, 0, -1, //$NON-NLS-1$
        SoapServiceClientDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);

    initEOperation(getSoapServiceClientDescriptor__GetProjectElementKind(),
        theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, //$NON-NLS-1$
        IS_ORDERED);

    initEOperation(getSoapServiceClientDescriptor__GetHandlersOwner(),
        theProjectPackage.getProjectTypeClass(), "getHandlersOwner", 0, 1, !IS_UNIQUE, //$NON-NLS-1$
        IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(soapVersionEEnum, SoapVersion.class, "SoapVersion");
		addEEnumLiteral(soapVersionEEnum, SoapVersion.SOAP_11);
		addEEnumLiteral(soapVersionEEnum, SoapVersion.SOAP_12);

    // Create resource
    createResource(eNS_URI);

    // Create annotations
    // http://www.1c.ru/g5/designer/project/PropertyInfo
    createPropertyInfoAnnotations();
    // http://www.1c.ru/g5/designer/idemodel/propertyViewItem
    createPropertyViewItemAnnotations();
    // http://www.1c.ru/g5/designer/project/ContentFromFile
    createContentFromFileAnnotations();
  }

  /**
   * Initializes the annotations for
   * <b>http://www.1c.ru/g5/designer/project/PropertyInfo</b>. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected void createPropertyInfoAnnotations() {
    String source = "http://www.1c.ru/g5/designer/project/PropertyInfo"; //$NON-NLS-1$
    addAnnotation(getSoapServiceClientDescriptor_DefaultUrl(), source, new String[] {
        "ru", "UrlПоУмолчанию" //$NON-NLS-1$ //$NON-NLS-2$
	});
    addAnnotation(getSoapServiceClientDescriptor_SoapVersion(), source,
        new String[] { "ru", "ВерсияSoap" //$NON-NLS-1$ //$NON-NLS-2$
	});
	}

  /**
   * Initializes the annotations for
   * <b>http://www.1c.ru/g5/designer/idemodel/propertyViewItem</b>. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected void createPropertyViewItemAnnotations() {
    String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem"; //$NON-NLS-1$
    addAnnotation(getSoapServiceClientDescriptor_DefaultUrl(), source,
        new String[] { "control", "LoadWsdlControl" //$NON-NLS-1$
    });
    addAnnotation(getSoapServiceClientDescriptor_SoapVersion(), source, new String[] {

    });
	}

  /**
   * Initializes the annotations for
   * <b>http://www.1c.ru/g5/designer/project/ContentFromFile</b>. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected void createContentFromFileAnnotations() {
    String source = "http://www.1c.ru/g5/designer/project/ContentFromFile"; //$NON-NLS-1$
    addAnnotation(getSoapServiceClientDescriptor_Wsdl(), source, new String[] {
        "suffixRu", "Wsdl", //$NON-NLS-1$ //$NON-NLS-2$
        "suffixEn", "Wsdl", //$NON-NLS-1$ //$NON-NLS-2$
        "ext", "wsdl" + '|' + "xsd" //$NON-NLS-1$ //$NON-NLS-2$
	});
  }

} //SoapServiceClientPackageImpl
