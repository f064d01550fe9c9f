/*
 * Builds the Ecore metadata for one class, DataDiscoveryInstance, and publishes it in the global
 * EPackage registry. The class has a single optional, contained OnScreenSwitch reference typed by
 * the project package's BslHandler. Static init() does all the work: it forces ComponentPackage
 * and ProjectPackage to load, then calls createPackageContents to allocate the class and feature
 * objects, then initializePackageContents to set names, types, the supertype and annotations.
 * Finally it freezes the package and registers it. The two content steps must run in that order,
 * because the second reads features back by list position, and each step guards itself with a flag
 * so a repeat call does nothing.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DataDiscoveryFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DataDiscoveryInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DataDiscoveryPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the DataDiscovery model: the classes and features that DataDiscoveryPackage declares, with their
 * names, types, supertypes and the property annotations taken from DataDiscoveryConstants. The feature ids
 * are those of DataDiscoveryPackage.
 */
public class DataDiscoveryPackageImpl extends EPackageImpl implements DataDiscoveryPackage {

	private EClass dataDiscoveryInstanceEClass = null;

	/**
	 * This flag is static, so it is shared across the class. It is set before the dependent
	 * packages load, so a re-entrant init() during that loading takes the early return instead of
	 * building a second package.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private DataDiscoveryPackageImpl() {
		super(eNS_URI, DataDiscoveryFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static DataDiscoveryPackage init() {
		if (isInited) {
			return (DataDiscoveryPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Registry.get returns the raw entry, which may be a descriptor rather than a package.
		// Only an existing DataDiscoveryPackageImpl is reused; any other value is replaced by a
		// new instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		DataDiscoveryPackageImpl thePackage = registered instanceof DataDiscoveryPackageImpl ? (DataDiscoveryPackageImpl) registered : new DataDiscoveryPackageImpl();
		isInited = true;

		// Touching eINSTANCE forces each dependency to initialize and register itself, so the
		// registry lookups in initializePackageContents find them.
		ComponentPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getDataDiscoveryInstance() {
		return dataDiscoveryInstanceEClass;
	}

	@Override
	public EReference getDataDiscoveryInstance_OnScreenSwitch() {
		// Index 0 is the position in the list of features declared on this class alone, not the
		// feature id 21 passed in createPackageContents.
		return (EReference) dataDiscoveryInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public DataDiscoveryFactory getDataDiscoveryFactory() {
		return (DataDiscoveryFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		dataDiscoveryInstanceEClass = createEClass(0);
		// 21 is the feature id. The call appends the reference to the class's own feature list,
		// where it sits at index 0.
		createEReference(dataDiscoveryInstanceEClass, 21);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		dataDiscoveryInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		initEClass(dataDiscoveryInstanceEClass, DataDiscoveryInstance.class, "DataDiscoveryInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDataDiscoveryInstance_OnScreenSwitch(), theProjectPackage.getBslHandler(), null, "OnScreenSwitch", null, 0, 1, DataDiscoveryInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(dataDiscoveryInstanceEClass, source, new String[] { "ru", "Стд::ВнутренняяФункциональность", "en", "Std::InternalFunctionality" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(dataDiscoveryInstanceEClass, source, new String[] { "en", "DataDiscovery", "ru", "АнализДанных" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getDataDiscoveryInstance_OnScreenSwitch(), source, new String[] { "en", "OnScreenSwitch", "ru", "ПриПереключенииЭкрана" });
	}
}
