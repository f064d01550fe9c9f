/*
 * Builds and registers the metadata for category axes: ChartCategoryAxisInstance, with
 * ChartAxisInstance as supertype, adds one optional composite reference, DataField, typed
 * DataBinding of ChartDataFieldInstance. init loads the ChartAxis, XCoreYaml and ChartDataField
 * packages, then creates, initializes, annotates, freezes and registers the package under eNS_URI.
 * getChartCategoryAxisInstance_DataField reads the reference by position, so it needs
 * createPackageContents to have run.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartAxisPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCategoryAxisFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCategoryAxisInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCategoryAxisPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartDataFieldPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ChartCategoryAxis model: the classes and features that ChartCategoryAxisPackage declares, with their
 * names, types, supertypes and the property annotations taken from ChartCategoryAxisConstants. The feature ids
 * are those of ChartCategoryAxisPackage.
 */
public class ChartCategoryAxisPackageImpl extends EPackageImpl implements ChartCategoryAxisPackage {

	/**
	 * Stays null until createPackageContents runs, and both accessors depend on it.
	 */
	private EClass chartCategoryAxisInstanceEClass = null;

	/**
	 * This static flag is set before the dependencies load, so a nested call made while they load
	 * returns the registry entry and does not start a second build.
	 */
	private static boolean isInited = false;

	/**
	 * These per-instance guards run createPackageContents and initializePackageContents at most
	 * once each.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ChartCategoryAxisPackageImpl() {
		super(eNS_URI, ChartCategoryAxisFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ChartCategoryAxisPackage init() {
		if (isInited) {
			return (ChartCategoryAxisPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Only a registered object of this class is reused. Anything else under the URI is
		// replaced by the put at the end.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		ChartCategoryAxisPackageImpl thePackage = registered instanceof ChartCategoryAxisPackageImpl ? (ChartCategoryAxisPackageImpl) registered : new ChartCategoryAxisPackageImpl();
		isInited = true;

		// Touching each dependency's eINSTANCE makes it initialize itself, which the registry
		// lookups in initializePackageContents require.
		ChartAxisPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ChartDataFieldPackage.eINSTANCE.eClass();

		// create has to come before initialize, because initialize reads the class and the
		// DataField reference. freeze runs only on the finished metadata.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getChartCategoryAxisInstance() {
		return chartCategoryAxisInstanceEClass;
	}

	@Override
	public EReference getChartCategoryAxisInstance_DataField() {
		// Index 0 is the first reference in the class's own list, here DataField, even though its
		// feature id is 3.
		return (EReference) chartCategoryAxisInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public ChartCategoryAxisFactory getChartCategoryAxisFactory() {
		return (ChartCategoryAxisFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		chartCategoryAxisInstanceEClass = createEClass(0);
		// Feature id 3 follows the ids 0, 1 and 2 that ChartAxisPackageImpl gives the three
		// inherited ChartAxis references.
		createEReference(chartCategoryAxisInstanceEClass, 3);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ChartAxisPackage theChartAxisPackage = (ChartAxisPackage) EPackage.Registry.INSTANCE.getEPackage(ChartAxisPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		ChartDataFieldPackage theChartDataFieldPackage = (ChartDataFieldPackage) EPackage.Registry.INSTANCE.getEPackage(ChartDataFieldPackage.eNS_URI);

		// Adding ChartAxisInstance as supertype is what makes Title, InvertPosition and Display
		// available on category axes.
		chartCategoryAxisInstanceEClass.getESuperTypes().add(theChartAxisPackage.getChartAxisInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(chartCategoryAxisInstanceEClass, ChartCategoryAxisInstance.class, "ChartCategoryAxisInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The type is a generic DataBinding whose single type argument is the
		// ChartDataFieldInstance class of ChartDataFieldPackage.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theChartDataFieldPackage.getChartDataFieldInstance());
		g1.getETypeArguments().add(g2);
		// Bounds 0 to 1 make this a single optional value. As a composite, the binding belongs to
		// the axis that holds it.
		initEReference(getChartCategoryAxisInstance_DataField(), g1, null, "DataField", null, 0, 1, ChartCategoryAxisInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// The annotations are added last, after the class and its reference have their names and
		// types.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// The details are key/value pairs, the display name keyed by en and ru.
		addAnnotation(chartCategoryAxisInstanceEClass, source, new String[] { "en", "ChartCategoryAxis", "ru", "КатегориальнаяОсьДиаграммы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// DataField gets one en/ru pair of property names.
		addAnnotation(getChartCategoryAxisInstance_DataField(), source, new String[] { "en", "DataField", "ru", "ПолеДанных" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// DataField points to the same key, Type, used by the three inherited axis references.
		addAnnotation(getChartCategoryAxisInstance_DataField(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Only one type name is allowed, the qualified ChartDataField name, so the value contains
		// no | separator.
		addAnnotation(getChartCategoryAxisInstance_DataField(), source, new String[] { "value", "Std::Interface::Charts::ChartDataField" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(chartCategoryAxisInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Диаграммы", "en", "Std::Interface::Charts" });
	}
}
