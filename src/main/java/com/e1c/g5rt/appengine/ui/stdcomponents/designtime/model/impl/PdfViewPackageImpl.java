/*
 * Defines and publishes the Ecore metadata for the PdfView component: a PdfViewInstance class that
 * extends ComponentInstance with two optional containment references, Data and FileName. init
 * loads the component, XCoreYaml and Ecore packages and builds the class in createPackageContents.
 * It then sets types, supertype and designer annotations in initializePackageContents, and finally
 * freezes and registers the package. Only FileName carries the AllowDataBinding and
 * AllowLocalization markers.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PdfViewFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PdfViewInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PdfViewPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the PdfView model: the classes and features that PdfViewPackage declares, with their
 * names, types, supertypes and the property annotations taken from PdfViewConstants. The feature ids
 * are those of PdfViewPackage.
 */
public class PdfViewPackageImpl extends EPackageImpl implements PdfViewPackage {

	private EClass pdfViewInstanceEClass = null;

	/**
	 * Class-wide flag guarding init. isCreated and isInitialized below guard the two build phases
	 * of one instance.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private PdfViewPackageImpl() {
		super(eNS_URI, PdfViewFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static PdfViewPackage init() {
		// Once the flag is set, init only reads the registry, so a repeat or re-entrant call never
		// builds a second package.
		if (isInited) {
			return (PdfViewPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an already registered PdfViewPackageImpl. Any other registry entry is replaced by
		// the new package at the end.
		PdfViewPackageImpl thePackage = registered instanceof PdfViewPackageImpl ? (PdfViewPackageImpl) registered : new PdfViewPackageImpl();
		isInited = true;

		// Loads the three packages whose types initializePackageContents looks up in the registry;
		// neither reference uses a project package type.
		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing comes before registration, so the entry put under eNS_URI is the finished
		// package.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getPdfViewInstance() {
		return pdfViewInstanceEClass;
	}

	@Override
	public EReference getPdfViewInstance_Data() {
		// Local index 0 is Data and index 1 is FileName, matching the creation order in
		// createPackageContents.
		return (EReference) pdfViewInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getPdfViewInstance_FileName() {
		return (EReference) pdfViewInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public PdfViewFactory getPdfViewFactory() {
		return (PdfViewFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0 goes to the class, and feature ids 21 and 22 go to Data and FileName in
		// that order. Swapping the two calls would swap what the two getters return.
		pdfViewInstanceEClass = createEClass(0);
		createEReference(pdfViewInstanceEClass, 21);
		createEReference(pdfViewInstanceEClass, 22);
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

		// With ComponentInstance as supertype, PdfViewInstance has the component features in
		// addition to its own.
		pdfViewInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(pdfViewInstanceEClass, PdfViewInstance.class, "PdfViewInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Data is typed DataBinding<EObject>, built as a generic type with one type argument.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// 0..1 and composite: optional, single-valued, owned by the instance, and saved with it
		// because it is not transient.
		initEReference(getPdfViewInstance_Data(), g1, null, "Data", null, 0, 1, PdfViewInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// FileName uses EObject directly, so no generic type is built for it.
		initEReference(getPdfViewInstance_FileName(), theEcorePackage.getEObject(), null, "FileName", null, 0, 1, PdfViewInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAllowDataBindingAnnotations();
		createAllowLocalizationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Annotation details alternate key and value; the namespace is given in Russian and
		// English.
		addAnnotation(pdfViewInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(pdfViewInstanceEClass, source, new String[] { "en", "PdfView", "ru", "ПросмотрPdf" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getPdfViewInstance_Data(), source, new String[] { "en", "Data", "ru", "Данные" });
		addAnnotation(getPdfViewInstance_FileName(), source, new String[] { "en", "FileName", "ru", "ИмяФайла" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Both references use Type as their dispatch property.
		addAnnotation(getPdfViewInstance_Data(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getPdfViewInstance_FileName(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// Empty details: the annotation's presence alone marks FileName.
		addAnnotation(getPdfViewInstance_FileName(), source, new String[] {});
	}

	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		addAnnotation(getPdfViewInstance_FileName(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Alternatives are separated by '|'; Data and FileName each get their own list of accepted
		// types.
		addAnnotation(getPdfViewInstance_Data(), source, new String[] { "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined" });
		addAnnotation(getPdfViewInstance_FileName(), source, new String[] { "value", "Std::String|Std::Auto" });
	}
}
