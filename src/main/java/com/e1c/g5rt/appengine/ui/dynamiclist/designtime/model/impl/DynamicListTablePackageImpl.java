/*
 * Builds the Ecore metadata for DynamicListTableInstance and publishes it in the global package
 * registry. init runs the steps in a fixed order: it loads the packages this one depends on,
 * creates the empty class and its three reference slots, fills in names, types, supertype and
 * annotations, freezes the package and registers it. The feature getters read the class's feature
 * list by position, so the creation order in createPackageContents fixes which index is Table,
 * Alias and Arguments. Flags on the class and on each instance make every build step run only
 * once.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTableFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTableInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTablePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the DynamicListTable model: the classes and features that DynamicListTablePackage declares, with their
 * names, types, supertypes and the property annotations taken from DynamicListTableConstants. The feature ids
 * are those of DynamicListTablePackage.
 */
public class DynamicListTablePackageImpl extends EPackageImpl implements DynamicListTablePackage {

	/**
	 * This field stays null until createPackageContents runs, so every getter below depends on
	 * that step having happened first.
	 */
	private EClass dynamicListTableInstanceEClass = null;

	/**
	 * The flag is static, so it guards init for the whole class rather than for one instance.
	 */
	private static boolean isInited = false;

	/**
	 * This flag makes a repeated createPackageContents call a no-op.
	 */
	private boolean isCreated = false;

	/**
	 * This flag makes a repeated initializePackageContents call a no-op.
	 */
	private boolean isInitialized = false;

	/**
	 * Passing DynamicListTableFactory.eINSTANCE runs the factory's own init, which looks for a
	 * factory under the same namespace URI.
	 */
	private DynamicListTablePackageImpl() {
		super(eNS_URI, DynamicListTableFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static DynamicListTablePackage init() {
		if (isInited) {
			// Later calls read from the registry, so the result is the object stored at the end of
			// the first call.
			return (DynamicListTablePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An instance already sitting in the registry is reused only if it is of this
		// implementation class; anything else, such as a descriptor, is replaced by a new package.
		DynamicListTablePackageImpl thePackage = registered instanceof DynamicListTablePackageImpl ? (DynamicListTablePackageImpl) registered : new DynamicListTablePackageImpl();
		// The flag is set before dependent packages are loaded, so a nested init call during that
		// loading cannot start a second build.
		isInited = true;

		// Reading each eINSTANCE forces that package to initialize, so the registry lookups in
		// initializePackageContents find ProjectPackage, XCoreYamlPackage and Ecore ready.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Contents must be created before initialization, because initializePackageContents
		// fetches the references by index from the class that creation fills.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registration happens last, so the registry gets the package only after it is fully built
		// and frozen.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getDynamicListTableInstance() {
		return dynamicListTableInstanceEClass;
	}

	@Override
	public EReference getDynamicListTableInstance_Table() {
		// Index 0 is the first reference created in createPackageContents. Reordering those calls
		// would silently swap Table, Alias and Arguments.
		return (EReference) dynamicListTableInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDynamicListTableInstance_Alias() {
		return (EReference) dynamicListTableInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDynamicListTableInstance_Arguments() {
		return (EReference) dynamicListTableInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public DynamicListTableFactory getDynamicListTableFactory() {
		return (DynamicListTableFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The class is created with id 0, and its three references are then added with ids 0, 1
		// and 2 in the order the getters expect.
		dynamicListTableInstanceEClass = createEClass(0);
		createEReference(dynamicListTableInstanceEClass, 0);
		createEReference(dynamicListTableInstanceEClass, 1);
		createEReference(dynamicListTableInstanceEClass, 2);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups assume the dependent packages were already registered by the eClass()
		// calls in init.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// BaseObjectInstance is made the supertype to match DynamicListTableInstanceImpl extending
		// BaseObjectInstanceImpl, so inherited features come from there.
		dynamicListTableInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(dynamicListTableInstanceEClass, DynamicListTableInstance.class, "DynamicListTableInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A new generic type pair is built for each feature, for example DataBinding<EString> for
		// Table, because a generic type object belongs to the one feature it is set on.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		// The reference is optional and single valued (bounds 0 and 1), a containment,
		// non-derived, and does not resolve proxies.
		initEReference(getDynamicListTableInstance_Table(), g1, null, "Table", null, 0, 1, DynamicListTableInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEReference(getDynamicListTableInstance_Alias(), g1, null, "Alias", null, 0, 1, DynamicListTableInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// Arguments takes ArrayModel from ProjectPackage as its type argument instead of EString.
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getDynamicListTableInstance_Arguments(), g1, null, "Arguments", null, 0, 1, DynamicListTableInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Creating the resource gives the package a resource at its namespace URI, so objects can
		// refer to it.
		createResource(eNS_URI);

		// Annotations are added last because they attach to the class and references that must
		// already be initialized.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The details array alternates keys and values, here a language code followed by a type
		// namespace path.
		addAnnotation(dynamicListTableInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ИсточникиДанных::ДинамическийСписок", "en", "Std::Interface::DataSources::DynamicList" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// The details give the display name of the type per language.
		addAnnotation(dynamicListTableInstanceEClass, source, new String[] { "en", "DynamicListTable", "ru", "ТаблицаДинамическогоСписка" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each property gets its display name per language under the PropertyInfo source.
		addAnnotation(getDynamicListTableInstance_Table(), source, new String[] { "en", "Table", "ru", "Таблица" });
		addAnnotation(getDynamicListTableInstance_Alias(), source, new String[] { "en", "Alias", "ru", "Псевдоним" });
		addAnnotation(getDynamicListTableInstance_Arguments(), source, new String[] { "en", "Arguments", "ru", "Аргументы" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All three properties carry the same detail pair under TypeDispatchedBy, each keyed by
		// language.
		addAnnotation(getDynamicListTableInstance_Table(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDynamicListTableInstance_Alias(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDynamicListTableInstance_Arguments(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
}
