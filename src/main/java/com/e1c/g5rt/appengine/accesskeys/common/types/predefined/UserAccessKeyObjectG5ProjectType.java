/*
 * Singleton object type for the user access key, registered in UserAccessKeyTypesPack with GLOBAL
 * visibility. This is the user entry in the DEF_USER_KEYS_TYPES set, and like
 * UserAccessKeyG5ProjectType it passes the plain TYPE_NAME, not a sysQNames wrapper.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.UserAccessKeyConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

/**
 * Класс, описывающий объект пользовательского ключа доступа.
 */
public final class UserAccessKeyObjectG5ProjectType extends AccessKeyObjectG5ProjectType {

    public static final String TYPE_ID = "UserAccessKey";

    public static final UserAccessKeyObjectG5ProjectType INSTANCE = new UserAccessKeyObjectG5ProjectType();

    /**
     * Order matters: placed above INSTANCE, this line would read null and throw during class
     * initialization.
     */
    public static final QNames TYPE_NAME = INSTANCE.getQNames();

    private UserAccessKeyObjectG5ProjectType() {
        super(UserAccessKeyConstants.TYPE_NAME, VisibilityScope.GLOBAL, TYPE_ID, UserAccessKeyTypesPack.INSTANCE, true);
    }
}
