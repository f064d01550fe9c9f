/*
 * Builds and registers the EMF metadata for one class, TutorialTooltipSequenceInstance, which
 * extends the project base object and has a single containment reference, Items, typed as a data
 * binding over the project array model. init() loads the project and data-binding packages,
 * creates and then initializes the class and its reference, adds annotations, freezes the package
 * and registers it under the namespace URI. The Items getter reads the class's first feature,
 * which relies on the creation order in createPackageContents.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipSequenceFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipSequenceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipSequencePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the TutorialTooltipSequence model: the classes and features that TutorialTooltipSequencePackage declares, with their
 * names, types, supertypes and the property annotations taken from TutorialTooltipSequenceConstants. The feature ids
 * are those of TutorialTooltipSequencePackage.
 */
public class TutorialTooltipSequencePackageImpl extends EPackageImpl implements TutorialTooltipSequencePackage {

	/**
	 * Null until createPackageContents runs; the getters and annotation methods dereference it.
	 */
	private EClass tutorialTooltipSequenceInstanceEClass = null;

	/**
	 * Static guard: after the first init(), later calls only read the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Guards that make a second call to either build step return immediately.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private TutorialTooltipSequencePackageImpl() {
		// Binds the generated factory to this package under the namespace URI.
		super(eNS_URI, TutorialTooltipSequenceFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static TutorialTooltipSequencePackage init() {
		// A repeat call returns the registered package without rebuilding anything.
		if (isInited) {
			return (TutorialTooltipSequencePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// An instance already registered under the URI is reused; any other registry value gives a
		// fresh instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		TutorialTooltipSequencePackageImpl thePackage = registered instanceof TutorialTooltipSequencePackageImpl ? (TutorialTooltipSequencePackageImpl) registered : new TutorialTooltipSequencePackageImpl();
		// Set before the dependencies load, so a nested init() call returns early.
		isInited = true;

		// Only the project and data-binding packages are loaded here, because this package
		// references no Ecore types.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();

		// Creation must come before initialization, and freeze() last, since it locks the
		// metadata.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getTutorialTooltipSequenceInstance() {
		return tutorialTooltipSequenceInstanceEClass;
	}

	@Override
	public EReference getTutorialTooltipSequenceInstance_Items() {
		// Items is feature 0, the only reference createPackageContents adds.
		return (EReference) tutorialTooltipSequenceInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public TutorialTooltipSequenceFactory getTutorialTooltipSequenceFactory() {
		return (TutorialTooltipSequenceFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		tutorialTooltipSequenceInstanceEClass = createEClass(0);
		createEReference(tutorialTooltipSequenceInstanceEClass, 0);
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

		// The supertype is added before initEClass finishes the class.
		tutorialTooltipSequenceInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(tutorialTooltipSequenceInstanceEClass, TutorialTooltipSequenceInstance.class, "TutorialTooltipSequenceInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		// Items is optional and single (0 to 1), contained, and does not resolve proxies.
		initEReference(getTutorialTooltipSequenceInstance_Items(), g1, null, "Items", null, 0, 1, TutorialTooltipSequenceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource under its own URI, so references into it resolve.
		createResource(eNS_URI);

		// The call order here, not the declaration order below, decides the order in which
		// annotations are added; all four methods need the features to be initialized first.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(tutorialTooltipSequenceInstanceEClass, source, new String[] { "en", "TutorialTooltipSequence", "ru", "ПоследовательностьОбучающихПодсказок" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getTutorialTooltipSequenceInstance_Items(), source, new String[] { "en", "Items", "ru", "Элементы" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Items carries the dispatch annotation but no possible-types annotation.
		addAnnotation(getTutorialTooltipSequenceInstance_Items(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(tutorialTooltipSequenceInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс", "en", "Std::Interface" });
	}
}
