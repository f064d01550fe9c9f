package com.e1c.g5rt.appengine.commonmodule.designtime.model.impl;

import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleDescriptor;
import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleFactory;
import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModulePackage;
import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 *
 */
public class CommonModulePackageImpl extends EPackageImpl implements CommonModulePackage
{
	/**
	 * Filled by createPackageContents and null until then, so the accessors below must not run
	 * before it.
	 */
	private EClass commonModuleTypeOptionsDescriptorEClass = null;

	private EClass commonModuleDescriptorEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 *
	 */
	private CommonModulePackageImpl()
	{
		super("http://g5.1c.ru/g5/runtime/commonModule", CommonModuleFactory.eINSTANCE);
	}

	/**
	 * Static and never reset, so only the first init call builds the package.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static CommonModulePackage init()
	{
		if (isInited) return (CommonModulePackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/commonModule");

		// Obtain or create and register package
		Object registeredCommonModulePackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5/runtime/commonModule");
		// The registry may hold a descriptor rather than the package itself. Only an existing
		// CommonModulePackageImpl is reused.
		CommonModulePackageImpl theCommonModulePackage = registeredCommonModulePackage instanceof CommonModulePackageImpl ? (CommonModulePackageImpl)registeredCommonModulePackage : new CommonModulePackageImpl();

		// Set before the dependencies below are loaded, so a re-entrant init returns early instead
		// of building a second instance. Loading them also registers ProjectPackage, which
		// initializePackageContents looks up by URI.
		isInited = true;

		// Initialize simple dependencies
		ProjectPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theCommonModulePackage.createPackageContents();

		// Initialize created meta-data
		theCommonModulePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCommonModulePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5/runtime/commonModule", theCommonModulePackage);
		return theCommonModulePackage;
	}

	@Override
	public EClass getCommonModuleTypeOptionsDescriptor()
	{
		return commonModuleTypeOptionsDescriptorEClass;
	}

	/**
	 * Accessors index by creation order in createPackageContents: the first reference or operation
	 * created for a class sits at position 0.
	 */
	@Override
	public EReference getCommonModuleTypeOptionsDescriptor_Contracts()
	{
		return (EReference)commonModuleTypeOptionsDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCommonModuleDescriptor()
	{
		return commonModuleDescriptorEClass;
	}

	@Override
	public EReference getCommonModuleDescriptor_TypeOptions()
	{
		return (EReference)commonModuleDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EOperation getCommonModuleDescriptor__GetProjectElementKind()
	{
		return (EOperation)commonModuleDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getCommonModuleDescriptor__GetTypesSupportedOptions()
	{
		return (EOperation)commonModuleDescriptorEClass.getEOperations().get(1);
	}

	@Override
	public CommonModuleFactory getCommonModuleFactory()
	{
		return (CommonModuleFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		// (classifier 0 with feature 0: contracts; classifier 1 with feature 8: typeOptions, operations 7 and 8)
		commonModuleTypeOptionsDescriptorEClass = createEClass(0);
		createEReference(commonModuleTypeOptionsDescriptorEClass, 0);

		// The numbers are feature and operation IDs, not positions. typeOptions takes 8, after the
		// inherited environment at 7. Operations 7 and 8 match eInvoke in
		// CommonModuleDescriptorImpl.
		commonModuleDescriptorEClass = createEClass(1);
		createEReference(commonModuleDescriptorEClass, 8);
		createEOperation(commonModuleDescriptorEClass, 7);
		createEOperation(commonModuleDescriptorEClass, 8);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents()
	{
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("commonModule");
		setNsURI("http://g5.1c.ru/g5/runtime/commonModule");

		// Obtain other dependent packages
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");

		// Add supertypes to classes
		commonModuleDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		// The supertype added above must stay first, since its feature numbering is inherited as
		// is. IHaveEnvironment and ITypeOptionsHolder are mix-ins whose IDs
		// CommonModuleDescriptorImpl remaps.
		commonModuleDescriptorEClass.getESuperTypes().add(theProjectPackage.getIHaveEnvironment());
		commonModuleDescriptorEClass.getESuperTypes().add(theProjectPackage.getITypeOptionsHolder());

		// Initialize classes, features, and operations; add parameters
		initEClass(commonModuleTypeOptionsDescriptorEClass, CommonModuleTypeOptionsDescriptor.class, "CommonModuleTypeOptionsDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// contracts ranges from 0 to unbounded (-1) and is composite. It is not unsettable, so an
		// empty list reads the same as never set.
		initEReference(getCommonModuleTypeOptionsDescriptor_Contracts(), theProjectPackage.getTypeNameHolder(), null, "contracts", null, 0, -1, CommonModuleTypeOptionsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(commonModuleDescriptorEClass, CommonModuleDescriptor.class, "CommonModuleDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// typeOptions is an optional single child owned by the descriptor. It is unsettable, which
		// lets isSetTypeOptions separate unset from set to null.
		initEReference(getCommonModuleDescriptor_TypeOptions(), getCommonModuleTypeOptionsDescriptor(), null, "typeOptions", null, 0, 1, CommonModuleDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Each operation returns at most one value; for getTypesSupportedOptions that value is the
		// whole ProjectTypeClassList.
		initEOperation(getCommonModuleDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getCommonModuleDescriptor__GetTypesSupportedOptions(), theProjectPackage.getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, !IS_UNIQUE, IS_ORDERED);

		// Create resource
		createResource("http://g5.1c.ru/g5/runtime/commonModule");

		// Create annotations
		// http://www.1c.ru/g5/designer/project/PropertyInfo
		createPropertyInfoAnnotations();
		// http://www.1c.ru/g5/designer/project/PropertyDefVal
		createPropertyDefValAnnotations();
		// http://www.1c.ru/g5/designer/idemodel/propertyViewItem
		createPropertyViewItemAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PropertyInfo</b>.
	 */
	protected void createPropertyInfoAnnotations()
	{
		// Details alternate key and value. contracts gets ru and en display names; typeOptions
		// gets only ru plus a priority of 6000.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo"; //$NON-NLS-1$
		addAnnotation
		  (getCommonModuleTypeOptionsDescriptor_Contracts(),
		   source,
		   new String[]
		   {
			   "ru", "Контракты",
			   "en", "Contracts"
		   });
		addAnnotation
		  (getCommonModuleDescriptor_TypeOptions(),
		   source,
		   new String[]
		   {
			   "ru", "НастройкиТипа",
			   "priority", "6000"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PropertyDefVal</b>.
	 */
	protected void createPropertyDefValAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal"; //$NON-NLS-1$															
		// Empty detail array: the annotation carries no entries, only its presence on typeOptions.
		addAnnotation
		  (getCommonModuleDescriptor_TypeOptions(), 
		   source,
		   new String[]
		   {
		   });	
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/idemodel/propertyViewItem</b>.
	 */
	protected void createPropertyViewItemAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem"; //$NON-NLS-1$															
		// As with PropertyDefVal, only the presence of this annotation on typeOptions is recorded.
		addAnnotation
		  (getCommonModuleDescriptor_TypeOptions(), 
		   source,
		   new String[]
		   {
		   });		
	}

} //CommonModulePackageImpl
