/*
 * Builds the Ecore metadata for the table-argument model at runtime and registers it globally.
 * init() runs once. It loads the project, XCoreYaml and Ecore packages, creates one EClass with
 * two references, then fills in the supertype, the generic reference types and the annotations.
 * Finally it freezes the package and registers it under eNS_URI. The getters read the EClass built
 * here and are usable only after createPackageContents.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the TableArgument model: the classes and features that TableArgumentPackage declares, with their
 * names, types, supertypes and the property annotations taken from TableArgumentConstants. The feature ids
 * are those of TableArgumentPackage.
 */
public class TableArgumentPackageImpl extends EPackageImpl implements TableArgumentPackage {

	/**
	 * Filled by createPackageContents and read by every getter and annotation method.
	 */
	private EClass tableArgumentInstanceEClass = null;

	/**
	 * Static and set on the first init(); from then on init() only returns the registered package.
	 */
	private static boolean isInited = false;

	/**
	 * Guards for the two build steps, so a repeated call cannot duplicate the class or its
	 * references.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Only init() constructs the package, tying it to eNS_URI and the TableArgumentFactory
	 * singleton.
	 */
	private TableArgumentPackageImpl() {
		super(eNS_URI, TableArgumentFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static TableArgumentPackage init() {
		if (isInited) {
			return (TableArgumentPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An entry that is not already this class, such as a descriptor, is replaced by a newly
		// built package.
		TableArgumentPackageImpl thePackage = registered instanceof TableArgumentPackageImpl ? (TableArgumentPackageImpl) registered : new TableArgumentPackageImpl();
		// Set before building, so a nested call to init() returns early instead of building again.
		isInited = true;

		// Forces the dependency packages to register before initializePackageContents looks them
		// up.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Create, then initialize, then freeze. Initialization reads the references that creation
		// adds.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registration happens last, after the package is complete.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getTableArgumentInstance() {
		return tableArgumentInstanceEClass;
	}

	@Override
	public EReference getTableArgumentInstance_Value() {
		// Indexes by creation order: Value is created first and Name second.
		return (EReference) tableArgumentInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableArgumentInstance_Name() {
		return (EReference) tableArgumentInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public TableArgumentFactory getTableArgumentFactory() {
		// The cast holds because the constructor supplied the TableArgumentFactory singleton.
		return (TableArgumentFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// One classifier at id 0 with references 0 and 1, left unnamed and untyped until
		// initialization.
		tableArgumentInstanceEClass = createEClass(0);
		createEReference(tableArgumentInstanceEClass, 0);
		createEReference(tableArgumentInstanceEClass, 1);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// A dependency missing from the registry would leave one of these null and make the steps
		// below throw.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Inherits the features of BaseObjectInstance alongside Value and Name.
		tableArgumentInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(tableArgumentInstanceEClass, TableArgumentInstance.class, "TableArgumentInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// Value's type argument is the general EObject type, so the binding may hold any model
		// object. Name uses EString below.
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// At most one Value binding, owned by this object and not resolved as a proxy.
		initEReference(getTableArgumentInstance_Value(), g1, null, "Value", null, 0, 1, TableArgumentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEReference(getTableArgumentInstance_Name(), g1, null, "Name", null, 0, 1, TableArgumentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Attaches the package to a resource named by its namespace URI.
		createResource(eNS_URI);

		// Runs after initialization, since the annotations target the EClass and both references.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Alternating language keys and namespace names.
		addAnnotation(tableArgumentInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ИсточникиДанных", "en", "Std::Interface::DataSources" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(tableArgumentInstanceEClass, source, new String[] { "en", "TableArgument", "ru", "АргументТаблицы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Per-language display names for each reference.
		addAnnotation(getTableArgumentInstance_Value(), source, new String[] { "en", "Value", "ru", "Значение" });
		addAnnotation(getTableArgumentInstance_Name(), source, new String[] { "en", "Name", "ru", "Имя" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Both references get the same per-language dispatch pair.
		addAnnotation(getTableArgumentInstance_Value(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getTableArgumentInstance_Name(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
}
