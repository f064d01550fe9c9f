/*
 * Singleton type for the user access key itself, registered in UserAccessKeyTypesPack with GLOBAL
 * visibility. Unlike the data and record-key types, it passes UserAccessKeyConstants.TYPE_NAME to
 * the base type directly, without sysQNames.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.UserAccessKeyConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

/**
 * Класс, описывающий пользовательский ключ доступа.
 */
public final class UserAccessKeyG5ProjectType extends AccessKeyG5ProjectType {

    public static final String TYPE_ID = "UserAccessKeyManager";

    public static final UserAccessKeyG5ProjectType INSTANCE = new UserAccessKeyG5ProjectType();

    /**
     * Declared after INSTANCE because static initialization runs top to bottom, so INSTANCE is
     * already built when getQNames is called.
     */
    public static final QNames TYPE_NAME = INSTANCE.getQNames();

    private UserAccessKeyG5ProjectType() {
        super(UserAccessKeyConstants.TYPE_NAME, VisibilityScope.GLOBAL, TYPE_ID, UserAccessKeyTypesPack.INSTANCE, true);
    }
}
