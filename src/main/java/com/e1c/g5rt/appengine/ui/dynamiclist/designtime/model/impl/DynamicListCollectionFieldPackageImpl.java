/*
 * Builds and registers the Ecore metadata of the DynamicListCollectionField model: one EClass with
 * eight containment references. init reuses or creates the package object and loads the four
 * packages whose types it refers to. It then calls createPackageContents, which allocates the
 * class and references in id order, and initializePackageContents, which names and types them,
 * sets the supertype and attaches the designer annotations. After freeze it enters the package in
 * the global registry. The positional getters and the Literals constants read what these steps
 * build, so they mean something only after init has completed.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.AllowedFilterValuesLimitationDescriptionPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListCollectionFieldFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListCollectionFieldInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListCollectionFieldPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the DynamicListCollectionField model: the classes and features that DynamicListCollectionFieldPackage declares, with their
 * names, types, supertypes and the property annotations taken from DynamicListCollectionFieldConstants. The feature ids
 * are those of DynamicListCollectionFieldPackage.
 */
public class DynamicListCollectionFieldPackageImpl extends EPackageImpl implements DynamicListCollectionFieldPackage {

	/**
	 * Null until createPackageContents runs. Every getter dereferences it, including the feature
	 * getters that index into its feature list.
	 */
	private EClass dynamicListCollectionFieldInstanceEClass = null;

	/**
	 * Shared by the class: once it is set, init only reads the registry and never rebuilds the
	 * package.
	 */
	private static boolean isInited = false;

	/**
	 * These flags make createPackageContents and initializePackageContents idempotent on a given
	 * package object, so a second call returns at once.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Construction reads DynamicListCollectionFieldFactory.eINSTANCE, so the factory interface and
	 * its init run here if they have not already.
	 */
	private DynamicListCollectionFieldPackageImpl() {
		super(eNS_URI, DynamicListCollectionFieldFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static DynamicListCollectionFieldPackage init() {
		if (isInited) {
			return (DynamicListCollectionFieldPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Reuse happens only when the registry already maps the namespace to this class. A
		// descriptor, another type or nothing leads to a fresh package.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		DynamicListCollectionFieldPackageImpl thePackage = registered instanceof DynamicListCollectionFieldPackageImpl ? (DynamicListCollectionFieldPackageImpl) registered : new DynamicListCollectionFieldPackageImpl();
		// The flag is raised before any dependency is touched. If loading a dependency calls back
		// into init, the early branch answers from the registry instead of creating a second
		// package object.
		isInited = true;

		// These four calls force the dependent packages to initialize and register.
		// initializePackageContents relies on this when it fetches them from the registry by
		// namespace.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		// This package supplies the type argument of the AllowedFilterValuesLimitation binding.
		AllowedFilterValuesLimitationDescriptionPackage.eINSTANCE.eClass();

		// Order matters: the contents must exist before they are initialized, and freeze comes
		// after both.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// The package enters the registry only here, once it is complete.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getDynamicListCollectionFieldInstance() {
		return dynamicListCollectionFieldInstanceEClass;
	}

	@Override
	public EReference getDynamicListCollectionFieldInstance_Expression() {
		// Position 0 in the feature list is the first createEReference call below. Each getter's
		// index follows that order; for example, IncludeInRowData at index 5 is the sixth
		// reference created.
		return (EReference) dynamicListCollectionFieldInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDynamicListCollectionFieldInstance_Alias() {
		return (EReference) dynamicListCollectionFieldInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDynamicListCollectionFieldInstance_Limit() {
		return (EReference) dynamicListCollectionFieldInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDynamicListCollectionFieldInstance_Presentation() {
		return (EReference) dynamicListCollectionFieldInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDynamicListCollectionFieldInstance_DisplayInFiltersSettings() {
		return (EReference) dynamicListCollectionFieldInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDynamicListCollectionFieldInstance_IncludeInRowData() {
		return (EReference) dynamicListCollectionFieldInstanceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getDynamicListCollectionFieldInstance_DisplayInSimpleFilters() {
		return (EReference) dynamicListCollectionFieldInstanceEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getDynamicListCollectionFieldInstance_AllowedFilterValuesLimitation() {
		return (EReference) dynamicListCollectionFieldInstanceEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public DynamicListCollectionFieldFactory getDynamicListCollectionFieldFactory() {
		// The constructor set this factory from DynamicListCollectionFieldFactory.eINSTANCE, so
		// the cast relies on that object implementing the interface.
		return (DynamicListCollectionFieldFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0 and feature ids 0 to 7 are assigned in the order the getters index them:
		// eight references, with Expression first and AllowedFilterValuesLimitation last.
		dynamicListCollectionFieldInstanceEClass = createEClass(0);
		createEReference(dynamicListCollectionFieldInstanceEClass, 0);
		createEReference(dynamicListCollectionFieldInstanceEClass, 1);
		createEReference(dynamicListCollectionFieldInstanceEClass, 2);
		createEReference(dynamicListCollectionFieldInstanceEClass, 3);
		createEReference(dynamicListCollectionFieldInstanceEClass, 4);
		createEReference(dynamicListCollectionFieldInstanceEClass, 5);
		createEReference(dynamicListCollectionFieldInstanceEClass, 6);
		createEReference(dynamicListCollectionFieldInstanceEClass, 7);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Precondition: all four packages are registered. init ensures this by touching each
		// eINSTANCE beforehand.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		AllowedFilterValuesLimitationDescriptionPackage theAllowedFilterValuesLimitationDescriptionPackage = (AllowedFilterValuesLimitationDescriptionPackage) EPackage.Registry.INSTANCE.getEPackage(AllowedFilterValuesLimitationDescriptionPackage.eNS_URI);

		// BaseObjectInstance from ProjectPackage is the only supertype, which matches
		// BaseObjectInstanceImpl as the Java superclass of the instance implementation.
		dynamicListCollectionFieldInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		// These are reused scratch variables. g1 is the DataBinding type and g2 its single type
		// argument, and both are built fresh before each reference that needs them.
		EGenericType g1;
		EGenericType g2;
		initEClass(dynamicListCollectionFieldInstanceEClass, DynamicListCollectionFieldInstance.class, "DynamicListCollectionFieldInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Expression's type is a DataBinding of EString: g2 is added as the type argument of g1,
		// and g1 is then passed as the reference type.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		// Every reference has bounds 0 to 1, is containment and does not resolve proxies. Only the
		// name and the type change from one reference to the next.
		initEReference(getDynamicListCollectionFieldInstance_Expression(), g1, null, "Expression", null, 0, 1, DynamicListCollectionFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEReference(getDynamicListCollectionFieldInstance_Alias(), g1, null, "Alias", null, 0, 1, DynamicListCollectionFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getDynamicListCollectionFieldInstance_Limit(), g1, null, "Limit", null, 0, 1, DynamicListCollectionFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Presentation takes EObject directly as its type, with no DataBinding wrapper, so g1 and
		// g2 are not used here.
		initEReference(getDynamicListCollectionFieldInstance_Presentation(), theEcorePackage.getEObject(), null, "Presentation", null, 0, 1, DynamicListCollectionFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getDynamicListCollectionFieldInstance_DisplayInFiltersSettings(), g1, null, "DisplayInFiltersSettings", null, 0, 1, DynamicListCollectionFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// EBooleanObject maps to java.lang.Boolean, which matches the DataBinding of Boolean
		// returned by the instance getter.
		g2 = createEGenericType(theEcorePackage.getEBooleanObject());
		g1.getETypeArguments().add(g2);
		initEReference(getDynamicListCollectionFieldInstance_IncludeInRowData(), g1, null, "IncludeInRowData", null, 0, 1, DynamicListCollectionFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getDynamicListCollectionFieldInstance_DisplayInSimpleFilters(), g1, null, "DisplayInSimpleFilters", null, 0, 1, DynamicListCollectionFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// The type argument here is an EClass from another package, fetched from the registry
		// above.
		g2 = createEGenericType(theAllowedFilterValuesLimitationDescriptionPackage.getAllowedFilterValuesLimitationDescriptionInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getDynamicListCollectionFieldInstance_AllowedFilterValuesLimitation(), g1, null, "AllowedFilterValuesLimitation", null, 0, 1, DynamicListCollectionFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Creates the package's own resource under its namespace, so its objects have a URI.
		createResource(eNS_URI);

		// The annotations come last because they attach to the EClass and EReferences initialized
		// above.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAllowDataBindingAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The class-level details alternate keys and values: ru and en, each giving the namespace
		// in which the type appears.
		addAnnotation(dynamicListCollectionFieldInstanceEClass, source, new String[] { "ru", "Стд", "en", "Std::Interface::DataSources::DynamicList" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(dynamicListCollectionFieldInstanceEClass, source, new String[] { "en", "DynamicListCollectionField", "ru", "ПолеКоллекцияДинамического" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Adds one PropertyInfo annotation per reference, covering all eight references, each with
		// an en and a ru name.
		addAnnotation(getDynamicListCollectionFieldInstance_Expression(), source, new String[] { "en", "Expression", "ru", "Выражение" });
		addAnnotation(getDynamicListCollectionFieldInstance_Alias(), source, new String[] { "en", "Alias", "ru", "Псевдоним" });
		addAnnotation(getDynamicListCollectionFieldInstance_Limit(), source, new String[] { "en", "Limit", "ru", "Ограничить" });
		addAnnotation(getDynamicListCollectionFieldInstance_Presentation(), source, new String[] { "en", "Presentation", "ru", "Представление" });
		addAnnotation(getDynamicListCollectionFieldInstance_DisplayInFiltersSettings(), source, new String[] { "en", "DisplayInFiltersSettings", "ru", "ОтображатьВНастройкахФильтров" });
		addAnnotation(getDynamicListCollectionFieldInstance_IncludeInRowData(), source, new String[] { "en", "IncludeInRowData", "ru", "ВключатьВДанныеСтроки" });
		addAnnotation(getDynamicListCollectionFieldInstance_DisplayInSimpleFilters(), source, new String[] { "en", "DisplayInSimpleFilters", "ru", "ОтображатьВПростыхФильтрах" });
		addAnnotation(getDynamicListCollectionFieldInstance_AllowedFilterValuesLimitation(), source, new String[] { "en", "AllowedFilterValuesLimitation", "ru", "ОграничениеДопустимыхЗначенийФильтра" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Every reference gets the same TypeDispatchedBy details, naming Type in en and ru.
		addAnnotation(getDynamicListCollectionFieldInstance_Expression(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDynamicListCollectionFieldInstance_Alias(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDynamicListCollectionFieldInstance_Limit(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDynamicListCollectionFieldInstance_Presentation(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDynamicListCollectionFieldInstance_DisplayInFiltersSettings(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDynamicListCollectionFieldInstance_IncludeInRowData(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDynamicListCollectionFieldInstance_DisplayInSimpleFilters(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDynamicListCollectionFieldInstance_AllowedFilterValuesLimitation(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// Of the eight references, only Presentation receives this marker annotation, and its
		// details array is empty.
		addAnnotation(getDynamicListCollectionFieldInstance_Presentation(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getDynamicListCollectionFieldInstance_Expression(), source, new String[] { "value", "Std::String" });
		addAnnotation(getDynamicListCollectionFieldInstance_Alias(), source, new String[] { "value", "Std::String" });
		addAnnotation(getDynamicListCollectionFieldInstance_Limit(), source, new String[] { "value", "Std::Number" });
		addAnnotation(getDynamicListCollectionFieldInstance_Presentation(), source, new String[] { "value", "Std::String" });
		// The value is a list of type names. DisplayInFiltersSettings and DisplayInSimpleFilters
		// each list two names, Std::Boolean and Std::Auto, joined by a vertical bar.
		addAnnotation(getDynamicListCollectionFieldInstance_DisplayInFiltersSettings(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getDynamicListCollectionFieldInstance_IncludeInRowData(), source, new String[] { "value", "Std::Boolean" });
		addAnnotation(getDynamicListCollectionFieldInstance_DisplayInSimpleFilters(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}
}
