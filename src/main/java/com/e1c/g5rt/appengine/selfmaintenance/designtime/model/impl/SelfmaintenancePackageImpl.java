/*
 * Builds the Ecore metadata for the self-maintenance model in fixed phases. init loads the
 * dependency packages, createPackageContents makes the two classes with their features and
 * operations, and initializePackageContents names them and sets their supertypes and types. freeze
 * then locks the package, and only after that is it registered. The feature and operation getters
 * read by list index, so each index must match the order of the create calls. The classes extend
 * ProjectPackage types, which is why that package and XCoreYamlPackage are loaded first.
 */
package com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.SelfmaintenanceFactory;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.SelfmaintenancePackage;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterDescriptor;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterField;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * EMF package of the self-maintenance model: the user self-registration parameter descriptor and
 * its fields. Each feature getter returns the feature by its position among the own features of
 * its class, in the order createPackageContents adds them.
 */
public class SelfmaintenancePackageImpl extends EPackageImpl implements SelfmaintenancePackage
{
	/**
	 * Null until createPackageContents runs, so any getter called earlier returns null.
	 */
	private EClass userSelfRegistrationParameterFieldEClass = null;

	private EClass userSelfRegistrationParameterDescriptorEClass = null;

	/**
	 * Static, so after the first init call every later call in the same class loader only reads
	 * the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Makes createPackageContents run its body only once.
	 */
	private boolean isCreated = false;

	/**
	 * Makes initializePackageContents run its body only once.
	 */
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init; it passes the namespace URI and the factory
	 * singleton to the base package.
	 */
	private SelfmaintenancePackageImpl()
	{
		super(eNS_URI, SelfmaintenanceFactory.eINSTANCE);
	}

	/**
	 * Builds, freezes and registers the package once; later calls return the registered instance.
	 */
	public static SelfmaintenancePackage init()
	{
		// Once isInited is set, later calls return whatever the registry holds for the URI and
		// build nothing.
		if (isInited)
			return (SelfmaintenancePackage)EPackage.Registry.INSTANCE.getEPackage(SelfmaintenancePackage.eNS_URI);

		// Reuses an instance already registered under the URI if it is this implementation,
		// otherwise creates a new one; a different object in that slot is overwritten at the end.
		Object registeredSelfmaintenancePackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		SelfmaintenancePackageImpl theSelfmaintenancePackage = registeredSelfmaintenancePackage instanceof SelfmaintenancePackageImpl
			? (SelfmaintenancePackageImpl)registeredSelfmaintenancePackage : new SelfmaintenancePackageImpl();

		// Set before any building starts, so an init call that happens again while the dependency
		// packages load below takes the early return instead of building a second time.
		isInited = true;

		// Reading each eINSTANCE makes that dependency package initialize and register, which
		// initializePackageContents needs because it fetches them from the registry.
		EcorePackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();

		// Order matters: the contents must exist before initialization reads them through the
		// getters, and freeze runs only after both phases are done.
		theSelfmaintenancePackage.createPackageContents();
		theSelfmaintenancePackage.initializePackageContents();
		theSelfmaintenancePackage.freeze();

		// Registers under the namespace URI, replacing any entry there, so later init calls and
		// the factory lookup find this instance.
		EPackage.Registry.INSTANCE.put(SelfmaintenancePackage.eNS_URI, theSelfmaintenancePackage);
		return theSelfmaintenancePackage;
	}

	@Override
	public EClass getUserSelfRegistrationParameterField()
	{
		return userSelfRegistrationParameterFieldEClass;
	}

	@Override
	public EAttribute getUserSelfRegistrationParameterField_TypeNames()
	{
		// Index 0 because typeNames is the first feature created for the field class; reordering
		// createPackageContents shifts these indexes.
		return (EAttribute)userSelfRegistrationParameterFieldEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getUserSelfRegistrationParameterField_DefaultValue()
	{
		// Index 1, because defaultValue is created second.
		return (EReference)userSelfRegistrationParameterFieldEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getUserSelfRegistrationParameterDescriptor()
	{
		return userSelfRegistrationParameterDescriptorEClass;
	}

	@Override
	public EReference getUserSelfRegistrationParameterDescriptor_Fields()
	{
		// fields is the only structural feature of the descriptor class, hence index 0.
		return (EReference)userSelfRegistrationParameterDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EOperation getUserSelfRegistrationParameterDescriptor__GetProjectElementKind()
	{
		// Operations are counted apart from features: getProjectElementKind is created first, so
		// it is at index 0.
		return userSelfRegistrationParameterDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getUserSelfRegistrationParameterDescriptor__GetHandlersOwner()
	{
		// getHandlersOwner is the second operation created, so it is at index 1.
		return userSelfRegistrationParameterDescriptorEClass.getEOperations().get(1);
	}

	@Override
	public SelfmaintenanceFactory getSelfmaintenanceFactory()
	{
		// Casts the factory passed to the base package in the constructor.
		return (SelfmaintenanceFactory)getEFactoryInstance();
	}

	/**
	 * Creates the classes and their features; runs once.
	 */
	public void createPackageContents()
	{
		// A second call returns at once, so classes and features are never created twice.
		if (isCreated)
			return;
		isCreated = true;

		// Each create call passes an id constant from SelfmaintenancePackage; the same class ids
		// drive the switch in the factory's create method.
		userSelfRegistrationParameterFieldEClass = createEClass(USER_SELF_REGISTRATION_PARAMETER_FIELD);
		createEAttribute(userSelfRegistrationParameterFieldEClass, USER_SELF_REGISTRATION_PARAMETER_FIELD__TYPE_NAMES);
		createEReference(userSelfRegistrationParameterFieldEClass, USER_SELF_REGISTRATION_PARAMETER_FIELD__DEFAULT_VALUE);

		userSelfRegistrationParameterDescriptorEClass = createEClass(USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR);
		createEReference(userSelfRegistrationParameterDescriptorEClass, USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR__FIELDS);
		createEOperation(userSelfRegistrationParameterDescriptorEClass, USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND);
		createEOperation(userSelfRegistrationParameterDescriptorEClass, USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR___GET_HANDLERS_OWNER);
	}

	/**
	 * Sets names, supertypes and feature types; runs once, after createPackageContents.
	 */
	public void initializePackageContents()
	{
		// A second call returns at once, so supertypes are not added twice.
		if (isInitialized)
			return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// The dependency packages are fetched from the registry, which is why init makes them load
		// first.
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);

		// The field class gets one supertype and the descriptor class gets two, all from
		// ProjectPackage, so they inherit those features and operations.
		userSelfRegistrationParameterFieldEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
		userSelfRegistrationParameterDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		userSelfRegistrationParameterDescriptorEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithRedefinableHandlers());

		initEClass(userSelfRegistrationParameterFieldEClass, UserSelfRegistrationParameterField.class, "UserSelfRegistrationParameterField", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// typeNames is a single-valued attribute of the XCoreYaml type set, with bounds 0 to 1,
		// and it is not unsettable.
		initEAttribute(getUserSelfRegistrationParameterField_TypeNames(), theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1, UserSelfRegistrationParameterField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// defaultValue is an optional composite reference to any EObject, so the field owns its
		// default value object, and proxies are not resolved.
		initEReference(getUserSelfRegistrationParameterField_DefaultValue(), theEcorePackage.getEObject(), null, "defaultValue", null, 0, 1, UserSelfRegistrationParameterField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(userSelfRegistrationParameterDescriptorEClass, UserSelfRegistrationParameterDescriptor.class, "UserSelfRegistrationParameterDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// fields has upper bound -1, which makes it a many-valued, ordered, unique composite list
		// of parameter fields owned by the descriptor.
		initEReference(getUserSelfRegistrationParameterDescriptor_Fields(), this.getUserSelfRegistrationParameterField(), null, "fields", null, 0, -1, UserSelfRegistrationParameterDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both operations take their return types from ProjectPackage, with multiplicity 0 to 1,
		// and are marked non-unique.
		initEOperation(getUserSelfRegistrationParameterDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getUserSelfRegistrationParameterDescriptor__GetHandlersOwner(), theProjectPackage.getProjectTypeClass(), "getHandlersOwner", 0, 1, !IS_UNIQUE, IS_ORDERED);

		// Creates a resource for the namespace URI to hold the package, as the last step after all
		// contents are set.
		createResource(eNS_URI);
	}
}
