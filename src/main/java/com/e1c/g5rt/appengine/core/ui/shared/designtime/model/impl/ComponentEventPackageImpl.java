/*
 * Builds and registers the metadata for the ComponentEvent model: a single class,
 * ComponentEventInstance, which extends BaseObjectInstance from ProjectPackage and carries type
 * namespace and presentation annotations. init loads ProjectPackage, runs createPackageContents,
 * which only makes the empty EClass, and then runs initializePackageContents, which names it,
 * links its supertype and annotates it. It then freezes the package and registers it. The content
 * methods must run in that order, because the second reads the EClass the first creates.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ComponentEvent model: the classes and features that ComponentEventPackage declares, with their
 * names, types, supertypes and the property annotations taken from ComponentEventConstants. The feature ids
 * are those of ComponentEventPackage.
 */
public class ComponentEventPackageImpl extends EPackageImpl implements ComponentEventPackage {

	private EClass componentEventInstanceEClass = null;

	/**
	 * Static, so init builds the package at most once however many times it is called.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ComponentEventPackageImpl() {
		super(eNS_URI, ComponentEventFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ComponentEventPackage init() {
		if (isInited) {
			return (ComponentEventPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an instance of this class already in the registry; any other entry under the URI
		// is replaced by the put at the end.
		ComponentEventPackageImpl thePackage = registered instanceof ComponentEventPackageImpl ? (ComponentEventPackageImpl) registered : new ComponentEventPackageImpl();
		// Set before the dependency package is touched, so a nested call during that loading
		// returns the registry entry instead of building a second package.
		isInited = true;

		// Forces ProjectPackage to load so the registry lookup in initializePackageContents yields
		// the package whose BaseObjectInstance becomes the supertype.
		ProjectPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getComponentEventInstance() {
		return componentEventInstanceEClass;
	}

	@Override
	public ComponentEventFactory getComponentEventFactory() {
		return (ComponentEventFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The id passed here is what getClassifierID returns, so it must equal the
		// COMPONENT_EVENT_INSTANCE constant the factory switches on.
		componentEventInstanceEClass = createEClass(0);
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

		componentEventInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		initEClass(componentEventInstanceEClass, ComponentEventInstance.class, "ComponentEventInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(componentEventInstanceEClass, source, new String[] { "en", "ComponentEvent", "ru", "СобытиеКомпонента" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(componentEventInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс", "en", "Std::Interface" });
	}
}
