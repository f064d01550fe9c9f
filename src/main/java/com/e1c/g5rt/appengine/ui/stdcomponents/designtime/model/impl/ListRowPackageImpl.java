/*
 * Builds the ListRow meta-model once. init readies ComponentPackage and XCoreYamlPackage, runs
 * createPackageContents before initializePackageContents, then freezes the package and registers
 * it under eNS_URI. The first step makes the bare ListRowInstance class; the second names the
 * package, adds the class's two supertypes and attaches the TypeNs and TypePresentation
 * annotations.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListRowFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListRowInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListRowPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ListRow model: the classes and features that ListRowPackage declares, with their
 * names, types, supertypes and the property annotations taken from ListRowConstants. The feature ids
 * are those of ListRowPackage.
 */
public class ListRowPackageImpl extends EPackageImpl implements ListRowPackage {

	/**
	 * Null until createPackageContents runs, so getListRowInstance returns null and
	 * initializePackageContents would fail if either came first.
	 */
	private EClass listRowInstanceEClass = null;

	/**
	 * Static, so it guards every call; once set, init only returns the registry entry.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ListRowPackageImpl() {
		super(eNS_URI, ListRowFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ListRowPackage init() {
		if (isInited) {
			return (ListRowPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An instance of this class already in the registry is completed rather than duplicated;
		// any other entry, or none, leads to a new package.
		ListRowPackageImpl thePackage = registered instanceof ListRowPackageImpl ? (ListRowPackageImpl) registered : new ListRowPackageImpl();
		// Set before the build steps, so a nested init during them takes the early return instead
		// of building a second package.
		isInited = true;

		// Touching eINSTANCE initializes these packages now, so the registry lookups in
		// initializePackageContents find them.
		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getListRowInstance() {
		return listRowInstanceEClass;
	}

	@Override
	public ListRowFactory getListRowFactory() {
		return (ListRowFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// 0 becomes the classifier id that the factory's create switches on, so it has to equal
		// ListRowPackage.LIST_ROW_INSTANCE.
		listRowInstanceEClass = createEClass(0);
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
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);

		listRowInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());
		listRowInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		initEClass(listRowInstanceEClass, ListRowInstance.class, "ListRowInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The array alternates key and value, giving two details, ru and en.
		addAnnotation(listRowInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Списки", "en", "Std::Interface::Lists" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(listRowInstanceEClass, source, new String[] { "en", "ListRow", "ru", "СтрокаСписка" });
	}
}
