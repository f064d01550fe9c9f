/*
 * Defines, at run time, the EMF metamodel for the HTML editor: one EClass extending
 * ComponentInstance, with three optional, contained references for the value, toolbar display and
 * change handler. init has to run before use. It loads the component, DataBinding, Ecore and
 * project packages, creates the structure, wires types and annotations, then freezes the package
 * and registers it under its namespace URI. Guard flags let each step run only once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the HtmlEditor model: the classes and features that HtmlEditorPackage declares, with their
 * names, types, supertypes and the property annotations taken from HtmlEditorConstants. The feature ids
 * are those of HtmlEditorPackage.
 */
public class HtmlEditorPackageImpl extends EPackageImpl implements HtmlEditorPackage {

	/**
	 * Assigned in createPackageContents, so it is null for any accessor called earlier.
	 */
	private EClass htmlEditorInstanceEClass = null;

	/**
	 * JVM-wide flag: only the first init call builds the package.
	 */
	private static boolean isInited = false;

	/**
	 * Prevents createPackageContents from adding the references twice.
	 */
	private boolean isCreated = false;

	/**
	 * Prevents initializePackageContents from adding a second supertype or duplicate annotations.
	 */
	private boolean isInitialized = false;

	private HtmlEditorPackageImpl() {
		super(eNS_URI, HtmlEditorFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static HtmlEditorPackage init() {
		if (isInited) {
			return (HtmlEditorPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An already registered HtmlEditorPackageImpl is reused; anything else under the URI is
		// ignored, and a new package is made instead.
		HtmlEditorPackageImpl thePackage = registered instanceof HtmlEditorPackageImpl ? (HtmlEditorPackageImpl) registered : new HtmlEditorPackageImpl();
		// Raised before the dependencies load, so a re-entrant init call returns early instead of
		// building again.
		isInited = true;

		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		// Ecore supplies the EString and EObject types used as binding arguments.
		EcorePackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		// Structure first, because wiring fetches the three references by their list position.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getHtmlEditorInstance() {
		return htmlEditorInstanceEClass;
	}

	@Override
	public EReference getHtmlEditorInstance_Value() {
		// Positions 0, 1 and 2 mirror the createEReference order: Value, DisplayToolbar, OnChange.
		return (EReference) htmlEditorInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getHtmlEditorInstance_DisplayToolbar() {
		return (EReference) htmlEditorInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getHtmlEditorInstance_OnChange() {
		return (EReference) htmlEditorInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public HtmlEditorFactory getHtmlEditorFactory() {
		return (HtmlEditorFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Id 0 is the classifier id that HtmlEditorFactoryImpl's create switch expects.
		htmlEditorInstanceEClass = createEClass(0);
		// Ids 21 to 23 are recorded on the references, while the getters use positions 0 to 2, so
		// both orders must be changed together.
		createEReference(htmlEditorInstanceEClass, 21);
		createEReference(htmlEditorInstanceEClass, 22);
		createEReference(htmlEditorInstanceEClass, 23);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These casts rely on init having registered each package. Without it the lookups may
		// return null.
		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// Declares ComponentInstance as the supertype, matching HtmlEditorInstanceImpl extending
		// ComponentInstanceImpl.
		htmlEditorInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(htmlEditorInstanceEClass, HtmlEditorInstance.class, "HtmlEditorInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds DataBinding<EString>, which surfaces in Java as DataBinding<String> in the
		// instance getter.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		// Value is single-valued and optional (bounds 0 and 1), composite and changeable, without
		// proxy resolution or an unset state.
		initEReference(getHtmlEditorInstance_Value(), g1, null, "Value", null, 0, 1, HtmlEditorInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getHtmlEditorInstance_DisplayToolbar(), g1, null, "DisplayToolbar", null, 0, 1, HtmlEditorInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// OnChange is typed directly as BslHandler, with no binding wrapper, and has the same
		// contained, optional settings.
		initEReference(getHtmlEditorInstance_OnChange(), theProjectPackage.getBslHandler(), null, "OnChange", null, 0, 1, HtmlEditorInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Puts the package into a resource under its URI so that references to its types can be
		// resolved.
		createResource(eNS_URI);

		// Annotations are attached last, once the class and all references are initialised.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Key and value pairs: the common components namespace in "ru", then in "en".
		addAnnotation(htmlEditorInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(htmlEditorInstanceEClass, source, new String[] { "en", "HtmlEditor", "ru", "РедакторHtml" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getHtmlEditorInstance_Value(), source, new String[] { "en", "Value", "ru", "Значение" });
		// Each reference gets a localised display name as language and text pairs.
		addAnnotation(getHtmlEditorInstance_DisplayToolbar(), source, new String[] { "en", "DisplayToolbar", "ru", "ОтображатьПанельИнструментов" });
		addAnnotation(getHtmlEditorInstance_OnChange(), source, new String[] { "en", "OnChange", "ru", "ПриИзменении" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Only the two bound references get a dispatch key; OnChange is left out, because its type
		// is fixed.
		addAnnotation(getHtmlEditorInstance_Value(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getHtmlEditorInstance_DisplayToolbar(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Value allows only the string type, while the "|" in the DisplayToolbar entry lists
		// Boolean or Auto in one string.
		addAnnotation(getHtmlEditorInstance_Value(), source, new String[] { "value", "Std::String" });
		addAnnotation(getHtmlEditorInstance_DisplayToolbar(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}
}
