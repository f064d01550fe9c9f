/*
 * Creates instances of the privilege-on-element model for EMF. init returns the factory already
 * registered for the package namespace URI or builds a new one. create maps a requested EClass to
 * a new descriptor by its classifier id and rejects any other class.
 */
package com.e1c.g5rt.appengine.accesscontrol.designtime.model.impl;

import com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementDescriptor;
import com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementFactory;
import com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class PrivilegeOnElementFactoryImpl extends EFactoryImpl implements PrivilegeOnElementFactory
{
	/**
	 * Returns the factory registered for the package's namespace, or a new one.
	 */
	public static PrivilegeOnElementFactory init()
	{
		try
		{
			// The cast fails if a factory of another type is registered for the URI; that
			// exception is logged below and a fresh factory is returned instead.
			PrivilegeOnElementFactory theFactory = (PrivilegeOnElementFactory)EPackage.Registry.INSTANCE.getEFactory(PrivilegeOnElementPackage.eNS_URI);
			if (theFactory != null)
			{
				return theFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new PrivilegeOnElementFactoryImpl();
	}

	public PrivilegeOnElementFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// Only the descriptor class has a classifier id here, so every other EClass ends in the
		// exception.
		switch (eClass.getClassifierID())
		{
			case PrivilegeOnElementPackage.PRIVILEGE_ON_ELEMENT_DESCRIPTOR:
				return createPrivilegeOnElementDescriptor();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public PrivilegeOnElementDescriptor createPrivilegeOnElementDescriptor()
	{
		return new PrivilegeOnElementDescriptorImpl();
	}

	@Override
	public PrivilegeOnElementPackage getPrivilegeOnElementPackage()
	{
		return (PrivilegeOnElementPackage)getEPackage();
	}
}
