/*
 * EMF metamodel interface of the lock space model. The int constants are classifier and feature
 * IDs, the getters return the built EClass and EReference objects, and Literals caches those
 * objects. Loading the interface runs EntityLockingPackageImpl.init, which builds and registers
 * the package. Literals reads eINSTANCE, so its fields are valid only after that.
 */
package com.e1c.g5rt.appengine.core.entitylocking.designtime.model;

import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.impl.EntityLockingPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the lock space model: lock space descriptors and their container.
 */
public interface EntityLockingPackage extends EPackage
{
	String eNAME = "entitylocking"; //$NON-NLS-1$
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/entitylocking/designtime/model/entitylocking"; //$NON-NLS-1$
	String eNS_PREFIX = "entitylocking"; //$NON-NLS-1$

	EntityLockingPackage eINSTANCE = EntityLockingPackageImpl.init();

	/**
	 * The name and the id come first from the supertypes ISingleNamedElement and
	 * IIdentifiedElement, then the own feature.
	 */
	int LOCK_SPACE_DESCRIPTOR = 0;
	int LOCK_SPACE_DESCRIPTOR__NAME = 0;
	int LOCK_SPACE_DESCRIPTOR__ID = 1;
	/**
	 * Fields comes after the two inherited features, so its ID is 2 and the feature count is 3;
	 * adding a feature means shifting these numbers.
	 */
	int LOCK_SPACE_DESCRIPTOR__FIELDS = 2;
	int LOCK_SPACE_DESCRIPTOR_FEATURE_COUNT = 3;

	int ILOCK_SPACE_CONTAINER = 1;
	/**
	 * The container has one own feature with ID 0, so its feature count is 1.
	 */
	int ILOCK_SPACE_CONTAINER__LOCK_SPACES = 0;
	int ILOCK_SPACE_CONTAINER_FEATURE_COUNT = 1;

	EClass getLockSpaceDescriptor();

	EReference getLockSpaceDescriptor_Fields();

	EClass getILockSpaceContainer();

	EReference getILockSpaceContainer_LockSpaces();

	EntityLockingFactory getEntityLockingFactory();

	interface Literals
	{
		/**
		 * Evaluated the first time Literals is touched, reusing the already built package
		 * eINSTANCE.
		 */
		EClass LOCK_SPACE_DESCRIPTOR = eINSTANCE.getLockSpaceDescriptor();
		EReference LOCK_SPACE_DESCRIPTOR__FIELDS = eINSTANCE.getLockSpaceDescriptor_Fields();
		EClass ILOCK_SPACE_CONTAINER = eINSTANCE.getILockSpaceContainer();
		EReference ILOCK_SPACE_CONTAINER__LOCK_SPACES = eINSTANCE.getILockSpaceContainer_LockSpaces();
	}
}
