package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class SwitcherEditingSettingsPackageImpl extends EPackageImpl implements SwitcherEditingSettingsPackage
{
	/**
	 * Assigned only by createPackageContents(); until then it is null, and every getter that reads
	 * it returns null or throws.
	 */
	private EClass switcherEditingSettingsInstanceEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private SwitcherEditingSettingsPackageImpl()
	{
		// Binds the namespace URI and the factory instance; getSwitcherEditingSettingsFactory()
		// casts this factory back, so it must stay a SwitcherEditingSettingsFactory.
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/switchereditingsettings", SwitcherEditingSettingsFactory.eINSTANCE);
	}

	/**
	 * Static, so it guards the whole class rather than one instance; init() builds the package at
	 * most once per class loader.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static SwitcherEditingSettingsPackage init()
	{
		// Repeat calls return whatever the registry holds under the URI instead of building a
		// second package.
		if (isInited) return (SwitcherEditingSettingsPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/switchereditingsettings");

		// Obtain or create and register package
		Object registeredSwitcherEditingSettingsPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/switchereditingsettings");
		// Reuses an already registered instance of this class; any other kind of registry value is
		// replaced by a new instance.
		SwitcherEditingSettingsPackageImpl theSwitcherEditingSettingsPackage = registeredSwitcherEditingSettingsPackage instanceof SwitcherEditingSettingsPackageImpl ? (SwitcherEditingSettingsPackageImpl)registeredSwitcherEditingSettingsPackage : new SwitcherEditingSettingsPackageImpl();

		// Set before the dependencies are touched, so a re-entrant init() during their setup takes
		// the early return instead of recursing.
		isInited = true;

		// Initialize simple dependencies
		ProjectPackage.eINSTANCE.eClass();
		// Calling eClass() forces each dependency package to initialize and register, so the
		// registry lookup in initializePackageContents() finds ProjectPackage.
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSwitcherEditingSettingsPackage.createPackageContents();

		// Initialize created meta-data
		theSwitcherEditingSettingsPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSwitcherEditingSettingsPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/switchereditingsettings", theSwitcherEditingSettingsPackage);
		// The registry entry is written only after freeze(), so lookups by URI see a fully built
		// package.
		return theSwitcherEditingSettingsPackage;
	}


	public EClass getSwitcherEditingSettingsInstance()
	{
		return switcherEditingSettingsInstanceEClass;
	}


	public EReference getSwitcherEditingSettingsInstance_OnChange()
	{
		// Index 0 is the only feature created in createPackageContents(); adding features ahead of
		// it would shift this index.
		return (EReference)switcherEditingSettingsInstanceEClass.getEStructuralFeatures().get(0);
	}


	public SwitcherEditingSettingsFactory getSwitcherEditingSettingsFactory()
	{
		// Safe only because the constructor passed SwitcherEditingSettingsFactory.eINSTANCE.
		return (SwitcherEditingSettingsFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents()
	{
		// Set before any work, so a second call returns at once even if the first one has not
		// finished.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		switcherEditingSettingsInstanceEClass = createEClass(0);
		// Feature ID 0 is the position that getSwitcherEditingSettingsInstance_OnChange() reads.
		createEReference(switcherEditingSettingsInstanceEClass, 0);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents()
	{
		// Requires createPackageContents() to have run; otherwise the class field is still null.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("switchereditingsettings");
		// Must equal the URI used in the constructor and as the registry key in init().
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/switchereditingsettings");

		// Obtain other dependent packages
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");

		// Add supertypes to classes
		switcherEditingSettingsInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		// Initialize classes and features; add operations and parameters
		initEClass(switcherEditingSettingsInstanceEClass, SwitcherEditingSettingsInstance.class, "SwitcherEditingSettingsInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// OnChange is optional (0..1) and composite, so the handler object is contained in the
		// instance; proxies are not resolved.
		initEReference(getSwitcherEditingSettingsInstance_OnChange(), theProjectPackage.getBslHandler(), null, "OnChange", null, 0, 1, SwitcherEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/switchereditingsettings");

		// Create annotations
		createTypeNsAnnotations();
		// Annotations attach to objects made in createPackageContents(), so they must follow it.
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createBslHandlerInfoAnnotations();
		createPropertyViewItemAnnotations();
	}

	/**
	 * Initializes the type namespace annotations.
	 */
	protected void createTypeNsAnnotations()
	{
		// The source URI is the key the annotation is looked up by; the array alternates key and
		// value.
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";				
		addAnnotation
		  (switcherEditingSettingsInstanceEClass, 
		   source, 
		   new String[] 
		   {
			 "ru", "Стд::Интерфейс::ВводДанных",
			 "en", "Std::Interface::DataInput"
		   });
	}

	/**
	 * Initializes the type presentation annotations.
	 */
	protected void createTypePresentationAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";				
		addAnnotation
		  (switcherEditingSettingsInstanceEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "SwitcherEditingSettings",
			 "ru", "НастройкиРедактированияПереключателя"
		   });
	}

	/**
	 * Initializes the property info annotations.
	 */
	protected void createPropertyInfoAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";				
		addAnnotation
		  (getSwitcherEditingSettingsInstance_OnChange(), 
		   source, 
		   new String[] 
		   {
			 "en", "OnChange",
			 "ru", "ПриИзменении"
		   });
	}

	/**
	 * Initializes the BSL handler info annotations.
	 */
	protected void createBslHandlerInfoAnnotations()
	{
		// Handler signatures are stored as plain strings per language and are not parsed here.
		String source = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";				
		addAnnotation
		  (getSwitcherEditingSettingsInstance_OnChange(), 
		   source, 
		   new String[] 
		   {
			 "en", "OnChange(Source: Std::Interface::CommonComponents::Checkbox, Event: Std::Interface::OnChangeEvent<Std::Boolean|Std::Undefined>)",
			 "ru", "ПриИзменении(Источник: Std::Interface::CommonComponents::Checkbox, Событие: Std::Interface::OnChangeEvent<Std::Boolean|Std::Undefined>)"
		   });
	}

	/**
	 * Initializes the property view item annotations.
	 */
	protected void createPropertyViewItemAnnotations()
	{
		// Unlike the other annotations, this one has a single key that is not a language code.
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";				
		addAnnotation
		  (getSwitcherEditingSettingsInstance_OnChange(), 
		   source, 
		   new String[] 
		   {
			 "category", "event"
		   });
	}

} //SwitcherEditingSettingsPackageImpl
