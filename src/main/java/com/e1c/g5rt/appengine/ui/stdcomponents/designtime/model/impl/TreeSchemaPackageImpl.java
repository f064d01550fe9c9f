/*
 * Builds at runtime the metamodel of the tree schema: one EClass, TreeSchemaInstance, extending
 * GraphicalSchemaInstance, with one optional containment reference LayoutKind of type
 * DataBinding<EObject>. init loads the graphical schema, XCoreYaml and Ecore packages, creates the
 * class and reference, initializes and annotates them, freezes the package and registers it; the
 * getters return those built objects.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the TreeSchema model: the classes and features that TreeSchemaPackage declares, with their
 * names, types, supertypes and the property annotations taken from TreeSchemaConstants. The feature ids
 * are those of TreeSchemaPackage.
 */
public class TreeSchemaPackageImpl extends EPackageImpl implements TreeSchemaPackage {

	/**
	 * Null until createPackageContents; getTreeSchemaInstance returns it as is, so it is null
	 * before that.
	 */
	private EClass treeSchemaInstanceEClass = null;

	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private TreeSchemaPackageImpl() {
		super(eNS_URI, TreeSchemaFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static TreeSchemaPackage init() {
		if (isInited) {
			return (TreeSchemaPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A registered TreeSchemaPackageImpl is reused; any other entry under the URI is replaced.
		TreeSchemaPackageImpl thePackage = registered instanceof TreeSchemaPackageImpl ? (TreeSchemaPackageImpl) registered : new TreeSchemaPackageImpl();
		// Set before the dependencies below load, so a re-entrant init call returns early instead
		// of building a second package.
		isInited = true;

		// Touching eINSTANCE loads each dependency, so the registry lookups in
		// initializePackageContents find it.
		GraphicalSchemaPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		// initializePackageContents needs the EClass and reference made by createPackageContents,
		// and freeze comes only after both.
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getTreeSchemaInstance() {
		return treeSchemaInstanceEClass;
	}

	@Override
	public EReference getTreeSchemaInstance_LayoutKind() {
		return (EReference) treeSchemaInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public TreeSchemaFactory getTreeSchemaFactory() {
		return (TreeSchemaFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		treeSchemaInstanceEClass = createEClass(0);
		// Worked example: the reference receives feature id 21 but, being the first feature added,
		// sits at position 0, which is where getTreeSchemaInstance_LayoutKind looks.
		createEReference(treeSchemaInstanceEClass, 21);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		GraphicalSchemaPackage theGraphicalSchemaPackage = (GraphicalSchemaPackage) EPackage.Registry.INSTANCE.getEPackage(GraphicalSchemaPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// GraphicalSchemaInstance is the sole supertype, matching the Java superclass of
		// TreeSchemaInstanceImpl.
		treeSchemaInstanceEClass.getESuperTypes().add(theGraphicalSchemaPackage.getGraphicalSchemaInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(treeSchemaInstanceEClass, TreeSchemaInstance.class, "TreeSchemaInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// g1 is the raw DataBinding and g2, EObject, its type argument, giving LayoutKind the type
		// DataBinding<EObject>.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Optional and single-valued by bounds 0 and 1; IS_COMPOSITE makes the binding a
		// containment of the schema, with no proxy resolution.
		initEReference(getTreeSchemaInstance_LayoutKind(), g1, null, "LayoutKind", null, 0, 1, TreeSchemaInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource under its namespace URI unless it already has one.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(treeSchemaInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ГрафическиеСхемы", "en", "Std::Interface::GraphicalSchemas" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Keys and values alternate: { "en", "TreeSchema", "ru", ... } becomes two entries, en and
		// ru.
		addAnnotation(treeSchemaInstanceEClass, source, new String[] { "en", "TreeSchema", "ru", "ДревовиднаяСхема" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getTreeSchemaInstance_LayoutKind(), source, new String[] { "en", "LayoutKind", "ru", "ВидМакета" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getTreeSchemaInstance_LayoutKind(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// PossibleTypes uses one key, value, rather than a key per language.
		addAnnotation(getTreeSchemaInstance_LayoutKind(), source, new String[] { "value", "Std::Interface::TreeSchemaLayoutKind|Std::Auto" });
	}
}
