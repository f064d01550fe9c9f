/*
 * EMF factory for the self-maintenance model. init prefers the factory registered under the
 * package namespace URI and otherwise falls back to a new instance. create dispatches on the
 * classifier id of an EClass to the two concrete constructors.
 */
package com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl;

import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.SelfmaintenanceFactory;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.SelfmaintenancePackage;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterDescriptor;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterField;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class SelfmaintenanceFactoryImpl extends EFactoryImpl implements SelfmaintenanceFactory
{
	public static SelfmaintenanceFactory init()
	{
		try
		{
			// Any exception from the registry lookup is logged to the Ecore plugin log; both a
			// null result and a failure fall through to a new factory.
			SelfmaintenanceFactory theFactory = (SelfmaintenanceFactory)EPackage.Registry.INSTANCE.getEFactory(SelfmaintenancePackage.eNS_URI);
			if (theFactory != null)
			{
				return theFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SelfmaintenanceFactoryImpl();
	}

	public SelfmaintenanceFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// Dispatches on the classifier id alone; any id other than the two below throws
		// IllegalArgumentException carrying the class name.
		switch (eClass.getClassifierID())
		{
			case SelfmaintenancePackage.USER_SELF_REGISTRATION_PARAMETER_FIELD:
				return createUserSelfRegistrationParameterField();
			case SelfmaintenancePackage.USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR:
				return createUserSelfRegistrationParameterDescriptor();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public UserSelfRegistrationParameterField createUserSelfRegistrationParameterField()
	{
		return new UserSelfRegistrationParameterFieldImpl();
	}

	@Override
	public UserSelfRegistrationParameterDescriptor createUserSelfRegistrationParameterDescriptor()
	{
		return new UserSelfRegistrationParameterDescriptorImpl();
	}

	@Override
	public SelfmaintenancePackage getSelfmaintenancePackage()
	{
		// Casts the package attached to this factory, which throws ClassCastException if that
		// package is not a SelfmaintenancePackage.
		return (SelfmaintenancePackage)getEPackage();
	}
}
