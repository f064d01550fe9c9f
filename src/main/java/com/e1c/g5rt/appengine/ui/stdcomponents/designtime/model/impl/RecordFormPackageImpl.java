/*
 * Builds and registers the metadata for the record-form model. init creates the package once,
 * forces the form and XCoreYaml packages to load, builds the single EClass, links its two
 * supertypes, attaches name annotations, then freezes and registers the package.
 * createPackageContents must run before initializePackageContents, because the second fills in the
 * EClass the first made. Each step guards itself with a flag, so a repeated call does nothing.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RecordFormFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RecordFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RecordFormPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the RecordForm model: the classes and features that RecordFormPackage declares, with their
 * names, types, supertypes and the property annotations taken from RecordFormConstants. The feature ids
 * are those of RecordFormPackage.
 */
public class RecordFormPackageImpl extends EPackageImpl implements RecordFormPackage {

	/**
	 * Set by createPackageContents and null until then, so getRecordFormInstance returns null
	 * before the package is built.
	 */
	private EClass recordFormInstanceEClass = null;

	/**
	 * Static and set before the dependency packages are touched, so a nested call made while they
	 * load takes the early-return branch and never builds a second package.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private RecordFormPackageImpl() {
		super(eNS_URI, RecordFormFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static RecordFormPackage init() {
		if (isInited) {
			return (RecordFormPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an entry already registered under this URI only when it is this implementation;
		// any other entry, such as a descriptor, is replaced by a new package.
		RecordFormPackageImpl thePackage = registered instanceof RecordFormPackageImpl ? (RecordFormPackageImpl) registered : new RecordFormPackageImpl();
		isInited = true;

		// Reading eINSTANCE forces the supertype packages to load, so the registry lookups in
		// initializePackageContents can find them.
		FormPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getRecordFormInstance() {
		return recordFormInstanceEClass;
	}

	@Override
	public RecordFormFactory getRecordFormFactory() {
		return (RecordFormFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		recordFormInstanceEClass = createEClass(0);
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

		// Two supertypes are added, the form instance first and the typed value second; this order
		// is the order reflection reports them in.
		recordFormInstanceEClass.getESuperTypes().add(theFormPackage.getFormInstance());
		recordFormInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		initEClass(recordFormInstanceEClass, RecordFormInstance.class, "RecordFormInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Creates a resource for this URI that holds the package, so its classes can be addressed
		// by URI.
		createResource(eNS_URI);

		// Annotations come last because they attach to the finished EClass; each detail array
		// lists key and value pairs, here a language code followed by its text.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(recordFormInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Формы", "en", "Std::Interface::Forms" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(recordFormInstanceEClass, source, new String[] { "en", "RecordForm", "ru", "ФормаЗаписи" });
	}
}
