/*
 * Builds the Ecore metadata for the MenuItem model and registers it. The model is one class,
 * MenuItemInstance, which extends BaseObjectInstance and has four single-valued containment
 * references: Title, Items, Image and AdditionalParameters. init() runs the build once. It first
 * loads ProjectPackage, Ecore and XCoreYaml, then creates the class skeleton, fills in names,
 * types and annotations, freezes the package and stores it in the global registry. The feature
 * getters read the class's feature list by position, so their indices depend on the order of the
 * createEReference calls.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MenuItemFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MenuItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MenuItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the MenuItem model: the classes and features that MenuItemPackage declares, with their
 * names, types, supertypes and the property annotations taken from MenuItemConstants. The feature ids
 * are those of MenuItemPackage.
 */
public class MenuItemPackageImpl extends EPackageImpl implements MenuItemPackage {

	/**
	 * Assigned only in createPackageContents and null before that. Every getter below therefore
	 * needs that call to have run first.
	 */
	private EClass menuItemInstanceEClass = null;

	/**
	 * Static, so it guards init() for the whole class rather than for one instance.
	 */
	private static boolean isInited = false;

	/**
	 * Makes a repeated createPackageContents call a no-op, so features are never added twice.
	 */
	private boolean isCreated = false;

	/**
	 * Makes a repeated initializePackageContents call a no-op, so supertypes and annotations are
	 * not added a second time.
	 */
	private boolean isInitialized = false;

	private MenuItemPackageImpl() {
		// Registers MenuItemFactory.eINSTANCE as this package's factory. getMenuItemFactory casts
		// it back to that type.
		super(eNS_URI, MenuItemFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static MenuItemPackage init() {
		if (isInited) {
			return (MenuItemPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A MenuItemPackageImpl already in the registry under this URI is reused instead of
		// building a second one.
		MenuItemPackageImpl thePackage = registered instanceof MenuItemPackageImpl ? (MenuItemPackageImpl) registered : new MenuItemPackageImpl();
		// Set before the contents are built. A call that comes back into init() while the
		// dependent packages load then reads the registry instead of building again.
		isInited = true;

		// Reading eINSTANCE forces each dependency to load. initializePackageContents later
		// fetches these packages from the registry by URI, and a missing one would make those
		// lookups return null.
		ProjectPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Build order matters: the skeleton must exist before initialization uses the getters, and
		// both must finish before freezing.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getMenuItemInstance() {
		return menuItemInstanceEClass;
	}

	@Override
	public EReference getMenuItemInstance_Title() {
		// Index 0 is the first createEReference call, which is Title. Items is 1, Image is 2 and
		// AdditionalParameters is 3.
		return (EReference) menuItemInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMenuItemInstance_Items() {
		return (EReference) menuItemInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMenuItemInstance_Image() {
		return (EReference) menuItemInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getMenuItemInstance_AdditionalParameters() {
		return (EReference) menuItemInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public MenuItemFactory getMenuItemFactory() {
		return (MenuItemFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The 0 passed to createEClass and the 0 to 3 passed to createEReference are ids. The
		// references must stay in this order because the getters read them by position.
		menuItemInstanceEClass = createEClass(0);
		createEReference(menuItemInstanceEClass, 0);
		createEReference(menuItemInstanceEClass, 1);
		createEReference(menuItemInstanceEClass, 2);
		createEReference(menuItemInstanceEClass, 3);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);

		// Needs ProjectPackage in the registry. If the lookup above returned null, this line
		// throws NullPointerException.
		menuItemInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(menuItemInstanceEClass, MenuItemInstance.class, "MenuItemInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Title is typed as plain EObject with bounds 0 to 1. It is composite, so the menu item
		// owns the title object.
		initEReference(getMenuItemInstance_Title(), theEcorePackage.getEObject(), null, "Title", null, 0, 1, MenuItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Builds DataBinding<ArrayModel> for Items: g1 is the DataBinding type, and g2 is added to
		// it as its single type argument.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getMenuItemInstance_Items(), g1, null, "Items", null, 0, 1, MenuItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// g1 and g2 are rebuilt for each reference, so each reference gets its own generic type
		// object rather than a shared one.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getMenuItemInstance_Image(), g1, null, "Image", null, 0, 1, MenuItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getMenuItemInstance_AdditionalParameters(), g1, null, "AdditionalParameters", null, 0, 1, MenuItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Puts the package into a resource under its own namespace URI before the annotations are
		// attached.
		createResource(eNS_URI);

		// Each helper adds annotations under its own source URI. The details are alternating key
		// and value strings, so { "en", "MenuItem", "ru", … } makes the keys en and ru.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAllowDataBindingAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(menuItemInstanceEClass, source, new String[] { "en", "MenuItem", "ru", "ЭлементМеню" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getMenuItemInstance_Title(), source, new String[] { "en", "Title", "ru", "Заголовок" });
		addAnnotation(getMenuItemInstance_Items(), source, new String[] { "en", "Items", "ru", "Элементы" });
		addAnnotation(getMenuItemInstance_Image(), source, new String[] { "en", "Image", "ru", "Изображение" });
		addAnnotation(getMenuItemInstance_AdditionalParameters(), source, new String[] { "en", "AdditionalParameters", "ru", "ДополнительныеПараметры" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All four references get the same Type entry under this source.
		addAnnotation(getMenuItemInstance_Title(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getMenuItemInstance_Items(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getMenuItemInstance_Image(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getMenuItemInstance_AdditionalParameters(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// An empty details array gives Title this annotation with no entries. Only its presence
		// counts.
		addAnnotation(getMenuItemInstance_Title(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Each value lists allowed type names separated by "|". For example, Image takes two names
		// and Title only one.
		addAnnotation(getMenuItemInstance_Title(), source, new String[] { "value", "Std::String" });
		addAnnotation(getMenuItemInstance_Image(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" });
		addAnnotation(getMenuItemInstance_AdditionalParameters(), source, new String[] { "value", "Std::Object|Std::Undefined" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(menuItemInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс", "en", "Std::Interface" });
	}
}
