/*
 * Builds the Ecore metadata for the OnOpenByLinkEvent model. It defines one class,
 * OnOpenByLinkEventInstance, extending BaseObjectInstance, with four optional contained
 * references: Link, NavigationLink, IsLaunch and StandardProcessing. The static init creates the
 * contents, initializes them, freezes the package and registers it, in that order. The four
 * feature getters index the class's feature list at 0 to 3, so they rely on the exact creation
 * order in createPackageContents.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnOpenByLinkEventFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnOpenByLinkEventInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnOpenByLinkEventPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the OnOpenByLinkEvent model: the classes and features that OnOpenByLinkEventPackage declares, with their
 * names, types, supertypes and the property annotations taken from OnOpenByLinkEventConstants. The feature ids
 * are those of OnOpenByLinkEventPackage.
 */
public class OnOpenByLinkEventPackageImpl extends EPackageImpl implements OnOpenByLinkEventPackage {

	/**
	 * Holds the only class of this package; null until createPackageContents runs.
	 */
	private EClass onOpenByLinkEventInstanceEClass = null;

	/**
	 * Static guard, so init builds the package at most once per class.
	 */
	private static boolean isInited = false;

	/**
	 * Prevents a second createPackageContents from adding the class and references again.
	 */
	private boolean isCreated = false;

	/**
	 * Prevents a second initializePackageContents from duplicating supertypes and annotations.
	 */
	private boolean isInitialized = false;

	/**
	 * Binds the namespace URI and the factory singleton to the package when it is constructed.
	 */
	private OnOpenByLinkEventPackageImpl() {
		super(eNS_URI, OnOpenByLinkEventFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static OnOpenByLinkEventPackage init() {
		if (isInited) {
			// Every call after the first returns the registry's entry for the namespace URI.
			return (OnOpenByLinkEventPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses a registered object only when it is this class; any other value under the URI is
		// replaced by a new package.
		OnOpenByLinkEventPackageImpl thePackage = registered instanceof OnOpenByLinkEventPackageImpl ? (OnOpenByLinkEventPackageImpl) registered : new OnOpenByLinkEventPackageImpl();
		// Set before touching other packages, so a nested init while they load returns early
		// instead of starting a second build.
		isInited = true;

		// Loads and registers ProjectPackage, XCoreYamlPackage and Ecore first.
		// initializePackageContents reads them from the registry and casts them, so they must
		// already be there.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Ordering matters: initialization looks up the created features by index, and freeze
		// comes only after both steps.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// The registry receives the package only after it is complete and frozen.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getOnOpenByLinkEventInstance() {
		return onOpenByLinkEventInstanceEClass;
	}

	@Override
	public EReference getOnOpenByLinkEventInstance_Link() {
		// Index 0 because Link is the first reference created in createPackageContents.
		return (EReference) onOpenByLinkEventInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getOnOpenByLinkEventInstance_NavigationLink() {
		// Index 1: NavigationLink was created second.
		return (EReference) onOpenByLinkEventInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getOnOpenByLinkEventInstance_IsLaunch() {
		// Index 2: IsLaunch was created third. Creation order Link, NavigationLink, IsLaunch,
		// StandardProcessing gives positions 0, 1, 2, 3.
		return (EReference) onOpenByLinkEventInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getOnOpenByLinkEventInstance_StandardProcessing() {
		// Index 3, the last of the four references created.
		return (EReference) onOpenByLinkEventInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public OnOpenByLinkEventFactory getOnOpenByLinkEventFactory() {
		return (OnOpenByLinkEventFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The classifier id 0 and feature ids 0 to 3 must equal the OnOpenByLinkEventPackage
		// constants; the factory's switch and the index getters both depend on them.
		onOpenByLinkEventInstanceEClass = createEClass(0);
		createEReference(onOpenByLinkEventInstanceEClass, 0);
		createEReference(onOpenByLinkEventInstanceEClass, 1);
		createEReference(onOpenByLinkEventInstanceEClass, 2);
		createEReference(onOpenByLinkEventInstanceEClass, 3);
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

		// BaseObjectInstance as supertype keeps the model consistent with
		// OnOpenByLinkEventInstanceImpl extending BaseObjectInstanceImpl.
		onOpenByLinkEventInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(onOpenByLinkEventInstanceEClass, OnOpenByLinkEventInstance.class, "OnOpenByLinkEventInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each reference gets a fresh pair of generic types: g1 is DataBinding and g2 its single
		// argument, EObject for the two link references.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 make Link optional and single-valued. IS_COMPOSITE means the event instance
		// contains its binding object.
		initEReference(getOnOpenByLinkEventInstance_Link(), g1, null, "Link", null, 0, 1, OnOpenByLinkEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOnOpenByLinkEventInstance_NavigationLink(), g1, null, "NavigationLink", null, 0, 1, OnOpenByLinkEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// For IsLaunch and StandardProcessing the type argument switches to EBooleanObject, giving
		// DataBinding<EBooleanObject>.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBooleanObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOnOpenByLinkEventInstance_IsLaunch(), g1, null, "IsLaunch", null, 0, 1, OnOpenByLinkEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBooleanObject());
		g1.getETypeArguments().add(g2);
		// StandardProcessing gets the same flags as the other three references.
		initEReference(getOnOpenByLinkEventInstance_StandardProcessing(), g1, null, "StandardProcessing", null, 0, 1, OnOpenByLinkEventInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package into a new resource keyed by the namespace URI.
		createResource(eNS_URI);

		// Annotations come last because most of them fetch features through the index-based
		// getters, which need all four references in place.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Alternating key/value pairs give the class's display name for each language code.
		addAnnotation(onOpenByLinkEventInstanceEClass, source, new String[] { "en", "OnOpenByLinkEvent", "ru", "СобытиеПриОткрытииПоСсылке" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each reference gets its English and Russian property name under the PropertyInfo source.
		addAnnotation(getOnOpenByLinkEventInstance_Link(), source, new String[] { "en", "Link", "ru", "Ссылка" });
		addAnnotation(getOnOpenByLinkEventInstance_NavigationLink(), source, new String[] { "en", "NavigationLink", "ru", "НавигационнаяСсылка" });
		addAnnotation(getOnOpenByLinkEventInstance_IsLaunch(), source, new String[] { "en", "IsLaunch", "ru", "Запуск" });
		addAnnotation(getOnOpenByLinkEventInstance_StandardProcessing(), source, new String[] { "en", "StandardProcessing", "ru", "СтандартнаяОбработка" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All four references carry the identical Type entry under TypeDispatchedBy.
		addAnnotation(getOnOpenByLinkEventInstance_Link(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOnOpenByLinkEventInstance_NavigationLink(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOnOpenByLinkEventInstance_IsLaunch(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOnOpenByLinkEventInstance_StandardProcessing(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Alternative types are joined with a vertical bar. For example, Link accepts
		// Std::Http::Url or Std::Undefined, while the two Boolean references accept only
		// Std::Boolean.
		addAnnotation(getOnOpenByLinkEventInstance_Link(), source, new String[] { "value", "Std::Http::Url|Std::Undefined" });
		addAnnotation(getOnOpenByLinkEventInstance_NavigationLink(), source, new String[] { "value", "Std::Interface::NavigationLink|Std::Undefined" });
		addAnnotation(getOnOpenByLinkEventInstance_IsLaunch(), source, new String[] { "value", "Std::Boolean" });
		addAnnotation(getOnOpenByLinkEventInstance_StandardProcessing(), source, new String[] { "value", "Std::Boolean" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Puts the class in the Std::Interface::ClientApplication namespace, one level deeper than
		// the Std::Interface used by the other event classes here.
		addAnnotation(onOpenByLinkEventInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::КлиентскоеПриложение", "en", "Std::Interface::ClientApplication" });
	}
}
