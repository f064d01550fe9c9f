package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.UiStdComponentsPackage;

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
public class TableColumnPackageImpl extends EPackageImpl implements TableColumnPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass tableColumnInstanceEClass = null;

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
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private TableColumnPackageImpl() {
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/tablecolumn", TableColumnFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc -->
	 * <p>This method is used to initialize {@link TableColumnPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly.
	 * Instead, they should simply access that field to obtain the package.
	 * For example, one should code: </p>
	 *
	 * <pre>
	 * <code>
	 * TableColumnPackage theTableColumnPackage = TableColumnPackage.eINSTANCE;
	 * </code>
	 * </pre>
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static TableColumnPackage init() {
		if (isInited) return (TableColumnPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/tablecolumn");
		// Obtain or create and register package
		Object registeredTableColumnPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/tablecolumn");
		TableColumnPackageImpl theTableColumnPackage = registeredTableColumnPackage instanceof TableColumnPackageImpl ? (TableColumnPackageImpl)registeredTableColumnPackage : new TableColumnPackageImpl();
		isInited =  true;

		// Initialize simple dependencies
		ComponentPackage.eINSTANCE.eClass();
        XCoreYamlPackage.eINSTANCE.eClass();
        ProjectPackage.eINSTANCE.eClass();
        UIComponentPackage.eINSTANCE.eClass();
        EcorePackage.eINSTANCE.eClass();
        UiStdComponentsPackage.eINSTANCE.eClass();
        IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theTableColumnPackage.createPackageContents();

		// Initialize created meta-data
		theTableColumnPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theTableColumnPackage.freeze();

  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/tablecolumn", theTableColumnPackage);
		return theTableColumnPackage;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getTableColumnInstance() {
		return tableColumnInstanceEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getTableColumnInstance_Title() {
		return (EReference)tableColumnInstanceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getTableColumnInstance_ValueField() {
		return (EReference)tableColumnInstanceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getTableColumnInstance_Importance() {
		return (EReference)tableColumnInstanceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getTableColumnInstance_AllowShrink() {
		return (EReference)tableColumnInstanceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getTableColumnInstance_DisableSorting() {
		return (EReference)tableColumnInstanceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getTableColumnInstance_DisplayTitleInCard() {
		return (EReference)tableColumnInstanceEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getTableColumnInstance_EditingSettings() {
		return (EReference)tableColumnInstanceEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public TableColumnFactory getTableColumnFactory() {
		return (TableColumnFactory)getEFactoryInstance();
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
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		tableColumnInstanceEClass = createEClass(0);
		createEReference(tableColumnInstanceEClass, 21);
		createEReference(tableColumnInstanceEClass, 22);
		createEReference(tableColumnInstanceEClass, 23);
		createEReference(tableColumnInstanceEClass, 24);
		createEReference(tableColumnInstanceEClass, 25);
		createEReference(tableColumnInstanceEClass, 26);
		createEReference(tableColumnInstanceEClass, 27);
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
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("tablecolumn");
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/tablecolumn");

		// Obtain other dependent packages
		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component");
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		UiStdComponentsPackage theUiStdComponentsPackage = (UiStdComponentsPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/uistdcomponents");

		// Add supertypes to classes
		tableColumnInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());
		tableColumnInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		// Initialize classes, features, and operations; add parameters
		initEClass(tableColumnInstanceEClass, TableColumnInstance.class, "TableColumnInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTableColumnInstance_Title(), theEcorePackage.getEObject(), null, "Title", null, 0, 1, TableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		EGenericType dataBindingType = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType typeArgument = createEGenericType(theEcorePackage.getEString());
		dataBindingType.getETypeArguments().add(typeArgument);
				
		initEReference(getTableColumnInstance_ValueField(), dataBindingType, null, "ValueField", null, 0, 1, TableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		dataBindingType = createEGenericType(theXCoreYamlPackage.getDataBinding());
		typeArgument = createEGenericType(theUiStdComponentsPackage.getComponentImportanceG5Enum());
		dataBindingType.getETypeArguments().add(typeArgument);		
		
		initEReference(getTableColumnInstance_Importance(), dataBindingType, null, "Importance", null, 0, 1, TableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		dataBindingType = createEGenericType(theXCoreYamlPackage.getDataBinding());
		typeArgument = createEGenericType(theEcorePackage.getEObject());
		dataBindingType.getETypeArguments().add(typeArgument);
		initEReference(getTableColumnInstance_AllowShrink(), dataBindingType, null, "AllowShrink", null, 0, 1, TableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		dataBindingType = createEGenericType(theXCoreYamlPackage.getDataBinding());
		typeArgument = createEGenericType(theEcorePackage.getEBooleanObject());
		dataBindingType.getETypeArguments().add(typeArgument);		
		initEReference(getTableColumnInstance_DisableSorting(), dataBindingType, null, "DisableSorting", null, 0, 1, TableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		dataBindingType = createEGenericType(theXCoreYamlPackage.getDataBinding());
		typeArgument = createEGenericType(theEcorePackage.getEBooleanObject());
		dataBindingType.getETypeArguments().add(typeArgument);		
		initEReference(getTableColumnInstance_DisplayTitleInCard(), dataBindingType, null, "DisplayTitleInCard", null, 0, 1, TableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
				
		dataBindingType = createEGenericType(theXCoreYamlPackage.getDataBinding());
		typeArgument = createEGenericType(theEcorePackage.getEObject());
		dataBindingType.getETypeArguments().add(typeArgument);
		initEReference(getTableColumnInstance_EditingSettings(), dataBindingType, null, "EditingSettings", null, 0, 1, TableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
				
		// Create resource
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/tablecolumn");

		// Create annotations
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createSkipAdditionalHandlerParamAnnotations();
		createCanUseNameWithAdditionalHandlerParamsAnnotations();
		createAllowLocalizationAnnotations();
		createAllowDataBindingAnnotations();
		createPropertyInfoAnnotations();
		createPossibleTypesAnnotations();
		createTypeDispatchedByAnnotations();
		
		createPropertyViewItemAnnotations();
	}



	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/TypeNs</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";				
		addAnnotation
		  (tableColumnInstanceEClass, 
		   source, 
		   new String[] {
			 "ru", "Стд::Интерфейс::Списки",
			 "en", "Std::Interface::Lists"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/TypePresentation</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";		
		addAnnotation
		  (tableColumnInstanceEClass, 
		   source, 
		   new String[] {
				"en", "TableColumn",
				"ru", "КолонкаТаблицы"
		   });	
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/SkipAdditionalHandlerParam</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createSkipAdditionalHandlerParamAnnotations() {		
		String source = "http://www.1c.ru/g5/designer/project/SkipAdditionalHandlerParam";		
				
		addAnnotation
		  (tableColumnInstanceEClass, 
		   source, 
		   new String[] {				
		     "value", "Visible;Width;Title;ValueField;DisableSorting"	
		   });
		  
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/CanUseNameWithAdditionalHandlerParams</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */	
	protected void createCanUseNameWithAdditionalHandlerParamsAnnotations() {		
		String source = "http://www.1c.ru/g5/designer/project/CanUseNameWithAdditionalHandlerParams";				
		addAnnotation(tableColumnInstanceEClass, source, new String[] {});		
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/AllowLocalization</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */		
	protected void createAllowLocalizationAnnotations() {		
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";				
		addAnnotation(getTableColumnInstance_Title(), source, new String[] {});
	}
	
	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/AllowDataBinding</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */	
	protected void createAllowDataBindingAnnotations() {		
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";		
		addAnnotation(getTableColumnInstance_Title(), source, new String[] {});						
	}
	
	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PropertyInfo</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */	
	protected void createPropertyInfoAnnotations() {		
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";						
		addAnnotation(getTableColumnInstance_Title(), source, new String[] 
				{
				   "en", "Title",
				   "ru", "Заголовок"
				});
		addAnnotation(getTableColumnInstance_ValueField(), source, new String[] 
				{
				   "en", "ValueField",
				   "ru", "ПолеЗначения"
				});
		addAnnotation(getTableColumnInstance_Importance(), source, new String[] 
				{
				   "en", "Importance",
				   "ru", "Важность"
				});
		addAnnotation(getTableColumnInstance_AllowShrink(), source, new String[] 
				{
				   "en", "AllowShrink",
				   "ru", "РазрешитьСжатие"
				});
		addAnnotation(getTableColumnInstance_DisableSorting(), source, new String[] 
				{
				   "en", "DisableSorting",
				   "ru", "ОтключитьСортировку"
				});
		addAnnotation(getTableColumnInstance_DisplayTitleInCard(), source, new String[] 
				{
				   "en", "DisplayTitleInCard",
				   "ru", "ОтображатьЗаголовокВКарточке"
				});
		addAnnotation(getTableColumnInstance_EditingSettings(), source, new String[] 
				{
				   "en", "EditingSettings",
				   "ru", "НастройкиРедактирования"
				});				
	}
	
	
	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PossibleTypes</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */	
	protected void createPossibleTypesAnnotations() {		
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";						
		addAnnotation(getTableColumnInstance_Title(), source, new String[] 
				{
				   "value", "Std::String"
				});
				
		addAnnotation(getTableColumnInstance_AllowShrink(), source, new String[] 
				{
				   "value", "Std::Boolean|Std::Auto"
				});
				
		addAnnotation(getTableColumnInstance_EditingSettings(), source, new String[] 
				{
				   "value", "Std::Interface::DataInput::EditEditingSettings|Std::Interface::DataInput::SwitcherEditingSettings|Std::Undefined"
				});
	}
			
	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/TypeDispatchedBy</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation
		  (getTableColumnInstance_Title(), 
		   source, 
		   new String[] 
		   {
		     "en", "Type",
		     "ru", "Тип"		     
		   });
		addAnnotation
		  (getTableColumnInstance_ValueField(), 
		   source, 
		   new String[] 
		   {
		     "en", "Type",
		     "ru", "Тип"		     
		   });
		addAnnotation
		  (getTableColumnInstance_Importance(), 
		   source, 
		   new String[] 
		   {
		     "en", "Type",
		     "ru", "Тип"		     
		   });
		addAnnotation
		  (getTableColumnInstance_AllowShrink(), 
		   source, 
		   new String[] 
		   {
		     "en", "Type",
		     "ru", "Тип"
		   });
		addAnnotation
		  (getTableColumnInstance_DisableSorting(), 
		   source, 
		   new String[] 
		   {
		     "en", "Type",
		     "ru", "Тип"
		   });
		addAnnotation
		  (getTableColumnInstance_DisplayTitleInCard(), 
		   source, 
		   new String[] 
		   {
		     "en", "Type",
		     "ru", "Тип"
		   });	
		addAnnotation
		  (getTableColumnInstance_EditingSettings(), 
		   source, 
		   new String[] 
		   {
		     "en", "Type",
		     "ru", "Тип"
		   });				
	}


	protected void createPropertyViewItemAnnotations() {		
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";		
		
		addAnnotation
		  (getTableColumnInstance_Title(), source, 
		   new String[] 
		   {
			 "category", "standard",
			 "isPrimary", "true",
			 "idePriority", "8380"
		   });
		addAnnotation
		  (getTableColumnInstance_ValueField(), source, 
		   new String[] 
		   {
			 "category", "standard",
			 "isPrimary", "true",
			 "idePriority", "8400"
		   });
		addAnnotation
		  (getTableColumnInstance_Importance(), source, 
		   new String[] 
		   {
			 "category", "standard"
		   });
		addAnnotation
		  (getTableColumnInstance_AllowShrink(), source, 
		   new String[] 
		   {
			 "category", "standard"
		   });	
		addAnnotation
		  (getTableColumnInstance_DisableSorting(), source, 
		   new String[] 
		   {
			 "category", "standard"
		   });
		addAnnotation
		  (getTableColumnInstance_DisplayTitleInCard(), source, 
		   new String[] 
		   {
			 "category", "standard"
		   });
		addAnnotation
		  (getTableColumnInstance_EditingSettings(), source, 
		   new String[] 
		   {
			 "category", "standard"
		   });				
	}

}
