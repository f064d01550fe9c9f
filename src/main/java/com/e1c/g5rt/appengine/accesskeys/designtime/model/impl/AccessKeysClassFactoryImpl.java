/*
 * EMF factory for the access keys class package. init() returns the factory registered for the
 * package namespace in the global EPackage registry, or a new one. create(EClass) maps a
 * classifier id to the matching create method, and each of those returns a new implementation
 * object.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.model.impl;

import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassFactory;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassOwnerParameter;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessPrivilegeClassDescriptor;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.PredefinedAccessKeysClassDescriptor;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class AccessKeysClassFactoryImpl extends EFactoryImpl implements AccessKeysClassFactory
{
	/**
	 * Returns the factory registered for the package's namespace, or a new one.
	 */
	public static AccessKeysClassFactory init()
	{
		// An Exception from the registry lookup is only logged and init() falls through to a new
		// factory, so init() does not fail on such an exception and does not return null.
		try
		{
			AccessKeysClassFactory theFactory = (AccessKeysClassFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5/runtime/accessKeysClass"); //$NON-NLS-1$
			if (theFactory != null)
			{
				return theFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new AccessKeysClassFactoryImpl();
	}

	public AccessKeysClassFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// Dispatch is by classifier id, not by class; id 3 and any unknown id get an
		// IllegalArgumentException naming the class. Example: id 4 returns a new
		// AccessKeysClassRegularParameterImpl.
		switch (eClass.getClassifierID())
		{
			case 0:
				return createAccessKeysClassDescriptor();
			case 1:
				return createPredefinedAccessKeysClassDescriptor();
			case 2:
				return createAccessPrivilegeClassDescriptor();
			case 4:
				return createAccessKeysClassRegularParameter();
			case 5:
				return createAccessKeysClassOwnerParameter();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public AccessKeysClassDescriptor createAccessKeysClassDescriptor()
	{
		// AccessKeysClassDescriptorImpl has a protected constructor, so code outside its package
		// gets instances through this factory.
		return new AccessKeysClassDescriptorImpl();
	}

	@Override
	public PredefinedAccessKeysClassDescriptor createPredefinedAccessKeysClassDescriptor()
	{
		return new PredefinedAccessKeysClassDescriptorImpl();
	}

	@Override
	public AccessPrivilegeClassDescriptor createAccessPrivilegeClassDescriptor()
	{
		return new AccessPrivilegeClassDescriptorImpl();
	}

	@Override
	public AccessKeysClassRegularParameter createAccessKeysClassRegularParameter()
	{
		return new AccessKeysClassRegularParameterImpl();
	}

	@Override
	public AccessKeysClassOwnerParameter createAccessKeysClassOwnerParameter()
	{
		return new AccessKeysClassOwnerParameterImpl();
	}

	@Override
	public AccessKeysClassPackage getAccessKeysClassPackage()
	{
		return (AccessKeysClassPackage)getEPackage();
	}
}
