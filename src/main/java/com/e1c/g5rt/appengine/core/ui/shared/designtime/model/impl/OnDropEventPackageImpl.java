/*
 * Builds the Ecore metadata for the OnDropEvent model. It defines one class, OnDropEventInstance,
 * extending BaseObjectInstance, with two optional contained references, Value and
 * StandardProcessing. init creates the contents, initializes them, freezes the package and
 * registers it, in that order. Feature getters index into the class's feature list, so their
 * positions must follow the order of creation in createPackageContents.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnDropEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnDropEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnDropEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the OnDropEvent model: the classes and features that OnDropEventPackage declares, with their
 * names, types, supertypes and the property annotations taken from OnDropEventConstants. The feature ids
 * are those of OnDropEventPackage.
 */
public class OnDropEventPackageImpl extends EPackageImpl implements OnDropEventPackage {

	/**
	 * Assigned once in createPackageContents; the getters throw NullPointerException if used
	 * before that.
	 */
	private EClass onDropEventInstanceEClass = null;

	/**
	 * Class-wide flag for init, so the package is built once per class loader.
	 */
	private static boolean isInited = false;

	/**
	 * Per-instance guard that stops createPackageContents from adding the class twice.
	 */
	private boolean isCreated = false;

	/**
	 * Per-instance guard that stops initializePackageContents from adding supertypes and
	 * annotations twice.
	 */
	private boolean isInitialized = false;

	/**
	 * Hands the namespace URI and factory singleton to EPackageImpl, so the factory is linked from
	 * the start.
	 */
	private OnDropEventPackageImpl() {
		super(eNS_URI, OnDropEventFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static OnDropEventPackage init() {
		// Once initialized, the answer is whatever the registry returns for the namespace URI.
		if (isInited) {
			return (OnDropEventPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Only an already registered object of this exact class is reused; any other registry
		// value is ignored in favor of a new package.
		OnDropEventPackageImpl thePackage = registered instanceof OnDropEventPackageImpl ? (OnDropEventPackageImpl) registered : new OnDropEventPackageImpl();
		// Set early, so a nested init call while ProjectPackage or XCoreYamlPackage load returns
		// at once instead of building again.
		isInited = true;

		// Forces the dependency packages to initialize and register. initializePackageContents
		// looks them up by URI, and an unregistered one would give null there.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Creation before initialization is required, since initialization fetches the created
		// features by index. Freezing follows once nothing more is added.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registers the finished package under its namespace URI for later lookups.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getOnDropEventInstance() {
		return onDropEventInstanceEClass;
	}

	@Override
	public EReference getOnDropEventInstance_Value() {
		// Position 0 is Value, the first reference created in createPackageContents.
		return (EReference) onDropEventInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getOnDropEventInstance_StandardProcessing() {
		// Position 1 is StandardProcessing, the second reference created. Swapping the creation
		// order would swap what these getters return.
		return (EReference) onDropEventInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public OnDropEventFactory getOnDropEventFactory() {
		return (OnDropEventFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0 and feature ids 0 and 1 have to agree with OnDropEventPackage constants
		// such as ON_DROP_EVENT_INSTANCE, which the factory switch uses.
		onDropEventInstanceEClass = createEClass(0);
		createEReference(onDropEventInstanceEClass, 0);
		createEReference(onDropEventInstanceEClass, 1);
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

		// Adds BaseObjectInstance as the supertype, in line with OnDropEventInstanceImpl extending
		// BaseObjectInstanceImpl.
		onDropEventInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(onDropEventInstanceEClass, OnDropEventInstance.class, "OnDropEventInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// g1 and g2 are reused for each reference: first DataBinding<EObject> for Value, then
		// DataBinding<EBooleanObject> for StandardProcessing.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Lower bound 0 and upper bound 1 give a single optional value. IS_COMPOSITE makes the
		// binding a child contained by the event instance.
		initEReference(getOnDropEventInstance_Value(), g1, null, "Value", null, 0, 1, OnDropEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBooleanObject());
		g1.getETypeArguments().add(g2);
		// Same flags as Value; only the name and the type argument differ.
		initEReference(getOnDropEventInstance_StandardProcessing(), g1, null, "StandardProcessing", null, 0, 1, OnDropEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Creates a resource at the namespace URI to hold the package.
		createResource(eNS_URI);

		// Runs after both references are initialized, because the annotation methods reach them
		// through the index-based getters.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Alternating key/value details hold the class's display name per language.
		addAnnotation(onDropEventInstanceEClass, source, new String[] { "en", "OnDropEvent", "ru", "СобытиеПриПеретаскивании" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// English and Russian property names, one annotation per reference.
		addAnnotation(getOnDropEventInstance_Value(), source, new String[] { "en", "Value", "ru", "Значение" });
		addAnnotation(getOnDropEventInstance_StandardProcessing(), source, new String[] { "en", "StandardProcessing", "ru", "СтандартнаяОбработка" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Both references get the same Type entry under TypeDispatchedBy.
		addAnnotation(getOnDropEventInstance_Value(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOnDropEventInstance_StandardProcessing(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Only StandardProcessing gets a PossibleTypes entry, limited to Std::Boolean; Value
		// carries none.
		addAnnotation(getOnDropEventInstance_StandardProcessing(), source, new String[] { "value", "Std::Boolean" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The order of key/value pairs does not matter, so "ru" coming first here changes nothing.
		addAnnotation(onDropEventInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс", "en", "Std::Interface" });
	}
}
