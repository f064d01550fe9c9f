/*
 * EMF factory that creates lock space descriptor objects. init prefers a factory already
 * registered for the package namespace and otherwise makes a new one; create dispatches on the
 * classifier IDs defined by EntityLockingPackage.
 */
package com.e1c.g5rt.appengine.core.entitylocking.designtime.model.impl;

import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.EntityLockingFactory;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.EntityLockingPackage;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.LockSpaceDescriptor;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class EntityLockingFactoryImpl extends EFactoryImpl implements EntityLockingFactory
{
	public static EntityLockingFactory init()
	{
		try
		{
			// If a different kind of factory is registered under this namespace, the cast throws;
			// that exception is logged and a fresh factory is returned.
			EntityLockingFactory theEntityLockingFactory =
				(EntityLockingFactory)EPackage.Registry.INSTANCE.getEFactory(EntityLockingPackage.eNS_URI);
			if (theEntityLockingFactory != null)
			{
				return theEntityLockingFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new EntityLockingFactoryImpl();
	}

	public EntityLockingFactoryImpl()
	{
		super();
	}

	/**
	 * Only the lock space descriptor can be instantiated; the container is an interface.
	 */
	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			// Classifier ID 0 is the descriptor; ID 1, the container, falls through to default and
			// raises IllegalArgumentException.
			case EntityLockingPackage.LOCK_SPACE_DESCRIPTOR: return createLockSpaceDescriptor();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public LockSpaceDescriptor createLockSpaceDescriptor()
	{
		return new LockSpaceDescriptorImpl();
	}

	@Override
	public EntityLockingPackage getEntityLockingPackage()
	{
		return (EntityLockingPackage)getEPackage();
	}
}
