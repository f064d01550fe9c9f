/*
 * Registers the service user description as a simple runtime type. Its QName and unique id
 * identify it, and the script-side class and value are mapped by the annotation. A value is
 * accepted only if it is a UserDescription.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.paas.espi.UserDescription;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/** Описание пользователя сервиса
*/
@TSTypeMap(
	tsValueClass = "ServiceUserDescription",
	tsTypeValue = "serviceUserDescriptionG5Type",
	tsValueClassPackage = "Runtime/Contexts/Users/ServiceUserDescription",
    tsTypeValuePackage = "Runtime/Contexts/Users/ServiceUserDescription"
)
public class ServiceUserDescriptionG5Type extends G5SimpleType
{
	/**
	 * Single shared instance; the class declares no constructor, so other code refers to the type
	 * through this field.
	 */
	public static final ServiceUserDescriptionG5Type INSTANCE = new ServiceUserDescriptionG5Type();

	/**
	 * English and Russian names under the standard users namespace. They differ from the unique id
	 * below, which drops the "Service" prefix.
	 */
	public static final QNames TYPE_NAME = QNames.create(UsersObjectG5ProjectType.STD_USERS, "ServiceUserDescription",
        "ОписаниеПользователяСервиса");

	@Override
	public String getUniqueId()
	{
		return "Std::UserDescription";
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public boolean canValueBeAssigned(Object value)
	{
		// Null and every other class give false, because instanceof is false for null.
		return value instanceof UserDescription;
	}
}
