/*
 * Builds the Ecore metadata for FormTemplateInstance and registers it. The class has no features
 * of its own, extends ComponentInstance and carries only a namespace annotation and a display-name
 * annotation. init() loads ComponentPackage, creates the class, initializes its name, supertype
 * and annotations, freezes the package and registers it under eNS_URI. The static isInited flag
 * makes all of this happen once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormTemplateFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormTemplateInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormTemplatePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the FormTemplate model: the classes and features that FormTemplatePackage declares, with their
 * names, types, supertypes and the property annotations taken from FormTemplateConstants. The feature ids
 * are those of FormTemplatePackage.
 */
public class FormTemplatePackageImpl extends EPackageImpl implements FormTemplatePackage {

	/**
	 * Null until createPackageContents runs; getFormTemplateInstance returns whatever it holds at
	 * that time.
	 */
	private EClass formTemplateInstanceEClass = null;

	/**
	 * One flag for all callers; the first init() does the building and later ones read the
	 * registry.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private FormTemplatePackageImpl() {
		super(eNS_URI, FormTemplateFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static FormTemplatePackage init() {
		if (isInited) {
			return (FormTemplatePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Only an already registered instance of this class is reused; a descriptor or an empty
		// entry leads to a new package.
		FormTemplatePackageImpl thePackage = registered instanceof FormTemplatePackageImpl ? (FormTemplatePackageImpl) registered : new FormTemplatePackageImpl();
		isInited = true;

		// ComponentPackage must be loaded and registered because the supertype comes from it.
		ComponentPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getFormTemplateInstance() {
		return formTemplateInstanceEClass;
	}

	@Override
	public FormTemplateFactory getFormTemplateFactory() {
		return (FormTemplateFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0 is the value getClassifierID reports; the class has no references to
		// create.
		formTemplateInstanceEClass = createEClass(0);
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

		// Every feature of ComponentInstance is inherited, and those are all the features this
		// class has.
		formTemplateInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		initEClass(formTemplateInstanceEClass, FormTemplateInstance.class, "FormTemplateInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Puts the package in a resource named by its namespace URI.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(formTemplateInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Формы", "en", "Std::Interface::Forms" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(formTemplateInstanceEClass, source, new String[] { "en", "FormTemplate", "ru", "ШаблонФормы" });
	}
}
