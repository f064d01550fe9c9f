/*
 * Builds and registers the metadata for the EventWithData model: the class EventWithDataInstance,
 * which extends ComponentEventInstance and EG5TypedValue and adds one reference, Data, typed
 * DataBinding<EObject>. init loads ComponentEventPackage, XCoreYamlPackage and the Ecore package,
 * builds the class in two guarded steps, freezes the package and registers it.
 * createPackageContents only makes the empty class and its reference. initializePackageContents
 * fills in names, supertypes, the reference's generic type and bounds, and the annotations,
 * several of which reach the Data reference through getEventWithDataInstance_Data, so that
 * reference must exist first.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.EventWithDataFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.EventWithDataInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.EventWithDataPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the EventWithData model: the classes and features that EventWithDataPackage declares, with their
 * names, types, supertypes and the property annotations taken from EventWithDataConstants. The feature ids
 * are those of EventWithDataPackage.
 */
public class EventWithDataPackageImpl extends EPackageImpl implements EventWithDataPackage {

	private EClass eventWithDataInstanceEClass = null;

	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private EventWithDataPackageImpl() {
		super(eNS_URI, EventWithDataFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static EventWithDataPackage init() {
		if (isInited) {
			return (EventWithDataPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		EventWithDataPackageImpl thePackage = registered instanceof EventWithDataPackageImpl ? (EventWithDataPackageImpl) registered : new EventWithDataPackageImpl();
		// Set before the dependencies load, so a re-entrant init during that loading returns the
		// registry entry rather than a second package.
		isInited = true;

		// ComponentEventPackage must be ready because its ComponentEventInstance class becomes the
		// first supertype; Ecore supplies the EObject type argument.
		ComponentEventPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getEventWithDataInstance() {
		return eventWithDataInstanceEClass;
	}

	@Override
	public EReference getEventWithDataInstance_Data() {
		// Index 0 in the class's own feature list; Data is the only feature createPackageContents
		// adds, so it is always first.
		return (EReference) eventWithDataInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EventWithDataFactory getEventWithDataFactory() {
		return (EventWithDataFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		eventWithDataInstanceEClass = createEClass(0);
		createEReference(eventWithDataInstanceEClass, 1);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ComponentEventPackage theComponentEventPackage = (ComponentEventPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentEventPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// ComponentEventInstance is listed first, in line with EventWithDataInstanceImpl extending
		// ComponentEventInstanceImpl; the EG5TypedValue feature is then reached through eGet and
		// eSet.
		eventWithDataInstanceEClass.getESuperTypes().add(theComponentEventPackage.getComponentEventInstance());
		eventWithDataInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(eventWithDataInstanceEClass, EventWithDataInstance.class, "EventWithDataInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		// g1 is DataBinding with g2, EObject, as its type argument, giving the reference the
		// generic type DataBinding<EObject>.
		g1.getETypeArguments().add(g2);
		// Data is optional and single-valued (bounds 0 and 1), contained rather than
		// cross-referenced, persisted, and has proxy resolution turned off.
		initEReference(getEventWithDataInstance_Data(), g1, null, "Data", null, 0, 1, EventWithDataInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		// The last two steps annotate the Data reference rather than the class; each annotation is
		// a list of alternating keys and values, here an en and a ru entry.
		createTypeDispatchedByAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(eventWithDataInstanceEClass, source, new String[] { "en", "EventWithData", "ru", "СобытиеСДанными" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getEventWithDataInstance_Data(), source, new String[] { "en", "Data", "ru", "Данные" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getEventWithDataInstance_Data(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(eventWithDataInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс", "en", "Std::Interface" });
	}
}
