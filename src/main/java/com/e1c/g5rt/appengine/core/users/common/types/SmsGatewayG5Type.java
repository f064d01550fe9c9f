/*
 * Describes the SMS gateway as a simple runtime type. It has a bilingual QName and a unique id
 * nested under the user list, and it accepts only SmsGateway values.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.SmsGateway;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/** Шлюз Sms
 */
@TSTypeMap(
	tsValueClass = "SmsGateway",
	tsTypeValue = "smsGatewayG5Type",
	tsValueClassPackage = "Runtime/Contexts/Users/SmsGateway",
    tsTypeValuePackage = "Runtime/Contexts/Users/SmsGateway"
)
public final class SmsGatewayG5Type extends G5SimpleType
{
	/**
	 * Shared singleton that callers use instead of creating new instances.
	 */
	public static final SmsGatewayG5Type INSTANCE = new SmsGatewayG5Type();

	public static final QNames TYPE_NAME = QNames.create(UsersObjectG5ProjectType.STD_USERS, "SmsGateway", 
        "ШлюзSms");

	@Override
	public String getUniqueId()
	{
		// The id is scoped under "Std::UserList", the unique id of UserListG5Type.
		return "Std::UserList.SmsGateway";
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public boolean canValueBeAssigned(Object value)
	{
		// Null gives false, since instanceof never matches null.
		return value instanceof SmsGateway;
	}
}
