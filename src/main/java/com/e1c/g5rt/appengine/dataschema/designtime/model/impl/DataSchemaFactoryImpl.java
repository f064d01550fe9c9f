/*
 * Creates values of the design-time data schema model package through EMF. init returns the
 * factory registered for the package's namespace, or a new one. create rejects every class, since
 * no class ID is handled, and the string conversions handle only the DataSchemaKind data type.
 */
package com.e1c.g5rt.appengine.dataschema.designtime.model.impl;

import com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaFactory;
import com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DataSchemaFactoryImpl extends EFactoryImpl implements DataSchemaFactory
{
	/**
	 * Returns the factory registered for the package's namespace, or a new one.
	 */
	public static DataSchemaFactory init()
	{
		// A failing lookup, or a registered factory of another type (the cast throws inside the
		// try), is logged and leads to the fallback below rather than to an exception for the
		// caller.
		try
		{
			DataSchemaFactory theFactory = (DataSchemaFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5rt/appengine/dataschema"); //$NON-NLS-1$
			if (theFactory != null)
			{
				return theFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed; the new factory is not
		// registered here.
		return new DataSchemaFactoryImpl();
	}

	public DataSchemaFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			// The switch has no cases, so every EClass ends here with IllegalArgumentException.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			// Classifier ID 0 is handled as the DataSchemaKind data type; any other ID throws.
			case 0:
				return createDataSchemaKindFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case 0:
				return convertDataSchemaKindToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public DataSchemaKind createDataSchemaKindFromString(EDataType eDataType, String initialValue)
	{
		// A null from DataSchemaKind.get turns into IllegalArgumentException naming both the value
		// and the data type.
		DataSchemaKind result = DataSchemaKind.get(initialValue);
		if (result == null)
		{
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	public String convertDataSchemaKindToString(EDataType eDataType, Object instanceValue)
	{
		// A null value converts to null rather than to the text "null"; any other value gives its
		// toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public DataSchemaPackage getDataSchemaPackage()
	{
		return (DataSchemaPackage)getEPackage();
	}
}
