/*
 * Builds and registers the EMF metadata of the tutorial tooltip model: one EClass with four
 * optional containment references, each typed DataBinding with an EObject or EString argument,
 * plus design-time annotations. The static init fixes the order. It obtains the package object and
 * loads the Project, XCoreYaml and Ecore packages. It then creates the bare class and references,
 * fills in names, the supertype, types and annotations, and finally freezes the package and puts
 * it in the global registry. Unlike the tree-schema package, the class has only the
 * BaseObjectInstance supertype.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the TutorialTooltip model: the classes and features that TutorialTooltipPackage declares, with their
 * names, types, supertypes and the property annotations taken from TutorialTooltipConstants. The feature ids
 * are those of TutorialTooltipPackage.
 */
public class TutorialTooltipPackageImpl extends EPackageImpl implements TutorialTooltipPackage {

	/**
	 * Null until createPackageContents runs; the four feature getters dereference it by list
	 * index.
	 */
	private EClass tutorialTooltipInstanceEClass = null;

	/**
	 * Static: after the first init, every later call only returns the registry entry for the
	 * namespace URI.
	 */
	private static boolean isInited = false;

	/**
	 * With isInitialized, keeps each build phase to a single run per package object.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Private, so packages come only from init. The factory passed to super is
	 * TutorialTooltipFactory.eINSTANCE.
	 */
	private TutorialTooltipPackageImpl() {
		super(eNS_URI, TutorialTooltipFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static TutorialTooltipPackage init() {
		// A later call returns whatever is registered at that moment, without a null check.
		if (isInited) {
			return (TutorialTooltipPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// The raw map get leaves a descriptor unresolved. Only an existing
		// TutorialTooltipPackageImpl is reused; anything else leads to a new package.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		TutorialTooltipPackageImpl thePackage = registered instanceof TutorialTooltipPackageImpl ? (TutorialTooltipPackageImpl) registered : new TutorialTooltipPackageImpl();
		// Set before building, so a reentrant call does not start a second build.
		isInited = true;

		// Forces the three referenced packages to load, because initializePackageContents fetches
		// them from the registry by URI.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Creation, then initialization, then freeze. This order is needed because initialization
		// fetches the created references by index.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// The registry sees the package only once it is complete.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getTutorialTooltipInstance() {
		return tutorialTooltipInstanceEClass;
	}

	@Override
	public EReference getTutorialTooltipInstance_AnchorElement() {
		// Index 0 is the anchor element, the first reference added in createPackageContents.
		return (EReference) tutorialTooltipInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTutorialTooltipInstance_Title() {
		// Index 1 is the title.
		return (EReference) tutorialTooltipInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTutorialTooltipInstance_Description() {
		// Index 2 is the description.
		return (EReference) tutorialTooltipInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getTutorialTooltipInstance_Image() {
		// Index 3 is the image. Adding a reference anywhere but at the end would shift these
		// positions.
		return (EReference) tutorialTooltipInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public TutorialTooltipFactory getTutorialTooltipFactory() {
		return (TutorialTooltipFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0 must agree with the TUTORIAL_TOOLTIP_INSTANCE case in the factory's
		// create switch.
		tutorialTooltipInstanceEClass = createEClass(0);
		// Call order fixes list positions 0 to 3: anchor, title, description, image.
		createEReference(tutorialTooltipInstanceEClass, 0);
		createEReference(tutorialTooltipInstanceEClass, 1);
		createEReference(tutorialTooltipInstanceEClass, 2);
		createEReference(tutorialTooltipInstanceEClass, 3);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These are non-null only because init loaded the packages first.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// The one supertype matches the Java superclass of TutorialTooltipInstanceImpl.
		tutorialTooltipInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		// Binds the EClass to the TutorialTooltipInstance interface as a concrete class the
		// factory can create.
		initEClass(tutorialTooltipInstanceEClass, TutorialTooltipInstance.class, "TutorialTooltipInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Anchor element: DataBinding<EObject>, optional, single-valued and contained.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getTutorialTooltipInstance_AnchorElement(), g1, null, "AnchorElement", null, 0, 1, TutorialTooltipInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Title: DataBinding<String>, with the same bounds and flags as the anchor.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEReference(getTutorialTooltipInstance_Title(), g1, null, "Title", null, 0, 1, TutorialTooltipInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Description repeats the title's type, DataBinding<String>.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEReference(getTutorialTooltipInstance_Description(), g1, null, "Description", null, 0, 1, TutorialTooltipInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Image: DataBinding<EObject>, like the anchor.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getTutorialTooltipInstance_Image(), g1, null, "Image", null, 0, 1, TutorialTooltipInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource under its namespace URI, so its classifiers can be
		// referenced by URI.
		createResource(eNS_URI);

		// The TypeNs annotation step is called first here, although its method is declared last;
		// declaration order plays no part.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// addAnnotation pairs the array entries as key and value, giving an English and a Russian
		// presentation name.
		addAnnotation(tutorialTooltipInstanceEClass, source, new String[] { "en", "TutorialTooltip", "ru", "ОбучающаяПодсказка" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// One display-name annotation per reference, in both languages.
		addAnnotation(getTutorialTooltipInstance_AnchorElement(), source, new String[] { "en", "AnchorElement", "ru", "ОпорныйЭлемент" });
		addAnnotation(getTutorialTooltipInstance_Title(), source, new String[] { "en", "Title", "ru", "Заголовок" });
		addAnnotation(getTutorialTooltipInstance_Description(), source, new String[] { "en", "Description", "ru", "Описание" });
		addAnnotation(getTutorialTooltipInstance_Image(), source, new String[] { "en", "Image", "ru", "Изображение" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All four references name the same Type key.
		addAnnotation(getTutorialTooltipInstance_AnchorElement(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getTutorialTooltipInstance_Title(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getTutorialTooltipInstance_Description(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getTutorialTooltipInstance_Image(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Alternatives are separated by a vertical bar: the anchor may be an interface component
		// or Std::Undefined.
		addAnnotation(getTutorialTooltipInstance_AnchorElement(), source, new String[] { "value", "Std::Interface::Component|Std::Undefined" });
		addAnnotation(getTutorialTooltipInstance_Title(), source, new String[] { "value", "Std::String" });
		addAnnotation(getTutorialTooltipInstance_Description(), source, new String[] { "value", "Std::String" });
		// The image may be a binary-object reference or Std::Undefined.
		addAnnotation(getTutorialTooltipInstance_Image(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Namespace names in Russian and English. The keys form a map, so their order does not
		// matter.
		addAnnotation(tutorialTooltipInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс", "en", "Std::Interface" });
	}
}
