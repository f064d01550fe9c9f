/*
 * Builds and registers the Ecore metadata for DynamicListParameterInstance: one EClass extending
 * BaseObjectInstance, with two containment references, Value and Name, each typed
 * DataBinding<EObject>. init builds the package once and loads the Project, XCoreYaml and Ecore
 * packages it refers to. It then creates contents, initializes them, freezes the package and
 * registers it. Getters read features by list position, and annotations supply type namespace,
 * display names and dispatch hints.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListParameterFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListParameterInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListParameterPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the DynamicListParameter model: the classes and features that DynamicListParameterPackage declares, with their
 * names, types, supertypes and the property annotations taken from DynamicListParameterConstants. The feature ids
 * are those of DynamicListParameterPackage.
 */
public class DynamicListParameterPackageImpl extends EPackageImpl implements DynamicListParameterPackage {

	/**
	 * Null until createPackageContents runs, so every getter here depends on init having
	 * completed.
	 */
	private EClass dynamicListParameterInstanceEClass = null;

	/**
	 * Static and set before dependency loading, so the package is built once; any later or nested
	 * init call returns the registry entry.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private DynamicListParameterPackageImpl() {
		super(eNS_URI, DynamicListParameterFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static DynamicListParameterPackage init() {
		if (isInited) {
			return (DynamicListParameterPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An existing entry is reused only if it is this class; otherwise a new package replaces
		// it at the final put.
		DynamicListParameterPackageImpl thePackage = registered instanceof DynamicListParameterPackageImpl ? (DynamicListParameterPackageImpl) registered : new DynamicListParameterPackageImpl();
		isInited = true;

		// Forces these packages to initialize and register, because initializePackageContents
		// reads them from the registry by URI and uses them without null checks.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Creation must precede initialization, which names and types the features; freeze runs
		// after both.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getDynamicListParameterInstance() {
		return dynamicListParameterInstanceEClass;
	}

	@Override
	public EReference getDynamicListParameterInstance_Value() {
		// Index 0 is Value and index 1 is Name, following the order of the createEReference calls;
		// reordering those calls swaps what these getters return.
		return (EReference) dynamicListParameterInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDynamicListParameterInstance_Name() {
		return (EReference) dynamicListParameterInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public DynamicListParameterFactory getDynamicListParameterFactory() {
		return (DynamicListParameterFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		dynamicListParameterInstanceEClass = createEClass(0);
		createEReference(dynamicListParameterInstanceEClass, 0);
		createEReference(dynamicListParameterInstanceEClass, 1);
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

		// Matches the Java superclass BaseObjectInstanceImpl used by
		// DynamicListParameterInstanceImpl, so inherited features line up with the generated code.
		dynamicListParameterInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(dynamicListParameterInstanceEClass, DynamicListParameterInstance.class, "DynamicListParameterInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both references are DataBinding<EObject>: optional, single-valued, containment and not
		// unsettable.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getDynamicListParameterInstance_Value(), g1, null, "Value", null, 0, 1, DynamicListParameterInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getDynamicListParameterInstance_Name(), g1, null, "Name", null, 0, 1, DynamicListParameterInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Uses the same namespace path as DynamicListInstance, so the parameter type is listed
		// beside the list type in both languages.
		addAnnotation(dynamicListParameterInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ИсточникиДанных::ДинамическийСписок", "en", "Std::Interface::DataSources::DynamicList" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(dynamicListParameterInstanceEClass, source, new String[] { "en", "DynamicListParameter", "ru", "ПараметрДинамическогоСписка" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getDynamicListParameterInstance_Value(), source, new String[] { "en", "Value", "ru", "Значение" });
		addAnnotation(getDynamicListParameterInstance_Name(), source, new String[] { "en", "Name", "ru", "Имя" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Both references carry the same "Type" entry in English and Russian; there is no
		// PossibleTypes annotation here, so no allowed types are attached.
		addAnnotation(getDynamicListParameterInstance_Value(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getDynamicListParameterInstance_Name(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
}
