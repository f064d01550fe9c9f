/*
 * Declares the singleton simple type for a deliverable-notification action, with English and
 * Russian names under the deliverable-notifications namespace and a fixed unique id, and maps it
 * through the annotation to a value class and a type value.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Value class and type value share one package path here.
 */
@TSTypeMap(
        tsValueClass = "DeliverableNotificationAction", tsTypeValue = "deliverableNotificationActionG5Type",
        tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationAction",
        tsTypeValuePackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationAction"
)
public class DeliverableNotificationActionG5Type extends G5SimpleType {
    public final static DeliverableNotificationActionG5Type INSTANCE = new DeliverableNotificationActionG5Type();

    public final static QNames TYPE_NAME =
            QNames.create(DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION,
                          "DeliverableNotificationAction",
                          "ДействиеДоставляемогоУведомления");

    /**
     * Private, so INSTANCE stays the only object of this type.
     */
    private DeliverableNotificationActionG5Type() {
        super();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::DeliverableNotificationAction";
    }
}
