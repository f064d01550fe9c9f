/*
 * EMF factory interface for the lock space model; eINSTANCE is set once, when the interface loads,
 * to the registered factory or else a new one.
 */
package com.e1c.g5rt.appengine.core.entitylocking.designtime.model;

import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.impl.EntityLockingFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 */
public interface EntityLockingFactory extends EFactory
{
	EntityLockingFactory eINSTANCE = EntityLockingFactoryImpl.init();

	LockSpaceDescriptor createLockSpaceDescriptor();

	EntityLockingPackage getEntityLockingPackage();
}
