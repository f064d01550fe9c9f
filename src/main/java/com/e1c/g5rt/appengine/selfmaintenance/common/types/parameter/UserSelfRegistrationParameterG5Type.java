/*
 * Defines the single abstract base type for user self-registration parameters. It is identified as
 * Std::UserSelfRegistrationParameter and has English and Russian names in the standard users
 * self-service namespace. It also publishes two handler terms. The private constructor leaves
 * INSTANCE as the only instance.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationsG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * "Параметр самостоятельной регистрации пользователя"-тип.
 */
@TSTypeMap(
		tsValueClass = "UserSelfRegistrationParameter", //$NON-NLS-1$
		tsTypeValue = "userSelfRegistrationParameterG5Type", //$NON-NLS-1$
		tsValueClassPackage = "Runtime/Contexts/Users/SelfMaintenance/UserSelfRegistrationParameter", //$NON-NLS-1$
		tsTypeValuePackage = "Runtime/Contexts/Users/SelfMaintenance/UserSelfRegistrationParameter") //$NON-NLS-1$
public final class UserSelfRegistrationParameterG5Type
		extends G5SimpleType
{

	private static final QNames TYPE_NAME =
			QNames.create(SelfServiceOperationsG5Type.STD_USERS_SELF_SERVICE,
					"UserSelfRegistrationParameter", //$NON-NLS-1$
					"ПараметрСамостоятельнойРегистрацииПользователя"); //$NON-NLS-1$

	public static final UserSelfRegistrationParameterG5Type INSTANCE =
			new UserSelfRegistrationParameterG5Type();

	/**
	 * Term that pairs the English and Russian names of the parameter validation handler.
	 */
	public static final Term PARAMETER_VALIDATION_HANDLER_TERM =
			Term.term("ParameterValidation", "ПриПроверкеПараметра"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Term for the after-connection handler, built the same way.
	 */
	public static final Term AFTER_CONNECTION_HANDLER_TERM =
			Term.term("AfterConnection", "ПослеПодключения"); //$NON-NLS-1$ //$NON-NLS-2$

	private UserSelfRegistrationParameterG5Type()
	{
	}

	@Override
	public String getUniqueId()
	{
		return "Std::UserSelfRegistrationParameter"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public boolean isAbstract()
	{
		// Because the type is abstract, it serves only as a base; the project types built per
		// element list INSTANCE as their base type.
		return true;
	}
}
