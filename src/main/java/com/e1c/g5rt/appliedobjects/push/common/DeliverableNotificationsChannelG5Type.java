/*
 * Declares the deliverable-notifications channel as a simple runtime type with one shared
 * instance, a bilingual qualified name and a fixed unique id. The annotation maps it to a value
 * class and a type value, both under the same module path.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип "КаналДоставляемыхУведомлений".
 */
@TSTypeMap(
    tsValueClass = "DeliverableNotificationsChannel",
    tsTypeValue = "deliverableNotificationsChannelG5Type",
    tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationsChannel",
    tsTypeValuePackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationsChannel"
)
public final class DeliverableNotificationsChannelG5Type extends G5SimpleType {
    
    public static final DeliverableNotificationsChannelG5Type INSTANCE = new DeliverableNotificationsChannelG5Type();

    public static final QNames TYPE_NAME = QNames.create(
        DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION,
        "DeliverableNotificationsChannel",
        "КаналДоставляемыхУведомлений"
    );

    /**
     * Private so that INSTANCE, which the provider's COMMON_TYPES set references, remains the only
     * object of this type.
     */
    private DeliverableNotificationsChannelG5Type() {}

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::DeliverableNotificationChannel";
    }

}
