/*
 * Builds the ListWithDetailsGroup meta-model once. init loads ComponentPackage, XCoreYamlPackage
 * and EcorePackage, then creates, initializes, freezes and registers the package under eNS_URI.
 * createPackageContents makes one class with four empty references. initializePackageContents adds
 * the class's supertypes, gives each reference its name, DataBinding<EObject> type and bounds,
 * then attaches the designer annotations. The feature getters find references by position in the
 * class's own feature list, so they depend on creation order.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ListWithDetailsGroup model: the classes and features that ListWithDetailsGroupPackage declares, with their
 * names, types, supertypes and the property annotations taken from ListWithDetailsGroupConstants. The feature ids
 * are those of ListWithDetailsGroupPackage.
 */
public class ListWithDetailsGroupPackageImpl extends EPackageImpl implements ListWithDetailsGroupPackage {

	/**
	 * Null until createPackageContents runs; the feature getters dereference it and throw
	 * NullPointerException before then.
	 */
	private EClass listWithDetailsGroupInstanceEClass = null;

	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ListWithDetailsGroupPackageImpl() {
		super(eNS_URI, ListWithDetailsGroupFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ListWithDetailsGroupPackage init() {
		if (isInited) {
			return (ListWithDetailsGroupPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		ListWithDetailsGroupPackageImpl thePackage = registered instanceof ListWithDetailsGroupPackageImpl ? (ListWithDetailsGroupPackageImpl) registered : new ListWithDetailsGroupPackageImpl();
		// Set before the build so that a nested init from a dependent package returns early
		// instead of building a second package.
		isInited = true;

		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		// Needed because every reference is typed with EcorePackage's EObject as the DataBinding
		// argument.
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getListWithDetailsGroupInstance() {
		return listWithDetailsGroupInstanceEClass;
	}

	@Override
	public EReference getListWithDetailsGroupInstance_Orientation() {
		// Index 0 of the class's own features, not of inherited ones, which is the first
		// createEReference call. Reordering those calls changes which reference each getter
		// returns.
		return (EReference) listWithDetailsGroupInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getListWithDetailsGroupInstance_ListComponent() {
		return (EReference) listWithDetailsGroupInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getListWithDetailsGroupInstance_MainContent() {
		return (EReference) listWithDetailsGroupInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getListWithDetailsGroupInstance_DetailContent() {
		return (EReference) listWithDetailsGroupInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public ListWithDetailsGroupFactory getListWithDetailsGroupFactory() {
		return (ListWithDetailsGroupFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		listWithDetailsGroupInstanceEClass = createEClass(0);
		// 21 is the id stored on the feature; the getters ignore it and go by position. The
		// reference created here is therefore the one get(0) returns as Orientation.
		createEReference(listWithDetailsGroupInstanceEClass, 21);
		createEReference(listWithDetailsGroupInstanceEClass, 22);
		createEReference(listWithDetailsGroupInstanceEClass, 23);
		createEReference(listWithDetailsGroupInstanceEClass, 24);
	}

	/**
	 * Runs once and needs createPackageContents first, as init arranges, because every step reads
	 * the class and references created there.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// These supertypes give the class the ComponentInstance and EG5TypedValue features in
		// addition to its own four.
		listWithDetailsGroupInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());
		listWithDetailsGroupInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(listWithDetailsGroupInstanceEClass, ListWithDetailsGroupInstance.class, "ListWithDetailsGroupInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds DataBinding<EObject>: a DataBinding generic type with EObject as its single type
		// argument, matching the Java signature of getOrientation.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0 and 1 make Orientation optional and single-valued. IS_COMPOSITE makes it a
		// containment, and !IS_RESOLVE_PROXIES turns off proxy resolution on it.
		initEReference(getListWithDetailsGroupInstance_Orientation(), g1, null, "Orientation", null, 0, 1, ListWithDetailsGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A fresh generic type for each reference, since the one built above now belongs to
		// Orientation.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getListWithDetailsGroupInstance_ListComponent(), g1, null, "ListComponent", null, 0, 1, ListWithDetailsGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getListWithDetailsGroupInstance_MainContent(), g1, null, "MainContent", null, 0, 1, ListWithDetailsGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getListWithDetailsGroupInstance_DetailContent(), g1, null, "DetailContent", null, 0, 1, ListWithDetailsGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the finished package a resource under its namespace URI.
		createResource(eNS_URI);

		// Annotations come last because they attach to the references that the getters find by
		// index, which exist by now.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(listWithDetailsGroupInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Группы", "en", "Std::Interface::Groups" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(listWithDetailsGroupInstanceEClass, source, new String[] { "en", "ListWithDetailsGroup", "ru", "ГруппаСписокСДеталями" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each array holds key/value pairs, an en and a ru property name per reference;
		// Orientation, for example, gets en=Orientation and ru=Ориентация.
		addAnnotation(getListWithDetailsGroupInstance_Orientation(), source, new String[] { "en", "Orientation", "ru", "Ориентация" });
		addAnnotation(getListWithDetailsGroupInstance_ListComponent(), source, new String[] { "en", "ListComponent", "ru", "КомпонентСписка" });
		addAnnotation(getListWithDetailsGroupInstance_MainContent(), source, new String[] { "en", "MainContent", "ru", "СодержимоеОсновное" });
		addAnnotation(getListWithDetailsGroupInstance_DetailContent(), source, new String[] { "en", "DetailContent", "ru", "СодержимоеДетали" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All four references get the same pair, en=Type and ru=Тип.
		addAnnotation(getListWithDetailsGroupInstance_Orientation(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getListWithDetailsGroupInstance_ListComponent(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getListWithDetailsGroupInstance_MainContent(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getListWithDetailsGroupInstance_DetailContent(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Only three references get a value here; ListComponent has no PossibleTypes annotation.
		// The single key is value, and the whole string after it, bars included, is stored as one
		// detail.
		addAnnotation(getListWithDetailsGroupInstance_Orientation(), source, new String[] { "value", "Std::Interface::Groups::ContentOrientation|Std::Auto" });
		addAnnotation(getListWithDetailsGroupInstance_MainContent(), source, new String[] { "value", "Std::Interface::Component|Std::Undefined" });
		addAnnotation(getListWithDetailsGroupInstance_DetailContent(), source, new String[] { "value", "Std::Interface::Component|Std::Auto" });
	}
}
