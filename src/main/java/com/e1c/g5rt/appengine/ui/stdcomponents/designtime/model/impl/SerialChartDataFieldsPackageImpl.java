/*
 * Builds and registers the EMF metadata for SerialChartDataFieldsInstance, a concrete class under
 * BaseObjectInstance. It has three optional containment references: Key and Value typed
 * DataBinding<ChartDataFieldInstance>, and Color typed EObject. init touches four dependency
 * packages, creates the bare metadata objects, and then initializes names, types, flags and six
 * kinds of annotation. Last, it freezes the package and puts it in the global registry. The
 * feature getters index the class's own feature list, so they need createPackageContents to have
 * run first.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartDataFieldPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the SerialChartDataFields model: the classes and features that SerialChartDataFieldsPackage declares, with their
 * names, types, supertypes and the property annotations taken from SerialChartDataFieldsConstants. The feature ids
 * are those of SerialChartDataFieldsPackage.
 */
public class SerialChartDataFieldsPackageImpl extends EPackageImpl implements SerialChartDataFieldsPackage {

	/**
	 * Null before createPackageContents, so until then the feature getters fail with
	 * NullPointerException.
	 */
	private EClass serialChartDataFieldsInstanceEClass = null;

	/**
	 * Class-wide flag: after the first init, every call only reads the registry.
	 */
	private static boolean isInited = false;

	/**
	 * This flag and isInitialized guard the two build steps per instance; repeated calls do
	 * nothing.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Private, so init is the only way to obtain an instance.
	 */
	private SerialChartDataFieldsPackageImpl() {
		super(eNS_URI, SerialChartDataFieldsFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static SerialChartDataFieldsPackage init() {
		// A registry lookup, not a field, answers later calls, so the result is whatever eNS_URI
		// maps to at that moment.
		if (isInited) {
			return (SerialChartDataFieldsPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// A registered object is reused only if it already is this class. Otherwise a new package
		// is built, and it replaces the entry at the final put.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		SerialChartDataFieldsPackageImpl thePackage = registered instanceof SerialChartDataFieldsPackageImpl ? (SerialChartDataFieldsPackageImpl) registered : new SerialChartDataFieldsPackageImpl();
		// Set early, so an init call re-entered while the dependencies are being touched returns
		// at once.
		isInited = true;

		// Touches the packages whose classifiers are referenced below: BaseObjectInstance,
		// DataBinding, ChartDataFieldInstance and EObject. initializePackageContents then finds
		// them in the registry.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ChartDataFieldPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// The order is create, initialize, freeze. Swapping the steps would initialize objects
		// that do not exist yet or freeze half-built metadata.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// The package is put in the registry after freezing, replacing any descriptor or earlier
		// entry for this URI.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getSerialChartDataFieldsInstance() {
		return serialChartDataFieldsInstanceEClass;
	}

	@Override
	public EReference getSerialChartDataFieldsInstance_Key() {
		// Position 0 in the local feature list is Key, because Key is created first; the Value and
		// Color getters likewise depend on creation order.
		return (EReference) serialChartDataFieldsInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSerialChartDataFieldsInstance_Value() {
		return (EReference) serialChartDataFieldsInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSerialChartDataFieldsInstance_Color() {
		return (EReference) serialChartDataFieldsInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public SerialChartDataFieldsFactory getSerialChartDataFieldsFactory() {
		return (SerialChartDataFieldsFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0 and feature ids 0 to 2 are recorded on the new objects. The list
		// positions the getters use come from the order of these calls.
		serialChartDataFieldsInstanceEClass = createEClass(0);
		createEReference(serialChartDataFieldsInstanceEClass, 0);
		createEReference(serialChartDataFieldsInstanceEClass, 1);
		createEReference(serialChartDataFieldsInstanceEClass, 2);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Each cast assumes init has already touched that package; otherwise the lookup gives null
		// and its first use below throws.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		ChartDataFieldPackage theChartDataFieldPackage = (ChartDataFieldPackage) EPackage.Registry.INSTANCE.getEPackage(ChartDataFieldPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// The class gains BaseObjectInstance as its supertype and inherits its features.
		serialChartDataFieldsInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		// Marked concrete, so SerialChartDataFieldsFactoryImpl.create can instantiate it.
		initEClass(serialChartDataFieldsInstanceEClass, SerialChartDataFieldsInstance.class, "SerialChartDataFieldsInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds the generic type DataBinding<ChartDataFieldInstance> as the raw classifier plus
		// one type argument. Value below builds its own identical pair rather than reusing g1.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theChartDataFieldPackage.getChartDataFieldInstance());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 with composite set and no proxy resolution: Key is an optional single
		// binding contained by the instance.
		initEReference(getSerialChartDataFieldsInstance_Key(), g1, null, "Key", null, 0, 1, SerialChartDataFieldsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theChartDataFieldPackage.getChartDataFieldInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getSerialChartDataFieldsInstance_Value(), g1, null, "Value", null, 0, 1, SerialChartDataFieldsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Color uses the plain EObject classifier, so no generic type is built; its other flags
		// match Key and Value.
		initEReference(getSerialChartDataFieldsInstance_Color(), theEcorePackage.getEObject(), null, "Color", null, 0, 1, SerialChartDataFieldsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource under its namespace URI before the annotations are added.
		createResource(eNS_URI);

		// Six annotation kinds follow. Only Color receives AllowDataBinding, and all three
		// references receive PossibleTypes.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAllowDataBindingAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The details are key/value pairs: ru maps to the Russian namespace path and en to
		// Std::Interface::Charts.
		addAnnotation(serialChartDataFieldsInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(serialChartDataFieldsInstanceEClass, source, new String[] { "en", "SerialChartDataFields", "ru", "ПоляДанныхСерийнойДиаграммы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each property gets an English and a Russian display name, e.g. en maps to Key for the
		// first reference.
		addAnnotation(getSerialChartDataFieldsInstance_Key(), source, new String[] { "en", "Key", "ru", "Ключ" });
		addAnnotation(getSerialChartDataFieldsInstance_Value(), source, new String[] { "en", "Value", "ru", "Значение" });
		addAnnotation(getSerialChartDataFieldsInstance_Color(), source, new String[] { "en", "Color", "ru", "Цвет" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All three properties name Type as the property that dispatches their type.
		addAnnotation(getSerialChartDataFieldsInstance_Key(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getSerialChartDataFieldsInstance_Value(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getSerialChartDataFieldsInstance_Color(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// The detail array is empty, but the annotation is still added, so only its presence on
		// Color carries meaning.
		addAnnotation(getSerialChartDataFieldsInstance_Color(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Each value here is a single type name: Key and Value allow only ChartDataField, and
		// Color allows only Std::String.
		addAnnotation(getSerialChartDataFieldsInstance_Key(), source, new String[] { "value", "Std::Interface::Charts::ChartDataField" });
		addAnnotation(getSerialChartDataFieldsInstance_Value(), source, new String[] { "value", "Std::Interface::Charts::ChartDataField" });
		addAnnotation(getSerialChartDataFieldsInstance_Color(), source, new String[] { "value", "Std::String" });
	}
}
