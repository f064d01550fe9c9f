/*
 * Builds and registers the Ecore metadata for DateTimeInputSettingsInstance. The class is a
 * subclass of the project package's BaseObjectInstance with two optional, contained
 * DataBinding<EObject> references, WithSeconds and ChangeStep. init() loads the project, XCoreYaml
 * and Ecore packages, then runs createPackageContents and initializePackageContents in that order,
 * freezes the result and puts it in the registry. Both content steps are idempotent through their
 * own flags. The getters depend on the creation order because they read features by list position.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeInputSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the DateTimeInputSettings model: the classes and features that DateTimeInputSettingsPackage declares, with their
 * names, types, supertypes and the property annotations taken from DateTimeInputSettingsConstants. The feature ids
 * are those of DateTimeInputSettingsPackage.
 */
public class DateTimeInputSettingsPackageImpl extends EPackageImpl implements DateTimeInputSettingsPackage {

	private EClass dateTimeInputSettingsInstanceEClass = null;

	/**
	 * This static flag is set before the dependencies load, so a re-entrant init() returns the
	 * registry entry rather than building a second package.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private DateTimeInputSettingsPackageImpl() {
		super(eNS_URI, DateTimeInputSettingsFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static DateTimeInputSettingsPackage init() {
		if (isInited) {
			return (DateTimeInputSettingsPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Only an entry that already is a DateTimeInputSettingsPackageImpl is reused; a descriptor
		// or any other value leads to a new instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		DateTimeInputSettingsPackageImpl thePackage = registered instanceof DateTimeInputSettingsPackageImpl ? (DateTimeInputSettingsPackageImpl) registered : new DateTimeInputSettingsPackageImpl();
		isInited = true;

		// Touching each eINSTANCE makes that dependency initialize and register itself before
		// initializePackageContents looks it up.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getDateTimeInputSettingsInstance() {
		return dateTimeInputSettingsInstanceEClass;
	}

	@Override
	public EReference getDateTimeInputSettingsInstance_WithSeconds() {
		return (EReference) dateTimeInputSettingsInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDateTimeInputSettingsInstance_ChangeStep() {
		// Index 1 is ChangeStep because it is the second reference created. Here the feature ids
		// and list indices coincide, at 0 and 1.
		return (EReference) dateTimeInputSettingsInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public DateTimeInputSettingsFactory getDateTimeInputSettingsFactory() {
		return (DateTimeInputSettingsFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		dateTimeInputSettingsInstanceEClass = createEClass(0);
		// The ids here are 0 and 1, whereas the ComponentInstance-based classes in this package
		// group start at 21. The list indices are 0 and 1 in both cases.
		createEReference(dateTimeInputSettingsInstanceEClass, 0);
		createEReference(dateTimeInputSettingsInstanceEClass, 1);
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
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// The supertype comes from ProjectPackage, and this is the only use of theProjectPackage
		// here; ComponentPackage is neither loaded nor used.
		dateTimeInputSettingsInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(dateTimeInputSettingsInstanceEClass, DateTimeInputSettingsInstance.class, "DateTimeInputSettingsInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A new generic type pair is built for each reference, since an EGenericType is contained
		// by the feature it types and cannot serve two features.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// This is an optional, single-valued containment (bounds 0 and 1) with no opposite and no
		// default, and proxies are not resolved for it.
		initEReference(getDateTimeInputSettingsInstance_WithSeconds(), g1, null, "WithSeconds", null, 0, 1, DateTimeInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getDateTimeInputSettingsInstance_ChangeStep(), g1, null, "ChangeStep", null, 0, 1, DateTimeInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(dateTimeInputSettingsInstanceEClass, source, new String[] { "en", "DateTimeInputSettings", "ru", "НастройкиВводаДатыВремени" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getDateTimeInputSettingsInstance_WithSeconds(), source, new String[] { "en", "WithSeconds", "ru", "ССекундами" });
		addAnnotation(getDateTimeInputSettingsInstance_ChangeStep(), source, new String[] { "en", "ChangeStep", "ru", "ШагИзменения" });
	}

	/**
	 * Both references are DataBinding features, so both get TypeDispatchedBy and PossibleTypes
	 * entries. In the DateTimeChoice package, by contrast, only WithSeconds has PossibleTypes.
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getDateTimeInputSettingsInstance_WithSeconds(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDateTimeInputSettingsInstance_ChangeStep(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getDateTimeInputSettingsInstance_WithSeconds(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		// Each feature has its own "value" string, with alternatives separated by "|".
		addAnnotation(getDateTimeInputSettingsInstance_ChangeStep(), source, new String[] { "value", "Std::Number|Std::Auto" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(dateTimeInputSettingsInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ВводДанных", "en", "Std::Interface::DataInput" });
	}
}
