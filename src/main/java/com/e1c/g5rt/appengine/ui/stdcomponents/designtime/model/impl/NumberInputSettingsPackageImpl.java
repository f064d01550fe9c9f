/*
 * Builds the Ecore metadata for the NumberInputSettings model and registers it. The model is one
 * class, NumberInputSettingsInstance, which extends BaseObjectInstance. It has five single-valued
 * containment references, each typed DataBinding<EObject>: ChangeStep, IntegerPartLength,
 * FractionalPartLength, MaxValue and MinValue. init() runs once. It loads ProjectPackage,
 * XCoreYaml and Ecore, creates the skeleton, fills in types and annotations, freezes the package
 * and registers it. The getters read features by position, so their indices follow the
 * createEReference order.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.NumberInputSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.NumberInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.NumberInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the NumberInputSettings model: the classes and features that NumberInputSettingsPackage declares, with their
 * names, types, supertypes and the property annotations taken from NumberInputSettingsConstants. The feature ids
 * are those of NumberInputSettingsPackage.
 */
public class NumberInputSettingsPackageImpl extends EPackageImpl implements NumberInputSettingsPackage {

	/**
	 * Assigned in createPackageContents and null until then. Every feature getter dereferences it.
	 */
	private EClass numberInputSettingsInstanceEClass = null;

	/**
	 * Static guard for init(), shared by every instance of this class.
	 */
	private static boolean isInited = false;

	/**
	 * Makes a repeated createPackageContents call a no-op, so the five references are created only
	 * once.
	 */
	private boolean isCreated = false;

	/**
	 * Makes a repeated initializePackageContents call a no-op, so supertypes, references and
	 * annotations are set only once.
	 */
	private boolean isInitialized = false;

	private NumberInputSettingsPackageImpl() {
		// Uses NumberInputSettingsFactory.eINSTANCE as the package's factory.
		// getNumberInputSettingsFactory casts it back to that type.
		super(eNS_URI, NumberInputSettingsFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static NumberInputSettingsPackage init() {
		if (isInited) {
			// Once initialized, returns whatever is registered under the namespace URI instead of
			// the object built earlier.
			return (NumberInputSettingsPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an instance already in the registry under this URI when it has the right class.
		// Otherwise a new one is made.
		NumberInputSettingsPackageImpl thePackage = registered instanceof NumberInputSettingsPackageImpl ? (NumberInputSettingsPackageImpl) registered : new NumberInputSettingsPackageImpl();
		// Set before the dependencies load. A call that comes back into init() during that loading
		// then returns the registry entry instead of building again.
		isInited = true;

		// Forces each dependency to load, so the registry lookups in initializePackageContents
		// find them rather than returning null.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// The skeleton must exist before initialization, because initialization reaches the
		// references through the positional getters.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing comes only after both build steps, once the metadata is complete.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getNumberInputSettingsInstance() {
		return numberInputSettingsInstanceEClass;
	}

	@Override
	public EReference getNumberInputSettingsInstance_ChangeStep() {
		// Index 0 is ChangeStep, then IntegerPartLength at 1, FractionalPartLength at 2, MaxValue
		// at 3 and MinValue at 4, matching createPackageContents.
		return (EReference) numberInputSettingsInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getNumberInputSettingsInstance_IntegerPartLength() {
		return (EReference) numberInputSettingsInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getNumberInputSettingsInstance_FractionalPartLength() {
		return (EReference) numberInputSettingsInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getNumberInputSettingsInstance_MaxValue() {
		return (EReference) numberInputSettingsInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getNumberInputSettingsInstance_MinValue() {
		return (EReference) numberInputSettingsInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public NumberInputSettingsFactory getNumberInputSettingsFactory() {
		return (NumberInputSettingsFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The class id 0 and the reference ids 0 to 4 are fixed here. Reordering the references
		// would shift every positional getter.
		numberInputSettingsInstanceEClass = createEClass(0);
		createEReference(numberInputSettingsInstanceEClass, 0);
		createEReference(numberInputSettingsInstanceEClass, 1);
		createEReference(numberInputSettingsInstanceEClass, 2);
		createEReference(numberInputSettingsInstanceEClass, 3);
		createEReference(numberInputSettingsInstanceEClass, 4);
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

		// Depends on ProjectPackage being in the registry. A null from the lookup above would
		// throw here.
		numberInputSettingsInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(numberInputSettingsInstanceEClass, NumberInputSettingsInstance.class, "NumberInputSettingsInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every reference gets a new DataBinding generic type with one EObject type argument. g1
		// and g2 are rebuilt before each use rather than shared.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0 to 1, composite and changeable. The settings object owns the bound value, and
		// the value may be absent.
		initEReference(getNumberInputSettingsInstance_ChangeStep(), g1, null, "ChangeStep", null, 0, 1, NumberInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getNumberInputSettingsInstance_IntegerPartLength(), g1, null, "IntegerPartLength", null, 0, 1, NumberInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getNumberInputSettingsInstance_FractionalPartLength(), g1, null, "FractionalPartLength", null, 0, 1, NumberInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getNumberInputSettingsInstance_MaxValue(), g1, null, "MaxValue", null, 0, 1, NumberInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getNumberInputSettingsInstance_MinValue(), g1, null, "MinValue", null, 0, 1, NumberInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Puts the package into a resource under its namespace URI before the annotations are
		// added.
		createResource(eNS_URI);

		// Five annotation sets are added, with no AllowDataBinding set. The details arrays
		// alternate keys and values, so { "en", "NumberInputSettings", "ru", … } makes the keys en
		// and ru.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The namespace path uses "::" as its separator. The English and Russian forms are given
		// as two key and value pairs.
		addAnnotation(numberInputSettingsInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ВводДанных", "en", "Std::Interface::DataInput" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(numberInputSettingsInstanceEClass, source, new String[] { "en", "NumberInputSettings", "ru", "НастройкиВводаЧисла" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getNumberInputSettingsInstance_ChangeStep(), source, new String[] { "en", "ChangeStep", "ru", "ШагИзменения" });
		addAnnotation(getNumberInputSettingsInstance_IntegerPartLength(), source, new String[] { "en", "IntegerPartLength", "ru", "ДлинаЦелойЧасти" });
		addAnnotation(getNumberInputSettingsInstance_FractionalPartLength(), source, new String[] { "en", "FractionalPartLength", "ru", "ДлинаДробнойЧасти" });
		addAnnotation(getNumberInputSettingsInstance_MaxValue(), source, new String[] { "en", "MaxValue", "ru", "МаксимальноеЗначение" });
		addAnnotation(getNumberInputSettingsInstance_MinValue(), source, new String[] { "en", "MinValue", "ru", "МинимальноеЗначение" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All five references carry the same Type entry under this source.
		addAnnotation(getNumberInputSettingsInstance_ChangeStep(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getNumberInputSettingsInstance_IntegerPartLength(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getNumberInputSettingsInstance_FractionalPartLength(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getNumberInputSettingsInstance_MaxValue(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getNumberInputSettingsInstance_MinValue(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Each reference allows the same two type names, Std::Number and Std::Auto, separated by
		// "|".
		addAnnotation(getNumberInputSettingsInstance_ChangeStep(), source, new String[] { "value", "Std::Number|Std::Auto" });
		addAnnotation(getNumberInputSettingsInstance_IntegerPartLength(), source, new String[] { "value", "Std::Number|Std::Auto" });
		addAnnotation(getNumberInputSettingsInstance_FractionalPartLength(), source, new String[] { "value", "Std::Number|Std::Auto" });
		addAnnotation(getNumberInputSettingsInstance_MaxValue(), source, new String[] { "value", "Std::Number|Std::Auto" });
		addAnnotation(getNumberInputSettingsInstance_MinValue(), source, new String[] { "value", "Std::Number|Std::Auto" });
	}
}
