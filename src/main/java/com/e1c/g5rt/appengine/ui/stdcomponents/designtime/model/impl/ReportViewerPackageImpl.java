/*
 * Builds and registers the EMF metadata for the ReportViewer model: one EClass,
 * ReportViewerInstance, deriving from ComponentInstance, with two optional contained references,
 * Report and DisplayCommandPanel, both typed DataBinding<EObject>. It also adds designer
 * annotations, including the allowed value types of each reference. init runs
 * createPackageContents, then initializePackageContents, then freezes the package and registers it
 * under its namespace URI; static and instance flags keep each step to one run.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportViewerFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportViewerInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportViewerPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ReportViewer model: the classes and features that ReportViewerPackage declares, with their
 * names, types, supertypes and the property annotations taken from ReportViewerConstants. The feature ids
 * are those of ReportViewerPackage.
 */
public class ReportViewerPackageImpl extends EPackageImpl implements ReportViewerPackage {

	/**
	 * Null until createPackageContents runs; both feature getters index into its feature list and
	 * throw before then.
	 */
	private EClass reportViewerInstanceEClass = null;

	/**
	 * Static, and set before any dependency package is touched, so a nested init during their
	 * setup returns through the registry branch rather than building a second package.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ReportViewerPackageImpl() {
		super(eNS_URI, ReportViewerFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ReportViewerPackage init() {
		if (isInited) {
			return (ReportViewerPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An instance of this class already in the registry is reused; anything else under the URI
		// is overwritten by the put at the end.
		ReportViewerPackageImpl thePackage = registered instanceof ReportViewerPackageImpl ? (ReportViewerPackageImpl) registered : new ReportViewerPackageImpl();
		isInited = true;

		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		// EcorePackage is needed because both features take EObject as the type argument of
		// DataBinding.
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getReportViewerInstance() {
		return reportViewerInstanceEClass;
	}

	@Override
	public EReference getReportViewerInstance_Report() {
		// Position 0 in the class's own feature list, not the feature id: Report is created first
		// in createPackageContents, and DisplayCommandPanel second at position 1.
		return (EReference) reportViewerInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getReportViewerInstance_DisplayCommandPanel() {
		return (EReference) reportViewerInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public ReportViewerFactory getReportViewerFactory() {
		return (ReportViewerFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		reportViewerInstanceEClass = createEClass(0);
		// These numbers are feature ids, 21 and 22, not list positions; the getters above find the
		// features at positions 0 and 1, so the order of these two calls ties each getter to its
		// feature.
		createEReference(reportViewerInstanceEClass, 21);
		createEReference(reportViewerInstanceEClass, 22);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		reportViewerInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(reportViewerInstanceEClass, ReportViewerInstance.class, "ReportViewerInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each feature gets its own freshly built DataBinding<EObject> generic type; g1 and g2 are
		// reused variables, not shared types.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 make Report optional and single-valued; IS_COMPOSITE makes the instance
		// contain its DataBinding, and proxies are not resolved.
		initEReference(getReportViewerInstance_Report(), g1, null, "Report", null, 0, 1, ReportViewerInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getReportViewerInstance_DisplayCommandPanel(), g1, null, "DisplayCommandPanel", null, 0, 1, ReportViewerInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource named by its namespace URI.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details alternate key and value, giving two entries keyed "ru" and "en".
		addAnnotation(reportViewerInstanceEClass, source, new String[] { "ru", "Стд::Отчеты::Интерфейс", "en", "Std::Reports::Interface" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(reportViewerInstanceEClass, source, new String[] { "en", "ReportViewer", "ru", "ПросмотрОтчета" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getReportViewerInstance_Report(), source, new String[] { "en", "Report", "ru", "Отчет" });
		addAnnotation(getReportViewerInstance_DisplayCommandPanel(), source, new String[] { "en", "DisplayCommandPanel", "ru", "ОтображатьПанельКоманд" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getReportViewerInstance_Report(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getReportViewerInstance_DisplayCommandPanel(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Each PossibleTypes annotation has a single value entry listing type names joined by '|'.
		// Report gets two, Std::Reports::Report and Std::Undefined, and DisplayCommandPanel gets
		// Std::Boolean and Std::Auto.
		addAnnotation(getReportViewerInstance_Report(), source, new String[] { "value", "Std::Reports::Report|Std::Undefined" });
		addAnnotation(getReportViewerInstance_DisplayCommandPanel(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}
}
