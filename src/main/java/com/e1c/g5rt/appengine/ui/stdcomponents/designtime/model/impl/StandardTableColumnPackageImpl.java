/*
 * Builds, fills and registers the Ecore metadata for one class, StandardTableColumnInstance, which
 * has eleven optional single-valued containment references. Callers go through init(), which finds
 * or constructs the package and loads the packages it depends on. It then runs
 * createPackageContents() and initializePackageContents() in that order, freezes the result and
 * stores it in the global registry under its namespace URI. Every getter reads the shared
 * standardTableColumnInstanceEClass field, so the getters only work once createPackageContents()
 * has run. initializePackageContents() also attaches annotations to the class and its references:
 * "en"/"ru" names, allowed-type lists, view categories and a handler signature.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardTableColumnFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardTableColumnInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardTableColumnPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.UiStdComponentsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class StandardTableColumnPackageImpl extends EPackageImpl implements StandardTableColumnPackage {
	/**
	 * Stays null until createPackageContents() runs, so getStandardTableColumnInstance() returns
	 * null before that and the feature getters throw a NullPointerException.
	 */
	private EClass standardTableColumnInstanceEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private StandardTableColumnPackageImpl() {
		// The namespace URI passed here must match the registry key used in init() and the value
		// later set by setNsURI(); if they differ, lookups by URI will not find this package.
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/standardtablecolumn", StandardTableColumnFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller in the class loader, and it is set once for the life
	 * of the class.
	 */
	private static boolean isInited = false;

	/**
	 * After the first call, later calls skip all setup and return whatever the registry holds for
	 * the namespace URI. Only the first call creates, initializes and freezes the package.
	 */
	public static StandardTableColumnPackage init() {
		// This branch also serves a nested call that comes in while a dependency is being
		// initialized, because the flag is already true at that point.
		if (isInited)
			return (StandardTableColumnPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/standardtablecolumn");

		// Obtain or create and register package
		Object registeredStandardTableColumnPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/standardtablecolumn");
		// The registry may hold something other than this implementation under the URI, such as a
		// descriptor or nothing at all. In that case a new instance is constructed, and the later
		// put replaces the registry entry with it.
		StandardTableColumnPackageImpl theStandardTableColumnPackage = registeredStandardTableColumnPackage instanceof StandardTableColumnPackageImpl ? (StandardTableColumnPackageImpl)registeredStandardTableColumnPackage : new StandardTableColumnPackageImpl();

		// The flag is set before the dependencies are touched, so a nested call to init() does not
		// build a second instance.
		isInited = true;

		// Initialize simple dependencies
		TableColumnPackage.eINSTANCE.eClass();
		// These packages must already be in the registry, because initializePackageContents()
		// looks them up there by URI instead of through these eINSTANCE fields.
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		UIComponentPackage.eINSTANCE.eClass();
		ComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		UiStdComponentsPackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theStandardTableColumnPackage.createPackageContents();

		// Initialize created meta-data
		theStandardTableColumnPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theStandardTableColumnPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/standardtablecolumn", theStandardTableColumnPackage);
		// The instance returned here is the same one just placed in the registry, and it is
		// already frozen.
		return theStandardTableColumnPackage;
	}

	public EClass getStandardTableColumnInstance() {
		return standardTableColumnInstanceEClass;
	}

	public EReference getStandardTableColumnInstance_Link() {
		// The index is the position in this class's own feature list, which follows the order of
		// the createEReference calls. The reference created with ID 28 is at index 0, and so on up
		// to ID 38 at index 10. Reordering those calls changes what every getter returns.
		return (EReference)standardTableColumnInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getStandardTableColumnInstance_Kind() {
		return (EReference)standardTableColumnInstanceEClass.getEStructuralFeatures().get(1);
	}

	public EReference getStandardTableColumnInstance_HandleClick() {
		return (EReference)standardTableColumnInstanceEClass.getEStructuralFeatures().get(2);
	}

	public EReference getStandardTableColumnInstance_MaxHeightInRows() {
		return (EReference)standardTableColumnInstanceEClass.getEStructuralFeatures().get(3);
	}

	public EReference getStandardTableColumnInstance_Image() {
		return (EReference)standardTableColumnInstanceEClass.getEStructuralFeatures().get(4);
	}

	public EReference getStandardTableColumnInstance_PictureShape() {
		return (EReference)standardTableColumnInstanceEClass.getEStructuralFeatures().get(5);
	}

	public EReference getStandardTableColumnInstance_InformationConnotation() {
		return (EReference)standardTableColumnInstanceEClass.getEStructuralFeatures().get(6);
	}

	public EReference getStandardTableColumnInstance_Presentation() {
		return (EReference)standardTableColumnInstanceEClass.getEStructuralFeatures().get(7);
	}

	public EReference getStandardTableColumnInstance_Color() {
		return (EReference)standardTableColumnInstanceEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 9 matches the tenth createEReference call, the one with ID 37.
	 */
	public EReference getStandardTableColumnInstance_Value() {
		return (EReference)standardTableColumnInstanceEClass.getEStructuralFeatures().get(9);
	}

	public EReference getStandardTableColumnInstance_OnClick() {
		// Index 10 is the last feature created (ID 38), and it is the only reference typed as a
		// BslHandler.
		return (EReference)standardTableColumnInstanceEClass.getEStructuralFeatures().get(10);
	}

	public StandardTableColumnFactory getStandardTableColumnFactory() {
		// The cast works because the constructor passes StandardTableColumnFactory.eINSTANCE as
		// this package's factory.
		return (StandardTableColumnFactory)getEFactoryInstance();
	}

	/**
	 * Specifies whether the package has been created.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A repeated call returns without doing anything, so it cannot add the eleven references
		// to the class a second time.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		standardTableColumnInstanceEClass = createEClass(0);
		// Eleven references are created, with IDs 28 to 38 in sequence. The feature getters depend
		// on this exact order, and initializePackageContents() then sets each reference's name,
		// type and bounds.
		createEReference(standardTableColumnInstanceEClass, 28);
		createEReference(standardTableColumnInstanceEClass, 29);
		createEReference(standardTableColumnInstanceEClass, 30);
		createEReference(standardTableColumnInstanceEClass, 31);
		createEReference(standardTableColumnInstanceEClass, 32);
		createEReference(standardTableColumnInstanceEClass, 33);
		createEReference(standardTableColumnInstanceEClass, 34);
		createEReference(standardTableColumnInstanceEClass, 35);
		createEReference(standardTableColumnInstanceEClass, 36);
		createEReference(standardTableColumnInstanceEClass, 37);
		createEReference(standardTableColumnInstanceEClass, 38);
	}

	/**
	 * Specifies whether the package has been initialized.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// The guard makes a second call a no-op, so supertypes and annotations are added only
		// once. createPackageContents() must have run first, or the getters used below fail.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("model");
		// Prefix and URI are set here rather than in the constructor, so the package carries no
		// namespace until this step.
		setNsPrefix("standardtablecolumn");
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/standardtablecolumn");

		// Obtain other dependent packages
		TableColumnPackage theTableColumnPackage = (TableColumnPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/tablecolumn");
		// Each lookup returns null if that package is not yet registered. The cast would then
		// pass, but adding the supertypes a few lines below would throw a NullPointerException.
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");

		// Add supertypes to classes
		standardTableColumnInstanceEClass.getESuperTypes().add(theTableColumnPackage.getTableColumnInstance());
		// The class gets a second supertype, so it inherits features from both the table column
		// class and the typed-value class.
		standardTableColumnInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		// Initialize classes, features, and operations; add parameters
		initEClass(standardTableColumnInstanceEClass, StandardTableColumnInstance.class, "StandardTableColumnInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A new DataBinding<EObject> generic type is built for each reference. In Ecore an
		// EGenericType is contained by the element that uses it, so sharing one instance would
		// move it from one reference to the next.
		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Every reference here has bounds 0..1, is composite, is changeable and does not resolve
		// proxies. Each one therefore holds at most one owned child, and setting a new child
		// detaches the old one.
		initEReference(getStandardTableColumnInstance_Link(), g1, null, "Link", null, 0, 1, StandardTableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardTableColumnInstance_Kind(), g1, null, "Kind", null, 0, 1, StandardTableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardTableColumnInstance_HandleClick(), g1, null, "HandleClick", null, 0, 1, StandardTableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardTableColumnInstance_MaxHeightInRows(), g1, null, "MaxHeightInRows", null, 0, 1, StandardTableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardTableColumnInstance_Image(), g1, null, "Image", null, 0, 1, StandardTableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardTableColumnInstance_PictureShape(), g1, null, "PictureShape", null, 0, 1, StandardTableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardTableColumnInstance_InformationConnotation(), g1, null, "InformationConnotation", null, 0, 1, StandardTableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike its neighbours, Presentation is typed as a plain EObject rather than a
		// DataBinding<EObject>. It is also the only reference that later receives the
		// AllowLocalization and AllowDataBinding annotations.
		initEReference(getStandardTableColumnInstance_Presentation(), theEcorePackage.getEObject(), null, "Presentation", null, 0, 1, StandardTableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardTableColumnInstance_Color(), g1, null, "Color", null, 0, 1, StandardTableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStandardTableColumnInstance_Value(), g1, null, "Value", null, 0, 1, StandardTableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// OnClick is typed by the project package's BslHandler and receives no PossibleTypes or
		// TypeDispatchedBy annotation below.
		initEReference(getStandardTableColumnInstance_OnClick(), theProjectPackage.getBslHandler(), null, "OnClick", null, 0, 1, StandardTableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/standardtablecolumn");

		// Create annotations
		createTypeNsAnnotations();
		// The annotation methods run after every reference is named and typed, because they reach
		// the references through the same index-based getters.
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createPossibleTypesAnnotations();
		createTypeDispatchedByAnnotations();
		createPropertyViewItemAnnotations();
		createAllowLocalizationAnnotations();
		createAllowDataBindingAnnotations();
		createBslHandlerInfoAnnotations();
	}

	/**
	 * Initializes the TypeNs annotations.
	 */
	protected void createTypeNsAnnotations() {
		// The source URI is the key by which readers of this annotation find it on the class.
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The string array holds key/value pairs in alternating order, giving the class's
		// namespace in "ru" and "en".
		addAnnotation
		  (standardTableColumnInstanceEClass, 
		   source, 
		   new String[] {
			 "ru", "Стд::Интерфейс::Списки",
			 "en", "Std::Interface::Lists"
		   });	
	}

	/**
	 * Initializes the TypePresentation annotations.
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Gives the class's display name in "en" and "ru", following the same pair layout as the
		// TypeNs entry.
		addAnnotation
		(standardTableColumnInstanceEClass, source, new String[] {
			"en", "StandardTableColumn",
			"ru", "СтандартнаяКолонкаТаблицы"
			});
	}

	/**
	 * Initializes the PropertyInfo annotations.
	 */
	protected void createPropertyInfoAnnotations() {
		// Gives each of the eleven references an "en" and a "ru" name. The trailing comma in each
		// array initializer is legal Java and adds no element.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation
		(getStandardTableColumnInstance_Link(), source, new String[] {
			"en", "Link",
			"ru", "Ссылка",
			});
		addAnnotation
		(getStandardTableColumnInstance_Kind(), source, new String[] {
			"en", "Kind",
			"ru", "Вид",
			});
		addAnnotation
		(getStandardTableColumnInstance_HandleClick(), source, new String[] {
			"en", "HandleClick",
			"ru", "ОбрабатыватьНажатие",
			});
		addAnnotation
		(getStandardTableColumnInstance_MaxHeightInRows(), source, new String[] {
			"en", "MaxHeightInRows",
			"ru", "МаксимальнаяВысотаВСтроках",
			});
		addAnnotation
		(getStandardTableColumnInstance_Image(), source, new String[] {
			"en", "Image",
			"ru", "Изображение",
			});
		addAnnotation
		(getStandardTableColumnInstance_PictureShape(), source, new String[] {
			"en", "PictureShape",
			"ru", "ФигураКартинки",
			});
		addAnnotation
		(getStandardTableColumnInstance_InformationConnotation(), source, new String[] {
			"en", "InformationConnotation",
			"ru", "ОценкаИнформации",
			});
		addAnnotation
		(getStandardTableColumnInstance_Presentation(), source, new String[] {
			"en", "Presentation",
			"ru", "Представление",
			});
		addAnnotation
		(getStandardTableColumnInstance_Color(), source, new String[] {
			"en", "Color",
			"ru", "Цвет",
			});
		addAnnotation
		(getStandardTableColumnInstance_Value(), source, new String[] {
			"en", "Value",
			"ru", "Значение",
			});
		addAnnotation
		(getStandardTableColumnInstance_OnClick(), source, new String[] {
			"en", "OnClick",
			"ru", "ПриНажатии",
			});
	}

	/**
	 * Initializes the PossibleTypes annotations.
	 */
	protected void createPossibleTypesAnnotations() {
		// Ten references receive a "value" entry here; OnClick gets none.
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The value lists type names separated by "|", so Link accepts any one of three types.
		addAnnotation
		(getStandardTableColumnInstance_Link(), source, new String[] {
			"value", "Std::String|Std::Entities::Entity.Key|Std::Undefined",
			});
		addAnnotation
		(getStandardTableColumnInstance_Kind(), source, new String[] {
			"value", "Std::Interface::Lists::TableColumnKind|Std::Auto",
			});
		addAnnotation
		(getStandardTableColumnInstance_HandleClick(), source, new String[] {
			"value", "Std::Boolean|Std::Auto",
			});
		addAnnotation
		(getStandardTableColumnInstance_MaxHeightInRows(), source, new String[] {
			"value", "Std::Number|Std::Auto",
			});
		addAnnotation
		(getStandardTableColumnInstance_Image(), source, new String[] {
			"value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined",
			});
		addAnnotation
		(getStandardTableColumnInstance_PictureShape(), source, new String[] {
			"value", "Std::Interface::Shape|Std::Auto",
			});
		addAnnotation
		(getStandardTableColumnInstance_InformationConnotation(), source, new String[] {
			"value", "Std::Interface::InformationConnotation|Std::Auto",
			});
		addAnnotation
		(getStandardTableColumnInstance_Presentation(), source, new String[] {
			"value", "Std::String|Std::Auto",
			});
		addAnnotation
		(getStandardTableColumnInstance_Color(), source, new String[] {
			"value", "Std::Decoration::Color|Std::Auto",
			});
		// "ValueType" is not a namespaced type name; it matches the second type parameter in the
		// StandardTableColumn<DataType,ValueType> signature given in the BslHandlerInfo
		// annotation.
		addAnnotation
		(getStandardTableColumnInstance_Value(), source, new String[] {
			"value", "ValueType",
			});
	}

	/**
	 * Initializes the TypeDispatchedBy annotations.
	 */
	protected void createTypeDispatchedByAnnotations() {
		// Every reference except OnClick receives the same "en"/"ru" pair, naming "Type" as the
		// property its type is chosen by.
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation
		(getStandardTableColumnInstance_Link(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
			});
		addAnnotation
		(getStandardTableColumnInstance_Kind(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
			});
		addAnnotation
		(getStandardTableColumnInstance_HandleClick(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
			});
		addAnnotation
		(getStandardTableColumnInstance_MaxHeightInRows(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
			});
		addAnnotation
		(getStandardTableColumnInstance_Image(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
			});
		addAnnotation
		(getStandardTableColumnInstance_PictureShape(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
			});
		addAnnotation
		(getStandardTableColumnInstance_InformationConnotation(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
			});
		addAnnotation
		(getStandardTableColumnInstance_Presentation(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
			});
		addAnnotation
		(getStandardTableColumnInstance_Color(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
			});
		addAnnotation
		(getStandardTableColumnInstance_Value(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
			});
	}
	
	/**
	 * Initializes the propertyViewItem annotations.
	 */
	protected void createPropertyViewItemAnnotations() {
		// This source sits under the idemodel namespace rather than project, unlike the other
		// annotation sources in this class.
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
		addAnnotation
		(getStandardTableColumnInstance_Link(), source, new String[] {
			"category", "standard"
			});
		addAnnotation
		(getStandardTableColumnInstance_Kind(), source, new String[] {
			"category", "standard"
			});
		addAnnotation
		(getStandardTableColumnInstance_HandleClick(), source, new String[] {
			"category", "standard"
			});
		addAnnotation
		(getStandardTableColumnInstance_MaxHeightInRows(), source, new String[] {
			"category", "standard"
			});
		addAnnotation
		(getStandardTableColumnInstance_Image(), source, new String[] {
			"category", "standard"
			});
		addAnnotation
		(getStandardTableColumnInstance_PictureShape(), source, new String[] {
			"category", "standard"
			});
		addAnnotation
		(getStandardTableColumnInstance_InformationConnotation(), source, new String[] {
			"category", "standard"
			});
		addAnnotation
		(getStandardTableColumnInstance_Presentation(), source, new String[] {
			"category", "standard"
			});
		addAnnotation
		(getStandardTableColumnInstance_Color(), source, new String[] {
			"category", "standard"
			});
		addAnnotation
		(getStandardTableColumnInstance_Value(), source, new String[] {
			"category", "standard"
			});
		// OnClick is the only reference placed in the "event" category, and the only one with an
		// "isPrimary" entry.
		addAnnotation
		(getStandardTableColumnInstance_OnClick(), source, new String[] {
			"category", "event",
			"isPrimary", "true"
			});
	}

	/**
	 * Initializes the AllowLocalization annotations.
	 */
	protected void createAllowLocalizationAnnotations() {
		// The annotation carries an empty details array, so only its presence on Presentation
		// matters.
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		addAnnotation
		(getStandardTableColumnInstance_Presentation(), source, new String[] {});
	}

	/**
	 * Initializes the AllowDataBinding annotations.
	 */
	protected void createAllowDataBindingAnnotations() {
		// Presentation is again the only reference marked, here with an empty annotation under the
		// data-binding source.
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		addAnnotation
		(getStandardTableColumnInstance_Presentation(), source, new String[] {});
	}
	/**
	 * Initializes the BslHandlerInfo annotations.
	 */
	protected void createBslHandlerInfoAnnotations() {
		// Gives the OnClick handler's signature in "en" and "ru": a source typed as the column
		// with DataType and ValueType parameters, plus an OnClickEvent argument.
		String source = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";
		addAnnotation
		(getStandardTableColumnInstance_OnClick(), source, new String[] {
			"en", "OnClick(Source: {Std::Interface::Lists::StandardTableColumn<DataType,ValueType>}, Event: Std::Interface::OnClickEvent)",
			"ru", "ПриНажатии(Источник: {Std::Interface::Lists::StandardTableColumn<DataType,ValueType>}, Событие: Std::Interface::OnClickEvent)"
		});
	}
	
}
