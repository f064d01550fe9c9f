/*
 * Builds and registers the Ecore metamodel for the organigram component: one class,
 * OrganigramInstance, with six single-valued containment references and a set of designer
 * annotations on them. init() is the entry point. It reuses or creates the package object and
 * forces the packages it depends on to load. It then runs createPackageContents,
 * initializePackageContents and freeze in that order, and finally puts the package into the global
 * registry under its namespace URI. The feature getters read features by position, so they work
 * only after createPackageContents has run.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class OrganigramPackageImpl extends EPackageImpl implements OrganigramPackage {
	/**
	 * Assigned once by createPackageContents and null until then, so every getter below throws
	 * NullPointerException if called earlier.
	 */
	private EClass organigramInstanceEClass = null;

	/**
	 * Private, so instances come only through init(); the superclass receives the namespace URI
	 * and the factory singleton that creates objects of this package.
	 */
	private OrganigramPackageImpl() {
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/organigram",
				OrganigramFactory.eINSTANCE);
	}

	/**
	 * Static flag for the whole class: once set, later init() calls skip building and just return
	 * what the registry holds for the namespace URI.
	 */
	private static boolean isInited = false;

	public static OrganigramPackage init() {
		if (isInited) {
			return (OrganigramPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/organigram");
		}

		// Registry.get returns the raw entry, which need not be a built package; only an existing
		// OrganigramPackageImpl is reused, and anything else, including null, leads to a new
		// instance.
		Object registeredOrganigramPackage = EPackage.Registry.INSTANCE
				.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/organigram");
		OrganigramPackageImpl theOrganigramPackage = registeredOrganigramPackage instanceof OrganigramPackageImpl
				? (OrganigramPackageImpl) registeredOrganigramPackage
				: new OrganigramPackageImpl();

		// Set before the dependency packages are touched, so a nested init() call made while they
		// load takes the early-return branch instead of building a second package.
		isInited = true;

		// Calling eClass() on each eINSTANCE forces that package to initialize, so the supertypes
		// and types fetched from the registry in initializePackageContents already exist.
		TreeSchemaPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		UIComponentPackage.eINSTANCE.eClass();
		ComponentPackage.eINSTANCE.eClass();
		GraphicalSchemaPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Contents must exist before initialization fills in names, types and supertypes, and
		// freezing comes after both because it marks the finished metamodel.
		theOrganigramPackage.createPackageContents();
		theOrganigramPackage.initializePackageContents();
		theOrganigramPackage.freeze();

		// Registration comes last, so a lookup by this URI sees only the fully built package.
		EPackage.Registry.INSTANCE.put(
				"http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/organigram",
				theOrganigramPackage);
		return theOrganigramPackage;
	}

	@Override
	public EClass getOrganigramInstance() {
		return organigramInstanceEClass;
	}

	/**
	 * Features are read by index; indexes 0 to 5 follow the order of the createEReference calls in
	 * createPackageContents, so reordering those calls changes what each getter returns.
	 */
	@Override
	public EReference getOrganigramInstance_Source() {
		return (EReference) organigramInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getOrganigramInstance_SourceSettings() {
		return (EReference) organigramInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getOrganigramInstance_AlternateLastLevelOrientation() {
		return (EReference) organigramInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getOrganigramInstance_ItemsSize() {
		return (EReference) organigramInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getOrganigramInstance_ItemCommands() {
		return (EReference) organigramInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getOrganigramInstance_OnClick() {
		return (EReference) organigramInstanceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public OrganigramFactory getOrganigramFactory() {
		return (OrganigramFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * First phase: creates the bare class and its six references with no names or types yet. Each
	 * createEReference call appends one feature to the class, and that order fixes the positions
	 * the getters use. The int arguments are passed through as the classifier and feature IDs. The
	 * isCreated guard makes repeated calls do nothing.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		organigramInstanceEClass = createEClass(0);
		createEReference(organigramInstanceEClass, 22);
		createEReference(organigramInstanceEClass, 23);
		createEReference(organigramInstanceEClass, 24);
		createEReference(organigramInstanceEClass, 25);
		createEReference(organigramInstanceEClass, 26);
		createEReference(organigramInstanceEClass, 27);
	}

	private boolean isInitialized = false;

	/**
	 * Second phase: sets package name and namespace, supertypes, class metadata, each reference's
	 * type and flags, and finally the annotations. It relies on the other packages already being
	 * in the registry, which init() arranges, and isInitialized makes it run only once.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName("model");
		setNsPrefix("organigram");
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/organigram");

		// Dependencies are looked up by namespace URI; if one were not registered the cast would
		// yield null and the first use below would throw NullPointerException.
		TreeSchemaPackage theTreeSchemaPackage = (TreeSchemaPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/treeschema");
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://g5.1c.ru/g5/runtime/project");

		// Two supertypes, so OrganigramInstance also carries the features of the tree schema
		// instance class and of the typed value class.
		organigramInstanceEClass.getESuperTypes().add(theTreeSchemaPackage.getTreeSchemaInstance());
		organigramInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		initEClass(organigramInstanceEClass, OrganigramInstance.class, "OrganigramInstance", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// The first five references are typed DataBinding<EObject>: a generic type for DataBinding
		// gets EObject as its type argument. A fresh pair is built for each reference because an
		// EGenericType is contained by the feature it types.
		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Flags shared by all six references: optional single value (bounds 0 and 1), containment,
		// proxies not resolved, not unsettable.
		initEReference(getOrganigramInstance_Source(), g1, null, "Source", null, 0, 1, OrganigramInstance.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOrganigramInstance_SourceSettings(), g1, null, "SourceSettings", null, 0, 1,
				OrganigramInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOrganigramInstance_AlternateLastLevelOrientation(), g1, null,
				"AlternateLastLevelOrientation", null, 0, 1, OrganigramInstance.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOrganigramInstance_ItemsSize(), g1, null, "ItemsSize", null, 0, 1, OrganigramInstance.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getOrganigramInstance_ItemCommands(), g1, null, "ItemCommands", null, 0, 1,
				OrganigramInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// OnClick is the one reference typed directly by BslHandler instead of a data binding.
		initEReference(getOrganigramInstance_OnClick(), theProjectPackage.getBslHandler(), null, "OnClick", null, 0, 1,
				OrganigramInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Creates a resource with the namespace URI and adds the package to it.
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/organigram");
		// Annotation groups, each under its own source URI; they run after the references are
		// initialized because they reach them through the getters.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createPossibleTypesAnnotations();
		createTypeDispatchedByAnnotations();
		createPropertyViewItemAnnotations();
		createBslHandlerInfoAnnotations();
	}

	/**
	 * Attaches the localized namespace path, in Russian and English, to the class.
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(organigramInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ГрафическиеСхемы",
				"en", "Std::Interface::GraphicalSchemas" });
	}

	/**
	 * Localized display name of the class.
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(organigramInstanceEClass, source, new String[] { "en", "Organigram", "ru", "Органиграмма" });
	}

	/**
	 * English and Russian property names for all six references.
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getOrganigramInstance_Source(), source, new String[] { "en", "Source", "ru", "Источник" });
		addAnnotation(getOrganigramInstance_SourceSettings(), source,
				new String[] { "en", "SourceSettings", "ru", "НастройкиИсточника" });
		addAnnotation(getOrganigramInstance_AlternateLastLevelOrientation(), source,
				new String[] { "en", "AlternateLastLevelOrientation", "ru", "АльтернативнаяОриентацияПоследнегоУровня" });
		addAnnotation(getOrganigramInstance_ItemsSize(), source,
				new String[] { "en", "ItemsSize", "ru", "РазмерЭлементов" });
		addAnnotation(getOrganigramInstance_ItemCommands(), source,
				new String[] { "en", "ItemCommands", "ru", "КомандыЭлемента" });
		addAnnotation(getOrganigramInstance_OnClick(), source, new String[] { "en", "OnClick", "ru", "ПриНажатии" });
	}

	/**
	 * Allowed value types as type expressions with alternatives separated by "|". SourceSettings
	 * and ItemCommands may also hold Std::Undefined, AlternateLastLevelOrientation and ItemsSize
	 * may hold Std::Auto, and SourceSettings refers to SourceType, the value given for Source.
	 * OnClick has no entry here.
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getOrganigramInstance_Source(), source, new String[] { "value", "SourceType" });
		addAnnotation(getOrganigramInstance_SourceSettings(), source,
				new String[] { "value",
						"Std::Interface::GraphicalSchemas::TreeSchemaSourceSettings<SourceType.ItemDataType|SourceType.NodesDataType>|Std::Undefined" });
		addAnnotation(getOrganigramInstance_AlternateLastLevelOrientation(), source,
				new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getOrganigramInstance_ItemsSize(), source,
				new String[] { "value", "Std::Interface::GraphicalSchemas::OrganigramItemSize|Std::Auto" });
		addAnnotation(getOrganigramInstance_ItemCommands(), source, new String[] { "value",
				"Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::CommandWithParameter<Std::Interface::GraphicalSchemas::OrganigramItem>>|Std::Undefined" });
	}

	/**
	 * The five data-bound references share the same dispatch key pair; OnClick has none.
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getOrganigramInstance_Source(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOrganigramInstance_SourceSettings(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOrganigramInstance_AlternateLastLevelOrientation(), source,
				new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOrganigramInstance_ItemsSize(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getOrganigramInstance_ItemCommands(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	/**
	 * Property view placement: Source is in the standard category without further keys, three
	 * other properties are primary with idePriority 8400, 8380 and 8360, OnClick is in the event
	 * category with 8400, and ItemCommands has no entry.
	 */
	protected void createPropertyViewItemAnnotations() {
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
		addAnnotation(getOrganigramInstance_Source(), source, new String[] { "category", "standard" });
		addAnnotation(getOrganigramInstance_SourceSettings(), source,
				new String[] { "category", "standard", "isPrimary", "true", "idePriority", "8400" });
		addAnnotation(getOrganigramInstance_AlternateLastLevelOrientation(), source,
				new String[] { "category", "standard", "isPrimary", "true", "idePriority", "8380" });
		addAnnotation(getOrganigramInstance_ItemsSize(), source,
				new String[] { "category", "standard", "isPrimary", "true", "idePriority", "8360" });
		addAnnotation(getOrganigramInstance_OnClick(), source,
				new String[] { "category", "event", "isPrimary", "true", "idePriority", "8400" });
	}

	/**
	 * Handler signature in English and Russian: the graphical schema as source and an event whose
	 * data is an OrganigramItem or Std::Undefined.
	 */
	protected void createBslHandlerInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";
		addAnnotation(getOrganigramInstance_OnClick(), source,
				new String[] { "en",
						"OnClick(Source: Std::Interface::GraphicalSchemas::GraphicalSchema, Event: Std::Interface::EventWithData<Std::Interface::GraphicalSchemas::OrganigramItem|Std::Undefined>)",
						"ru",
						"ПриНажатии(Источник: Std::Interface::GraphicalSchemas::GraphicalSchema, Событие: Std::Interface::EventWithData<Std::Interface::GraphicalSchemas::OrganigramItem|Std::Undefined>)" });
	}
}
