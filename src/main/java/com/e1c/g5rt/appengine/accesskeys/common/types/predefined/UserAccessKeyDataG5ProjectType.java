/*
 * Singleton data type for the user access key, registered in UserAccessKeyTypesPack. Its name is
 * the user key name wrapped by ProjectTypesHelper.sysQNames, and its visibility is GLOBAL.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.UserAccessKeyConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyDataG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

/**
 * Выгружаемый тип данных для пользовательского ключа доступа.
 */
public final class UserAccessKeyDataG5ProjectType extends AccessKeyDataG5ProjectType {

    public static final String TYPE_ID = "UserAccessKeyState";

    public static final UserAccessKeyDataG5ProjectType INSTANCE = new UserAccessKeyDataG5ProjectType();

    /**
     * Must stay below INSTANCE: static fields initialize in textual order, and above it this line
     * would call getQNames on a null reference.
     */
    public static final QNames TYPE_NAME = INSTANCE.getQNames();

    /**
     * The constructor is private, so INSTANCE is the only object; it hands the pack singleton to
     * the base type, which creates a link back to UserAccessKeyTypesPack.
     */
    private UserAccessKeyDataG5ProjectType() {
        super(ProjectTypesHelper.sysQNames(UserAccessKeyConstants.TYPE_NAME), VisibilityScope.GLOBAL, TYPE_ID,
                UserAccessKeyTypesPack.INSTANCE, true);
    }
}
