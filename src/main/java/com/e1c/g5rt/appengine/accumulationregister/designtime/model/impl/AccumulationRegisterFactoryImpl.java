/*
 * Creates instances of the accumulation register model classes and converts the
 * AccumulationRegisterKind data type to and from strings. It dispatches on the classifier ID of
 * the EClass or EDataType it is given. The generic create, createFromString and convertToString
 * entry points each switch on that ID and delegate to a typed method. That method either
 * constructs the matching Impl class or resolves the kind value. init supplies the factory
 * instance, preferring the one already registered for the package namespace, and
 * getAccumulationRegisterPackage reaches the package through the inherited getEPackage.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl;

import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAccessControl;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAccessControlDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAttributeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterDimensionDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterKind;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterNativeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterResourceDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterResourceFacets;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.RecorderAttributeDescriptor;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class AccumulationRegisterFactoryImpl extends EFactoryImpl implements AccumulationRegisterFactory
{
	/**
	 * Returns the factory registered for the package's namespace, or a new one.
	 */
	public static AccumulationRegisterFactory init()
	{
		try
		{
			// A factory may already be registered for this namespace, and in that case callers of
			// init share it instead of getting a second one. If the registered factory has another
			// type, the cast throws and control lands in the catch block.
			AccumulationRegisterFactory theFactory = (AccumulationRegisterFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5rt/appengine/accumulationregister"); //$NON-NLS-1$
			if (theFactory != null)
			{
				return theFactory;
			}
		}
		catch (Exception exception)
		{
			// Any failure in the lookup or the cast is only logged. Control then falls through to
			// build a fresh factory, so init never returns null.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when nothing is registered for the namespace and after a logged failure.
		return new AccumulationRegisterFactoryImpl();
	}

	public AccumulationRegisterFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// Only classifier IDs 0 to 4, 6, 7 and 9 to 11 are constructed here. Any other ID,
		// including 5 and 8, reaches the default branch and throws IllegalArgumentException naming
		// the class.
		switch (eClass.getClassifierID())
		{
			case 0:
				return createAccumulationRegisterTypeOptionsDescriptor();
			case 1:
				return createAccumulationRegisterTypesOptionsDescriptor();
			case 2:
				return createAccumulationRegisterDimensionDescriptor();
			case 3:
				return createAccumulationRegisterResourceFacets();
			case 4:
				return createAccumulationRegisterResourceDescriptor();
			case 6:
				return createAccumulationRegisterAttributeDescriptor();
			case 7:
				return createRecorderAttributeDescriptor();
			case 9:
				return createAccumulationRegisterNativeDescriptor();
			case 10:
				return createAccumulationRegisterAccessControl();
			case 11:
				return createAccumulationRegisterAccessControlDescriptor();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		// Only ID 12, the AccumulationRegisterKind data type, can be converted. Every other data
		// type throws, so callers must pass a data type from this package.
		switch (eDataType.getClassifierID())
		{
			case 12:
				return createAccumulationRegisterKindFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		// Mirrors createFromString: it accepts the same single ID, and every other data type
		// throws.
		switch (eDataType.getClassifierID())
		{
			case 12:
				return convertAccumulationRegisterKindToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public AccumulationRegisterTypeOptionsDescriptor createAccumulationRegisterTypeOptionsDescriptor()
	{
		// Each typed create method builds a new, unshared instance on every call; none is cached.
		return new AccumulationRegisterTypeOptionsDescriptorImpl();
	}

	@Override
	public AccumulationRegisterTypesOptionsDescriptor createAccumulationRegisterTypesOptionsDescriptor()
	{
		return new AccumulationRegisterTypesOptionsDescriptorImpl();
	}

	@Override
	public AccumulationRegisterDimensionDescriptor createAccumulationRegisterDimensionDescriptor()
	{
		return new AccumulationRegisterDimensionDescriptorImpl();
	}

	@Override
	public AccumulationRegisterResourceFacets createAccumulationRegisterResourceFacets()
	{
		return new AccumulationRegisterResourceFacetsImpl();
	}

	@Override
	public AccumulationRegisterResourceDescriptor createAccumulationRegisterResourceDescriptor()
	{
		return new AccumulationRegisterResourceDescriptorImpl();
	}

	@Override
	public AccumulationRegisterAttributeDescriptor createAccumulationRegisterAttributeDescriptor()
	{
		return new AccumulationRegisterAttributeDescriptorImpl();
	}

	@Override
	public RecorderAttributeDescriptor createRecorderAttributeDescriptor()
	{
		return new RecorderAttributeDescriptorImpl();
	}

	@Override
	public AccumulationRegisterNativeDescriptor createAccumulationRegisterNativeDescriptor()
	{
		return new AccumulationRegisterNativeDescriptorImpl();
	}

	@Override
	public AccumulationRegisterAccessControl createAccumulationRegisterAccessControl()
	{
		return new AccumulationRegisterAccessControlImpl();
	}

	@Override
	public AccumulationRegisterAccessControlDescriptor createAccumulationRegisterAccessControlDescriptor()
	{
		return new AccumulationRegisterAccessControlDescriptorImpl();
	}

	public AccumulationRegisterKind createAccumulationRegisterKindFromString(EDataType eDataType, String initialValue)
	{
		// AccumulationRegisterKind.get resolves the string. When it returns null, the result
		// becomes an IllegalArgumentException that names both the rejected value and the data
		// type.
		AccumulationRegisterKind result = AccumulationRegisterKind.get(initialValue);
		if (result == null)
		{
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	public String convertAccumulationRegisterKindToString(EDataType eDataType, Object instanceValue)
	{
		// A null value converts to null instead of throwing. Any other value is rendered by its
		// own toString, with no check that it is an AccumulationRegisterKind.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public AccumulationRegisterPackage getAccumulationRegisterPackage()
	{
		// The cast relies on this factory being attached to the accumulation register package.
		return (AccumulationRegisterPackage)getEPackage();
	}
}
