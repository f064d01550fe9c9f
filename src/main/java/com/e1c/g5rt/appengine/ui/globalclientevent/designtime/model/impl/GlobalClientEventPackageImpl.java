package com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventDescriptor;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventFactory;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventPackage;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventParameterDescriptor;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The <b>Package</b> implementation for the global client event model.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class GlobalClientEventPackageImpl extends EPackageImpl implements GlobalClientEventPackage
{
	/**
	 * Creates an instance of the model <b>Package</b> bound to the model's namespace URI and factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #init()
	 * @generated
	 */
	private GlobalClientEventPackageImpl()
	{
		super("http://g5.1c.ru/g5rt/appengine/globalclientevent", GlobalClientEventFactory.eINSTANCE);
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
	 * <p>This method is used to initialize {@link GlobalClientEventPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static GlobalClientEventPackage init()
	{
		if (isInited) return (GlobalClientEventPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/globalclientevent");

		// Obtain or create and register package
		Object registeredGlobalClientEventPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5rt/appengine/globalclientevent");
		GlobalClientEventPackageImpl theGlobalClientEventPackage = registeredGlobalClientEventPackage instanceof GlobalClientEventPackageImpl ? (GlobalClientEventPackageImpl)registeredGlobalClientEventPackage : new GlobalClientEventPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theGlobalClientEventPackage.createPackageContents();

		// Initialize created meta-data
		theGlobalClientEventPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theGlobalClientEventPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5rt/appengine/globalclientevent", theGlobalClientEventPackage);
		return theGlobalClientEventPackage;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass globalClientEventDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass globalClientEventParameterDescriptorEClass = null;

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventDescriptor <em>Global Client Event Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Global Client Event Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventDescriptor
	 * @generated
	 */
	@Override
	public EClass getGlobalClientEventDescriptor()
	{
		return globalClientEventDescriptorEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventDescriptor#getParameters <em>Parameters</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Parameters</em>'.
	 * @see com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventDescriptor#getParameters()
	 * @see #getGlobalClientEventDescriptor()
	 * @generated
	 */
	@Override
	public EReference getGlobalClientEventDescriptor_Parameters()
	{
		return (EReference)globalClientEventDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventDescriptor#getProjectElementKind() <em>Get Project Element Kind</em>}' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
	 * @see com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventDescriptor#getProjectElementKind()
	 * @generated
	 */
	@Override
	public EOperation getGlobalClientEventDescriptor__GetProjectElementKind()
	{
		return (EOperation)globalClientEventDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventDescriptor#getHandlersOwner() <em>Get Handlers Owner</em>}' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the '<em>Get Handlers Owner</em>' operation.
	 * @see com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventDescriptor#getHandlersOwner()
	 * @generated
	 */
	@Override
	public EOperation getGlobalClientEventDescriptor__GetHandlersOwner()
	{
		return (EOperation)globalClientEventDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventParameterDescriptor <em>Global Client Event Parameter Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Global Client Event Parameter Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventParameterDescriptor
	 * @generated
	 */
	@Override
	public EClass getGlobalClientEventParameterDescriptor()
	{
		return globalClientEventParameterDescriptorEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventParameterDescriptor#getTypeNames <em>Type Names</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type Names</em>'.
	 * @see com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventParameterDescriptor#getTypeNames()
	 * @see #getGlobalClientEventParameterDescriptor()
	 * @generated
	 */
	@Override
	public EAttribute getGlobalClientEventParameterDescriptor_TypeNames()
	{
		return (EAttribute)globalClientEventParameterDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventParameterDescriptor#getDefaultValue <em>Default Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Default Value</em>'.
	 * @see com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventParameterDescriptor#getDefaultValue()
	 * @see #getGlobalClientEventParameterDescriptor()
	 * @generated
	 */
	@Override
	public EReference getGlobalClientEventParameterDescriptor_DefaultValue()
	{
		return (EReference)globalClientEventParameterDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	@Override
	public GlobalClientEventFactory getGlobalClientEventFactory()
	{
		return (GlobalClientEventFactory)getEFactoryInstance();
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
	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		globalClientEventDescriptorEClass = createEClass(0);
		createEReference(globalClientEventDescriptorEClass, 7); // parameters
		createEOperation(globalClientEventDescriptorEClass, 7); // getProjectElementKind
		createEOperation(globalClientEventDescriptorEClass, 8); // getHandlersOwner

		globalClientEventParameterDescriptorEClass = createEClass(1);
		createEAttribute(globalClientEventParameterDescriptorEClass, 1); // typeNames
		createEReference(globalClientEventParameterDescriptorEClass, 2); // defaultValue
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
	public void initializePackageContents()
	{
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("globalclientevent");
		setNsURI("http://g5.1c.ru/g5rt/appengine/globalclientevent");

		// Obtain other dependent packages
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Add supertypes to classes
		globalClientEventDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		globalClientEventDescriptorEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithAppointedHandlers());
		globalClientEventDescriptorEClass.getESuperTypes().add(theProjectPackage.getIIdentifiedElement());
		globalClientEventParameterDescriptorEClass.getESuperTypes().add(theProjectPackage.getIRegularAttributeDescriptor());
		globalClientEventParameterDescriptorEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());

		// Initialize classes and features; add operations and parameters
		initEClass(globalClientEventDescriptorEClass, GlobalClientEventDescriptor.class, "GlobalClientEventDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGlobalClientEventDescriptor_Parameters(), this.getGlobalClientEventParameterDescriptor(), null, "parameters", null, 0, -1, GlobalClientEventDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getGlobalClientEventDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getGlobalClientEventDescriptor__GetHandlersOwner(), theProjectPackage.getProjectTypeClass(), "getHandlersOwner", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(globalClientEventParameterDescriptorEClass, GlobalClientEventParameterDescriptor.class, "GlobalClientEventParameterDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGlobalClientEventParameterDescriptor_TypeNames(), theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1, GlobalClientEventParameterDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGlobalClientEventParameterDescriptor_DefaultValue(), theEcorePackage.getEObject(), null, "defaultValue", null, 0, 1, GlobalClientEventParameterDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://g5.1c.ru/g5rt/appengine/globalclientevent");

		// Create annotations
		createPropertyInfoAnnotations();
		createPropertyViewItemAnnotations();
		createPossibleTypesFromAnnotations();
		createTypeDispatchedByAnnotations();
		createArrayWithDataBindingAnnotations();
		createAllowDataBindingAnnotations();
	}

	/**
	 * Initializes the <b>PropertyInfo</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyInfoAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo"; //$NON-NLS-1$		
		addAnnotation
		  (getGlobalClientEventDescriptor_Parameters(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Параметры" //$NON-NLS-1$ $NON-NLS-2$ 
		   });		
		addAnnotation
		  (getGlobalClientEventParameterDescriptor_TypeNames(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип", //$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ 
			 "en", "Type", //$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ 
			 "priority", "5000" //$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ 
		   });		
		addAnnotation
		  (getGlobalClientEventParameterDescriptor_DefaultValue(), 
		   source, 
		   new String[] 
		   {
			 "ru", "ЗначениеПоУмолчанию" //$NON-NLS-1$ $NON-NLS-2$ 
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
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem"; //$NON-NLS-1$		
		addAnnotation
		  (getGlobalClientEventParameterDescriptor_TypeNames(), 
		   source, 
		   new String[] 
		   {
			 "idePriority", "9990" //$NON-NLS-1$ $NON-NLS-2$ 
		   });		
		addAnnotation
		  (getGlobalClientEventParameterDescriptor_DefaultValue(), 
		   source, 
		   new String[] 
		   {
			 "idePriority", "8000" //$NON-NLS-1$ $NON-NLS-2$ 
		   });
	}

	/**
	 * Initializes the <b>PossibleTypesFrom</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPossibleTypesFromAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypesFrom"; //$NON-NLS-1$		
		addAnnotation
		  (getGlobalClientEventParameterDescriptor_DefaultValue(), 
		   source, 
		   new String[] 
		   {
			 "field", "typeNames" //$NON-NLS-1$ $NON-NLS-2$ 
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
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy"; //$NON-NLS-1$		
		addAnnotation
		  (getGlobalClientEventParameterDescriptor_DefaultValue(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип", //$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ 
			 "en", "Type" //$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ 
		   });
	}

	/**
	 * Initializes the <b>ArrayWithDataBinding</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createArrayWithDataBindingAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/ArrayWithDataBinding"; //$NON-NLS-1$		
		addAnnotation
		  (getGlobalClientEventParameterDescriptor_DefaultValue(), 
		   source, 
		   new String[] 
		   {
		   });
	}

	/**
	 * Initializes the <b>AllowDataBinding</b> annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createAllowDataBindingAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding"; //$NON-NLS-1$		
		addAnnotation
		  (getGlobalClientEventParameterDescriptor_DefaultValue(), 
		   source, 
		   new String[] 
		   {
		   });
	}

} //GlobalClientEventPackageImpl
