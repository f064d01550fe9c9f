/*
 * Builds and registers the EMF metadata for the ReferencesInputSettings model: one EClass,
 * ReferencesInputSettingsInstance, deriving from BaseObjectInstance, with one optional contained
 * reference SettingsByType typed DataBinding<MapModel>, plus designer annotations. Callers go
 * through init, which runs createPackageContents to allocate the class and feature by id, then
 * initializePackageContents to fill in names, types, supertypes and annotations. It then freezes
 * the package and stores it in the global registry under its namespace URI. The static isInited
 * flag and the per-instance isCreated and isInitialized flags keep each step to one run.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferencesInputSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferencesInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferencesInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ReferencesInputSettings model: the classes and features that ReferencesInputSettingsPackage declares, with their
 * names, types, supertypes and the property annotations taken from ReferencesInputSettingsConstants. The feature ids
 * are those of ReferencesInputSettingsPackage.
 */
public class ReferencesInputSettingsPackageImpl extends EPackageImpl implements ReferencesInputSettingsPackage {

	/**
	 * Null until createPackageContents runs; getReferencesInputSettingsInstance returns null
	 * before then, and the feature getter throws NullPointerException.
	 */
	private EClass referencesInputSettingsInstanceEClass = null;

	/**
	 * Static, so it is shared across all callers; it is set before the dependency packages are
	 * touched, and every later call takes the registry branch at the top of init.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ReferencesInputSettingsPackageImpl() {
		super(eNS_URI, ReferencesInputSettingsFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ReferencesInputSettingsPackage init() {
		if (isInited) {
			return (ReferencesInputSettingsPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an instance of this class already in the registry, otherwise builds a new one;
		// any other entry under the URI is replaced by the put at the end.
		ReferencesInputSettingsPackageImpl thePackage = registered instanceof ReferencesInputSettingsPackageImpl ? (ReferencesInputSettingsPackageImpl) registered : new ReferencesInputSettingsPackageImpl();
		isInited = true;

		// Touching the dependency packages' eINSTANCE makes sure they are set up, so the registry
		// lookups in initializePackageContents find them.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getReferencesInputSettingsInstance() {
		return referencesInputSettingsInstanceEClass;
	}

	@Override
	public EReference getReferencesInputSettingsInstance_SettingsByType() {
		// Finds the feature by its position in the class's own feature list, so it depends on the
		// single createEReference call in createPackageContents.
		return (EReference) referencesInputSettingsInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public ReferencesInputSettingsFactory getReferencesInputSettingsFactory() {
		return (ReferencesInputSettingsFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The 0 given to createEClass is the value getClassifierID later returns.
		referencesInputSettingsInstanceEClass = createEClass(0);
		createEReference(referencesInputSettingsInstanceEClass, 0);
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

		referencesInputSettingsInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(referencesInputSettingsInstanceEClass, ReferencesInputSettingsInstance.class, "ReferencesInputSettingsInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds the generic type DataBinding<MapModel>: g1 is the raw DataBinding and g2 its
		// single type argument.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getMapModel());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 make the property optional and single-valued; IS_COMPOSITE makes the bound
		// DataBinding contained by the instance, and proxies are not resolved.
		initEReference(getReferencesInputSettingsInstance_SettingsByType(), g1, null, "SettingsByType", null, 0, 1, ReferencesInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource named by its namespace URI.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Each details array alternates key and value, so this one adds two entries, keyed "ru"
		// and "en".
		addAnnotation(referencesInputSettingsInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ВводДанных", "en", "Std::Interface::DataInput" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(referencesInputSettingsInstanceEClass, source, new String[] { "en", "ReferencesInputSettings", "ru", "НастройкиВводаСсылок" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getReferencesInputSettingsInstance_SettingsByType(), source, new String[] { "en", "SettingsByType", "ru", "НастройкиПоТипу" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getReferencesInputSettingsInstance_SettingsByType(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
}
