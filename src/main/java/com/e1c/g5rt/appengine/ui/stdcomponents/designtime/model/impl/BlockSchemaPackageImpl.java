/*
 * Defines and registers the Ecore metadata for the block schema model: one EClass that extends
 * ComponentInstance and adds three optional containment references. Two of them are
 * DataBinding<EObject> and one is a BslHandler. init() loads the four dependent packages and runs
 * the create phase, then the initialize phase, then freezes the package and registers it. The
 * typed getters read the local feature list by position, while the ids given at creation follow a
 * different numbering.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the BlockSchema model: the classes and features that BlockSchemaPackage declares, with their
 * names, types, supertypes and the property annotations taken from BlockSchemaConstants. The feature ids
 * are those of BlockSchemaPackage.
 */
public class BlockSchemaPackageImpl extends EPackageImpl implements BlockSchemaPackage {

	/**
	 * Stays null until createPackageContents runs; each getter reads through this field.
	 */
	private EClass blockSchemaInstanceEClass = null;

	/**
	 * Shared by all callers of init(); the per-instance flags below only guard the two build
	 * phases.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private BlockSchemaPackageImpl() {
		super(eNS_URI, BlockSchemaFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static BlockSchemaPackage init() {
		// A repeated call returns whatever the registry holds for the URI, which the first call
		// writes at the end.
		if (isInited) {
			return (BlockSchemaPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// The existing entry is reused only when it is already an instance of this class; any
		// other entry is replaced by a new package.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		BlockSchemaPackageImpl thePackage = registered instanceof BlockSchemaPackageImpl ? (BlockSchemaPackageImpl) registered : new BlockSchemaPackageImpl();
		// Set before the dependent packages load, so a nested call to init() during their loading
		// cannot build a second package.
		isInited = true;

		// Forces ComponentPackage, XCoreYamlPackage, EcorePackage and ProjectPackage to load, so
		// the registry lookups during initialization find them.
		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freeze runs last, after the class, its references and its annotations are all in place.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getBlockSchemaInstance() {
		return blockSchemaInstanceEClass;
	}

	@Override
	public EReference getBlockSchemaInstance_LayoutUrl() {
		// Position 0 in the local list is the first reference created, the one with feature id 21;
		// the getters use list positions 0 to 2, not the ids.
		return (EReference) blockSchemaInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getBlockSchemaInstance_Image() {
		return (EReference) blockSchemaInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getBlockSchemaInstance_OnElementClick() {
		return (EReference) blockSchemaInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public BlockSchemaFactory getBlockSchemaFactory() {
		return (BlockSchemaFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		blockSchemaInstanceEClass = createEClass(0);
		// The feature ids start at 21 while the list positions start at 0. If you add a reference,
		// append it here and give it the next getter index, so the ids and positions stay in step.
		createEReference(blockSchemaInstanceEClass, 21);
		createEReference(blockSchemaInstanceEClass, 22);
		createEReference(blockSchemaInstanceEClass, 23);
	}

	public void initializePackageContents() {
		// The guard makes a second call a no-op; the create phase must have run first, because the
		// getters below need the feature list it fills.
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// The supertype is ComponentInstance, which matches the Java class extending
		// ComponentInstanceImpl.
		blockSchemaInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(blockSchemaInstanceEClass, BlockSchemaInstance.class, "BlockSchemaInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// LayoutUrl and Image each get a new DataBinding<EObject> generic type.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getBlockSchemaInstance_LayoutUrl(), g1, null, "LayoutUrl", null, 0, 1, BlockSchemaInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getBlockSchemaInstance_Image(), g1, null, "Image", null, 0, 1, BlockSchemaInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// OnElementClick is typed directly by BslHandler, with no generic type, and otherwise has
		// the same bounds and flags as the two bindings: optional, single-valued containment.
		initEReference(getBlockSchemaInstance_OnElementClick(), theProjectPackage.getBslHandler(), null, "OnElementClick", null, 0, 1, BlockSchemaInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The resource is created before the annotations, once the class is fully defined.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Unlike the presentation entry, the details put "ru" before "en".
		addAnnotation(blockSchemaInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ВнутренняяФункциональность", "en", "Std::Interface::InternalFunctionality" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(blockSchemaInstanceEClass, source, new String[] { "en", "BlockSchema", "ru", "БлокСхема" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getBlockSchemaInstance_LayoutUrl(), source, new String[] { "en", "LayoutUrl", "ru", "АдресМакета" });
		addAnnotation(getBlockSchemaInstance_Image(), source, new String[] { "en", "Image", "ru", "Изображение" });
		// All three references get property names in both languages, including the handler.
		addAnnotation(getBlockSchemaInstance_OnElementClick(), source, new String[] { "en", "OnElementClick", "ru", "ПриНажатииЭлемента" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Only the two DataBinding references get this entry and a possible-types entry; the
		// BslHandler reference has neither.
		addAnnotation(getBlockSchemaInstance_LayoutUrl(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getBlockSchemaInstance_Image(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Both bindings allow the same two alternatives, separated by "|".
		addAnnotation(getBlockSchemaInstance_LayoutUrl(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" });
		addAnnotation(getBlockSchemaInstance_Image(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" });
	}
}
