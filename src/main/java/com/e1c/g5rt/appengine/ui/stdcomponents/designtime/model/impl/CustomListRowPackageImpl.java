/*
 * Builds and registers the Ecore metadata for CustomListRowInstance. That is one EClass whose
 * supertypes are ListRowInstance and EG5TypedValue, with three optional containment references
 * typed DataBinding<EObject> for the vertical indent, the horizontal indent and the content. init
 * loads ListRowPackage, XCoreYamlPackage and EcorePackage, creates the class and references, then
 * initializes names, types, supertypes and annotations, freezes the package and registers it. The
 * getters read the references by position in the class's feature list, so they are only valid
 * after createPackageContents.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListRowFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListRowInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListRowPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListRowPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the CustomListRow model: the classes and features that CustomListRowPackage declares, with their
 * names, types, supertypes and the property annotations taken from CustomListRowConstants. The feature ids
 * are those of CustomListRowPackage.
 */
public class CustomListRowPackageImpl extends EPackageImpl implements CustomListRowPackage {

	/**
	 * Stays null until createPackageContents. Any feature getter called before that throws
	 * NullPointerException.
	 */
	private EClass customListRowInstanceEClass = null;

	/**
	 * Static, so after the first call every init returns the registered package. It is set before
	 * the dependent packages load, so a nested init call does not start a second build.
	 */
	private static boolean isInited = false;

	/**
	 * This flag and isInitialized make each build step run at most once per object, so a repeated
	 * call never duplicates references or annotations.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private CustomListRowPackageImpl() {
		super(eNS_URI, CustomListRowFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static CustomListRowPackage init() {
		if (isInited) {
			return (CustomListRowPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an instance already registered under eNS_URI, so that object is the one that gets
		// filled in.
		CustomListRowPackageImpl thePackage = registered instanceof CustomListRowPackageImpl ? (CustomListRowPackageImpl) registered : new CustomListRowPackageImpl();
		isInited = true;

		// Touching eINSTANCE loads and registers each dependency. initializePackageContents then
		// looks them up in the registry, and would get null otherwise.
		ListRowPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Create must come before initialize, which uses the getters. Freeze marks the metadata as
		// complete, so it must come last.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Puts the finished package in the registry, where the early-return branch of init and
		// CustomListRowFactoryImpl.init look it up.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getCustomListRowInstance() {
		return customListRowInstanceEClass;
	}

	@Override
	public EReference getCustomListRowInstance_VerticalIndent() {
		return (EReference) customListRowInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCustomListRowInstance_HorizontalIndent() {
		return (EReference) customListRowInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCustomListRowInstance_Content() {
		// Position 2 exists because three references are created. If createPackageContents
		// changes, the getters at 0, 1 and 2 must change with it.
		return (EReference) customListRowInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public CustomListRowFactory getCustomListRowFactory() {
		return (CustomListRowFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		customListRowInstanceEClass = createEClass(0);
		// The three calls create VerticalIndent, HorizontalIndent and Content in that order. The
		// getters rely on that order, not on the ids 21, 22 and 23.
		createEReference(customListRowInstanceEClass, 21);
		createEReference(customListRowInstanceEClass, 22);
		createEReference(customListRowInstanceEClass, 23);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ListRowPackage theListRowPackage = (ListRowPackage) EPackage.Registry.INSTANCE.getEPackage(ListRowPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// ListRowInstance is the first supertype, matching CustomListRowInstanceImpl extending
		// ListRowInstanceImpl. EG5TypedValue is added second.
		customListRowInstanceEClass.getESuperTypes().add(theListRowPackage.getListRowInstance());
		customListRowInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(customListRowInstanceEClass, CustomListRowInstance.class, "CustomListRowInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each reference needs its own DataBinding<EObject> generic type, because an EGenericType
		// is contained by the feature it types. That is why the pair is rebuilt three times.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// 0..1 bounds make the reference optional and single-valued. IS_COMPOSITE gives the row
		// ownership of the binding, and proxies are not resolved.
		initEReference(getCustomListRowInstance_VerticalIndent(), g1, null, "VerticalIndent", null, 0, 1, CustomListRowInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCustomListRowInstance_HorizontalIndent(), g1, null, "HorizontalIndent", null, 0, 1, CustomListRowInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCustomListRowInstance_Content(), g1, null, "Content", null, 0, 1, CustomListRowInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Puts the package in a resource named by its namespace URI, so its classes can be
		// referred to by URI.
		createResource(eNS_URI);

		// Runs after initialization because every annotation attaches to the class or to a feature
		// fetched by index.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Keys and values alternate, one pair per language code.
		addAnnotation(customListRowInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Списки", "en", "Std::Interface::Lists" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(customListRowInstanceEClass, source, new String[] { "en", "CustomListRow", "ru", "ПроизвольнаяСтрокаСписка" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getCustomListRowInstance_VerticalIndent(), source, new String[] { "en", "VerticalIndent", "ru", "ОтступПоВертикали" });
		addAnnotation(getCustomListRowInstance_HorizontalIndent(), source, new String[] { "en", "HorizontalIndent", "ru", "ОтступПоГоризонтали" });
		addAnnotation(getCustomListRowInstance_Content(), source, new String[] { "en", "Content", "ru", "Содержимое" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All three references get the same Type pair.
		addAnnotation(getCustomListRowInstance_VerticalIndent(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCustomListRowInstance_HorizontalIndent(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCustomListRowInstance_Content(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Both indents share one value, while Content gets a different pair of names. In each case
		// the two type names are joined by |.
		addAnnotation(getCustomListRowInstance_VerticalIndent(), source, new String[] { "value", "Std::Interface::IndentSize|Std::Auto" });
		addAnnotation(getCustomListRowInstance_HorizontalIndent(), source, new String[] { "value", "Std::Interface::IndentSize|Std::Auto" });
		addAnnotation(getCustomListRowInstance_Content(), source, new String[] { "value", "Std::Interface::Component|Std::Undefined" });
	}
}
