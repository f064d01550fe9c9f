/*
 * Builds and registers the Ecore metadata for chart axes: one class, ChartAxisInstance, with
 * BaseObjectInstance from ProjectPackage as supertype and three optional composite DataBinding
 * references. init sets the order of work: load the ProjectPackage, XCoreYamlPackage and Ecore
 * packages, create the empty class and references, fill in their names, types and flags, attach
 * the annotation sets, freeze, and register under eNS_URI. The feature accessors read the
 * references by their position in the class's own list, so they only work after
 * createPackageContents has run.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartAxisFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartAxisInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartAxisPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ChartAxis model: the classes and features that ChartAxisPackage declares, with their
 * names, types, supertypes and the property annotations taken from ChartAxisConstants. The feature ids
 * are those of ChartAxisPackage.
 */
public class ChartAxisPackageImpl extends EPackageImpl implements ChartAxisPackage {

	/**
	 * Stays null until createPackageContents runs, and every accessor below depends on it.
	 */
	private EClass chartAxisInstanceEClass = null;

	/**
	 * This guard is static, so it covers the whole class. Once it is set, init never builds a
	 * second package, even while the first build is still in progress.
	 */
	private static boolean isInited = false;

	/**
	 * These per-instance guards let createPackageContents and initializePackageContents run their
	 * bodies at most once each.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * The constructor is private, so instances come only from init, which pairs the package with
	 * the factory from ChartAxisFactory.eINSTANCE.
	 */
	private ChartAxisPackageImpl() {
		super(eNS_URI, ChartAxisFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ChartAxisPackage init() {
		if (isInited) {
			return (ChartAxisPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// An object already registered under the URI is reused only if it is of this class. Any
		// other object found there is replaced by the put at the end.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		ChartAxisPackageImpl thePackage = registered instanceof ChartAxisPackageImpl ? (ChartAxisPackageImpl) registered : new ChartAxisPackageImpl();
		// The flag is set before the dependencies load, so a call that comes back here during
		// their loading takes the early branch instead of starting another build.
		isInited = true;

		// Touching eINSTANCE of each dependency makes it initialize itself. The registry lookups
		// in initializePackageContents depend on that.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// create has to run before initialize, because initialize reads the class and its
		// references by index. freeze is called only on the finished metadata.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// The finished package is put under eNS_URI, replacing whatever object was registered
		// there.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getChartAxisInstance() {
		return chartAxisInstanceEClass;
	}

	@Override
	public EReference getChartAxisInstance_Title() {
		// The index counts within the class's own feature list and follows the creation order in
		// createPackageContents: 0 is Title, 1 InvertPosition, 2 Display. Reordering those create
		// calls would change what these getters return.
		return (EReference) chartAxisInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChartAxisInstance_InvertPosition() {
		return (EReference) chartAxisInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getChartAxisInstance_Display() {
		return (EReference) chartAxisInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public ChartAxisFactory getChartAxisFactory() {
		return (ChartAxisFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The class gets id 0 and the features get ids 0, 1 and 2. ChartCategoryAxisPackageImpl
		// continues with id 3 for the reference its subclass adds.
		chartAxisInstanceEClass = createEClass(0);
		createEReference(chartAxisInstanceEClass, 0);
		createEReference(chartAxisInstanceEClass, 1);
		createEReference(chartAxisInstanceEClass, 2);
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

		// The supertype is added before initEClass, so the ChartAxisInstance class inherits the
		// BaseObjectInstance features.
		chartAxisInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(chartAxisInstanceEClass, ChartAxisInstance.class, "ChartAxisInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each reference type is a generic DataBinding with one type argument: String for Title,
		// EObject for InvertPosition and Display.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		// Bounds 0 to 1 make this a single optional value. As a composite that does not resolve
		// proxies, the binding is owned by the axis that holds it.
		initEReference(getChartAxisInstance_Title(), g1, null, "Title", null, 0, 1, ChartAxisInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getChartAxisInstance_InvertPosition(), g1, null, "InvertPosition", null, 0, 1, ChartAxisInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getChartAxisInstance_Display(), g1, null, "Display", null, 0, 1, ChartAxisInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource for eNS_URI, so elements of it can be addressed through
		// that URI.
		createResource(eNS_URI);

		// The annotations are added last, after every element they attach to exists and has its
		// name and type.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// The details are key/value pairs, here the type's display name keyed by en and ru.
		addAnnotation(chartAxisInstanceEClass, source, new String[] { "en", "ChartAxis", "ru", "ОсьДиаграммы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each reference gets one en/ru pair of property names, found through the same index-based
		// getters.
		addAnnotation(getChartAxisInstance_Title(), source, new String[] { "en", "Title", "ru", "Заголовок" });
		addAnnotation(getChartAxisInstance_InvertPosition(), source, new String[] { "en", "InvertPosition", "ru", "ИнвертироватьРасположение" });
		addAnnotation(getChartAxisInstance_Display(), source, new String[] { "en", "Display", "ru", "Отображать" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All three references point to the same key, Type, written in each language.
		addAnnotation(getChartAxisInstance_Title(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getChartAxisInstance_InvertPosition(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getChartAxisInstance_Display(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// A value with more than one type name separates the names with |. InvertPosition and
		// Display allow two type names, Title allows one.
		addAnnotation(getChartAxisInstance_Title(), source, new String[] { "value", "Std::String" });
		addAnnotation(getChartAxisInstance_InvertPosition(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getChartAxisInstance_Display(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Puts the class in the charts namespace, given in ru and en. The pairs are listed in
		// ru-then-en order, and each pair is still key then value.
		addAnnotation(chartAxisInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}
}
