/*
 * Builds and registers the EMF metadata for the ReportForm model: a single EClass,
 * ReportFormInstance, with no features of its own and two supertypes, FormInstance and
 * EG5TypedValue, plus namespace and presentation annotations. init runs createPackageContents,
 * then initializePackageContents, then freezes the package and puts it in the global registry
 * under its namespace URI. Guard flags keep each step to one run.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportFormFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportFormPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ReportForm model: the classes and features that ReportFormPackage declares, with their
 * names, types, supertypes and the property annotations taken from ReportFormConstants. The feature ids
 * are those of ReportFormPackage.
 */
public class ReportFormPackageImpl extends EPackageImpl implements ReportFormPackage {

	/**
	 * Null until createPackageContents runs; getReportFormInstance returns null before then.
	 */
	private EClass reportFormInstanceEClass = null;

	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ReportFormPackageImpl() {
		super(eNS_URI, ReportFormFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ReportFormPackage init() {
		if (isInited) {
			return (ReportFormPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		ReportFormPackageImpl thePackage = registered instanceof ReportFormPackageImpl ? (ReportFormPackageImpl) registered : new ReportFormPackageImpl();
		// Set before the dependency packages are touched, so a nested init call during their setup
		// takes the early registry branch instead of building a second package.
		isInited = true;

		// Ensures FormPackage and XCoreYamlPackage are set up before initializePackageContents
		// fetches them from the registry.
		FormPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getReportFormInstance() {
		return reportFormInstanceEClass;
	}

	@Override
	public ReportFormFactory getReportFormFactory() {
		return (ReportFormFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0; the factory's create switch matches getClassifierID against
		// ReportFormPackage.REPORT_FORM_INSTANCE, so the two must agree.
		reportFormInstanceEClass = createEClass(0);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		FormPackage theFormPackage = (FormPackage) EPackage.Registry.INSTANCE.getEPackage(FormPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);

		// The supertype list keeps this order: FormInstance first, then EG5TypedValue.
		reportFormInstanceEClass.getESuperTypes().add(theFormPackage.getFormInstance());
		reportFormInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		initEClass(reportFormInstanceEClass, ReportFormInstance.class, "ReportFormInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details alternate key and value, giving two entries keyed "ru" and "en".
		addAnnotation(reportFormInstanceEClass, source, new String[] { "ru", "Стд::Отчеты::Интерфейс", "en", "Std::Reports::Interface" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(reportFormInstanceEClass, source, new String[] { "en", "ReportForm", "ru", "ФормаОтчета" });
	}
}
