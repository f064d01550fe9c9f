/*
 * Builds at runtime the metamodel of the tree data source: one EClass, TreeDataSourceInstance,
 * extending DataSourceInstance and EG5TypedValue, with one optional containment reference Data of
 * type DataBinding<ArrayModel>. init runs the setup in a fixed order: it loads the three
 * dependency packages, creates the bare class and reference, fills in names, types, supertypes and
 * annotations, freezes the package, then registers it. The getters return what that setup built,
 * so they only give usable results after init.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourcePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeDataSourceFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeDataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeDataSourcePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the TreeDataSource model: the classes and features that TreeDataSourcePackage declares, with their
 * names, types, supertypes and the property annotations taken from TreeDataSourceConstants. The feature ids
 * are those of TreeDataSourcePackage.
 */
public class TreeDataSourcePackageImpl extends EPackageImpl implements TreeDataSourcePackage {

	private EClass treeDataSourceInstanceEClass = null;

	/**
	 * Static, so the setup in init happens at most once per loaded class, however often init is
	 * called.
	 */
	private static boolean isInited = false;

	/**
	 * Together with isInitialized, a per-instance guard that keeps each setup phase from running
	 * twice on the same package object.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private TreeDataSourcePackageImpl() {
		super(eNS_URI, TreeDataSourceFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static TreeDataSourcePackage init() {
		if (isInited) {
			return (TreeDataSourcePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A registry entry that is already this class is reused; anything else under the URI, such
		// as an EPackage.Descriptor, is replaced by a new package.
		TreeDataSourcePackageImpl thePackage = registered instanceof TreeDataSourcePackageImpl ? (TreeDataSourcePackageImpl) registered : new TreeDataSourcePackageImpl();
		// Set before the dependencies load, so a nested init call made during that loading takes
		// the early return instead of building a second package.
		isInited = true;

		// Reading each eINSTANCE loads and registers that package, which initializePackageContents
		// then fetches from the registry by namespace URI.
		DataSourcePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		// Creation must come first, since initialization works on the class and reference built
		// there; freeze follows once the metamodel is complete.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getTreeDataSourceInstance() {
		return treeDataSourceInstanceEClass;
	}

	@Override
	public EReference getTreeDataSourceInstance_Data() {
		// Position 0 in the class's own features, not the feature id; this holds while Data is the
		// first reference created in createPackageContents.
		return (EReference) treeDataSourceInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public TreeDataSourceFactory getTreeDataSourceFactory() {
		return (TreeDataSourceFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		treeDataSourceInstanceEClass = createEClass(0);
		// The 1 is the feature id given to the new reference, whereas
		// getTreeDataSourceInstance_Data finds it by its list position, 0.
		createEReference(treeDataSourceInstanceEClass, 1);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		DataSourcePackage theDataSourcePackage = (DataSourcePackage) EPackage.Registry.INSTANCE.getEPackage(DataSourcePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// Order matters: DataSourceInstance comes first and EG5TypedValue second, and inherited
		// features are listed among all features in that supertype order.
		treeDataSourceInstanceEClass.getESuperTypes().add(theDataSourcePackage.getDataSourceInstance());
		treeDataSourceInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(treeDataSourceInstanceEClass, TreeDataSourceInstance.class, "TreeDataSourceInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		// Bounds 0 and 1 make Data optional and single-valued; IS_COMPOSITE makes it a
		// containment, and proxies are not resolved.
		initEReference(getTreeDataSourceInstance_Data(), g1, null, "Data", null, 0, 1, TreeDataSourceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(treeDataSourceInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ИсточникиДанных::Дерево", "en", "Std::Interface::DataSources::Tree" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Details arrays alternate keys and values: { "en", "TreeDataSource", "ru", ... } yields
		// two entries, en and ru, one presentation per language.
		addAnnotation(treeDataSourceInstanceEClass, source, new String[] { "en", "TreeDataSource", "ru", "ИсточникДанныхДерево" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getTreeDataSourceInstance_Data(), source, new String[] { "en", "Data", "ru", "Данные" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getTreeDataSourceInstance_Data(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
}
