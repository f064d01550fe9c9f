/*
 * Builds and registers the EMF metadata for one class, TreeSchemaSourceSettingsInstance, which has
 * two supertypes and two single-valued containment references, ParentField and Item, each typed as
 * a data binding with a type argument. init() is the only entry point: it loads the project,
 * data-binding and Ecore packages, creates the bare class and reference objects, and then
 * initializes and annotates them. Finally it freezes the result and registers it under the
 * namespace URI. The reference getters read the class's features list by position, so they depend
 * on the order in which createPackageContents adds the references.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaSourceSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaSourceSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaSourceSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the TreeSchemaSourceSettings model: the classes and features that TreeSchemaSourceSettingsPackage declares, with their
 * names, types, supertypes and the property annotations taken from TreeSchemaSourceSettingsConstants. The feature ids
 * are those of TreeSchemaSourceSettingsPackage.
 */
public class TreeSchemaSourceSettingsPackageImpl extends EPackageImpl implements TreeSchemaSourceSettingsPackage {

	/**
	 * Null until createPackageContents runs; the getters and annotation methods all dereference
	 * it.
	 */
	private EClass treeSchemaSourceSettingsInstanceEClass = null;

	/**
	 * Static: after the first init(), later calls only fetch the registered package.
	 */
	private static boolean isInited = false;

	/**
	 * Guards that make a second call to either build step return at once.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private TreeSchemaSourceSettingsPackageImpl() {
		// Hands the namespace URI and the generated factory to EMF, which binds the factory to
		// this package.
		super(eNS_URI, TreeSchemaSourceSettingsFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static TreeSchemaSourceSettingsPackage init() {
		// A repeat call rebuilds nothing and returns the package found under the URI in the
		// registry.
		if (isInited) {
			return (TreeSchemaSourceSettingsPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// An instance already registered under the URI is reused; any other registry value leads
		// to a new instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		TreeSchemaSourceSettingsPackageImpl thePackage = registered instanceof TreeSchemaSourceSettingsPackageImpl ? (TreeSchemaSourceSettingsPackageImpl) registered : new TreeSchemaSourceSettingsPackageImpl();
		// Set before dependencies load, so a nested init() call during that loading returns early
		// instead of building a second package.
		isInited = true;

		// Touching eINSTANCE makes each referenced package initialize and register itself; the
		// registry lookups in initializePackageContents depend on this.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Contents must exist before initialization, and freeze() must come last because it locks
		// the metadata.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getTreeSchemaSourceSettingsInstance() {
		return treeSchemaSourceSettingsInstanceEClass;
	}

	@Override
	public EReference getTreeSchemaSourceSettingsInstance_ParentField() {
		// Position 0 is ParentField and position 1 is Item, because createPackageContents creates
		// them in that order.
		return (EReference) treeSchemaSourceSettingsInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTreeSchemaSourceSettingsInstance_Item() {
		return (EReference) treeSchemaSourceSettingsInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public TreeSchemaSourceSettingsFactory getTreeSchemaSourceSettingsFactory() {
		return (TreeSchemaSourceSettingsFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Class id 0; the two references are created on this class in the order the getters
		// expect.
		treeSchemaSourceSettingsInstanceEClass = createEClass(0);
		createEReference(treeSchemaSourceSettingsInstanceEClass, 1);
		createEReference(treeSchemaSourceSettingsInstanceEClass, 2);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These registry lookups return the packages that init() loaded first.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Two supertypes are added, the base object and the typed value, in that order; this must
		// happen before initEClass finishes the class.
		treeSchemaSourceSettingsInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());
		treeSchemaSourceSettingsInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(treeSchemaSourceSettingsInstanceEClass, TreeSchemaSourceSettingsInstance.class, "TreeSchemaSourceSettingsInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		// ParentField is optional and single (0 to 1), contained, and does not resolve proxies;
		// its data binding is parameterized with EString.
		initEReference(getTreeSchemaSourceSettingsInstance_ParentField(), g1, null, "ParentField", null, 0, 1, TreeSchemaSourceSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Item has the same flags as ParentField, but its data binding is parameterized with
		// EObject.
		initEReference(getTreeSchemaSourceSettingsInstance_Item(), g1, null, "Item", null, 0, 1, TreeSchemaSourceSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource under its own URI, against which references to its contents
		// resolve.
		createResource(eNS_URI);

		// Annotations are added only after the features are initialized, since the methods below
		// reach the features through the getters.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(treeSchemaSourceSettingsInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ГрафическиеСхемы", "en", "Std::Interface::GraphicalSchemas" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(treeSchemaSourceSettingsInstanceEClass, source, new String[] { "en", "TreeSchemaSourceSettings", "ru", "НастройкиИсточникаДревовиднойСхемы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getTreeSchemaSourceSettingsInstance_ParentField(), source, new String[] { "en", "ParentField", "ru", "ПолеРодителя" });
		addAnnotation(getTreeSchemaSourceSettingsInstance_Item(), source, new String[] { "en", "Item", "ru", "Элемент" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Both references carry the same dispatch annotation.
		addAnnotation(getTreeSchemaSourceSettingsInstance_ParentField(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getTreeSchemaSourceSettingsInstance_Item(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Both references get a possible-types annotation, each with its own value string.
		addAnnotation(getTreeSchemaSourceSettingsInstance_ParentField(), source, new String[] { "value", "Std::String" });
		addAnnotation(getTreeSchemaSourceSettingsInstance_Item(), source, new String[] { "value", "Std::Interface::GraphicalSchemas::OrganigramItem|Std::Undefined" });
	}
}
