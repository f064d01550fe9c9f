/*
 * Builds objects and converts data-type values for the localization model package through EMF's
 * factory mechanism. The static init first asks the global package registry for a factory bound to
 * the namespace URI. It creates a fresh instance only when none is found or the lookup throws.
 * Object creation and both string conversions switch on the classifier ID. ID 0 yields a
 * LocalizedStringsDescriptorImpl, while IDs 1 and 2 route Namespace and NamespaceTerm values
 * through EFactoryImpl's generic conversion, followed by a typed cast.
 */
package com.e1c.g5rt.appengine.localization.designtime.model.impl;

import com.e1c.g5rt.appengine.localization.designtime.model.LocalizationFactory;
import com.e1c.g5rt.appengine.localization.designtime.model.LocalizationPackage;
import com.e1c.g5rt.appengine.localization.designtime.model.LocalizedStringsDescriptor;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class LocalizationFactoryImpl extends EFactoryImpl implements LocalizationFactory
{
	/**
	 * Returns the factory registered for the package's namespace, or a new one.
	 */
	public static LocalizationFactory init()
	{
		// If the registry holds a factory of another type, the cast throws ClassCastException. The
		// catch logs it and falls through to a new instance rather than failing.
		try
		{
			LocalizationFactory theFactory = (LocalizationFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5rt/appengine/localization"); //$NON-NLS-1$
			if (theFactory != null)
			{
				return theFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new LocalizationFactoryImpl();
	}

	public LocalizationFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// These IDs must agree with the classifier IDs the package assigns. Any class other than
		// ID 0 is rejected with IllegalArgumentException.
		switch (eClass.getClassifierID())
		{
			case 0:
				return createLocalizedStringsDescriptor();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			// For example, a data type whose ID is 2 reaches createNamespaceTermFromString. ID 0
			// belongs to a class, not a data type, so it lands in the default branch here.
			case 1:
				return createNamespaceFromString(eDataType, initialValue);
			case 2:
				return createNamespaceTermFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case 1:
				return convertNamespaceToString(eDataType, instanceValue);
			case 2:
				return convertNamespaceTermToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public LocalizedStringsDescriptor createLocalizedStringsDescriptor()
	{
		return new LocalizedStringsDescriptorImpl();
	}

	public Namespace createNamespaceFromString(EDataType eDataType, String initialValue)
	{
		// The cast throws ClassCastException if the generic conversion yields something other than
		// a Namespace.
		return (Namespace)super.createFromString(eDataType, initialValue);
	}

	public String convertNamespaceToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	public NamespaceTerm createNamespaceTermFromString(EDataType eDataType, String initialValue)
	{
		return (NamespaceTerm)super.createFromString(eDataType, initialValue);
	}

	public String convertNamespaceTermToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public LocalizationPackage getLocalizationPackage()
	{
		// Assumes the package this factory is attached to is a LocalizationPackage; any other
		// package makes the cast throw.
		return (LocalizationPackage)getEPackage();
	}
}
