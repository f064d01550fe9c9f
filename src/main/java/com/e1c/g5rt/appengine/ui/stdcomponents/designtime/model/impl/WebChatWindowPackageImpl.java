/*
 * Builds the Ecore metadata for WebChatWindowInstance: a single concrete EClass with no features
 * of its own. It extends the Project package's BaseObjectInstance and carries a type namespace and
 * a display name in two languages. init loads the Project package, creates, initializes and
 * annotates the class, and freezes the package before registering it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.WebChatWindowFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.WebChatWindowInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.WebChatWindowPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the WebChatWindow model: the classes and features that WebChatWindowPackage declares, with their
 * names, types, supertypes and the property annotations taken from WebChatWindowConstants. The feature ids
 * are those of WebChatWindowPackage.
 */
public class WebChatWindowPackageImpl extends EPackageImpl implements WebChatWindowPackage {

	private EClass webChatWindowInstanceEClass = null;

	/**
	 * Static, so after the first init every later call only returns what the registry holds.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private WebChatWindowPackageImpl() {
		super(eNS_URI, WebChatWindowFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static WebChatWindowPackage init() {
		// The flag is set before the Project package is touched, so a re-entrant call takes this
		// branch and does not start over.
		if (isInited) {
			return (WebChatWindowPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		WebChatWindowPackageImpl thePackage = registered instanceof WebChatWindowPackageImpl ? (WebChatWindowPackageImpl) registered : new WebChatWindowPackageImpl();
		isInited = true;

		// Loads the Project package so initializePackageContents finds it, and its
		// BaseObjectInstance class, in the registry.
		ProjectPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getWebChatWindowInstance() {
		return webChatWindowInstanceEClass;
	}

	@Override
	public WebChatWindowFactory getWebChatWindowFactory() {
		return (WebChatWindowFactory) getEFactoryInstance();
	}

	/**
	 * Runs once per instance; the class is made with id 0 and gets no references.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		webChatWindowInstanceEClass = createEClass(0);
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

		// The supertype goes on before initEClass, and this class gets all of its features from it
		// by inheritance.
		webChatWindowInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		initEClass(webChatWindowInstanceEClass, WebChatWindowInstance.class, "WebChatWindowInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Gives the package a resource under its namespace URI before the annotations are
		// attached.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details are read as key and value pairs; ru and en each give the type namespace.
		addAnnotation(webChatWindowInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::КлиентскоеПриложение", "en", "Std::Interface::ClientApplication" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(webChatWindowInstanceEClass, source, new String[] { "en", "WebChatWindow", "ru", "ОкноВебЧата" });
	}
}
