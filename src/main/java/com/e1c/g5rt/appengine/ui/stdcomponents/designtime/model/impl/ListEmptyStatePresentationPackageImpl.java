/*
 * Builds and registers the Ecore metadata for the list empty-state model: one class extending
 * ProjectPackage's BaseObjectInstance, with four containment references typed DataBinding<EObject>
 * and localized designer annotations. init() runs once and reuses or builds the package, then
 * forces ProjectPackage, XCoreYamlPackage and Ecore to load. It creates the class and its
 * references by id, fills in names, types, supertype and annotations, and freezes and registers
 * the result. The reference getters index the class's feature list, so they work only after
 * createPackageContents.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatePresentationFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatePresentationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatePresentationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ListEmptyStatePresentation model: the classes and features that ListEmptyStatePresentationPackage declares, with their
 * names, types, supertypes and the property annotations taken from ListEmptyStatePresentationConstants. The feature ids
 * are those of ListEmptyStatePresentationPackage.
 */
public class ListEmptyStatePresentationPackageImpl extends EPackageImpl implements ListEmptyStatePresentationPackage {

	private EClass listEmptyStatePresentationInstanceEClass = null;

	/**
	 * Static, so after the first init() every later call answers from the registry.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ListEmptyStatePresentationPackageImpl() {
		super(eNS_URI, ListEmptyStatePresentationFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ListEmptyStatePresentationPackage init() {
		if (isInited) {
			return (ListEmptyStatePresentationPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// A descriptor in the registry is not reused; only an already built
		// ListEmptyStatePresentationPackageImpl is.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		ListEmptyStatePresentationPackageImpl thePackage = registered instanceof ListEmptyStatePresentationPackageImpl ? (ListEmptyStatePresentationPackageImpl) registered : new ListEmptyStatePresentationPackageImpl();
		// Raised before the dependencies load, so a re-entrant init() during that step takes the
		// early return instead of building a second package.
		isInited = true;

		// Forces the three packages that initializePackageContents reads back from the registry to
		// initialize first; a null lookup would fail there with NullPointerException.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getListEmptyStatePresentationInstance() {
		return listEmptyStatePresentationInstanceEClass;
	}

	@Override
	public EReference getListEmptyStatePresentationInstance_Image() {
		// Indexes 0 to 3 follow the createEReference order, so reordering those calls makes every
		// getter return the wrong reference. Before createPackageContents the class field is null
		// and these getters throw NullPointerException.
		return (EReference) listEmptyStatePresentationInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getListEmptyStatePresentationInstance_Title() {
		return (EReference) listEmptyStatePresentationInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getListEmptyStatePresentationInstance_Explanation() {
		return (EReference) listEmptyStatePresentationInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getListEmptyStatePresentationInstance_Commands() {
		return (EReference) listEmptyStatePresentationInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public ListEmptyStatePresentationFactory getListEmptyStatePresentationFactory() {
		return (ListEmptyStatePresentationFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The classifier id given here must equal LIST_EMPTY_STATE_PRESENTATION_INSTANCE for the
		// factory's create switch to match it.
		listEmptyStatePresentationInstanceEClass = createEClass(0);
		// References are created unnamed and untyped. initializePackageContents names them through
		// the index getters, so index 0 becomes Image, 1 Title, 2 Explanation and 3 Commands.
		createEReference(listEmptyStatePresentationInstanceEClass, 0);
		createEReference(listEmptyStatePresentationInstanceEClass, 1);
		createEReference(listEmptyStatePresentationInstanceEClass, 2);
		createEReference(listEmptyStatePresentationInstanceEClass, 3);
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
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		listEmptyStatePresentationInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		// Each reference gets freshly built generic types, because an EGenericType is contained by
		// the feature it types; sharing one would move it from the first reference to the next.
		EGenericType g1;
		EGenericType g2;
		initEClass(listEmptyStatePresentationInstanceEClass, ListEmptyStatePresentationInstance.class, "ListEmptyStatePresentationInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Lower bound 0 and upper bound 1 make the reference optional and single-valued. Composite
		// makes it a containment, without proxy resolution and not unsettable. A cleared reference
		// therefore reads as null rather than as a distinct unset state.
		initEReference(getListEmptyStatePresentationInstance_Image(), g1, null, "Image", null, 0, 1, ListEmptyStatePresentationInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getListEmptyStatePresentationInstance_Title(), g1, null, "Title", null, 0, 1, ListEmptyStatePresentationInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getListEmptyStatePresentationInstance_Explanation(), g1, null, "Explanation", null, 0, 1, ListEmptyStatePresentationInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getListEmptyStatePresentationInstance_Commands(), g1, null, "Commands", null, 0, 1, ListEmptyStatePresentationInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource whose URI is the namespace URI, so references to its
		// classes have a URI to point at.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(listEmptyStatePresentationInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Списки", "en", "Std::Interface::Lists" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(listEmptyStatePresentationInstanceEClass, source, new String[] { "en", "ListEmptyStatePresentation", "ru", "ПредставлениеПустогоСостоянияСписка" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// The details array is read in key, value pairs. For example,
		// {"en","Image","ru","Изображение"} yields en=Image and ru=Изображение on the Image
		// reference.
		addAnnotation(getListEmptyStatePresentationInstance_Image(), source, new String[] { "en", "Image", "ru", "Изображение" });
		addAnnotation(getListEmptyStatePresentationInstance_Title(), source, new String[] { "en", "Title", "ru", "Заголовок" });
		addAnnotation(getListEmptyStatePresentationInstance_Explanation(), source, new String[] { "en", "Explanation", "ru", "Пояснение" });
		addAnnotation(getListEmptyStatePresentationInstance_Commands(), source, new String[] { "en", "Commands", "ru", "Команды" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All four references carry identical details: en maps to Type and ru to Тип.
		addAnnotation(getListEmptyStatePresentationInstance_Image(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getListEmptyStatePresentationInstance_Title(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getListEmptyStatePresentationInstance_Explanation(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getListEmptyStatePresentationInstance_Commands(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Each value is a list of type names separated by "|". Image allows three entries, Title
		// and Explanation two each, and Commands receives no entry here.
		addAnnotation(getListEmptyStatePresentationInstance_Image(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined|Std::Auto" });
		addAnnotation(getListEmptyStatePresentationInstance_Title(), source, new String[] { "value", "Std::String|Std::Auto" });
		addAnnotation(getListEmptyStatePresentationInstance_Explanation(), source, new String[] { "value", "Std::String|Std::Auto" });
	}
}
