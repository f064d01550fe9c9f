/*
 * Builds, freezes and registers the EMF metamodel of lock spaces: a concrete descriptor class with
 * a fields list, and an abstract interface class whose lockSpaces list contains descriptors. init
 * is the single entry point. It obtains the package object, makes sure the packages it depends on
 * are loaded, fills in the contents and puts the result in the global package registry. The
 * getters read EClass fields set during creation, so they return null until createPackageContents
 * has run.
 */
package com.e1c.g5rt.appengine.core.entitylocking.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.EntityLockingFactory;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.EntityLockingPackage;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.LockSpaceDescriptor;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Builds the metamodel in two phases: createPackageContents makes the classes and features, then
 * initializePackageContents sets their supertypes, types and bounds.
 */
public class EntityLockingPackageImpl extends EPackageImpl implements EntityLockingPackage
{
	/**
	 * Assigned by createPackageContents and not changed afterwards.
	 */
	private EClass lockSpaceDescriptorEClass = null;
	private EClass iLockSpaceContainerEClass = null;

	/**
	 * Static, so any later init call in the same class loader returns the registered package
	 * instead of building another one.
	 */
	private static boolean isInited = false;

	/**
	 * Each of the two build phases runs at most once per instance.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private EntityLockingPackageImpl()
	{
		// Binds this package to the factory singleton, which is created on first use of
		// EntityLockingFactory.
		super(eNS_URI, EntityLockingFactory.eINSTANCE);
	}

	public static EntityLockingPackage init()
	{
		// Later calls skip building entirely and return whatever is registered under the
		// namespace, normally the instance stored at the end of the first call.
		if (isInited) return (EntityLockingPackage)EPackage.Registry.INSTANCE.getEPackage(EntityLockingPackage.eNS_URI);

		// Reuses a package instance already registered under the namespace; anything else in that
		// slot is replaced by a new instance when it is registered below.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		EntityLockingPackageImpl theEntityLockingPackage = registered instanceof EntityLockingPackageImpl
			? (EntityLockingPackageImpl)registered : new EntityLockingPackageImpl();

		// Set before the dependent packages load, so a re-entrant init call during their loading
		// takes the early return instead of building a second package.
		isInited = true;

		// The supertypes and feature types come from these packages, which must be registered first.
		ProjectPackage.eINSTANCE.eClass();
		// These must be loaded before the contents are initialized, because supertypes and the
		// fields type are looked up from them.
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Creation must come first, since initializePackageContents reads the EClass fields and
		// their first features made here.
		theEntityLockingPackage.createPackageContents();
		theEntityLockingPackage.initializePackageContents();
		theEntityLockingPackage.freeze();

		// Registration under the namespace URI is what lookups by URI rely on, including the early
		// return at the top of init.
		EPackage.Registry.INSTANCE.put(EntityLockingPackage.eNS_URI, theEntityLockingPackage);
		return theEntityLockingPackage;
	}

	@Override
	public EClass getLockSpaceDescriptor()
	{
		return lockSpaceDescriptorEClass;
	}

	@Override
	public EReference getLockSpaceDescriptor_Fields()
	{
		// Index 0 holds fields, the only feature created on this class; the inherited name and id
		// belong to the supertypes.
		return (EReference)lockSpaceDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getILockSpaceContainer()
	{
		return iLockSpaceContainerEClass;
	}

	@Override
	public EReference getILockSpaceContainer_LockSpaces()
	{
		// lockSpaces is the only feature created on the container class, so it sits at index 0.
		return (EReference)iLockSpaceContainerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EntityLockingFactory getEntityLockingFactory()
	{
		return (EntityLockingFactory)getEFactoryInstance();
	}

	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;

		// Classes are created in classifier-ID order, descriptor 0 and then container 1, matching
		// the IDs the factory's create switches on.
		lockSpaceDescriptorEClass = createEClass(LOCK_SPACE_DESCRIPTOR);
		// The feature ID passed is 2, after the two inherited features.
		createEReference(lockSpaceDescriptorEClass, LOCK_SPACE_DESCRIPTOR__FIELDS);

		iLockSpaceContainerEClass = createEClass(ILOCK_SPACE_CONTAINER);
		createEReference(iLockSpaceContainerEClass, ILOCK_SPACE_CONTAINER__LOCK_SPACES);
	}

	public void initializePackageContents()
	{
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// The registry lookup succeeds because init loaded ProjectPackage before this phase.
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// Supertype order matters: ISingleNamedElement first puts the name at feature ID 0, and
		// IIdentifiedElement second puts the id at ID 1, matching the interface constants.
		lockSpaceDescriptorEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
		lockSpaceDescriptorEClass.getESuperTypes().add(theProjectPackage.getIIdentifiedElement());

		initEClass(lockSpaceDescriptorEClass, LockSpaceDescriptor.class, "LockSpaceDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Bounds 0 and -1 make fields an unbounded, optional list; it is composite, ordered and
		// unique, so the descriptor owns its attribute names, and proxies are not resolved.
		initEReference(getLockSpaceDescriptor_Fields(), theProjectPackage.getAttributeName(), null, "fields", null, 0, -1, LockSpaceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Marked abstract and interface, so the factory cannot instantiate it.
		initEClass(iLockSpaceContainerEClass, ILockSpaceContainer.class, "ILockSpaceContainer", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// lockSpaces is a containment list, so each descriptor belongs to at most one container
		// through it.
		initEReference(getILockSpaceContainer_LockSpaces(), getLockSpaceDescriptor(), null, "lockSpaces", null, 0, -1, ILockSpaceContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Gives the package its own resource under the namespace URI so that other models can
		// reference its classes.
		createResource(eNS_URI);

		// Russian property names, as the other project models declare them.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo"; //$NON-NLS-1$
		// An annotation details array alternates keys and values; here the key is "ru" followed by
		// one value.
		addAnnotation(getLockSpaceDescriptor_Fields(), source, new String[] { "ru", "\u041f\u043e\u043b\u044f" }); //$NON-NLS-1$
		addAnnotation(getILockSpaceContainer_LockSpaces(), source, new String[] { "ru", //$NON-NLS-1$
			"\u041f\u0440\u043e\u0441\u0442\u0440\u0430\u043d\u0441\u0442\u0432\u0430\u0411\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u043e\u043a" });
	}
}
