/*
 * Models one field of the user self-registration parameter: a name, a set of allowed types and a
 * default value object. The typed accessors are thin wrappers over the reflective feature store,
 * so typed and reflective access always see the same values. The name alone feeds the derived name
 * term, which eInvoke also hands to reflective callers.
 */
package com.e1c.g5rt.appengine.selfmaintenance.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.SelfmaintenancePackage;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterField;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Field of the user self-registration parameter. Every feature is read and written through eGet
 * and eSet with the package's feature literals.
 */
public class UserSelfRegistrationParameterFieldImpl extends ENamedElementImpl implements UserSelfRegistrationParameterField
{
	protected UserSelfRegistrationParameterFieldImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return SelfmaintenancePackage.Literals.USER_SELF_REGISTRATION_PARAMETER_FIELD;
	}

	@Override
	public String getName()
	{
		// The name is stored under the named-element feature from ProjectPackage, not under a
		// feature of this package.
		return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(String newName)
	{
		eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
	}

	@Override
	public G5TypeSet getTypeNames()
	{
		return (G5TypeSet)eGet(SelfmaintenancePackage.Literals.USER_SELF_REGISTRATION_PARAMETER_FIELD__TYPE_NAMES, true);
	}

	@Override
	public void setTypeNames(G5TypeSet typeNames)
	{
		eSet(SelfmaintenancePackage.Literals.USER_SELF_REGISTRATION_PARAMETER_FIELD__TYPE_NAMES, typeNames);
	}

	@Override
	public EObject getDefaultValue()
	{
		return (EObject)eGet(SelfmaintenancePackage.Literals.USER_SELF_REGISTRATION_PARAMETER_FIELD__DEFAULT_VALUE, true);
	}

	@Override
	public void setDefaultValue(EObject value)
	{
		eSet(SelfmaintenancePackage.Literals.USER_SELF_REGISTRATION_PARAMETER_FIELD__DEFAULT_VALUE, value);
	}

	@Override
	public Term getNameTerm()
	{
		String name = getName();
		// An unset name gives Term.EMPTY instead of a term built from null; for example, a field
		// named "Email" yields Term.term("Email").
		return name == null ? Term.EMPTY : Term.term(name);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		// Only the name-term operation is dispatched here; all other operation IDs, including
		// inherited ones, go to the superclass.
		switch (operationID)
		{
			case SelfmaintenancePackage.USER_SELF_REGISTRATION_PARAMETER_FIELD___GET_NAME_TERM:
				return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}
}
