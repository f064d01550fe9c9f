/*
 * Builds the Ecore metadata for GraphicalSchemaItemInstance, a concrete class extending the
 * project's BaseObjectInstance with one optional containment reference, Data, typed
 * DataBinding<EObject>. init forces the project, XCoreYaml and Ecore packages to load, then
 * creates, initializes, freezes and registers the package. The Data getter reads position 0 of the
 * own feature list, so Data must remain the only, or at least the first, reference appended.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaItemFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the GraphicalSchemaItem model: the classes and features that GraphicalSchemaItemPackage declares, with their
 * names, types, supertypes and the property annotations taken from GraphicalSchemaItemConstants. The feature ids
 * are those of GraphicalSchemaItemPackage.
 */
public class GraphicalSchemaItemPackageImpl extends EPackageImpl implements GraphicalSchemaItemPackage {

	/**
	 * Set by createPackageContents. Until then getGraphicalSchemaItemInstance_Data throws
	 * NullPointerException.
	 */
	private EClass graphicalSchemaItemInstanceEClass = null;

	/**
	 * Static guard raised before dependencies load, so a re-entrant call returns early instead of
	 * building a second instance.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private GraphicalSchemaItemPackageImpl() {
		super(eNS_URI, GraphicalSchemaItemFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static GraphicalSchemaItemPackage init() {
		if (isInited) {
			return (GraphicalSchemaItemPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Registry.get does not resolve descriptors, so only an already-built
		// GraphicalSchemaItemPackageImpl is reused. A descriptor or no entry means a new instance.
		GraphicalSchemaItemPackageImpl thePackage = registered instanceof GraphicalSchemaItemPackageImpl ? (GraphicalSchemaItemPackageImpl) registered : new GraphicalSchemaItemPackageImpl();
		isInited = true;

		// Ensures these packages are registered before initializePackageContents fetches them for
		// the supertype and the generic type.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Frozen before being stored in the registry.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getGraphicalSchemaItemInstance() {
		return graphicalSchemaItemInstanceEClass;
	}

	@Override
	public EReference getGraphicalSchemaItemInstance_Data() {
		// Position 0 is the single reference appended by createPackageContents.
		return (EReference) graphicalSchemaItemInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public GraphicalSchemaItemFactory getGraphicalSchemaItemFactory() {
		return (GraphicalSchemaItemFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// One class with classifier id 0 and one reference. Because it is the only reference
		// appended, it sits at position 0 where the Data getter looks.
		graphicalSchemaItemInstanceEClass = createEClass(0);
		createEReference(graphicalSchemaItemInstanceEClass, 0);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Only the base-object supertype, without the EG5TypedValue supertype the Gantt interval
		// class also receives.
		graphicalSchemaItemInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(graphicalSchemaItemInstanceEClass, GraphicalSchemaItemInstance.class, "GraphicalSchemaItemInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The type argument is carried by an EGenericType, since the DataBinding classifier alone
		// cannot express DataBinding<EObject>.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1, composite flag set (containment), changeable, unique and ordered, not
		// unsettable, not resolving proxies.
		initEReference(getGraphicalSchemaItemInstance_Data(), g1, null, "Data", null, 0, 1, GraphicalSchemaItemInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Annotations run after the features exist, because they fetch Data through its
		// position-based getter.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details alternate keys and values: "ru" and "en" each map to a localized namespace name.
		addAnnotation(graphicalSchemaItemInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ГрафическиеСхемы", "en", "Std::Interface::GraphicalSchemas" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(graphicalSchemaItemInstanceEClass, source, new String[] { "en", "GraphicalSchemaItem", "ru", "ЭлементГрафическойСхемы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// "en" and "ru" map to the property's display names.
		addAnnotation(getGraphicalSchemaItemInstance_Data(), source, new String[] { "en", "Data", "ru", "Данные" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getGraphicalSchemaItemInstance_Data(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// A single "value" entry listing two type names separated by "|".
		addAnnotation(getGraphicalSchemaItemInstance_Data(), source, new String[] { "value", "Std::Object|Std::Undefined" });
	}
}
