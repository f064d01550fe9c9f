/*
 * Creates the objects and data values of the SOAP service client model. init returns the factory
 * registered for the package's namespace URI, or a fresh instance when none is registered or the
 * lookup throws. create builds only descriptor objects, and the string conversions handle only the
 * SoapVersion data type, whose text form is its literal.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.impl;

import com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor;
import com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientFactory;
import com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientPackage;
import com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class SoapServiceClientFactoryImpl extends EFactoryImpl implements SoapServiceClientFactory
{
	public static SoapServiceClientFactory init()
	{
		try
		{
			SoapServiceClientFactory theFactory = (SoapServiceClientFactory)EPackage.Registry.INSTANCE.getEFactory(SoapServiceClientPackage.eNS_URI);
			if (theFactory != null)
			{
				return theFactory;
			}
		}
		catch (Exception exception)
		{
			// A failed registry lookup is logged and not rethrown, so init still returns a usable
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SoapServiceClientFactoryImpl();
	}

	public SoapServiceClientFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case SoapServiceClientPackage.SOAP_SERVICE_CLIENT_DESCRIPTOR:
				return createSoapServiceClientDescriptor();
			default:
				// The descriptor is the only class this factory builds; any other classifier ID is
				// an error rather than a null result.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case SoapServiceClientPackage.SOAP_VERSION:
				// Parsing goes through the literal, so "SOAP 1.1" yields SOAP_11, while the name
				// "Soap11", or null, matches no constant and throws below.
				SoapVersion result = SoapVersion.get(initialValue);
				if (result == null)
					throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				return result;
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case SoapServiceClientPackage.SOAP_VERSION:
				// toString gives the literal, so the text written here is exactly what
				// createFromString accepts back; null converts to null.
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public SoapServiceClientDescriptor createSoapServiceClientDescriptor()
	{
		return new SoapServiceClientDescriptorImpl();
	}

	@Override
	public SoapServiceClientPackage getSoapServiceClientPackage()
	{
		return (SoapServiceClientPackage)getEPackage();
	}
}
