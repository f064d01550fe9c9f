/*
 * Defines the runtime metamodel for floating buttons: one EClass deriving from ComponentInstance,
 * with four optional single-valued containment references and descriptive annotations. init forces
 * the referenced packages to load, then builds the bare class and references, then gives them
 * names, types, bounds and annotations, and finally freezes and registers the package. The feature
 * getters read the class's own feature list by position, so they depend on creation order.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FloatingButtonFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FloatingButtonInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FloatingButtonPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PicturePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the FloatingButton model: the classes and features that FloatingButtonPackage declares, with their
 * names, types, supertypes and the property annotations taken from FloatingButtonConstants. The feature ids
 * are those of FloatingButtonPackage.
 */
public class FloatingButtonPackageImpl extends EPackageImpl implements FloatingButtonPackage {

	/**
	 * Null until createPackageContents runs, and every getter below dereferences it, so none may
	 * be called before that.
	 */
	private EClass floatingButtonInstanceEClass = null;

	/**
	 * Static, so it guards init for the whole class; it is set before the contents are built, not
	 * after.
	 */
	private static boolean isInited = false;

	/**
	 * This flag and isInitialized are per-instance guards that make each build phase run at most
	 * once.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private FloatingButtonPackageImpl() {
		super(eNS_URI, FloatingButtonFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static FloatingButtonPackage init() {
		if (isInited) {
			return (FloatingButtonPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A registry entry is reused only if it is already this class; any other kind of entry is
		// replaced by a new instance.
		FloatingButtonPackageImpl thePackage = registered instanceof FloatingButtonPackageImpl ? (FloatingButtonPackageImpl) registered : new FloatingButtonPackageImpl();
		isInited = true;

		// Touching each referenced package's eINSTANCE makes that package initialize and register
		// itself, so the registry lookups in initializePackageContents can find them.
		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		PicturePackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		// Order matters: the contents must exist before they are initialized, and both steps must
		// finish before the package is frozen and put in the registry.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getFloatingButtonInstance() {
		return floatingButtonInstanceEClass;
	}

	@Override
	public EReference getFloatingButtonInstance_Picture() {
		// The index is a position in the class's own feature list, which follows the
		// createEReference calls: Picture 0, Image 1, Commands 2, OnClick 3. Inserting a reference
		// earlier shifts all four.
		return (EReference) floatingButtonInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFloatingButtonInstance_Image() {
		return (EReference) floatingButtonInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFloatingButtonInstance_Commands() {
		return (EReference) floatingButtonInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getFloatingButtonInstance_OnClick() {
		return (EReference) floatingButtonInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public FloatingButtonFactory getFloatingButtonFactory() {
		return (FloatingButtonFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		floatingButtonInstanceEClass = createEClass(0);
		// The numbers passed are feature IDs; only the order of these calls sets the list indices
		// the getters use.
		createEReference(floatingButtonInstanceEClass, 21);
		createEReference(floatingButtonInstanceEClass, 22);
		createEReference(floatingButtonInstanceEClass, 23);
		createEReference(floatingButtonInstanceEClass, 24);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups return null unless the packages were registered first, which init ensures.
		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		PicturePackage thePicturePackage = (PicturePackage) EPackage.Registry.INSTANCE.getEPackage(PicturePackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// ComponentInstance becomes the supertype, so its features come ahead of the four added
		// here in the full feature set.
		floatingButtonInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(floatingButtonInstanceEClass, FloatingButtonInstance.class, "FloatingButtonInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// DataBinding<PictureInstance> is built as a generic type with one type argument; Image
		// and Commands repeat the pattern with EObject.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(thePicturePackage.getPictureInstance());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 make the reference optional and single-valued. It is composite, so the
		// button contains the bound value, and proxies are not resolved.
		initEReference(getFloatingButtonInstance_Picture(), g1, null, "Picture", null, 0, 1, FloatingButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFloatingButtonInstance_Image(), g1, null, "Image", null, 0, 1, FloatingButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFloatingButtonInstance_Commands(), g1, null, "Commands", null, 0, 1, FloatingButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// OnClick is typed directly as BslHandler, with no generic wrapper.
		initEReference(getFloatingButtonInstance_OnClick(), theProjectPackage.getBslHandler(), null, "OnClick", null, 0, 1, FloatingButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Annotations come last, once every element they attach to is initialized.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The detail array alternates keys and values, pairing each language code with its text.
		addAnnotation(floatingButtonInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(floatingButtonInstanceEClass, source, new String[] { "en", "FloatingButton", "ru", "ПлавающаяКнопка" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getFloatingButtonInstance_Picture(), source, new String[] { "en", "Picture", "ru", "Картинка" });
		addAnnotation(getFloatingButtonInstance_Image(), source, new String[] { "en", "Image", "ru", "Изображение" });
		addAnnotation(getFloatingButtonInstance_Commands(), source, new String[] { "en", "Commands", "ru", "Команды" });
		addAnnotation(getFloatingButtonInstance_OnClick(), source, new String[] { "en", "OnClick", "ru", "ПриНажатии" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getFloatingButtonInstance_Picture(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFloatingButtonInstance_Image(), source, new String[] { "en", "Type", "ru", "Тип" });
		// OnClick gets no TypeDispatchedBy entry, and below only Picture and Image get
		// PossibleTypes.
		addAnnotation(getFloatingButtonInstance_Commands(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getFloatingButtonInstance_Picture(), source, new String[] { "value", "Std::Interface::CommonComponents::Picture" });
		addAnnotation(getFloatingButtonInstance_Image(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" });
	}
}
