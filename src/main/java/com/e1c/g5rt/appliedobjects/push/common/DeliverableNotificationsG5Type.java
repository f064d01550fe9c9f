/*
 * Declares the deliverable-notifications singleton type, the one entry in the provider's
 * CLIENT_TYPES set. It has a bilingual qualified name, a fixed unique id and an annotation naming
 * its value class and type value.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Одиночный тип "ДоставляемыеУведомления". 
 */
@TSTypeMap(
    tsValueClass = "DeliverableNotifications",
    tsTypeValue = "deliverableNotificationsG5Type",
    tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotifications",
    tsTypeValuePackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotifications"
)
public class DeliverableNotificationsG5Type extends G5SingletonType {

    /**
     * Provider callers reach this instance through CLIENT_TYPES or ALL_TYPES, not through
     * getTypes, which returns only the common and server sets.
     */
    public static final DeliverableNotificationsG5Type INSTANCE = new DeliverableNotificationsG5Type();

    public static final QNames TYPE_NAME = QNames.create(
        DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION,
        "DeliverableNotifications",
        "ДоставляемыеУведомления"
    );

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::DeliverableNotifications";
    }

}
