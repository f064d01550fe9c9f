/*
 * Declares the abstract simple type for notification authentication data, named under the
 * deliverable-notifications namespace and used as the base of the Apns authentication-data type.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public class DeliverableNotificationAuthenticationDataG5Type extends G5SimpleType {
    public static final DeliverableNotificationAuthenticationDataG5Type INSTANCE =
            new DeliverableNotificationAuthenticationDataG5Type();

    public static final QNames TYPE_NAME =
            QNames.create(
                    DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION,
                    "DeliverableNotificationAuthenticationData",
                    "ДанныеАутентификацииДоставляемыхУведомлений");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::DeliverableNotificationAuthenticationData";
    }

    /**
     * Marks the type abstract, so it serves as a shared base rather than a type of its own values.
     */
    @Override
    public boolean isAbstract() {
        return true;
    }
}
