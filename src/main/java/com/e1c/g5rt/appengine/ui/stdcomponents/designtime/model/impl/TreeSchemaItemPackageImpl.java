/*
 * Builds and registers the EMF metadata for one class, TreeSchemaItemInstance, which extends the
 * project base object and has two single-valued containment references, Data and ChildItems. Each
 * reference is typed as a data binding with a type argument. init() is the entry point: it loads
 * the packages this one refers to, then runs createPackageContents to make the bare class and
 * reference objects and initializePackageContents to name, type and annotate them. It then freezes
 * the package and puts it in the global registry. The feature getters look features up by list
 * position, so they depend on the order in which createPackageContents adds them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaItemFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the TreeSchemaItem model: the classes and features that TreeSchemaItemPackage declares, with their
 * names, types, supertypes and the property annotations taken from TreeSchemaItemConstants. The feature ids
 * are those of TreeSchemaItemPackage.
 */
public class TreeSchemaItemPackageImpl extends EPackageImpl implements TreeSchemaItemPackage {

	/**
	 * Null until createPackageContents runs; every getter and annotation method dereferences it,
	 * so none of them may be called before that.
	 */
	private EClass treeSchemaItemInstanceEClass = null;

	/**
	 * Static, so it guards the whole class: after the first init() each later call only reads the
	 * registry.
	 */
	private static boolean isInited = false;

	/**
	 * Per-instance guards that make createPackageContents and initializePackageContents no-ops on
	 * a second call.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private TreeSchemaItemPackageImpl() {
		// Passes the namespace URI and the generated factory to EMF, which binds the factory to
		// this package.
		super(eNS_URI, TreeSchemaItemFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static TreeSchemaItemPackage init() {
		// On a repeat call nothing is rebuilt; the registered package is looked up and cast.
		if (isInited) {
			return (TreeSchemaItemPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Uses an instance that is already registered under the URI if there is one; any other
		// registry value, such as a descriptor or null, leads to a fresh instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		TreeSchemaItemPackageImpl thePackage = registered instanceof TreeSchemaItemPackageImpl ? (TreeSchemaItemPackageImpl) registered : new TreeSchemaItemPackageImpl();
		// Set before the dependent packages load, so a nested call to init() during that loading
		// takes the early return instead of building a second instance.
		isInited = true;

		// Touching eINSTANCE forces each referenced package to initialize and register itself;
		// initializePackageContents later fetches them from the registry and would get null
		// otherwise.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Order matters: contents must exist before initialization looks them up by position, and
		// freeze() comes last because it locks the metadata against later edits.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getTreeSchemaItemInstance() {
		return treeSchemaItemInstanceEClass;
	}

	@Override
	public EReference getTreeSchemaItemInstance_Data() {
		// Position 0 in the features list is Data, because createPackageContents adds it first.
		return (EReference) treeSchemaItemInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTreeSchemaItemInstance_ChildItems() {
		return (EReference) treeSchemaItemInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public TreeSchemaItemFactory getTreeSchemaItemFactory() {
		return (TreeSchemaItemFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Class id 0; the references created next attach to this class in the order they are made.
		treeSchemaItemInstanceEClass = createEClass(0);
		createEReference(treeSchemaItemInstanceEClass, 0);
		createEReference(treeSchemaItemInstanceEClass, 1);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These registry lookups succeed only because init() has already loaded each package.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// The base object class is added as supertype before initEClass, so inherited features
		// precede this class's own features.
		treeSchemaItemInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(treeSchemaItemInstanceEClass, TreeSchemaItemInstance.class, "TreeSchemaItemInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Data is optional and single (bounds 0 to 1), contained, and does not resolve proxies;
		// its type is a data binding parameterized with EObject.
		initEReference(getTreeSchemaItemInstance_Data(), g1, null, "Data", null, 0, 1, TreeSchemaItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		// ChildItems has the same flags as Data, but its data binding is parameterized with the
		// project array model.
		initEReference(getTreeSchemaItemInstance_ChildItems(), g1, null, "ChildItems", null, 0, 1, TreeSchemaItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource under its own URI, so references into it resolve against
		// that URI.
		createResource(eNS_URI);

		// Annotations are added only after every feature is initialized, because the methods below
		// look features up through the getters.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(treeSchemaItemInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ГрафическиеСхемы", "en", "Std::Interface::GraphicalSchemas" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(treeSchemaItemInstanceEClass, source, new String[] { "en", "TreeSchemaItem", "ru", "ЭлементДревовиднойСхемы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getTreeSchemaItemInstance_Data(), source, new String[] { "en", "Data", "ru", "Данные" });
		addAnnotation(getTreeSchemaItemInstance_ChildItems(), source, new String[] { "en", "ChildItems", "ru", "ДочерниеЭлементы" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Both references carry the same dispatch annotation, so their types are dispatched by the
		// same key.
		addAnnotation(getTreeSchemaItemInstance_Data(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getTreeSchemaItemInstance_ChildItems(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Only Data gets a possible-types annotation; ChildItems has none.
		addAnnotation(getTreeSchemaItemInstance_Data(), source, new String[] { "value", "Std::Object|Std::Undefined" });
	}
}
