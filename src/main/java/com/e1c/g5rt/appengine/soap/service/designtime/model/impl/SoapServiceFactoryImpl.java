/*
 * Creates the objects of the SOAP service model. init returns the factory already registered under
 * the package's namespace URI, or a new one if none is found. create chooses the implementation
 * from the EClass's classifier ID, and each typed create method calls the protected constructor of
 * one implementation class. Because those constructors are protected and sit in this package,
 * other code gets instances through this factory.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.model.impl;

import com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControl;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControlDescriptor;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceFactory;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControlDescriptor;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Factory of the SOAP service model: one create method for each class of the package.
 */
public class SoapServiceFactoryImpl extends EFactoryImpl implements SoapServiceFactory
{
	public static SoapServiceFactory init()
	{
		try
		{
			// Returning a factory already in the registry keeps a single factory for this URI
			// instead of creating a second instance.
			SoapServiceFactory theFactory = (SoapServiceFactory)EPackage.Registry.INSTANCE.getEFactory(SoapServicePackage.eNS_URI);
			// Null means nothing is registered yet, so control falls through to creating a new
			// factory.
			if (theFactory != null)
			{
				return theFactory;
			}
		}
		catch (Exception exception)
		{
			// A failed lookup is logged and not rethrown, for example when the registered factory
			// fails the cast; the method still returns a usable new factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SoapServiceFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// Example: an EClass whose ID is SERVICE_HANDLER gives a new ServiceHandlerImpl; any ID
		// other than these six throws IllegalArgumentException with the class name.
		switch (eClass.getClassifierID())
		{
			case SoapServicePackage.SOAP_SERVICE_DESCRIPTOR: return createSoapServiceDescriptor();
			case SoapServicePackage.SERVICE_HANDLER: return createServiceHandler();
			case SoapServicePackage.SOAP_SERVICE_ACCESS_CONTROL: return createSoapServiceAccessControl();
			case SoapServicePackage.SOAP_SERVICE_ACCESS_CONTROL_DESCRIPTOR: return createSoapServiceAccessControlDescriptor();
			case SoapServicePackage.SOAP_SERVICE_HANDLER_ACCESS_CONTROL: return createSoapServiceHandlerAccessControl();
			case SoapServicePackage.SOAP_SERVICE_HANDLER_ACCESS_CONTROL_DESCRIPTOR: return createSoapServiceHandlerAccessControlDescriptor();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public SoapServiceDescriptor createSoapServiceDescriptor()
	{
		return new SoapServiceDescriptorImpl();
	}

	@Override
	public ServiceHandler createServiceHandler()
	{
		return new ServiceHandlerImpl();
	}

	@Override
	public SoapServiceAccessControl createSoapServiceAccessControl()
	{
		return new SoapServiceAccessControlImpl();
	}

	@Override
	public SoapServiceAccessControlDescriptor createSoapServiceAccessControlDescriptor()
	{
		return new SoapServiceAccessControlDescriptorImpl();
	}

	@Override
	public SoapServiceHandlerAccessControl createSoapServiceHandlerAccessControl()
	{
		return new SoapServiceHandlerAccessControlImpl();
	}

	@Override
	public SoapServiceHandlerAccessControlDescriptor createSoapServiceHandlerAccessControlDescriptor()
	{
		return new SoapServiceHandlerAccessControlDescriptorImpl();
	}

	@Override
	public SoapServicePackage getSoapServicePackage()
	{
		// Casts the package this factory is attached to, which holds once the factory belongs to
		// the SOAP service package.
		return (SoapServicePackage)getEPackage();
	}
}
