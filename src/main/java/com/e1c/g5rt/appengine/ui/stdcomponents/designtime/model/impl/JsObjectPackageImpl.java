/*
 * Builds and registers the Ecore metadata for the JsObject model: one concrete class that inherits
 * BaseObjectInstance from ProjectPackage and carries two localized annotations. init() runs the
 * sequence once: it reuses or builds the package, makes sure ProjectPackage is loaded, creates the
 * class, and then sets its name, supertype and annotations. Finally it freezes the package and
 * registers it. createPackageContents must run before initializePackageContents, which
 * dereferences the class it creates.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.JsObjectPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the JsObject model: the classes and features that JsObjectPackage declares, with their
 * names, types, supertypes and the property annotations taken from JsObjectConstants. The feature ids
 * are those of JsObjectPackage.
 */
public class JsObjectPackageImpl extends EPackageImpl implements JsObjectPackage {

	private EClass jsObjectInstanceEClass = null;

	/**
	 * Static, so it holds for every instance: once set, init() only answers from the registry.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private JsObjectPackageImpl() {
		super(eNS_URI, JsObjectFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static JsObjectPackage init() {
		if (isInited) {
			return (JsObjectPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// The registry may hold a descriptor instead of a built package, so only an existing
		// JsObjectPackageImpl is reused.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		JsObjectPackageImpl thePackage = registered instanceof JsObjectPackageImpl ? (JsObjectPackageImpl) registered : new JsObjectPackageImpl();
		// Set before the dependency is touched, so a re-entrant init() during that step takes the
		// early return instead of building a second package.
		isInited = true;

		// Touching eINSTANCE forces ProjectPackage to initialize before initializePackageContents
		// looks it up in the registry.
		ProjectPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getJsObjectInstance() {
		return jsObjectInstanceEClass;
	}

	@Override
	public JsObjectFactory getJsObjectFactory() {
		return (JsObjectFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The id given here becomes the class's classifier id, which must equal JS_OBJECT_INSTANCE
		// for the factory's create switch to recognize the class.
		jsObjectInstanceEClass = createEClass(0);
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

		// Needs ProjectPackage already registered; a null lookup fails here with
		// NullPointerException.
		jsObjectInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		initEClass(jsObjectInstanceEClass, JsObjectInstance.class, "JsObjectInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(jsObjectInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ВстраиваниеHtml", "en", "Std::Interface::HtmlEmbedding" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(jsObjectInstanceEClass, source, new String[] { "en", "JsObject", "ru", "ОбъектJs" });
	}
}
