/*
 * Creates event log model objects and converts the package's enumeration data types to and from
 * strings. init first asks the global EPackage registry for the factory registered under the
 * package namespace URI, and builds a new instance if none is found or the lookup throws. create,
 * createFromString and convertToString dispatch on the classifier ID. The case numbers must
 * therefore match the IDs the package assigns: 0 and 1 are the two object classes, and 2 to 4 are
 * the three enumerations.
 */
package com.e1c.g5rt.appengine.eventlog.designtime.model.impl;

import com.e1c.g5rt.appengine.eventlog.designtime.model.ErrorNature;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventImportance;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventKind;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogFactory;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class EventLogFactoryImpl extends EFactoryImpl implements EventLogFactory
{
	public static EventLogFactory init()
	{
		try
		{
			// If the registered factory is not an EventLogFactory, the cast throws; the catch logs
			// it and a fresh factory is returned instead.
			EventLogFactory theFactory = (EventLogFactory)EPackage.Registry.INSTANCE.getEFactory(EventLogPackage.eNS_URI);
			if (theFactory != null)
			{
				return theFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new EventLogFactoryImpl();
	}

	public EventLogFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// Only IDs 0 and 1 produce objects; any other classifier ID is rejected with
		// IllegalArgumentException.
		switch (eClass.getClassifierID())
		{
			case 0:
				return createEventLogEvent();
			case 1:
				return createEventLogEventProperty();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case 2:
				return checkLiteral(EventImportance.get(initialValue), eDataType, initialValue);
			case 3:
				// EventKind.get matches the localized literal, so an English name such as "Error"
				// gives null here and is rejected by checkLiteral.
				return checkLiteral(EventKind.get(initialValue), eDataType, initialValue);
			case 4:
				return checkLiteral(ErrorNature.get(initialValue), eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case 2:
			case 3:
			case 4:
				// All three enumerations are written with toString, which for EventKind is the
				// literal, so createFromString can read the value back. A null value stays null
				// instead of failing.
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private static Object checkLiteral(Object result, EDataType eDataType, String initialValue)
	{
		// Turns a failed lookup into an exception, so createFromString never returns null; for
		// EventKind, both a null and an unknown string end here.
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	@Override
	public EventLogEvent createEventLogEvent()
	{
		return new EventLogEventImpl();
	}

	@Override
	public EventLogEventProperty createEventLogEventProperty()
	{
		return new EventLogEventPropertyImpl();
	}

	@Override
	public EventLogPackage getEventLogPackage()
	{
		// The cast assumes the package owning this factory is an EventLogPackage.
		return (EventLogPackage)getEPackage();
	}
}
