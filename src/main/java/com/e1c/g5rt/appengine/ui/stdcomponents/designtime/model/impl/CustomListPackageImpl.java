/*
 * Builds and registers the Ecore metadata for CustomListInstance. That is one EClass inheriting
 * from ListInstance and EG5TypedValue, with two optional containment references of type
 * DataBinding<EObject> and designer annotations on the class and both references. init runs a
 * fixed sequence: load the packages it depends on, create the class and features, initialize their
 * names, types and annotations, then freeze and register. The feature getters find features by
 * list position, so they only work after createPackageContents.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the CustomList model: the classes and features that CustomListPackage declares, with their
 * names, types, supertypes and the property annotations taken from CustomListConstants. The feature ids
 * are those of CustomListPackage.
 */
public class CustomListPackageImpl extends EPackageImpl implements CustomListPackage {

	/**
	 * Null until createPackageContents runs. The feature getters dereference it, so calling them
	 * earlier throws NullPointerException.
	 */
	private EClass customListInstanceEClass = null;

	/**
	 * Static, so the build happens once per loaded class. It is set before the dependencies are
	 * touched, so a re-entrant call takes the registry branch instead of building again.
	 */
	private static boolean isInited = false;

	/**
	 * This flag and isInitialized turn repeated calls on the same object into no-ops, so features,
	 * supertypes and annotations are never added twice.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private CustomListPackageImpl() {
		super(eNS_URI, CustomListFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static CustomListPackage init() {
		if (isInited) {
			return (CustomListPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An instance already registered under eNS_URI is reused and filled in, instead of a
		// second one being constructed.
		CustomListPackageImpl thePackage = registered instanceof CustomListPackageImpl ? (CustomListPackageImpl) registered : new CustomListPackageImpl();
		isInited = true;

		// These calls force the three packages to initialize and register now.
		// initializePackageContents fetches them from the registry and would otherwise get null.
		ListPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// The order is required: contents must exist before they are initialized, and freeze marks
		// the metadata as finished, so nothing may be added after it.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getCustomListInstance() {
		return customListInstanceEClass;
	}

	@Override
	public EReference getCustomListInstance_RowComponentType() {
		// Index 0 is the first reference created in createPackageContents. This index and that
		// call order must stay in step.
		return (EReference) customListInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCustomListInstance_RowsContainer() {
		return (EReference) customListInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public CustomListFactory getCustomListFactory() {
		return (CustomListFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The getters use list positions, not the ids 51 and 52. The order of these two calls
		// therefore decides which reference is RowComponentType and which is RowsContainer.
		customListInstanceEClass = createEClass(0);
		createEReference(customListInstanceEClass, 51);
		createEReference(customListInstanceEClass, 52);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ListPackage theListPackage = (ListPackage) EPackage.Registry.INSTANCE.getEPackage(ListPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// ListInstance is listed first, matching CustomListInstanceImpl extending
		// ListInstanceImpl.
		customListInstanceEClass.getESuperTypes().add(theListPackage.getListInstance());
		customListInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(customListInstanceEClass, CustomListInstance.class, "CustomListInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds DataBinding<EObject>, the getter's Java type. Each reference gets a new pair
		// because an EGenericType is contained by the feature it types.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1 make the reference optional and single-valued. IS_COMPOSITE makes the
		// instance own its DataBinding.
		initEReference(getCustomListInstance_RowComponentType(), g1, null, "RowComponentType", null, 0, 1, CustomListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getCustomListInstance_RowsContainer(), g1, null, "RowsContainer", null, 0, 1, CustomListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Annotations come last because they attach to the class and features that were
		// initialized above.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The details array alternates keys and values, which gives one entry per language code.
		addAnnotation(customListInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Списки", "en", "Std::Interface::Lists" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(customListInstanceEClass, source, new String[] { "en", "CustomList", "ru", "ПроизвольныйСписок" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getCustomListInstance_RowComponentType(), source, new String[] { "en", "RowComponentType", "ru", "ТипКомпонентаСтроки" });
		addAnnotation(getCustomListInstance_RowsContainer(), source, new String[] { "en", "RowsContainer", "ru", "КонтейнерСтрок" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getCustomListInstance_RowComponentType(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getCustomListInstance_RowsContainer(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Unlike the other annotations, this one uses the single key "value", holding two type
		// names joined by |.
		addAnnotation(getCustomListInstance_RowsContainer(), source, new String[] { "value", "Std::Interface::Groups::Group|Std::Auto" });
	}
}
