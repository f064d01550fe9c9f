/*
 * Builds and registers the EMF metamodel for CollaborationSystemConversationsFormInstance, a class
 * with no features of its own that extends FormInstance. init first loads FormPackage, because
 * initialization looks it up in the registry to set the supertype. It then creates the class,
 * initializes it, freezes the package and registers it. Only namespace and presentation
 * annotations are added, as there are no features to annotate.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollaborationSystemConversationsFormFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollaborationSystemConversationsFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollaborationSystemConversationsFormPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the CollaborationSystemConversationsForm model: the classes and features that CollaborationSystemConversationsFormPackage declares, with their
 * names, types, supertypes and the property annotations taken from CollaborationSystemConversationsFormConstants. The feature ids
 * are those of CollaborationSystemConversationsFormPackage.
 */
public class CollaborationSystemConversationsFormPackageImpl extends EPackageImpl implements CollaborationSystemConversationsFormPackage {

	/**
	 * Null until createPackageContents runs, so getCollaborationSystemConversationsFormInstance
	 * returns null before init.
	 */
	private EClass collaborationSystemConversationsFormInstanceEClass = null;

	/**
	 * Static guard: once set, init returns the registered package instead of building another.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	/**
	 * Prevents a second initializePackageContents call from adding the FormInstance supertype and
	 * the annotations again.
	 */
	private boolean isInitialized = false;

	private CollaborationSystemConversationsFormPackageImpl() {
		super(eNS_URI, CollaborationSystemConversationsFormFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static CollaborationSystemConversationsFormPackage init() {
		if (isInited) {
			return (CollaborationSystemConversationsFormPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an already-registered instance of this class; a descriptor or anything else leads
		// to a new package.
		CollaborationSystemConversationsFormPackageImpl thePackage = registered instanceof CollaborationSystemConversationsFormPackageImpl ? (CollaborationSystemConversationsFormPackageImpl) registered : new CollaborationSystemConversationsFormPackageImpl();
		// Set before FormPackage loads, so a call to init that re-enters during that load returns
		// early.
		isInited = true;

		// Forces FormPackage to register; without it the lookup in initializePackageContents could
		// return null and the supertype call would throw.
		FormPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getCollaborationSystemConversationsFormInstance() {
		return collaborationSystemConversationsFormInstanceEClass;
	}

	@Override
	public CollaborationSystemConversationsFormFactory getCollaborationSystemConversationsFormFactory() {
		return (CollaborationSystemConversationsFormFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0; no features are created, so the class's own feature list stays empty.
		collaborationSystemConversationsFormInstanceEClass = createEClass(0);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		FormPackage theFormPackage = (FormPackage) EPackage.Registry.INSTANCE.getEPackage(FormPackage.eNS_URI);

		// All structural features of the class come from FormInstance through this supertype.
		collaborationSystemConversationsFormInstanceEClass.getESuperTypes().add(theFormPackage.getFormInstance());

		initEClass(collaborationSystemConversationsFormInstanceEClass, CollaborationSystemConversationsFormInstance.class, "CollaborationSystemConversationsFormInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Puts the package in a resource under its namespace URI, so references to its class can
		// be serialized.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Keys and values alternate in the array: each language key precedes its namespace text.
		addAnnotation(collaborationSystemConversationsFormInstanceEClass, source, new String[] { "ru", "Стд::СистемаВзаимодействия::Интерфейс", "en", "Std::CollaborationSystem::Interface" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(collaborationSystemConversationsFormInstanceEClass, source, new String[] { "en", "CollaborationSystemConversationsForm", "ru", "ФормаОбсужденийСистемыВзаимодействия" });
	}
}
