/*
 * Creates the objects of the Users EMF model. init prefers the factory already registered under
 * the package namespace URI in the global EPackage registry. It builds a new UsersFactoryImpl only
 * if none is found or the lookup throws. create picks the concrete class from the classifier ID of
 * the requested EClass.
 */
package com.e1c.g5rt.appengine.users.designtime.model.impl;

import com.e1c.g5rt.appengine.users.designtime.model.UserRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.users.designtime.model.UsersFactory;
import com.e1c.g5rt.appengine.users.designtime.model.UsersNativeDescriptor;
import com.e1c.g5rt.appengine.users.designtime.model.UsersPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class UsersFactoryImpl extends EFactoryImpl implements UsersFactory
{
	public static UsersFactory init()
	{
		try
		{
			UsersFactory theFactory = (UsersFactory)EPackage.Registry.INSTANCE.getEFactory(UsersPackage.eNS_URI);
			if (theFactory != null)
			{
				return theFactory;
			}
		}
		catch (Exception exception)
		{
			// A failing lookup is logged and not rethrown, so init always returns a factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new UsersFactoryImpl();
	}

	public UsersFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			// Only classifier IDs 1 and 3 can be created; every other ID throws
			// IllegalArgumentException naming the class.
			case 1:
				return createUserRegularAttributeDescriptor();
			case 3:
				return createUsersNativeDescriptor();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public UserRegularAttributeDescriptor createUserRegularAttributeDescriptor()
	{
		return new UserRegularAttributeDescriptorImpl();
	}

	@Override
	public UsersNativeDescriptor createUsersNativeDescriptor()
	{
		return new UsersNativeDescriptorImpl();
	}

	@Override
	public UsersPackage getUsersPackage()
	{
		return (UsersPackage)getEPackage();
	}
}
