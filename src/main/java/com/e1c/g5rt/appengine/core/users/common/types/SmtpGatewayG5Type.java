/*
 * Describes the SMTP gateway as a simple runtime type. It has a bilingual QName and a unique id
 * nested under the user list. It accepts only SmtpGateway values, as SmsGatewayG5Type does for
 * SMS.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.SmtpGateway;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/** Шлюз Smtp
 */
@TSTypeMap(
	tsValueClass = "SmtpGateway",
	tsTypeValue = "smtpGatewayG5Type",
	tsValueClassPackage = "Runtime/Contexts/Users/SmtpGateway",
    tsTypeValuePackage = "Runtime/Contexts/Users/SmtpGateway"
)
public final class SmtpGatewayG5Type extends G5SimpleType
{
	/**
	 * Shared singleton; the class is final and declares no constructor.
	 */
	public static final SmtpGatewayG5Type INSTANCE = new SmtpGatewayG5Type();

	public static final QNames TYPE_NAME = QNames.create(UsersObjectG5ProjectType.STD_USERS, "SmtpGateway", 
        "ШлюзSmtp");

	@Override
	public String getUniqueId()
	{
		// The id is scoped under "Std::UserList", the unique id of UserListG5Type.
		return "Std::UserList.SmtpGateway";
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
		return value instanceof SmtpGateway;
	}
}
