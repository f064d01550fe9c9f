/*
 * Builds and registers the metadata for the string input settings model: one class,
 * StringInputSettingsInstance, that extends the project model's BaseObjectInstance. The class
 * carries eight optional DataBinding<EObject> containment references plus the designer annotations
 * that name and type them. init() runs a fixed order: load the dependent packages, let
 * createPackageContents make the bare class and features, let initializePackageContents name, type
 * and annotate them, then freeze the package and put it in the global registry. The feature
 * getters index the class's feature list, so they work only after createPackageContents and depend
 * on its creation order.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the StringInputSettings model: the classes and features that StringInputSettingsPackage declares, with their
 * names, types, supertypes and the property annotations taken from StringInputSettingsConstants. The feature ids
 * are those of StringInputSettingsPackage.
 */
public class StringInputSettingsPackageImpl extends EPackageImpl implements StringInputSettingsPackage {

	/**
	 * Set by createPackageContents; until then it is null, so every getter below throws
	 * NullPointerException if called earlier.
	 */
	private EClass stringInputSettingsInstanceEClass = null;

	/**
	 * Static, so once it is true init() never builds a package again and only reads the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Makes createPackageContents run at most once per instance; isInitialized does the same for
	 * initializePackageContents.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Private, so init() is the only way a package is built; the factory singleton passed up
	 * becomes this package's factory instance, which getStringInputSettingsFactory returns.
	 */
	private StringInputSettingsPackageImpl() {
		super(eNS_URI, StringInputSettingsFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static StringInputSettingsPackage init() {
		// A repeat or nested call lands here and returns what the registry holds for the namespace
		// URI.
		if (isInited) {
			return (StringInputSettingsPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Registry.get returns the raw entry, which may be a package descriptor rather than a
		// package; only an entry that is already this implementation is reused, and anything else
		// gets a new instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		StringInputSettingsPackageImpl thePackage = registered instanceof StringInputSettingsPackageImpl ? (StringInputSettingsPackageImpl) registered : new StringInputSettingsPackageImpl();
		// Raised before the dependencies and contents are built, so an init() call reached again
		// while they load takes the early branch instead of constructing a second package.
		isInited = true;

		// Touching each dependency's eINSTANCE loads and registers that package first;
		// initializePackageContents later fetches all three from the registry by URI for the
		// supertype and the feature types.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// The phases must stay in this order: initializePackageContents looks features up by
		// index, and those features exist only after createPackageContents. freeze comes last so
		// the finished metadata, annotations included, is what gets frozen.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Put replaces any descriptor or earlier entry under the URI, so later lookups, including
		// the early branch above, get this fully built package.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getStringInputSettingsInstance() {
		return stringInputSettingsInstanceEClass;
	}

	@Override
	public EReference getStringInputSettingsInstance_Multiline() {
		// Index 0 in the class's own feature list; these indices follow the order of the
		// createEReference calls, so reordering those calls silently reroutes every getter.
		return (EReference) stringInputSettingsInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getStringInputSettingsInstance_MinHeightInRows() {
		return (EReference) stringInputSettingsInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getStringInputSettingsInstance_MaxHeightInRows() {
		return (EReference) stringInputSettingsInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getStringInputSettingsInstance_MonospacedFont() {
		return (EReference) stringInputSettingsInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getStringInputSettingsInstance_HandleTabulation() {
		return (EReference) stringInputSettingsInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getStringInputSettingsInstance_CheckSpelling() {
		return (EReference) stringInputSettingsInstanceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getStringInputSettingsInstance_MaxLength() {
		return (EReference) stringInputSettingsInstanceEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getStringInputSettingsInstance_DisplayLengthIndicator() {
		return (EReference) stringInputSettingsInstanceEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public StringInputSettingsFactory getStringInputSettingsFactory() {
		return (StringInputSettingsFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// createEClass(0) gives the class classifier id 0, which getClassifierID reports when the
		// factory's create switch dispatches on it.
		stringInputSettingsInstanceEClass = createEClass(0);
		// Each call appends a bare reference with the given feature id, so Multiline through
		// DisplayLengthIndicator land at positions 0 to 7; names, types and bounds are filled in
		// later by initializePackageContents.
		createEReference(stringInputSettingsInstanceEClass, 0);
		createEReference(stringInputSettingsInstanceEClass, 1);
		createEReference(stringInputSettingsInstanceEClass, 2);
		createEReference(stringInputSettingsInstanceEClass, 3);
		createEReference(stringInputSettingsInstanceEClass, 4);
		createEReference(stringInputSettingsInstanceEClass, 5);
		createEReference(stringInputSettingsInstanceEClass, 6);
		createEReference(stringInputSettingsInstanceEClass, 7);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Name, prefix and URI come from the interface constants; the URI is the same one used for
		// the registry and the resource.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups find their packages only because init() loaded them first; run on its own
		// before they are registered, this method would leave these locals null.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// The metadata supertype matches the Java side, where the instance class extends
		// BaseObjectInstanceImpl.
		stringInputSettingsInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(stringInputSettingsInstanceEClass, StringInputSettingsInstance.class, "StringInputSettingsInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each feature gets its own DataBinding<EObject> generic type built from fresh g1 and g2
		// objects, because a generic type is contained by the feature it is set on and reusing one
		// would move it away from the previous feature.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// After the name: no default, lower bound 0 and upper bound 1 so the property is optional
		// and single valued; containment, no proxy resolution, not transient so it is saved with
		// its owner, changeable and not unsettable. The other seven features use the same flags.
		initEReference(getStringInputSettingsInstance_Multiline(), g1, null, "Multiline", null, 0, 1, StringInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStringInputSettingsInstance_MinHeightInRows(), g1, null, "MinHeightInRows", null, 0, 1, StringInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStringInputSettingsInstance_MaxHeightInRows(), g1, null, "MaxHeightInRows", null, 0, 1, StringInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStringInputSettingsInstance_MonospacedFont(), g1, null, "MonospacedFont", null, 0, 1, StringInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStringInputSettingsInstance_HandleTabulation(), g1, null, "HandleTabulation", null, 0, 1, StringInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStringInputSettingsInstance_CheckSpelling(), g1, null, "CheckSpelling", null, 0, 1, StringInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStringInputSettingsInstance_MaxLength(), g1, null, "MaxLength", null, 0, 1, StringInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getStringInputSettingsInstance_DisplayLengthIndicator(), g1, null, "DisplayLengthIndicator", null, 0, 1, StringInputSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource under its namespace URI, so its classes and features
		// can be addressed by URI.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	/**
	 * Each addAnnotation attaches one annotation with the given source, reading the string array
	 * as alternating keys and values; here the class gets a ru and an en namespace path.
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(stringInputSettingsInstanceEClass, source, new String[] { "ru", "\u0421\u0442\u0434::\u0418\u043D\u0442\u0435\u0440\u0444\u0435\u0439\u0441::\u0412\u0432\u043E\u0434\u0414\u0430\u043D\u043D\u044B\u0445", "en", "Std::Interface::DataInput" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Same key/value layout: the type's display name for each language.
		addAnnotation(stringInputSettingsInstanceEClass, source, new String[] { "en", "StringInputSettings", "ru", "\u041D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0438\u0412\u0432\u043E\u0434\u0430\u0421\u0442\u0440\u043E\u043A\u0438" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// One en and one ru property name for each feature; the en value equals the feature name
		// given in initializePackageContents.
		addAnnotation(getStringInputSettingsInstance_Multiline(), source, new String[] { "en", "Multiline", "ru", "\u041C\u043D\u043E\u0433\u043E\u0441\u0442\u0440\u043E\u0447\u043D\u0430\u044F" });
		addAnnotation(getStringInputSettingsInstance_MinHeightInRows(), source, new String[] { "en", "MinHeightInRows", "ru", "\u041C\u0438\u043D\u0438\u043C\u0430\u043B\u044C\u043D\u0430\u044F\u0412\u044B\u0441\u043E\u0442\u0430\u0412\u0421\u0442\u0440\u043E\u043A\u0430\u0445" });
		addAnnotation(getStringInputSettingsInstance_MaxHeightInRows(), source, new String[] { "en", "MaxHeightInRows", "ru", "\u041C\u0430\u043A\u0441\u0438\u043C\u0430\u043B\u044C\u043D\u0430\u044F\u0412\u044B\u0441\u043E\u0442\u0430\u0412\u0421\u0442\u0440\u043E\u043A\u0430\u0445" });
		addAnnotation(getStringInputSettingsInstance_MonospacedFont(), source, new String[] { "en", "MonospacedFont", "ru", "\u041C\u043E\u043D\u043E\u0448\u0438\u0440\u0438\u043D\u043D\u044B\u0439\u0428\u0440\u0438\u0444\u0442" });
		addAnnotation(getStringInputSettingsInstance_HandleTabulation(), source, new String[] { "en", "HandleTabulation", "ru", "\u041E\u0431\u0440\u0430\u0431\u0430\u0442\u044B\u0432\u0430\u0442\u044C\u0422\u0430\u0431\u0443\u043B\u044F\u0446\u0438\u044E" });
		addAnnotation(getStringInputSettingsInstance_CheckSpelling(), source, new String[] { "en", "CheckSpelling", "ru", "\u041F\u0440\u043E\u0432\u0435\u0440\u044F\u0442\u044C\u041E\u0440\u0444\u043E\u0433\u0440\u0430\u0444\u0438\u044E" });
		addAnnotation(getStringInputSettingsInstance_MaxLength(), source, new String[] { "en", "MaxLength", "ru", "\u041C\u0430\u043A\u0441\u0438\u043C\u0430\u043B\u044C\u043D\u0430\u044F\u0414\u043B\u0438\u043D\u0430" });
		addAnnotation(getStringInputSettingsInstance_DisplayLengthIndicator(), source, new String[] { "en", "DisplayLengthIndicator", "ru", "\u041E\u0442\u043E\u0431\u0440\u0430\u0436\u0430\u0442\u044C\u0418\u043D\u0434\u0438\u043A\u0430\u0442\u043E\u0440\u0414\u043B\u0438\u043D\u044B" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Every feature gets identical content, so a change here means changing all eight lines
		// together.
		addAnnotation(getStringInputSettingsInstance_Multiline(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStringInputSettingsInstance_MinHeightInRows(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStringInputSettingsInstance_MaxHeightInRows(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStringInputSettingsInstance_MonospacedFont(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStringInputSettingsInstance_HandleTabulation(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStringInputSettingsInstance_CheckSpelling(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStringInputSettingsInstance_MaxLength(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getStringInputSettingsInstance_DisplayLengthIndicator(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Allowed types are separated by a vertical bar. Multiline, MonospacedFont,
		// HandleTabulation, CheckSpelling and DisplayLengthIndicator accept Std::Boolean or
		// Std::Auto; MinHeightInRows, MaxHeightInRows and MaxLength accept Std::Number or
		// Std::Auto.
		addAnnotation(getStringInputSettingsInstance_Multiline(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getStringInputSettingsInstance_MinHeightInRows(), source, new String[] { "value", "Std::Number|Std::Auto" });
		addAnnotation(getStringInputSettingsInstance_MaxHeightInRows(), source, new String[] { "value", "Std::Number|Std::Auto" });
		addAnnotation(getStringInputSettingsInstance_MonospacedFont(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getStringInputSettingsInstance_HandleTabulation(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getStringInputSettingsInstance_CheckSpelling(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getStringInputSettingsInstance_MaxLength(), source, new String[] { "value", "Std::Number|Std::Auto" });
		addAnnotation(getStringInputSettingsInstance_DisplayLengthIndicator(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}
}
