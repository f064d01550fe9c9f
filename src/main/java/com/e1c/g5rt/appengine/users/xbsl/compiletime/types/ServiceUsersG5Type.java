/*
 * Singleton type for ServiceUsers, with the fixed unique id "Std::ServiceUsers" and an English and
 * a localized name in the Std users namespace. It defines nothing beyond the id and names.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

public class ServiceUsersG5Type extends G5SingletonType
{
    public static final ServiceUsersG5Type INSTANCE = new ServiceUsersG5Type();
    public static final QNames TYPE_NAME = QNames.create(UsersObjectG5ProjectType.STD_USERS, "ServiceUsers", "ПользователиСервиса");

    @Override
    public String getUniqueId() {
        return "Std::ServiceUsers";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }
}
