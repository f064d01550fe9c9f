/*
 * Builds and publishes the metadata for one model class, ObjectFormInstance, which declares no
 * features of its own and takes its shape from two supertypes: the form instance class of
 * FormPackage and the typed-value class of XCoreYamlPackage. The static init() drives the whole
 * path: it makes or reuses the package object, loads the two dependency packages, runs
 * createPackageContents and then initializePackageContents, freezes the result and puts it in the
 * global registry. The two content methods must run in that order, because the second one fills in
 * the EClass object that the first one creates.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ObjectForm model: the classes and features that ObjectFormPackage declares, with their
 * names, types, supertypes and the property annotations taken from ObjectFormConstants. The feature ids
 * are those of ObjectFormPackage.
 */
public class ObjectFormPackageImpl extends EPackageImpl implements ObjectFormPackage {

	private EClass objectFormInstanceEClass = null;

	/**
	 * Static, so it guards the class rather than one instance; it is set before the dependencies
	 * load, so a nested init() during that time only reads the registry.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ObjectFormPackageImpl() {
		super(eNS_URI, ObjectFormFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ObjectFormPackage init() {
		if (isInited) {
			return (ObjectFormPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An object already registered under the namespace URI is reused only when it is of this
		// class; anything else, or nothing at all, leads to a new instance.
		ObjectFormPackageImpl thePackage = registered instanceof ObjectFormPackageImpl ? (ObjectFormPackageImpl) registered : new ObjectFormPackageImpl();
		isInited = true;

		// Touching eINSTANCE loads these packages so that initializePackageContents finds them in
		// the registry when it adds the two supertypes.
		FormPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getObjectFormInstance() {
		return objectFormInstanceEClass;
	}

	@Override
	public ObjectFormFactory getObjectFormFactory() {
		return (ObjectFormFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		objectFormInstanceEClass = createEClass(0);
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

		objectFormInstanceEClass.getESuperTypes().add(theFormPackage.getFormInstance());
		objectFormInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		initEClass(objectFormInstanceEClass, ObjectFormInstance.class, "ObjectFormInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(objectFormInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Формы", "en", "Std::Interface::Forms" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(objectFormInstanceEClass, source, new String[] { "en", "ObjectForm", "ru", "ФормаОбъекта" });
	}
}
