/*
 * Singleton type for the record key of the user access key's state storage. It is registered in
 * UserAccessKeyTypesPack under the sysQNames-wrapped user key name. It is the only type of the
 * pack declared with LOCAL visibility; the other three use GLOBAL.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.accesskeys.common.predefined.UserAccessKeyConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

/**
 * Класс, описывающий ключ записи в хранилище состояния (данных) пользовательского ключа доступа.
 */
public final class UserAccessKeyRecordKeyG5ProjectType extends AccessKeyRecordKeyG5ProjectType {

    public static final String TYPE_ID = "UserAccessKeyRecordKey";

    public static final UserAccessKeyRecordKeyG5ProjectType INSTANCE = new UserAccessKeyRecordKeyG5ProjectType();

    /**
     * Static fields initialize in textual order, so this must follow INSTANCE, or getQNames would
     * be called on null.
     */
    public static final QNames TYPE_NAME = INSTANCE.getQNames();

    private UserAccessKeyRecordKeyG5ProjectType() {
        super(ProjectTypesHelper.sysQNames(UserAccessKeyConstants.TYPE_NAME), VisibilityScope.LOCAL, TYPE_ID,
                UserAccessKeyTypesPack.INSTANCE, true);
    }
}
