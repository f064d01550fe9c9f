/*
 * Builds and registers the Ecore metadata for ListEmptyStatesPresentationsInstance: one class
 * extending BaseObjectInstance, with three DataBinding references. init runs once. It first loads
 * the packages this one depends on. Next, createPackageContents makes the bare class and
 * references, and initializePackageContents names, types and annotates them. Finally the package
 * is frozen and put in the global registry. The feature getters read the class's feature list by
 * position, so they depend on the order used in createPackageContents.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatesPresentationsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatesPresentationsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatesPresentationsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ListEmptyStatesPresentations model: the classes and features that ListEmptyStatesPresentationsPackage declares, with their
 * names, types, supertypes and the property annotations taken from ListEmptyStatesPresentationsConstants. The feature ids
 * are those of ListEmptyStatesPresentationsPackage.
 */
public class ListEmptyStatesPresentationsPackageImpl extends EPackageImpl implements ListEmptyStatesPresentationsPackage {

	/**
	 * Set by createPackageContents. Until that runs, the class getter returns null and the feature
	 * getters throw.
	 */
	private EClass listEmptyStatesPresentationsInstanceEClass = null;

	/**
	 * Static, so it guards init across the whole class, while isCreated and isInitialized guard
	 * the two build steps of one instance.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ListEmptyStatesPresentationsPackageImpl() {
		super(eNS_URI, ListEmptyStatesPresentationsFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ListEmptyStatesPresentationsPackage init() {
		if (isInited) {
			return (ListEmptyStatesPresentationsPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an instance of this class that is already registered. Any other registered
		// object, or none, leads to a new package.
		ListEmptyStatesPresentationsPackageImpl thePackage = registered instanceof ListEmptyStatesPresentationsPackageImpl ? (ListEmptyStatesPresentationsPackageImpl) registered : new ListEmptyStatesPresentationsPackageImpl();
		// Flagged before the dependencies are touched and the contents are built. Any call that
		// arrives during that work therefore returns through the registry branch instead of
		// building a second package.
		isInited = true;

		// Touching each eINSTANCE loads these packages before initializePackageContents fetches
		// them from the registry by namespace URI.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Creation must come first, because initializePackageContents fills in the class and
		// references that createPackageContents makes.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registered only after freezing, so the registry entry is always the fully built package.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getListEmptyStatesPresentationsInstance() {
		return listEmptyStatesPresentationsInstanceEClass;
	}

	@Override
	public EReference getListEmptyStatesPresentationsInstance_NoDataToDisplay() {
		// Index 0 is the first reference added in createPackageContents. The same order gives
		// index 1 to NoSearchResults and index 2 to NoFilterResults.
		return (EReference) listEmptyStatesPresentationsInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getListEmptyStatesPresentationsInstance_NoSearchResults() {
		return (EReference) listEmptyStatesPresentationsInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getListEmptyStatesPresentationsInstance_NoFilterResults() {
		return (EReference) listEmptyStatesPresentationsInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public ListEmptyStatesPresentationsFactory getListEmptyStatesPresentationsFactory() {
		return (ListEmptyStatesPresentationsFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		// Stops a second call on the same instance from adding a duplicate class and duplicate
		// references.
		if (isCreated) {
			return;
		}
		isCreated = true;

		listEmptyStatesPresentationsInstanceEClass = createEClass(0);
		// These ids and this order must match the indexes 0, 1 and 2 that the three reference
		// getters read.
		createEReference(listEmptyStatesPresentationsInstanceEClass, 0);
		createEReference(listEmptyStatesPresentationsInstanceEClass, 1);
		createEReference(listEmptyStatesPresentationsInstanceEClass, 2);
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

		// The class inherits the features of ProjectPackage's BaseObjectInstance, matching
		// ListEmptyStatesPresentationsInstanceImpl extending BaseObjectInstanceImpl.
		listEmptyStatesPresentationsInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(listEmptyStatesPresentationsInstanceEClass, ListEmptyStatesPresentationsInstance.class, "ListEmptyStatesPresentationsInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// g1 is the raw DataBinding type, and g2 (EObject) is added as its type argument, giving
		// DataBinding<EObject>. A fresh pair is built for each reference because the feature it is
		// given to owns its generic type.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 make the reference optional and single-valued. It is also composite and
		// changeable, does not resolve proxies and is not unsettable.
		initEReference(getListEmptyStatesPresentationsInstance_NoDataToDisplay(), g1, null, "NoDataToDisplay", null, 0, 1, ListEmptyStatesPresentationsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getListEmptyStatesPresentationsInstance_NoSearchResults(), g1, null, "NoSearchResults", null, 0, 1, ListEmptyStatesPresentationsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getListEmptyStatesPresentationsInstance_NoFilterResults(), g1, null, "NoFilterResults", null, 0, 1, ListEmptyStatesPresentationsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource under its namespace URI, so that its classes can be
		// resolved by URI.
		createResource(eNS_URI);

		// Annotations come last because they attach to the class and references built above.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Annotation details alternate key and value, here a language code followed by that
		// language's namespace name.
		addAnnotation(listEmptyStatesPresentationsInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Списки", "en", "Std::Interface::Lists" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(listEmptyStatesPresentationsInstanceEClass, source, new String[] { "en", "ListEmptyStatesPresentations", "ru", "ПредставленияПустыхСостоянийСписка" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each reference gets its English and Russian property names under the en and ru keys.
		addAnnotation(getListEmptyStatesPresentationsInstance_NoDataToDisplay(), source, new String[] { "en", "NoDataToDisplay", "ru", "НетДанныхДляОтображения" });
		addAnnotation(getListEmptyStatesPresentationsInstance_NoSearchResults(), source, new String[] { "en", "NoSearchResults", "ru", "НетРезультатовПоиска" });
		addAnnotation(getListEmptyStatesPresentationsInstance_NoFilterResults(), source, new String[] { "en", "NoFilterResults", "ru", "НетРезультатовФильтрации" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getListEmptyStatesPresentationsInstance_NoDataToDisplay(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getListEmptyStatesPresentationsInstance_NoSearchResults(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getListEmptyStatesPresentationsInstance_NoFilterResults(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The single value key holds three type names separated by a vertical bar, the same for
		// all three references.
		addAnnotation(getListEmptyStatesPresentationsInstance_NoDataToDisplay(), source, new String[] { "value", "Std::Interface::Lists::ListEmptyStatePresentation|Std::Undefined|Std::Auto" });
		addAnnotation(getListEmptyStatesPresentationsInstance_NoSearchResults(), source, new String[] { "value", "Std::Interface::Lists::ListEmptyStatePresentation|Std::Undefined|Std::Auto" });
		addAnnotation(getListEmptyStatesPresentationsInstance_NoFilterResults(), source, new String[] { "value", "Std::Interface::Lists::ListEmptyStatePresentation|Std::Undefined|Std::Auto" });
	}
}
