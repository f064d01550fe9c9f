/*
 * Builds, freezes and registers the Ecore metadata for a sorting item: one `EClass` derived from
 * the project base object, with `Field` and `SortingDirection` as containment references of type
 * `DataBinding`, plus bilingual annotations. `init` loads four dependency packages, including the
 * report package for the direction enum, then builds, freezes and registers this one. The getters
 * read features by list position, so they follow creation order.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.SortingItemFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.SortingItemInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.SortingItemPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the SortingItem model: the classes and features that SortingItemPackage declares, with their
 * names, types, supertypes and the property annotations taken from SortingItemConstants. The feature ids
 * are those of SortingItemPackage.
 */
public class SortingItemPackageImpl extends EPackageImpl implements SortingItemPackage {

	/**
	 * Null until `createPackageContents`; the getters below dereference it.
	 */
	private EClass sortingItemInstanceEClass = null;

	/**
	 * Shared by the class, so only the first `init` call builds a package.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private SortingItemPackageImpl() {
		super(eNS_URI, SortingItemFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static SortingItemPackage init() {
		if (isInited) {
			return (SortingItemPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// An existing package object under the URI is reused; any other entry is replaced by the
		// final put.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		SortingItemPackageImpl thePackage = registered instanceof SortingItemPackageImpl ? (SortingItemPackageImpl) registered : new SortingItemPackageImpl();
		// Set before dependencies load, so a nested `init` reached through them reads the registry
		// instead of building again.
		isInited = true;

		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		// `ReportPackage` must be loaded because it supplies the enum type of `SortingDirection`.
		ReportPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing comes after the metadata is complete.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getSortingItemInstance() {
		return sortingItemInstanceEClass;
	}

	@Override
	public EReference getSortingItemInstance_Field() {
		// Position 0 holds `Field` and position 1 holds `SortingDirection`, purely by creation
		// order in `createPackageContents`.
		return (EReference) sortingItemInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSortingItemInstance_SortingDirection() {
		return (EReference) sortingItemInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public SortingItemFactory getSortingItemFactory() {
		return (SortingItemFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		sortingItemInstanceEClass = createEClass(0);
		// Ids 0 and 1 are recorded by `EPackageImpl`; the getters do not use them, only the list
		// position.
		createEReference(sortingItemInstanceEClass, 0);
		createEReference(sortingItemInstanceEClass, 1);
	}

	public void initializePackageContents() {
		// Prevents supertypes and annotations from being added twice on one object.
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
		ReportPackage theReportPackage = (ReportPackage) EPackage.Registry.INSTANCE.getEPackage(ReportPackage.eNS_URI);

		// One supertype only, the project base object class; unlike the event classes there is no
		// `EG5TypedValue` supertype and so no G5 type feature.
		sortingItemInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(sortingItemInstanceEClass, SortingItemInstance.class, "SortingItemInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A generic type is contained by its feature, so a new `g1`/`g2` pair is built for each
		// reference. Here it gives `DataBinding` over `EString`.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		// 0..1, changeable and composite: the item owns the binding, and proxies are not resolved.
		initEReference(getSortingItemInstance_Field(), g1, null, "Field", null, 0, 1, SortingItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// The type argument is the enum classifier from `ReportPackage`, giving `DataBinding` over
		// `SortingDirectionG5Enum`.
		g2 = createEGenericType(theReportPackage.getSortingDirectionG5Enum());
		g1.getETypeArguments().add(g2);
		initEReference(getSortingItemInstance_SortingDirection(), g1, null, "SortingDirection", null, 0, 1, SortingItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Only four annotation kinds here; there is no `PossibleTypes` step for this class.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Alternating key/value details: a language code, then the type namespace in that
		// language.
		addAnnotation(sortingItemInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Фильтры", "en", "Std::Interface::Filters" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(sortingItemInstanceEClass, source, new String[] { "en", "SortingItem", "ru", "ЭлементСортировки" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Display names of both references in English and Russian.
		addAnnotation(getSortingItemInstance_Field(), source, new String[] { "en", "Field", "ru", "Поле" });
		addAnnotation(getSortingItemInstance_SortingDirection(), source, new String[] { "en", "SortingDirection", "ru", "НаправлениеСортировки" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Both references share the same dispatch entry naming `Type`.
		addAnnotation(getSortingItemInstance_Field(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getSortingItemInstance_SortingDirection(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
}
