/*
 * Describes the user self-registration parameter project element in the EMF model. Its field list
 * is read reflectively, and its element kind and handler owner are fixed constants.
 * eDerivedOperationID turns an operation number of a base interface into this class's own
 * operation ID. eInvoke then sends that ID to getProjectElementKind or getHandlersOwner and passes
 * every other ID to the superclass.
 */
package com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.selfmaintenance.common.UserSelfRegistrationParameterConstants;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterG5ProjectType;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.SelfmaintenancePackage;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterDescriptor;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterField;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Descriptor of the user self-registration parameter project element. The fields are read through
 * eGet with the package's feature literal.
 */
public class UserSelfRegistrationParameterDescriptorImpl extends NativeProjectElementDescriptorImpl
	implements UserSelfRegistrationParameterDescriptor
{
	protected UserSelfRegistrationParameterDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return SelfmaintenancePackage.Literals.USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR;
	}

	@Override
	@SuppressWarnings("unchecked")
	public EList<UserSelfRegistrationParameterField> getFields()
	{
		// Reads the fields feature reflectively with proxy resolution on; the cast is unchecked,
		// so the element type of the returned list rests on how the package declares the feature.
		return (EList<UserSelfRegistrationParameterField>)eGet(
			SelfmaintenancePackage.Literals.USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR__FIELDS, true);
	}

	@Override
	public Term getProjectElementKind()
	{
		// The kind is one shared constant for every instance, whatever fields the descriptor
		// holds.
		return UserSelfRegistrationParameterConstants.PRJ_ELEM_NAME;
	}

	@Override
	public Class<? extends IG5ProjectType> getHandlersOwner()
	{
		return UserSelfRegistrationParameterG5ProjectType.class;
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		// The project element kind of both descriptor interfaces is answered by this class.
		if (baseClass == ProjectElementDescriptor.class)
		{
			// Base operation 1 here and base operation 3 below are the same getter reached through
			// the two interfaces; both map to one ID so that eInvoke reaches the override, and any
			// other number falls back to the superclass mapping.
			switch (baseOperationID)
			{
				case 1: return SelfmaintenancePackage.USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 3: return SelfmaintenancePackage.USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == ProjectElementWithRedefinableHandlers.class)
		{
			// Every operation of this interface maps to -1, meaning it has no counterpart in this
			// class, instead of being passed on to the superclass.
			switch (baseOperationID)
			{
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		// Only the two overridden getters are answered here; any other ID, including ones
		// eDerivedOperationID left to the superclass, goes to the superclass together with its
		// arguments.
		switch (operationID)
		{
			case SelfmaintenancePackage.USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND:
				return getProjectElementKind();
			case SelfmaintenancePackage.USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR___GET_HANDLERS_OWNER:
				return getHandlersOwner();
		}
		return super.eInvoke(operationID, arguments);
	}
}
