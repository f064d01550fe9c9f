/*
 * Builds the Ecore metadata for GanttChartIntervalInstance. It is one concrete class that extends
 * the project's base object and XCoreYaml's EG5TypedValue, and it has six optional single-valued
 * containment references. init creates the singleton. createPackageContents then allocates the
 * class and its references, and initializePackageContents fills in names, supertypes, types and
 * annotations. freeze closes the package, and only then is it put in the global EPackage registry.
 * The feature getters read the class's own feature list by position, so they depend on the order
 * in which createPackageContents appends the references.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartIntervalFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartIntervalInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartIntervalPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the GanttChartInterval model: the classes and features that GanttChartIntervalPackage declares, with their
 * names, types, supertypes and the property annotations taken from GanttChartIntervalConstants. The feature ids
 * are those of GanttChartIntervalPackage.
 */
public class GanttChartIntervalPackageImpl extends EPackageImpl implements GanttChartIntervalPackage {

	/**
	 * Assigned once by createPackageContents. The feature getters dereference it, so calling them
	 * before that step throws NullPointerException, and getGanttChartIntervalInstance returns
	 * null.
	 */
	private EClass ganttChartIntervalInstanceEClass = null;

	/**
	 * Static, so it guards the class rather than one instance. It is raised before the dependency
	 * packages are touched, so a re-entrant init reached from one of them returns early instead of
	 * building a second package.
	 */
	private static boolean isInited = false;

	/**
	 * Makes createPackageContents run at most once per instance.
	 */
	private boolean isCreated = false;

	/**
	 * Same single-run guard for initializePackageContents. That step must follow
	 * createPackageContents, because it fills in the EClass and EReferences allocated there.
	 */
	private boolean isInitialized = false;

	private GanttChartIntervalPackageImpl() {
		// Private, so instances come only from init. The factory singleton is handed to the base
		// class, which is what getEFactoryInstance later returns.
		super(eNS_URI, GanttChartIntervalFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static GanttChartIntervalPackage init() {
		if (isInited) {
			return (GanttChartIntervalPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Registry.get, unlike getEPackage, does not resolve a descriptor. An implementation
		// object that is already registered is reused, while a descriptor or no entry leads to a
		// fresh instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		GanttChartIntervalPackageImpl thePackage = registered instanceof GanttChartIntervalPackageImpl ? (GanttChartIntervalPackageImpl) registered : new GanttChartIntervalPackageImpl();
		isInited = true;

		// Reading each eINSTANCE forces that package to initialize and register.
		// initializePackageContents needs this, because it fetches these packages from the
		// registry for supertypes and type arguments.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Marks the completed metadata as frozen before it is stored in the registry under the
		// namespace URI.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getGanttChartIntervalInstance() {
		return ganttChartIntervalInstanceEClass;
	}

	@Override
	public EReference getGanttChartIntervalInstance_Id() {
		// Position 0 of the own feature list, which is the first createEReference call. The cast
		// holds because every feature this class receives is an EReference.
		return (EReference) ganttChartIntervalInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getGanttChartIntervalInstance_Name() {
		return (EReference) ganttChartIntervalInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getGanttChartIntervalInstance_Color() {
		return (EReference) ganttChartIntervalInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getGanttChartIntervalInstance_Data() {
		return (EReference) ganttChartIntervalInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getGanttChartIntervalInstance_Range() {
		return (EReference) ganttChartIntervalInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getGanttChartIntervalInstance_Dependencies() {
		// Position 5, the last reference appended. Reordering the createEReference calls would
		// silently change which reference each of these getters returns.
		return (EReference) ganttChartIntervalInstanceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public GanttChartIntervalFactory getGanttChartIntervalFactory() {
		return (GanttChartIntervalFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The class gets classifier id 0. The six references are appended to its feature list in
		// call order, and that order alone fixes the list positions 0 to 5 that the getters read.
		ganttChartIntervalInstanceEClass = createEClass(0);
		createEReference(ganttChartIntervalInstanceEClass, 1);
		createEReference(ganttChartIntervalInstanceEClass, 2);
		createEReference(ganttChartIntervalInstanceEClass, 3);
		createEReference(ganttChartIntervalInstanceEClass, 4);
		createEReference(ganttChartIntervalInstanceEClass, 5);
		createEReference(ganttChartIntervalInstanceEClass, 6);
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

		// Two supertypes, in this order: the project's BaseObjectInstance and XCoreYaml's
		// EG5TypedValue. Their features are inherited and do not occupy positions in the own
		// feature list the getters use.
		ganttChartIntervalInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());
		ganttChartIntervalInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		// Concrete, not an interface, with GanttChartIntervalInstance as the generated instance
		// class.
		initEClass(ganttChartIntervalInstanceEClass, GanttChartIntervalInstance.class, "GanttChartIntervalInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A DataBinding-typed reference needs a fresh EGenericType with EObject as its type
		// argument. A generic type is held by the one reference it is set on, so g1 and g2 are
		// rebuilt before every initEReference.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Id is a DataBinding<EObject> with bounds 0..1, the composite flag set (containment), not
		// unsettable and not resolving proxies. The remaining references repeat these flags and
		// differ only in name and type.
		initEReference(getGanttChartIntervalInstance_Id(), g1, null, "Id", null, 0, 1, GanttChartIntervalInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Name alone is typed as a plain EObject rather than a DataBinding. It is also the only
		// feature given the AllowDataBinding annotation below.
		initEReference(getGanttChartIntervalInstance_Name(), theEcorePackage.getEObject(), null, "Name", null, 0, 1, GanttChartIntervalInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getGanttChartIntervalInstance_Color(), g1, null, "Color", null, 0, 1, GanttChartIntervalInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getGanttChartIntervalInstance_Data(), g1, null, "Data", null, 0, 1, GanttChartIntervalInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getGanttChartIntervalInstance_Range(), g1, null, "Range", null, 0, 1, GanttChartIntervalInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// Dependencies binds a project ArrayModel instead of an EObject.
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getGanttChartIntervalInstance_Dependencies(), g1, null, "Dependencies", null, 0, 1, GanttChartIntervalInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Annotations are attached last because they reach each reference through the
		// position-based getters, which need the feature list already filled.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAllowDataBindingAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details are alternating key/value entries. Here they give the keys "ru" and "en" the
		// class's two localized namespace names.
		addAnnotation(ganttChartIntervalInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(ganttChartIntervalInstanceEClass, source, new String[] { "en", "GanttChartInterval", "ru", "ИнтервалДиаграммыГанта" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// One PropertyInfo per reference, holding its English and Russian display names under "en"
		// and "ru".
		addAnnotation(getGanttChartIntervalInstance_Id(), source, new String[] { "en", "Id", "ru", "Ид" });
		addAnnotation(getGanttChartIntervalInstance_Name(), source, new String[] { "en", "Name", "ru", "Наименование" });
		addAnnotation(getGanttChartIntervalInstance_Color(), source, new String[] { "en", "Color", "ru", "Цвет" });
		addAnnotation(getGanttChartIntervalInstance_Data(), source, new String[] { "en", "Data", "ru", "Данные" });
		addAnnotation(getGanttChartIntervalInstance_Range(), source, new String[] { "en", "Range", "ru", "Диапазон" });
		addAnnotation(getGanttChartIntervalInstance_Dependencies(), source, new String[] { "en", "Dependencies", "ru", "Зависимости" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All six references receive the identical "Type" / "Тип" pair under this source.
		addAnnotation(getGanttChartIntervalInstance_Id(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getGanttChartIntervalInstance_Name(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getGanttChartIntervalInstance_Color(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getGanttChartIntervalInstance_Data(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getGanttChartIntervalInstance_Range(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getGanttChartIntervalInstance_Dependencies(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// An empty details array still adds the annotation, with no keys, to Name only.
		addAnnotation(getGanttChartIntervalInstance_Name(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Only Id, Name and Color get a PossibleTypes entry, each with a single "value" key.
		// Color's value lists two type names separated by "|", and Data, Range and Dependencies
		// get none.
		addAnnotation(getGanttChartIntervalInstance_Id(), source, new String[] { "value", "Std::Uuid" });
		addAnnotation(getGanttChartIntervalInstance_Name(), source, new String[] { "value", "Std::String" });
		addAnnotation(getGanttChartIntervalInstance_Color(), source, new String[] { "value", "Std::Decoration::Color|Std::Auto" });
	}
}
