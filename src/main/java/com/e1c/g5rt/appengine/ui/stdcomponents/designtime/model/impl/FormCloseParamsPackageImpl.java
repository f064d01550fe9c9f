package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormCloseParamsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormCloseParamsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormCloseParamsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class FormCloseParamsPackageImpl extends EPackageImpl implements FormCloseParamsPackage
{
	/**
	 * The meta-class of the form close params instance.
	 */
	private EClass formCloseParamsInstanceEClass = null;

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
	private FormCloseParamsPackageImpl()
	{
		// The namespace URI passed here must match the one init() looks up and registers and the
		// one set in initializePackageContents. If they differ, the registry lookups in init()
		// will not find this package.
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/formcloseparams", FormCloseParamsFactory.eINSTANCE);
	}

	/**
	 * isInited flag.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <p>
	 * This method is used to initialize {@link FormCloseParamsPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static FormCloseParamsPackage init()
	{
		// Once the flag is set, later calls return whatever the registry holds under the URI
		// instead of building again. This includes a call that re-enters init() while the
		// dependencies below are being initialized.
		if (isInited) return (FormCloseParamsPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/formcloseparams");

		// Obtain or create and register package
		Object registeredFormCloseParamsPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/formcloseparams");
		// The registry may already hold a different object under this URI, such as a descriptor.
		// It is reused only when it is this implementation; otherwise a new package is built.
		FormCloseParamsPackageImpl theFormCloseParamsPackage = registeredFormCloseParamsPackage instanceof FormCloseParamsPackageImpl ? (FormCloseParamsPackageImpl)registeredFormCloseParamsPackage : new FormCloseParamsPackageImpl();

		// The flag is set before the dependencies are touched, so a dependency that calls back
		// into init() gets the registry entry instead of starting a second build.
		isInited = true;

		// Initialize simple dependencies
		ComponentEventPackage.eINSTANCE.eClass();
		// Reading each eINSTANCE forces that package to initialize and register.
		// initializePackageContents relies on this when it fetches packages by namespace URI.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theFormCloseParamsPackage.createPackageContents();

		// Initialize created meta-data
		theFormCloseParamsPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theFormCloseParamsPackage.freeze();


		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/formcloseparams", theFormCloseParamsPackage);
		// The returned package is frozen, so its meta-data must not be changed afterwards.
		return theFormCloseParamsPackage;
	}


	@Override
	public EClass getFormCloseParamsInstance()
	{
		// Null until createPackageContents has run.
		return formCloseParamsInstanceEClass;
	}

	@Override
	public EReference getFormCloseParamsInstance_FormCloseMode()
	{
		// Index 0 is the feature created with id 0 in createPackageContents. Adding a feature
		// ahead of it would shift this lookup.
		return (EReference)formCloseParamsInstanceEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public FormCloseParamsFactory getFormCloseParamsFactory()
	{
		// The cast holds because the constructor passes FormCloseParamsFactory.eINSTANCE as the
		// factory.
		return (FormCloseParamsFactory)getEFactoryInstance();
	}

	/**
	 * isCreated flag.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents()
	{
		// Repeat calls do nothing, so the class and its reference are created only once.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		formCloseParamsInstanceEClass = createEClass(0);
		// This feature id must match the index read by getFormCloseParamsInstance_FormCloseMode.
		createEReference(formCloseParamsInstanceEClass, 0);
	}

	/**
	 * isInitialized flag.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents()
	{
		// Same one-shot guard; without it, supertypes and annotations would be added twice.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("formcloseparams");
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/formcloseparams");

		// Obtain other dependent packages
		ComponentEventPackage theComponentEventPackage = (ComponentEventPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/componentevent");
		// These lookups return null unless init() has first forced the packages to register.
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Add supertypes to classes
		formCloseParamsInstanceEClass.getESuperTypes().add(theComponentEventPackage.getComponentEventInstance());

		// Initialize classes, features, and operations; add parameters
		initEClass(formCloseParamsInstanceEClass, FormCloseParamsInstance.class, "FormCloseParamsInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Builds the generic type DataBinding<EObject> used as the reference type.
		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// The reference is optional and single-valued (bounds 0 to 1). It is composite, so the
		// instance contains the binding, and it does not resolve proxies.
		initEReference(getFormCloseParamsInstance_FormCloseMode(), g1, null, "FormCloseMode", null, 0, 1, FormCloseParamsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/formcloseparams");

		// Create annotations
		createTypeNsAnnotations();
		// Annotations are attached only after all features exist, because each one targets the
		// class or the FormCloseMode reference.
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createPossibleTypesAnnotations();
		createTypeDispatchedByAnnotations();
		createPropertyViewItemAnnotations();
	}

	/**
	 * Initializes the TypeNs annotations.
	 */
	protected void createTypeNsAnnotations()
	{
		// Keys are language codes; values are the localized namespace names.
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";		
		addAnnotation
		  (formCloseParamsInstanceEClass, 
		   source, 
		   new String[] {
			 "ru", "Стд::Интерфейс::Формы",
			 "en", "Std::Interface::Forms"
		   });		
	}

	/**
	 * Initializes the TypePresentation annotations.
	 */
	protected void createTypePresentationAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";		
		addAnnotation
		  (formCloseParamsInstanceEClass, 
		   source, 
		   new String[] {
			 "en", "FormCloseParams",
			 "ru", "ПараметрыЗакрытияФормы"
		   });		
	}

	/**
	 * Initializes the PropertyInfo annotations.
	 */
	protected void createPropertyInfoAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";		
		addAnnotation
		  (getFormCloseParamsInstance_FormCloseMode(), 
		   source, 
		   new String[] {
			 "en", "FormCloseMode",
			 "ru", "РежимЗакрытияФормы"
		   });		
	}

	/**
	 * Initializes the PossibleTypes annotations.
	 */
	protected void createPossibleTypesAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";		
		addAnnotation
		  (getFormCloseParamsInstance_FormCloseMode(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::Forms::FormCloseMode|Std::Auto"
		   });		
	}

	/**
	 * Initializes the TypeDispatchedBy annotations.
	 */
	protected void createTypeDispatchedByAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";		
		addAnnotation
		  (getFormCloseParamsInstance_FormCloseMode(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "Тип"
		   });		
	}

	/**
	 * Initializes the propertyViewItem annotations.
	 */
	protected void createPropertyViewItemAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";		
		addAnnotation
		  (getFormCloseParamsInstance_FormCloseMode(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
	}

} //FormCloseParamsPackageImpl
