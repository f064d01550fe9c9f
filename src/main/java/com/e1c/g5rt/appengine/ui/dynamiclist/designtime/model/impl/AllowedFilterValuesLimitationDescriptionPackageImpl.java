/*
 * Builds and registers the Ecore metadata of the AllowedFilterValuesLimitationDescription model.
 * init reuses or creates the package object and loads the packages it depends on. It then runs
 * createPackageContents to allocate the EClass and two EReferences, initializePackageContents to
 * name, type and annotate them, and freeze. Only after that does it put the package in the global
 * registry. The getters read the allocated objects back by list position, so they depend on
 * createPackageContents having run.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.AllowedFilterValuesLimitationDescriptionFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.AllowedFilterValuesLimitationDescriptionInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.AllowedFilterValuesLimitationDescriptionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the AllowedFilterValuesLimitationDescription model: the classes and features that AllowedFilterValuesLimitationDescriptionPackage declares, with their
 * names, types, supertypes and the property annotations taken from AllowedFilterValuesLimitationDescriptionConstants. The feature ids
 * are those of AllowedFilterValuesLimitationDescriptionPackage.
 */
public class AllowedFilterValuesLimitationDescriptionPackageImpl extends EPackageImpl implements AllowedFilterValuesLimitationDescriptionPackage {

	/**
	 * Assigned only by createPackageContents and null before that; every getter below dereferences
	 * it.
	 */
	private EClass allowedFilterValuesLimitationDescriptionInstanceEClass = null;

	private static boolean isInited = false;

	/**
	 * These per-object guards make createPackageContents and initializePackageContents run at most
	 * once each. isInited above is static and guards init for the whole class.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	/**
	 * Private, so outside code obtains the package through init. The factory is read from its
	 * eINSTANCE, which runs the factory's init during construction.
	 */
	private AllowedFilterValuesLimitationDescriptionPackageImpl() {
		super(eNS_URI, AllowedFilterValuesLimitationDescriptionFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static AllowedFilterValuesLimitationDescriptionPackage init() {
		if (isInited) {
			return (AllowedFilterValuesLimitationDescriptionPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// A package already registered under the namespace is reused only if it is this
		// implementation. Anything else, such as a descriptor or nothing, leads to a new object.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		AllowedFilterValuesLimitationDescriptionPackageImpl thePackage = registered instanceof AllowedFilterValuesLimitationDescriptionPackageImpl ? (AllowedFilterValuesLimitationDescriptionPackageImpl) registered : new AllowedFilterValuesLimitationDescriptionPackageImpl();
		// The flag is set before the dependencies load. A call that comes back into init while
		// they initialize then takes the early branch instead of building a second package. That
		// branch returns whatever the registry holds at that moment.
		isInited = true;

		// Touching eINSTANCE makes ProjectPackage and EcorePackage initialize and register.
		// initializePackageContents needs this when it fetches them from the registry.
		ProjectPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registered last, after freeze, so the entry this method writes always points to a
		// complete package.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getAllowedFilterValuesLimitationDescriptionInstance() {
		return allowedFilterValuesLimitationDescriptionInstanceEClass;
	}

	@Override
	public EReference getAllowedFilterValuesLimitationDescriptionInstance_LimitationFilterFieldAttribute() {
		// Index 0 is the first reference created in createPackageContents. This index and that
		// creation order must stay in step.
		return (EReference) allowedFilterValuesLimitationDescriptionInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAllowedFilterValuesLimitationDescriptionInstance_LimitationFilterValueExpression() {
		return (EReference) allowedFilterValuesLimitationDescriptionInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public AllowedFilterValuesLimitationDescriptionFactory getAllowedFilterValuesLimitationDescriptionFactory() {
		return (AllowedFilterValuesLimitationDescriptionFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// The order of the two createEReference calls fixes the list positions 0 and 1 that the
		// reference getters read.
		allowedFilterValuesLimitationDescriptionInstanceEClass = createEClass(0);
		createEReference(allowedFilterValuesLimitationDescriptionInstanceEClass, 0);
		createEReference(allowedFilterValuesLimitationDescriptionInstanceEClass, 1);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Precondition: both packages are already registered. init ensures this by touching their
		// eINSTANCE first.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// The only supertype is BaseObjectInstance, which matches BaseObjectInstanceImpl as the
		// Java superclass of the instance implementation.
		allowedFilterValuesLimitationDescriptionInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		initEClass(allowedFilterValuesLimitationDescriptionInstanceEClass, AllowedFilterValuesLimitationDescriptionInstance.class, "AllowedFilterValuesLimitationDescriptionInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each reference holds at most one EObject (bounds 0 to 1), is containment, and does not
		// resolve proxies. The two references differ only in name.
		initEReference(getAllowedFilterValuesLimitationDescriptionInstance_LimitationFilterFieldAttribute(), theEcorePackage.getEObject(), null, "LimitationFilterFieldAttribute", null, 0, 1, AllowedFilterValuesLimitationDescriptionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAllowedFilterValuesLimitationDescriptionInstance_LimitationFilterValueExpression(), theEcorePackage.getEObject(), null, "LimitationFilterValueExpression", null, 0, 1, AllowedFilterValuesLimitationDescriptionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package its own resource under its namespace, so its objects have a URI.
		createResource(eNS_URI);

		// The annotations come after the features are initialized because each one attaches to an
		// EClass or EReference taken from the getters.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAllowDataBindingAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The details alternate key and value strings, so this array yields two entries, ru and
		// en, each naming the namespace of the type.
		addAnnotation(allowedFilterValuesLimitationDescriptionInstanceEClass, source, new String[] { "ru", "Стд", "en", "Std::Interface::Filters" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(allowedFilterValuesLimitationDescriptionInstanceEClass, source, new String[] { "en", "AllowedFilterValuesLimitationDescription", "ru", "ОписаниеОграничения" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getAllowedFilterValuesLimitationDescriptionInstance_LimitationFilterFieldAttribute(), source, new String[] { "en", "LimitationFilterFieldAttribute", "ru", "РеквизитПоляФильтраОграничения" });
		addAnnotation(getAllowedFilterValuesLimitationDescriptionInstance_LimitationFilterValueExpression(), source, new String[] { "en", "LimitationFilterValueExpression", "ru", "ВыражениеЗначенияФильтраОграничения" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getAllowedFilterValuesLimitationDescriptionInstance_LimitationFilterFieldAttribute(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getAllowedFilterValuesLimitationDescriptionInstance_LimitationFilterValueExpression(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// An empty details array adds the annotation with no entries; its presence alone marks
		// both references.
		addAnnotation(getAllowedFilterValuesLimitationDescriptionInstance_LimitationFilterFieldAttribute(), source, new String[] {});
		addAnnotation(getAllowedFilterValuesLimitationDescriptionInstance_LimitationFilterValueExpression(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation(getAllowedFilterValuesLimitationDescriptionInstance_LimitationFilterFieldAttribute(), source, new String[] { "value", "Std::String" });
		addAnnotation(getAllowedFilterValuesLimitationDescriptionInstance_LimitationFilterValueExpression(), source, new String[] { "value", "Std::String" });
	}
}
