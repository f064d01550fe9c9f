/*
 * Builds the EMF metadata for the popup menu model: one EClass inheriting from the component
 * instance, with three containment references for the current item, the items and the item-choice
 * handler, plus designer annotations. init creates the bare class and references, initializes
 * their names, types and annotations, then freezes and registers the package. The feature getters
 * look features up by creation position, so they depend on the order in createPackageContents.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupMenuFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupMenuInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupMenuPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the PopupMenu model: the classes and features that PopupMenuPackage declares, with their
 * names, types, supertypes and the property annotations taken from PopupMenuConstants. The feature ids
 * are those of PopupMenuPackage.
 */
public class PopupMenuPackageImpl extends EPackageImpl implements PopupMenuPackage {

	private EClass popupMenuInstanceEClass = null;

	/**
	 * Static and set before the dependencies load, so a reentrant init returns the registry entry
	 * for the URI rather than starting a second build.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private PopupMenuPackageImpl() {
		super(eNS_URI, PopupMenuFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static PopupMenuPackage init() {
		if (isInited) {
			return (PopupMenuPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Keeps an instance of this class already registered under the URI; anything else stored
		// there is overwritten by the final put.
		PopupMenuPackageImpl thePackage = registered instanceof PopupMenuPackageImpl ? (PopupMenuPackageImpl) registered : new PopupMenuPackageImpl();
		isInited = true;

		// Four packages are forced to initialize because this one borrows classes from each: the
		// component instance supertype, DataBinding, EObject, and ArrayModel with BslHandler.
		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freeze only after both phases are complete, then register so lookups by URI return the
		// finished package.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getPopupMenuInstance() {
		return popupMenuInstanceEClass;
	}

	@Override
	public EReference getPopupMenuInstance_CurrentItem() {
		// Indices 0, 1 and 2 are the three references in the order createPackageContents creates
		// them: current item, items, then item choice.
		return (EReference) popupMenuInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getPopupMenuInstance_Items() {
		return (EReference) popupMenuInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getPopupMenuInstance_OnItemChoice() {
		return (EReference) popupMenuInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public PopupMenuFactory getPopupMenuFactory() {
		return (PopupMenuFactory) getEFactoryInstance();
	}

	/**
	 * Allocation phase, idempotent through isCreated. The explicit reference ids must stay in this
	 * order because the getters read features by list position, not by id.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		popupMenuInstanceEClass = createEClass(0);
		createEReference(popupMenuInstanceEClass, 21);
		createEReference(popupMenuInstanceEClass, 22);
		createEReference(popupMenuInstanceEClass, 23);
	}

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
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// Only the component instance supertype is added here, so this class does not take on the
		// typed-value supertype that the popup component and radio button classes get.
		popupMenuInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(popupMenuInstanceEClass, PopupMenuInstance.class, "PopupMenuInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getPopupMenuInstance_CurrentItem(), g1, null, "CurrentItem", null, 0, 1, PopupMenuInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// g1 and g2 are rebuilt rather than reused, because each reference needs its own generic
		// type objects.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// ArrayModel comes from the project package, which is why that package is forced to
		// initialize in init.
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getPopupMenuInstance_Items(), g1, null, "Items", null, 0, 1, PopupMenuInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The handler reference uses the plain BslHandler class with no generic wrapper. It is
		// still an optional, contained, non-transient value.
		initEReference(getPopupMenuInstance_OnItemChoice(), theProjectPackage.getBslHandler(), null, "OnItemChoice", null, 0, 1, PopupMenuInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// The details hold alternating key/value pairs: an "en" name and an "ru" name for the
		// class.
		addAnnotation(popupMenuInstanceEClass, source, new String[] { "en", "PopupMenu", "ru", "ВсплывающееМеню" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getPopupMenuInstance_CurrentItem(), source, new String[] { "en", "CurrentItem", "ru", "ТекущийЭлемент" });
		addAnnotation(getPopupMenuInstance_Items(), source, new String[] { "en", "Items", "ru", "Элементы" });
		addAnnotation(getPopupMenuInstance_OnItemChoice(), source, new String[] { "en", "OnItemChoice", "ru", "ПриВыбореЭлемента" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getPopupMenuInstance_CurrentItem(), source, new String[] { "en", "Type", "ru", "Тип" });
		// Only the two binding references get this annotation; the item-choice handler does not.
		addAnnotation(getPopupMenuInstance_Items(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Only the current item gets a possible-types list: two type names joined by a vertical
		// bar.
		addAnnotation(getPopupMenuInstance_CurrentItem(), source, new String[] { "value", "Std::Interface::MenuItem|Std::Undefined" });
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// As with the other annotations, the array alternates language keys and values.
		addAnnotation(popupMenuInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс", "en", "Std::Interface" });
	}
}
