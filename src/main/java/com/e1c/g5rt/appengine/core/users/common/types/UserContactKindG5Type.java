/*
 * Defines the enum runtime type for user contact kinds. It is identified by a bilingual QName and
 * a unique id, and its items come from UserContactKindG5Enum, whose constants point back to this
 * INSTANCE.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 Вид контакта пользователя
 */
@TSTypeMap(
	tsValueClass = "UserContactKindG5Enum",
	tsTypeValue = "userContactKindG5Type",
	tsValueClassPackage = "Runtime/Contexts/Users/UserContactKindG5Enum",
	tsTypeValuePackage = "Types/systemEnums"
)
public final class UserContactKindG5Type extends G5EnumType
{
    /**
     * Singleton returned by every UserContactKindG5Enum item from getG5Type.
     */
    public static final UserContactKindG5Type INSTANCE = new UserContactKindG5Type();

	/**
	 * Unlike the other types here, the script type value is mapped into the shared system enums
	 * package.
	 */
	public static final QNames TYPE_NAME = QNames.create(UsersObjectG5ProjectType.STD_USERS, "UserContactKind",
        "ВидКонтактаПользователя");

	@Override
    public String getUniqueId()
    {
		return "Std::UserContactKind";
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

	@Override
	public List<? extends IG5EnumItem> getItems()
	{
		// Returns the enum's cached list, so items appear in declaration order: EMAIL, then PHONE.
		return UserContactKindG5Enum.cachedValues();
	}
}
