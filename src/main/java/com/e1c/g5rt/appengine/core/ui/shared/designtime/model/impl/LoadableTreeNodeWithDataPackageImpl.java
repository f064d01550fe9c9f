/*
 * Builds and registers the Ecore metadata for the loadable tree node: one EClass with two
 * DataBinding<EObject> containment references, two supertypes and localized annotations. init()
 * runs the steps in a fixed order: reuse or construct the package, make the referenced packages
 * ready, create the bare class and features, then set names, types and annotations, freeze, and
 * register under eNS_URI. The feature getters read the class's own feature list by position, so
 * they depend on the order in which createPackageContents creates the references.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.LoadableTreeNodeWithDataFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.LoadableTreeNodeWithDataInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.LoadableTreeNodeWithDataPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the LoadableTreeNodeWithData model: the classes and features that LoadableTreeNodeWithDataPackage declares, with their
 * names, types, supertypes and the property annotations taken from LoadableTreeNodeWithDataConstants. The feature ids
 * are those of LoadableTreeNodeWithDataPackage.
 */
public class LoadableTreeNodeWithDataPackageImpl extends EPackageImpl implements LoadableTreeNodeWithDataPackage {

	/**
	 * Null until createPackageContents runs; every getter and annotation method dereferences it,
	 * so none of them may be called earlier.
	 */
	private EClass loadableTreeNodeWithDataInstanceEClass = null;

	/**
	 * Static, so it guards the class as a whole: once it is set, init() builds nothing more and
	 * only consults the registry.
	 */
	private static boolean isInited = false;

	/**
	 * These per-instance flags make createPackageContents and initializePackageContents each run
	 * at most once on a given package object.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Private, so init() is the only way to get a package; the factory's eINSTANCE is attached to
	 * it as it is constructed.
	 */
	private LoadableTreeNodeWithDataPackageImpl() {
		super(eNS_URI, LoadableTreeNodeWithDataFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static LoadableTreeNodeWithDataPackage init() {
		// The flag is set before the dependency packages are touched, so a re-entrant call made
		// while they set up takes this branch and receives whatever is registered at that moment.
		if (isInited) {
			return (LoadableTreeNodeWithDataPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A registered entry is reused only when it is already this implementation class; anything
		// else, such as a package descriptor, leads to a new package.
		LoadableTreeNodeWithDataPackageImpl thePackage = registered instanceof LoadableTreeNodeWithDataPackageImpl ? (LoadableTreeNodeWithDataPackageImpl) registered : new LoadableTreeNodeWithDataPackageImpl();
		isInited = true;

		// Calling eClass() forces these packages to initialize, so the registry lookups in
		// initializePackageContents find their classes for supertypes and type arguments.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Contents must exist before initialization, because initialization configures the very
		// objects created here.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing happens only after both steps, once the metadata is complete.
		thePackage.freeze();

		// Registration comes last and overwrites whatever entry was under the URI, so later
		// lookups get this fully built package.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getLoadableTreeNodeWithDataInstance() {
		return loadableTreeNodeWithDataInstanceEClass;
	}

	@Override
	public EReference getLoadableTreeNodeWithDataInstance_Data() {
		// Index 0 of the locally declared features is Data, because createPackageContents creates
		// it first; inherited features are not in this list.
		return (EReference) loadableTreeNodeWithDataInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLoadableTreeNodeWithDataInstance_ChildItems() {
		// Index 1 is ChildItems, the second reference created.
		return (EReference) loadableTreeNodeWithDataInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public LoadableTreeNodeWithDataFactory getLoadableTreeNodeWithDataFactory() {
		return (LoadableTreeNodeWithDataFactory) getEFactoryInstance();
	}

	/**
	 * Only allocates the EClass and its two reference objects. Names, types and supertypes are
	 * left to initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		loadableTreeNodeWithDataInstanceEClass = createEClass(0);
		// The order of these calls fixes each reference's position in the feature list, and the
		// index-based getters depend on that position; swapping them would swap what the getters
		// return.
		createEReference(loadableTreeNodeWithDataInstanceEClass, 1);
		createEReference(loadableTreeNodeWithDataInstanceEClass, 2);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Identity values taken from the constants of the package interface.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups depend on init() having touched each package first, so each one is
		// registered by the time it is read here.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// BaseObjectInstance is the first supertype and EG5TypedValue the second; EG5TypedValue
		// supplies the G5Type feature that the instance class reads reflectively.
		loadableTreeNodeWithDataInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());
		loadableTreeNodeWithDataInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		// Binds the EClass to the LoadableTreeNodeWithDataInstance interface. The class is neither
		// abstract nor an interface, so the factory can create it.
		initEClass(loadableTreeNodeWithDataInstanceEClass, LoadableTreeNodeWithDataInstance.class, "LoadableTreeNodeWithDataInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each feature gets its own newly built DataBinding<EObject> generic type; g1 and g2 are
		// reassigned rather than shared between the two features.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Data holds at most one binding (0..1). It is stored, changeable and contained, does not
		// resolve proxies, and has no unset state apart from null.
		initEReference(getLoadableTreeNodeWithDataInstance_Data(), g1, null, "Data", null, 0, 1, LoadableTreeNodeWithDataInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getLoadableTreeNodeWithDataInstance_ChildItems(), g1, null, "ChildItems", null, 0, 1, LoadableTreeNodeWithDataInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the finished package in a resource named by its namespace URI before the
		// annotations are added.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Annotation details are key/value pairs in sequence; here the "ru" and "en" keys give the
		// type's namespace in each language.
		addAnnotation(loadableTreeNodeWithDataInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ИсточникиДанных::Дерево", "en", "Std::Interface::DataSources::Tree" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// The same pairing, with the class's presentation name under "en" and "ru".
		addAnnotation(loadableTreeNodeWithDataInstanceEClass, source, new String[] { "en", "LoadableTreeNodeWithData", "ru", "УзелДереваСДаннымиПодгружаемый" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Per-feature annotations go on the references obtained through the index-based getters,
		// so createPackageContents must already have run.
		addAnnotation(getLoadableTreeNodeWithDataInstance_Data(), source, new String[] { "en", "Data", "ru", "Данные" });
		addAnnotation(getLoadableTreeNodeWithDataInstance_ChildItems(), source, new String[] { "en", "ChildItems", "ru", "ДочерниеЭлементы" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Both references get the same TypeDispatchedBy entry: a key named Type in each language.
		addAnnotation(getLoadableTreeNodeWithDataInstance_Data(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getLoadableTreeNodeWithDataInstance_ChildItems(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
}
