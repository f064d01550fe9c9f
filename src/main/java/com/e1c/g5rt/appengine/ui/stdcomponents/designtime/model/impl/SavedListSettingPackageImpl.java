/*
 * Builds and registers the EMF metadata for the SavedListSetting model: one EClass,
 * SavedListSettingInstance, deriving from BaseObjectInstance, with three optional contained
 * references, Name, Sorting and Filter, each a DataBinding over a different type, plus designer
 * annotations. init runs createPackageContents to allocate the class and features by id, then
 * initializePackageContents to fill in names, types, supertypes and annotations. It then freezes
 * the package and registers it under its namespace URI. The flags make each step run once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SavedListSettingFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SavedListSettingInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SavedListSettingPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the SavedListSetting model: the classes and features that SavedListSettingPackage declares, with their
 * names, types, supertypes and the property annotations taken from SavedListSettingConstants. The feature ids
 * are those of SavedListSettingPackage.
 */
public class SavedListSettingPackageImpl extends EPackageImpl implements SavedListSettingPackage {

	/**
	 * Null until createPackageContents runs; the three feature getters index into its feature list
	 * and fail before then.
	 */
	private EClass savedListSettingInstanceEClass = null;

	/**
	 * Static, and set before the dependency packages are touched, so a nested init during their
	 * setup returns through the registry branch instead of building another package.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	/**
	 * Per instance, like isCreated; together they make repeated calls to the two build methods
	 * no-ops.
	 */
	private boolean isInitialized = false;

	private SavedListSettingPackageImpl() {
		super(eNS_URI, SavedListSettingFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static SavedListSettingPackage init() {
		if (isInited) {
			return (SavedListSettingPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an instance of this class already registered under the URI; otherwise a new one
		// is built and then registered by the put at the end.
		SavedListSettingPackageImpl thePackage = registered instanceof SavedListSettingPackageImpl ? (SavedListSettingPackageImpl) registered : new SavedListSettingPackageImpl();
		isInited = true;

		// Each dependency supplies a type used below: ProjectPackage the supertype and ArrayModel,
		// XCoreYamlPackage DataBinding, Ecore the String type, and FilterItemGroupPackage the
		// filter type. Touching eINSTANCE makes sure they are set up before the registry lookups
		// in initializePackageContents.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		FilterItemGroupPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getSavedListSettingInstance() {
		return savedListSettingInstanceEClass;
	}

	@Override
	public EReference getSavedListSettingInstance_Name() {
		// Looks up by position in the class's own features (Name 0, Sorting 1, Filter 2), matching
		// the order of the createEReference calls.
		return (EReference) savedListSettingInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSavedListSettingInstance_Sorting() {
		return (EReference) savedListSettingInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSavedListSettingInstance_Filter() {
		return (EReference) savedListSettingInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public SavedListSettingFactory getSavedListSettingFactory() {
		return (SavedListSettingFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		savedListSettingInstanceEClass = createEClass(0);
		// Feature ids 0, 1 and 2 follow the call order; reordering these calls changes which
		// feature each positional getter returns.
		createEReference(savedListSettingInstanceEClass, 0);
		createEReference(savedListSettingInstanceEClass, 1);
		createEReference(savedListSettingInstanceEClass, 2);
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
		FilterItemGroupPackage theFilterItemGroupPackage = (FilterItemGroupPackage) EPackage.Registry.INSTANCE.getEPackage(FilterItemGroupPackage.eNS_URI);

		savedListSettingInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		// initEClass binds the EClass to the SavedListSettingInstance interface under that name,
		// as neither abstract nor an interface.
		initEClass(savedListSettingInstanceEClass, SavedListSettingInstance.class, "SavedListSettingInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// g1 and g2 are reused for each feature: every pass builds a new DataBinding generic type
		// and adds one type argument, here String for Name.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 make the feature optional and single-valued; IS_COMPOSITE means the instance
		// contains its DataBinding, and proxies are not resolved.
		initEReference(getSavedListSettingInstance_Name(), g1, null, "Name", null, 0, 1, SavedListSettingInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getSavedListSettingInstance_Sorting(), g1, null, "Sorting", null, 0, 1, SavedListSettingInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theFilterItemGroupPackage.getFilterItemGroupInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getSavedListSettingInstance_Filter(), g1, null, "Filter", null, 0, 1, SavedListSettingInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource named by its namespace URI.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(savedListSettingInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Списки", "en", "Std::Interface::Lists" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(savedListSettingInstanceEClass, source, new String[] { "en", "SavedListSetting", "ru", "СохраненнаяНастройкаСписка" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Details arrays alternate key and value, so each feature gets two entries, keyed "en" and
		// "ru".
		addAnnotation(getSavedListSettingInstance_Name(), source, new String[] { "en", "Name", "ru", "Наименование" });
		addAnnotation(getSavedListSettingInstance_Sorting(), source, new String[] { "en", "Sorting", "ru", "Сортировка" });
		addAnnotation(getSavedListSettingInstance_Filter(), source, new String[] { "en", "Filter", "ru", "Фильтр" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All three features get the same TypeDispatchedBy details, keyed "en" and "ru".
		addAnnotation(getSavedListSettingInstance_Name(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getSavedListSettingInstance_Sorting(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getSavedListSettingInstance_Filter(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Only Name and Filter get a PossibleTypes value, each naming a single type; Sorting gets
		// none here.
		addAnnotation(getSavedListSettingInstance_Name(), source, new String[] { "value", "Std::String" });
		addAnnotation(getSavedListSettingInstance_Filter(), source, new String[] { "value", "Std::Interface::Filters::FilterItemGroup" });
	}
}
