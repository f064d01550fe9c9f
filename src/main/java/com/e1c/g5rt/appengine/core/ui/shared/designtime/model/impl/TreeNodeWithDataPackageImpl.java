/*
 * Builds and registers the Ecore metadata for the tree-node-with-data model. init() runs once. It
 * loads the project, XCoreYaml and Ecore packages, creates one EClass with two references, and
 * gives it two supertypes and DataBinding-typed references. Finally it adds the annotations,
 * freezes the package and registers it under eNS_URI. TreeNodeWithDataInstanceImpl depends on the
 * second supertype for its G5Type accessors.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TreeNodeWithDataFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TreeNodeWithDataInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TreeNodeWithDataPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the TreeNodeWithData model: the classes and features that TreeNodeWithDataPackage declares, with their
 * names, types, supertypes and the property annotations taken from TreeNodeWithDataConstants. The feature ids
 * are those of TreeNodeWithDataPackage.
 */
public class TreeNodeWithDataPackageImpl extends EPackageImpl implements TreeNodeWithDataPackage {

	/**
	 * Filled by createPackageContents. Every getter and annotation method dereferences it.
	 */
	private EClass treeNodeWithDataInstanceEClass = null;

	/**
	 * One flag per class. After the first init(), calls only read the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Both flags make the build steps run at most once per package object.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private TreeNodeWithDataPackageImpl() {
		// Only init() constructs the package, binding eNS_URI and the TreeNodeWithDataFactory
		// singleton.
		super(eNS_URI, TreeNodeWithDataFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static TreeNodeWithDataPackage init() {
		if (isInited) {
			return (TreeNodeWithDataPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A registered entry of another kind is replaced by a newly built package.
		TreeNodeWithDataPackageImpl thePackage = registered instanceof TreeNodeWithDataPackageImpl ? (TreeNodeWithDataPackageImpl) registered : new TreeNodeWithDataPackageImpl();
		// Set before building, so a nested init() call returns at the top.
		isInited = true;

		// Loads and registers the packages that provide the supertypes and type arguments used
		// below.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Creation adds the references that initialization then configures. Freezing happens once
		// both are done.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Published only after the package is complete.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getTreeNodeWithDataInstance() {
		return treeNodeWithDataInstanceEClass;
	}

	@Override
	public EReference getTreeNodeWithDataInstance_Data() {
		// The getters index by creation order: Data is the first reference created, ChildItems the
		// second.
		return (EReference) treeNodeWithDataInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTreeNodeWithDataInstance_ChildItems() {
		return (EReference) treeNodeWithDataInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public TreeNodeWithDataFactory getTreeNodeWithDataFactory() {
		// Valid cast because the constructor passed the TreeNodeWithDataFactory singleton.
		return (TreeNodeWithDataFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The feature ids passed here are not what the getters use. They read list positions 0 and
		// 1 in creation order.
		treeNodeWithDataInstanceEClass = createEClass(0);
		createEReference(treeNodeWithDataInstanceEClass, 1);
		createEReference(treeNodeWithDataInstanceEClass, 2);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Each lookup needs its package registered by init(), or the dereferences below throw
		// NullPointerException.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		treeNodeWithDataInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());
		// The second supertype gives instances the G5Type feature that
		// TreeNodeWithDataInstanceImpl reads through the XCoreYamlPackage literal.
		treeNodeWithDataInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		// Concrete, non-interface class bound to the TreeNodeWithDataInstance interface.
		initEClass(treeNodeWithDataInstanceEClass, TreeNodeWithDataInstance.class, "TreeNodeWithDataInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// Data's binding may hold any EObject.
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getTreeNodeWithDataInstance_Data(), g1, null, "Data", null, 0, 1, TreeNodeWithDataInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// ChildItems' type argument comes from the project package, giving
		// DataBinding<ArrayModel>.
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		// At most one ChildItems binding, owned by the node and not resolved as a proxy.
		initEReference(getTreeNodeWithDataInstance_ChildItems(), g1, null, "ChildItems", null, 0, 1, TreeNodeWithDataInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Attaches the package to a resource named by its namespace URI.
		createResource(eNS_URI);

		// Annotations run last because they target the EClass and the already-initialized
		// references.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// A deeper namespace than the table-argument types: each language key is followed by a
		// path with an extra tree segment.
		addAnnotation(treeNodeWithDataInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ИсточникиДанных::Дерево", "en", "Std::Interface::DataSources::Tree" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(treeNodeWithDataInstanceEClass, source, new String[] { "en", "TreeNodeWithData", "ru", "УзелДереваСДанными" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Display names per language for the two references.
		addAnnotation(getTreeNodeWithDataInstance_Data(), source, new String[] { "en", "Data", "ru", "Данные" });
		addAnnotation(getTreeNodeWithDataInstance_ChildItems(), source, new String[] { "en", "ChildItems", "ru", "ДочерниеЭлементы" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// The same per-language dispatch pair is put on both references.
		addAnnotation(getTreeNodeWithDataInstance_Data(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getTreeNodeWithDataInstance_ChildItems(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
}
