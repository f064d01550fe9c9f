/*
 * Creates enumeration model objects for EMF. init() prefers the factory already registered for the
 * package's namespace URI, and create() maps a metaclass to its concrete object by classifier ID.
 * The enumeration descriptor is the only supported classifier; every other class is rejected.
 */
package com.e1c.g5rt.appengine.enumeration.designtime.model.impl;

import com.e1c.g5rt.appengine.enumeration.designtime.model.EnumerationDescriptor;
import com.e1c.g5rt.appengine.enumeration.designtime.model.EnumerationFactory;
import com.e1c.g5rt.appengine.enumeration.designtime.model.EnumerationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class EnumerationFactoryImpl extends EFactoryImpl implements EnumerationFactory
{
	/**
	 * Returns the factory registered for the package's namespace, or a new one.
	 */
	public static EnumerationFactory init()
	{
		try
		{
			// If some other factory type is registered under this URI, the cast throws. The catch
			// below logs that exception, and a fresh factory is returned instead.
			EnumerationFactory theFactory = (EnumerationFactory)EPackage.Registry.INSTANCE.getEFactory(EnumerationPackage.eNS_URI);
			if (theFactory != null)
			{
				return theFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new EnumerationFactoryImpl();
	}

	public EnumerationFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case EnumerationPackage.ENUMERATION_DESCRIPTOR:
				return createEnumerationDescriptor();
			default:
				// Any other classifier ID fails fast here instead of returning null.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public EnumerationDescriptor createEnumerationDescriptor()
	{
		return new EnumerationDescriptorImpl();
	}

	@Override
	public EnumerationPackage getEnumerationPackage()
	{
		return (EnumerationPackage)getEPackage();
	}
}
