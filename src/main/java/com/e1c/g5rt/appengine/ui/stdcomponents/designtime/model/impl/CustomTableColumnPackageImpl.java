/*
 * Builds and registers the Ecore metadata for CustomTableColumnInstance. That is one EClass
 * extending TableColumnInstance and EG5TypedValue, with a single optional containment reference,
 * Content, typed DataBinding<EObject>, plus designer annotations. init loads the packages it
 * depends on, creates and then initializes the contents, freezes the package and registers it
 * under eNS_URI. The Content getter reads the class's feature list at index 0, so it only works
 * after createPackageContents.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomTableColumnFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomTableColumnInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomTableColumnPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the CustomTableColumn model: the classes and features that CustomTableColumnPackage declares, with their
 * names, types, supertypes and the property annotations taken from CustomTableColumnConstants. The feature ids
 * are those of CustomTableColumnPackage.
 */
public class CustomTableColumnPackageImpl extends EPackageImpl implements CustomTableColumnPackage {

	/**
	 * Null until createPackageContents runs. getCustomTableColumnInstance_Content dereferences it.
	 */
	private EClass customTableColumnInstanceEClass = null;

	/**
	 * Static guard, so the build runs once. Later init calls return the registry entry. It is set
	 * before the dependencies load, so a nested init does not build again.
	 */
	private static boolean isInited = false;

	/**
	 * Together with isInitialized, this makes each build step a no-op on a second call, so the
	 * reference and annotations are not duplicated.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private CustomTableColumnPackageImpl() {
		super(eNS_URI, CustomTableColumnFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static CustomTableColumnPackage init() {
		if (isInited) {
			return (CustomTableColumnPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an instance already registered under eNS_URI instead of constructing another.
		CustomTableColumnPackageImpl thePackage = registered instanceof CustomTableColumnPackageImpl ? (CustomTableColumnPackageImpl) registered : new CustomTableColumnPackageImpl();
		isInited = true;

		// These calls make each dependency initialize and register, because
		// initializePackageContents fetches all three from the registry.
		TableColumnPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Contents are created, then initialized, then frozen. Freeze marks the metadata as
		// complete, so it must follow both.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registration comes last, after the package is complete.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getCustomTableColumnInstance() {
		return customTableColumnInstanceEClass;
	}

	@Override
	public EReference getCustomTableColumnInstance_Content() {
		// Index 0 is the only reference, the one created in createPackageContents.
		return (EReference) customTableColumnInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public CustomTableColumnFactory getCustomTableColumnFactory() {
		return (CustomTableColumnFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		customTableColumnInstanceEClass = createEClass(0);
		// The getter uses position 0, not the id 28. Adding a reference in front of this one would
		// shift it.
		createEReference(customTableColumnInstanceEClass, 28);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		TableColumnPackage theTableColumnPackage = (TableColumnPackage) EPackage.Registry.INSTANCE.getEPackage(TableColumnPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// TableColumnInstance is listed first, matching CustomTableColumnInstanceImpl extending
		// TableColumnInstanceImpl.
		customTableColumnInstanceEClass.getESuperTypes().add(theTableColumnPackage.getTableColumnInstance());
		customTableColumnInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(customTableColumnInstanceEClass, CustomTableColumnInstance.class, "CustomTableColumnInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds the DataBinding<EObject> generic type that the getter's Java signature uses.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Optional and single-valued (0..1). IS_COMPOSITE makes the column own its binding.
		initEReference(getCustomTableColumnInstance_Content(), g1, null, "Content", null, 0, 1, CustomTableColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Annotations come after initialization because they attach to the class and to the
		// reference fetched by index.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The keys and values alternate in pairs, one per language code. The namespace is the same
		// as for the list types.
		addAnnotation(customTableColumnInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Списки", "en", "Std::Interface::Lists" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(customTableColumnInstanceEClass, source, new String[] { "en", "CustomTableColumn", "ru", "ПроизвольнаяКолонкаТаблицы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getCustomTableColumnInstance_Content(), source, new String[] { "en", "Content", "ru", "Содержимое" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getCustomTableColumnInstance_Content(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The "value" entry holds two type names joined by |.
		addAnnotation(getCustomTableColumnInstance_Content(), source, new String[] { "value", "Std::Interface::Component|Std::Undefined" });
	}
}
