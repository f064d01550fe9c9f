/*
 * Builds the Ecore metadata for the table-argument-expression model at runtime and publishes it in
 * the global EPackage registry. init() runs the whole sequence once. It makes sure the project,
 * XCoreYaml and Ecore packages are loaded, creates the empty EClass and its two references, then
 * fills in names, generic types, the supertype and the annotations. Finally it freezes the package
 * and registers it. The feature getters read the EClass built here, so they return meaningful
 * values only after createPackageContents has run.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentExpressionFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentExpressionInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentExpressionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the TableArgumentExpression model: the classes and features that TableArgumentExpressionPackage declares, with their
 * names, types, supertypes and the property annotations taken from TableArgumentExpressionConstants. The feature ids
 * are those of TableArgumentExpressionPackage.
 */
public class TableArgumentExpressionPackageImpl extends EPackageImpl implements TableArgumentExpressionPackage {

	/**
	 * Null until createPackageContents runs. Every getter and annotation method dereferences it.
	 */
	private EClass tableArgumentExpressionInstanceEClass = null;

	/**
	 * Static, so it is one flag for the class: once set, init() skips building and only reads the
	 * registry.
	 */
	private static boolean isInited = false;

	/**
	 * This flag and the next make the two build steps idempotent, so repeated calls do not add a
	 * second EClass or duplicate references.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Private, so only init() creates the package; it binds the namespace URI and the factory
	 * singleton.
	 */
	private TableArgumentExpressionPackageImpl() {
		super(eNS_URI, TableArgumentExpressionFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static TableArgumentExpressionPackage init() {
		// Later calls return whatever is registered under eNS_URI, which is the instance stored at
		// the end of the first call.
		if (isInited) {
			return (TableArgumentExpressionPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses a registered entry only if it is already this class. Any other entry, such as a
		// package descriptor, is replaced by a new package.
		TableArgumentExpressionPackageImpl thePackage = registered instanceof TableArgumentExpressionPackageImpl ? (TableArgumentExpressionPackageImpl) registered : new TableArgumentExpressionPackageImpl();
		// Set before the build steps below, so a call to init() made while they run returns at the
		// top instead of starting a second build.
		isInited = true;

		// Reading eINSTANCE forces each dependency package to initialize and register. The
		// registry lookups in initializePackageContents depend on finding them.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Contents must exist before initialization refers to them, and freezing comes last, once
		// nothing more is added.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registered only after the build completes, so a registry lookup never sees a half-built
		// package.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getTableArgumentExpressionInstance() {
		return tableArgumentExpressionInstanceEClass;
	}

	@Override
	public EReference getTableArgumentExpressionInstance_Expression() {
		// Position 0 is the first reference created in createPackageContents, so changing the
		// creation order there would swap what this getter and the Name getter return.
		return (EReference) tableArgumentExpressionInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableArgumentExpressionInstance_Name() {
		return (EReference) tableArgumentExpressionInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public TableArgumentExpressionFactory getTableArgumentExpressionFactory() {
		// The cast holds because the constructor passed the TableArgumentExpressionFactory
		// singleton as this package's factory.
		return (TableArgumentExpressionFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0 with two references at ids 0 and 1. Their names, types and bounds stay
		// empty until initializePackageContents fills them.
		tableArgumentExpressionInstanceEClass = createEClass(0);
		createEReference(tableArgumentExpressionInstanceEClass, 0);
		createEReference(tableArgumentExpressionInstanceEClass, 1);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups rely on init() having loaded the three packages. A missing entry would
		// make the calls below throw NullPointerException.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// With BaseObjectInstance as its supertype, the EClass inherits that type's features in
		// addition to Expression and Name.
		tableArgumentExpressionInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		// Binds the EClass to the TableArgumentExpressionInstance interface as a concrete,
		// non-interface class with a generated instance class.
		initEClass(tableArgumentExpressionInstanceEClass, TableArgumentExpressionInstance.class, "TableArgumentExpressionInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds the generic type DataBinding<EString> for Expression. g1 and g2 are then rebuilt
		// afresh for Name below.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		// Lower bound 0, upper bound 1, composite and without proxy resolution: at most one
		// Expression binding, contained by this object.
		initEReference(getTableArgumentExpressionInstance_Expression(), g1, null, "Expression", null, 0, 1, TableArgumentExpressionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEReference(getTableArgumentExpressionInstance_Name(), g1, null, "Name", null, 0, 1, TableArgumentExpressionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource named by its namespace URI, so its classifiers get URIs
		// based on that namespace.
		createResource(eNS_URI);

		// Annotations come last because they attach to the EClass and to references that must
		// already be initialized.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The details are key/value pairs: each language key is followed by the namespace name in
		// that language.
		addAnnotation(tableArgumentExpressionInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ИсточникиДанных", "en", "Std::Interface::DataSources" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(tableArgumentExpressionInstanceEClass, source, new String[] { "en", "TableArgumentExpression", "ru", "АргументТаблицыВыражение" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each reference gets its display name per language, again as alternating keys and values.
		addAnnotation(getTableArgumentExpressionInstance_Expression(), source, new String[] { "en", "Expression", "ru", "Выражение" });
		addAnnotation(getTableArgumentExpressionInstance_Name(), source, new String[] { "en", "Name", "ru", "Имя" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Both references carry the same dispatch pair, keyed by language.
		addAnnotation(getTableArgumentExpressionInstance_Expression(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getTableArgumentExpressionInstance_Name(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
}
