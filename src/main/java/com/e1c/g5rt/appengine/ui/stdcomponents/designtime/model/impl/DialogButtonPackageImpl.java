/*
 * Builds and registers the EMF metadata for DialogButtonInstance: one EClass with two supertypes
 * and three optional DataBinding<EObject> containment references, Value, Title and ActionSeverity.
 * init() loads the packages it depends on, then createPackageContents makes the bare features and
 * initializePackageContents names, types and annotates them. The feature getters read the list by
 * position, so they need the first step done. The frozen result is kept in the EPackage registry
 * under eNS_URI.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DialogButtonFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DialogButtonInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DialogButtonPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the DialogButton model: the classes and features that DialogButtonPackage declares, with their
 * names, types, supertypes and the property annotations taken from DialogButtonConstants. The feature ids
 * are those of DialogButtonPackage.
 */
public class DialogButtonPackageImpl extends EPackageImpl implements DialogButtonPackage {

	/**
	 * Null until createPackageContents runs; the getters dereference it.
	 */
	private EClass dialogButtonInstanceEClass = null;

	/**
	 * Class-wide guard for init(); once it is set, later calls go straight to the registry.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private DialogButtonPackageImpl() {
		super(eNS_URI, DialogButtonFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static DialogButtonPackage init() {
		if (isInited) {
			return (DialogButtonPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// A registry entry that is not a DialogButtonPackageImpl, such as a descriptor or null,
		// leads to a fresh instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		DialogButtonPackageImpl thePackage = registered instanceof DialogButtonPackageImpl ? (DialogButtonPackageImpl) registered : new DialogButtonPackageImpl();
		// Set before the dependencies load, so a nested init() call returns the registered package
		// instead of rebuilding it.
		isInited = true;

		// Forces the three dependency packages to load, so the registry lookups in
		// initializePackageContents find them.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getDialogButtonInstance() {
		return dialogButtonInstanceEClass;
	}

	/**
	 * Position 0 is the first reference created, Value; Title and ActionSeverity follow at
	 * positions 1 and 2.
	 */
	@Override
	public EReference getDialogButtonInstance_Value() {
		return (EReference) dialogButtonInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDialogButtonInstance_Title() {
		return (EReference) dialogButtonInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDialogButtonInstance_ActionSeverity() {
		return (EReference) dialogButtonInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public DialogButtonFactory getDialogButtonFactory() {
		return (DialogButtonFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Creation order fixes the list positions the getters read: Value, then Title, then
		// ActionSeverity.
		dialogButtonInstanceEClass = createEClass(0);
		createEReference(dialogButtonInstanceEClass, 1);
		createEReference(dialogButtonInstanceEClass, 2);
		createEReference(dialogButtonInstanceEClass, 3);
	}

	/**
	 * Requires createPackageContents to have run, since the getters used below index its feature
	 * list.
	 */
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

		// Two supertypes, BaseObjectInstance and EG5TypedValue; DialogButtonInstanceImpl reads the
		// G5Type feature of EG5TypedValue through the XCoreYamlPackage literal.
		dialogButtonInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());
		dialogButtonInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(dialogButtonInstanceEClass, DialogButtonInstance.class, "DialogButtonInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A new DataBinding<EObject> generic type is built for each reference because each
		// EGenericType is owned by the feature it types; reusing g1 would move it away from the
		// previous feature.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// 0..1, containment, no proxy resolution and not unsettable, so an unset button property
		// reads as null.
		initEReference(getDialogButtonInstance_Value(), g1, null, "Value", null, 0, 1, DialogButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getDialogButtonInstance_Title(), g1, null, "Title", null, 0, 1, DialogButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getDialogButtonInstance_ActionSeverity(), g1, null, "ActionSeverity", null, 0, 1, DialogButtonInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource under eNS_URI, so its classifiers have URIs that models can
		// reference.
		createResource(eNS_URI);

		// Annotations come last, once the features exist and are typed; this class gets no
		// PossibleTypes or AllowDataBinding annotations.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
	}

	/**
	 * Details are alternating key/value strings: the Russian and English namespace names under ru
	 * and en.
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(dialogButtonInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диалоги", "en", "Std::Interface::Dialogs" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(dialogButtonInstanceEClass, source, new String[] { "en", "DialogButton", "ru", "КнопкаДиалога" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getDialogButtonInstance_Value(), source, new String[] { "en", "Value", "ru", "Значение" });
		addAnnotation(getDialogButtonInstance_Title(), source, new String[] { "en", "Title", "ru", "Заголовок" });
		addAnnotation(getDialogButtonInstance_ActionSeverity(), source, new String[] { "en", "ActionSeverity", "ru", "ОпасностьДействия" });
	}

	/**
	 * All three references are dispatched by Type, named in English and Russian.
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getDialogButtonInstance_Value(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDialogButtonInstance_Title(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDialogButtonInstance_ActionSeverity(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
}
