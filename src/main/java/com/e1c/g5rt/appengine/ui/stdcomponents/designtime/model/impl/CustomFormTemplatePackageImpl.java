/*
 * Builds and registers the Ecore metadata for CustomFormTemplateInstance, a subclass of the
 * FormTemplate package's instance class that owns one optional containment reference, Content,
 * typed DataBinding<EObject>. init() creates the class and reference, initializes and annotates
 * them, freezes the package and registers it under eNS_URI. The Content getter reads position 0 of
 * the owned features, so it works only after creation.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomFormTemplateFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomFormTemplateInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomFormTemplatePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormTemplatePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the CustomFormTemplate model: the classes and features that CustomFormTemplatePackage declares, with their
 * names, types, supertypes and the property annotations taken from CustomFormTemplateConstants. The feature ids
 * are those of CustomFormTemplatePackage.
 */
public class CustomFormTemplatePackageImpl extends EPackageImpl implements CustomFormTemplatePackage {

	/**
	 * Null until createPackageContents runs; getCustomFormTemplateInstance_Content fails before
	 * then.
	 */
	private EClass customFormTemplateInstanceEClass = null;

	/**
	 * Static guard: once the first init() has started, later calls only read the registry.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private CustomFormTemplatePackageImpl() {
		super(eNS_URI, CustomFormTemplateFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static CustomFormTemplatePackage init() {
		if (isInited) {
			return (CustomFormTemplatePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an instance already registered under eNS_URI; a descriptor or an empty entry
		// leads to a new instance.
		CustomFormTemplatePackageImpl thePackage = registered instanceof CustomFormTemplatePackageImpl ? (CustomFormTemplatePackageImpl) registered : new CustomFormTemplatePackageImpl();
		// Set before dependencies initialize, so a nested init() returns early.
		isInited = true;

		// Makes sure the FormTemplate, XCoreYaml and Ecore packages are registered before
		// initializePackageContents looks them up.
		FormTemplatePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Creation, initialization and freezing must run in this order, because initialization
		// reads the created features through the getter.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getCustomFormTemplateInstance() {
		return customFormTemplateInstanceEClass;
	}

	@Override
	public EReference getCustomFormTemplateInstance_Content() {
		// Position 0 is the single reference created with id 21 in createPackageContents.
		return (EReference) customFormTemplateInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public CustomFormTemplateFactory getCustomFormTemplateFactory() {
		return (CustomFormTemplateFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		customFormTemplateInstanceEClass = createEClass(0);
		// Feature id 21 must match the Content feature id the package interface declares.
		createEReference(customFormTemplateInstanceEClass, 21);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		FormTemplatePackage theFormTemplatePackage = (FormTemplatePackage) EPackage.Registry.INSTANCE.getEPackage(FormTemplatePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// CustomFormTemplateInstance inherits all FormTemplateInstance features through this
		// supertype.
		customFormTemplateInstanceEClass.getESuperTypes().add(theFormTemplatePackage.getFormTemplateInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(customFormTemplateInstanceEClass, CustomFormTemplateInstance.class, "CustomFormTemplateInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Optional (0 to 1), changeable, composite so the template contains its binding, and not
		// resolving proxies.
		initEReference(getCustomFormTemplateInstance_Content(), g1, null, "Content", null, 0, 1, CustomFormTemplateInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The namespace details map ru to the first qualified name and en to
		// Std::Interface::Forms.
		addAnnotation(customFormTemplateInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Формы", "en", "Std::Interface::Forms" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(customFormTemplateInstanceEClass, source, new String[] { "en", "CustomFormTemplate", "ru", "ПроизвольныйШаблонФормы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getCustomFormTemplateInstance_Content(), source, new String[] { "en", "Content", "ru", "Содержимое" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getCustomFormTemplateInstance_Content(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Content allows either Component or Std::Undefined, joined by '|'.
		addAnnotation(getCustomFormTemplateInstance_Content(), source, new String[] { "value", "Std::Interface::Component|Std::Undefined" });
	}
}
