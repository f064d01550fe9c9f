/*
 * Builds the Ecore metadata for ArrayDataSourceFieldSettingInstance at runtime. init makes or
 * reuses the single package object and loads the packages it depends on. It then runs
 * createPackageContents, which makes the EClass and its two references, and
 * initializePackageContents, which names them, sets the supertype and generic types and adds the
 * designer annotations. Finally it freezes the result and registers it under eNS_URI. Two instance
 * flags keep each phase to one run, and the static flag keeps init to one build.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ArrayDataSourceFieldSetting model: the classes and features that ArrayDataSourceFieldSettingPackage declares, with their
 * names, types, supertypes and the property annotations taken from ArrayDataSourceFieldSettingConstants. The feature ids
 * are those of ArrayDataSourceFieldSettingPackage.
 */
public class ArrayDataSourceFieldSettingPackageImpl extends EPackageImpl implements ArrayDataSourceFieldSettingPackage {

	/**
	 * Null until createPackageContents runs; every getter below reads from it.
	 */
	private EClass arrayDataSourceFieldSettingInstanceEClass = null;

	/**
	 * Static, so it is shared by every call of init; once true, init only looks the package up in
	 * the registry.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ArrayDataSourceFieldSettingPackageImpl() {
		// The first use of the factory's eINSTANCE here runs
		// ArrayDataSourceFieldSettingFactoryImpl.init while this package is still being built and
		// not yet registered.
		super(eNS_URI, ArrayDataSourceFieldSettingFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ArrayDataSourceFieldSettingPackage init() {
		if (isInited) {
			return (ArrayDataSourceFieldSettingPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// An object already registered under the URI is reused only if it is this class; anything
		// else, such as a package descriptor, is replaced by a new instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		ArrayDataSourceFieldSettingPackageImpl thePackage = registered instanceof ArrayDataSourceFieldSettingPackageImpl ? (ArrayDataSourceFieldSettingPackageImpl) registered : new ArrayDataSourceFieldSettingPackageImpl();
		// Set before the dependencies load, so a call that re-enters init while they initialize
		// goes to the registry instead of building a second package.
		isInited = true;

		// Touching each dependency's eINSTANCE makes sure those packages are registered before
		// initializePackageContents looks them up by namespace URI.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Create must come before initialize, because initialize reads the features back by
		// position; freeze then marks the finished metadata as complete.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registration comes last, so the registry holds the package only once it is fully built.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getArrayDataSourceFieldSettingInstance() {
		return arrayDataSourceFieldSettingInstanceEClass;
	}

	@Override
	public EReference getArrayDataSourceFieldSettingInstance_PathToField() {
		// Position 0 in the class's own feature list, which is the first reference created in
		// createPackageContents. Reordering the createEReference calls would swap what these
		// getters return.
		return (EReference) arrayDataSourceFieldSettingInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getArrayDataSourceFieldSettingInstance_InSearchUsage() {
		return (EReference) arrayDataSourceFieldSettingInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public ArrayDataSourceFieldSettingFactory getArrayDataSourceFieldSettingFactory() {
		return (ArrayDataSourceFieldSettingFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The numbers are the classifier id and the feature ids. The own feature list keeps
		// creation order, and the position-based getters depend on that order.
		arrayDataSourceFieldSettingInstanceEClass = createEClass(0);
		createEReference(arrayDataSourceFieldSettingInstanceEClass, 0);
		createEReference(arrayDataSourceFieldSettingInstanceEClass, 1);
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

		// The supertype is BaseObjectInstance from the project package, matching the Java
		// superclass BaseObjectInstanceImpl.
		arrayDataSourceFieldSettingInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(arrayDataSourceFieldSettingInstanceEClass, ArrayDataSourceFieldSettingInstance.class, "ArrayDataSourceFieldSettingInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds the generic type DataBinding<String>, a DataBinding whose single type argument is
		// EString; the second reference below does the same with EObject.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		// The bounds 0 and 1 make it an optional single value. It is a containment that does not
		// resolve proxies, so the binding object is stored inside this instance.
		initEReference(getArrayDataSourceFieldSettingInstance_PathToField(), g1, null, "PathToField", null, 0, 1, ArrayDataSourceFieldSettingInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getArrayDataSourceFieldSettingInstance_InSearchUsage(), g1, null, "InSearchUsage", null, 0, 1, ArrayDataSourceFieldSettingInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Each helper adds details as alternating key and value strings, for example a language
		// code followed by a name.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(arrayDataSourceFieldSettingInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ИсточникиДанных::Массив", "en", "Std::Interface::DataSources::Array" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(arrayDataSourceFieldSettingInstanceEClass, source, new String[] { "en", "ArrayDataSourceFieldSetting", "ru", "НастройкаПоляИсточникаДанныхМассив" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getArrayDataSourceFieldSettingInstance_PathToField(), source, new String[] { "en", "PathToField", "ru", "ПутьКПолю" });
		addAnnotation(getArrayDataSourceFieldSettingInstance_InSearchUsage(), source, new String[] { "en", "InSearchUsage", "ru", "ИспользованиеВПоиске" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getArrayDataSourceFieldSettingInstance_PathToField(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getArrayDataSourceFieldSettingInstance_InSearchUsage(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getArrayDataSourceFieldSettingInstance_PathToField(), source, new String[] { "value", "Std::String" });
		// The value lists two accepted type names separated by a vertical bar.
		addAnnotation(getArrayDataSourceFieldSettingInstance_InSearchUsage(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}
}
