/*
 * Builds and registers the Ecore metadata for the formatted-document model: one EClass, a subtype
 * of ComponentInstance, with three optional containment references and a set of designer
 * annotations. init drives the sequence once per JVM. It first makes sure the packages it depends
 * on are initialized. It then runs createPackageContents to allocate the EClass and its
 * references, and initializePackageContents to name, type and annotate them. Finally it freezes
 * the result and publishes it in the global package registry. The reference getters read the
 * EClass's own feature list by position, so they are valid only after createPackageContents and
 * depend on the order in which it adds references.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormattedDocumentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormattedDocumentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormattedDocumentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the FormattedDocument model: the classes and features that FormattedDocumentPackage declares, with their
 * names, types, supertypes and the property annotations taken from FormattedDocumentConstants. The feature ids
 * are those of FormattedDocumentPackage.
 */
public class FormattedDocumentPackageImpl extends EPackageImpl implements FormattedDocumentPackage {

	/**
	 * Assigned by createPackageContents and null until then, so every getter below throws a
	 * NullPointerException if called earlier.
	 */
	private EClass formattedDocumentInstanceEClass = null;

	/**
	 * Static, so it guards the whole class: once true, init stops building and only reads the
	 * registry.
	 */
	private static boolean isInited = false;

	/**
	 * This flag and isInitialized make createPackageContents and initializePackageContents run at
	 * most once per instance, even when called again directly.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private FormattedDocumentPackageImpl() {
		// Passing FormattedDocumentFactory.eINSTANCE makes that factory the package's factory
		// instance, which getFormattedDocumentFactory later returns.
		super(eNS_URI, FormattedDocumentFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static FormattedDocumentPackage init() {
		if (isInited) {
			return (FormattedDocumentPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// An instance already registered under the namespace URI is reused instead of constructing
		// a second one.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		FormattedDocumentPackageImpl thePackage = registered instanceof FormattedDocumentPackageImpl ? (FormattedDocumentPackageImpl) registered : new FormattedDocumentPackageImpl();
		// Set before the dependent packages are touched, so a re-entrant init triggered by them
		// takes the registry branch above instead of building again.
		isInited = true;

		// Touching each eINSTANCE forces that package to initialize and register.
		// initializePackageContents needs this because it fetches these packages from the registry
		// and casts the results.
		ComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		// Creation must come before initialization, because the second step reads the EClass and
		// the reference positions that the first step sets up.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// The package is frozen first and only then put into the registry under its namespace URI.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getFormattedDocumentInstance() {
		return formattedDocumentInstanceEClass;
	}

	@Override
	public EReference getFormattedDocumentInstance_Value() {
		// The list holds only this class's own features, not those inherited from
		// ComponentInstance. Positions 0 to 2 therefore stay fixed regardless of the supertype.
		return (EReference) formattedDocumentInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFormattedDocumentInstance_Border() {
		return (EReference) formattedDocumentInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFormattedDocumentInstance_OnChange() {
		return (EReference) formattedDocumentInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public FormattedDocumentFactory getFormattedDocumentFactory() {
		return (FormattedDocumentFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The three references are appended in this order, which places Value, Border and OnChange
		// at positions 0, 1 and 2. Reordering these calls would misalign the getters above. The
		// integer passed with each reference is the feature id EMF records on it.
		formattedDocumentInstanceEClass = createEClass(0);
		createEReference(formattedDocumentInstanceEClass, 21);
		createEReference(formattedDocumentInstanceEClass, 22);
		createEReference(formattedDocumentInstanceEClass, 23);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Name, prefix and URI come from the constants that FormattedDocumentPackage declares.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups rely on init having forced the packages into the registry. A missing one
		// yields null and a NullPointerException at its first use below.
		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// The supertype makes the EClass inherit ComponentInstance's features, matching
		// FormattedDocumentInstanceImpl extending ComponentInstanceImpl.
		formattedDocumentInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(formattedDocumentInstanceEClass, FormattedDocumentInstance.class, "FormattedDocumentInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0 and 1 make Value optional and single-valued, so its getter yields one object or
		// null. IS_COMPOSITE makes it a containment reference, and !IS_RESOLVE_PROXIES means
		// proxies are not resolved on access.
		initEReference(getFormattedDocumentInstance_Value(), theEcorePackage.getEObject(), null, "Value", null, 0, 1, FormattedDocumentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Border's type is the generic DataBinding<EObject>: g1 names DataBinding, and g2, added
		// as its type argument, supplies EObject.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFormattedDocumentInstance_Border(), g1, null, "Border", null, 0, 1, FormattedDocumentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// OnChange is typed by the project package's BslHandler class and uses the same optional
		// containment settings.
		initEReference(getFormattedDocumentInstance_OnChange(), theProjectPackage.getBslHandler(), null, "OnChange", null, 0, 1, FormattedDocumentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Creates the EMF resource that holds this package under its namespace URI.
		createResource(eNS_URI);

		// Each helper attaches annotations under its own source. The details array alternates keys
		// and values, so {"en", "Value", "ru", ...} yields two entries keyed en and ru. The call
		// order decides the order of annotations on each element.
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
		// TypeNs goes on the EClass itself, with one namespace string per language key.
		addAnnotation(formattedDocumentInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(formattedDocumentInstanceEClass, source, new String[] { "en", "FormattedDocument", "ru", "ФорматированныйДокумент" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getFormattedDocumentInstance_Value(), source, new String[] { "en", "Value", "ru", "Значение" });
		addAnnotation(getFormattedDocumentInstance_Border(), source, new String[] { "en", "Border", "ru", "Рамка" });
		addAnnotation(getFormattedDocumentInstance_OnChange(), source, new String[] { "en", "OnChange", "ru", "ПриИзменении" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Only Value and Border get TypeDispatchedBy; OnChange has none.
		addAnnotation(getFormattedDocumentInstance_Value(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFormattedDocumentInstance_Border(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// An empty details array still adds the annotation, with no entries; only Value carries
		// it.
		addAnnotation(getFormattedDocumentInstance_Value(), source, new String[] {});
	}

	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		addAnnotation(getFormattedDocumentInstance_Value(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Each PossibleTypes annotation stores a single detail under the key value. Border's
		// detail holds two type names joined by a vertical bar in one string.
		addAnnotation(getFormattedDocumentInstance_Value(), source, new String[] { "value", "Std::String" });
		addAnnotation(getFormattedDocumentInstance_Border(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}
}
