/*
 * Builds and registers the Ecore metadata for ListFormInstance, a class with two supertypes
 * (FormInstance and EG5TypedValue) and one TableComponent reference. init runs once and loads
 * FormPackage, XCoreYamlPackage and Ecore. It then creates the bare class and reference,
 * initializes their names, types and annotations, freezes the result and puts it in the global
 * registry.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ListForm model: the classes and features that ListFormPackage declares, with their
 * names, types, supertypes and the property annotations taken from ListFormConstants. The feature ids
 * are those of ListFormPackage.
 */
public class ListFormPackageImpl extends EPackageImpl implements ListFormPackage {

	private EClass listFormInstanceEClass = null;

	/**
	 * Static one-time guard for init. isCreated and isInitialized guard the two build steps on a
	 * single instance.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ListFormPackageImpl() {
		super(eNS_URI, ListFormFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ListFormPackage init() {
		if (isInited) {
			return (ListFormPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An instance of this class that is already in the registry is reused; otherwise a new
		// package is constructed.
		ListFormPackageImpl thePackage = registered instanceof ListFormPackageImpl ? (ListFormPackageImpl) registered : new ListFormPackageImpl();
		// Set before the build begins, so a call that arrives during the build returns through the
		// registry branch instead of building again.
		isInited = true;

		// Loads the packages that initializePackageContents later fetches from the registry by
		// namespace URI.
		FormPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Frozen first and only then registered, so the registry entry is complete.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getListFormInstance() {
		return listFormInstanceEClass;
	}

	@Override
	public EReference getListFormInstance_TableComponent() {
		// Reads position 0 of this class's own feature list, where createPackageContents put its
		// only reference.
		return (EReference) listFormInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public ListFormFactory getListFormFactory() {
		return (ListFormFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		listFormInstanceEClass = createEClass(0);
		// Adds the class's only own reference, which becomes entry 0 of its feature list.
		createEReference(listFormInstanceEClass, 35);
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
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Adds two supertypes, in this order, and the list form inherits the features of both.
		listFormInstanceEClass.getESuperTypes().add(theFormPackage.getFormInstance());
		listFormInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(listFormInstanceEClass, ListFormInstance.class, "ListFormInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// g1 is DataBinding, with g2 (EObject) as its type argument, giving the reference type
		// DataBinding<EObject>.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// The reference is optional and single-valued (0..1), composite and changeable, with no
		// proxy resolution, and it is not unsettable.
		initEReference(getListFormInstance_TableComponent(), g1, null, "TableComponent", null, 0, 1, ListFormInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource under its namespace URI, so that its classes can be
		// found by URI.
		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details alternate key and value strings: a language code, then the namespace name in
		// that language.
		addAnnotation(listFormInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Формы", "en", "Std::Interface::Forms" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(listFormInstanceEClass, source, new String[] { "en", "ListForm", "ru", "ФормаСписка" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getListFormInstance_TableComponent(), source, new String[] { "en", "TableComponent", "ru", "КомпонентТаблицы" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getListFormInstance_TableComponent(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The value key holds two type names separated by a vertical bar.
		addAnnotation(getListFormInstance_TableComponent(), source, new String[] { "value", "Std::Interface::Component|Std::Undefined" });
	}
}
