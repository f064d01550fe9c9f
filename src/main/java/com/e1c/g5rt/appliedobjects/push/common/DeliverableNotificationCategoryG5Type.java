/*
 * Declares the singleton simple type for a deliverable-notification category, with English and
 * Russian names under the deliverable-notifications namespace and a fixed unique id. The
 * annotation maps it to a value class and type value in the same package path.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
        tsValueClass = "DeliverableNotificationCategory", tsTypeValue = "deliverableNotificationCategoryG5Type",
        tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationCategory",
        tsTypeValuePackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationCategory"
)
public class DeliverableNotificationCategoryG5Type extends G5SimpleType {
    public final static DeliverableNotificationCategoryG5Type INSTANCE = new DeliverableNotificationCategoryG5Type();

    public final static QNames TYPE_NAME =
            QNames.create(DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION,
                          "DeliverableNotificationCategory",
                          "КатегорияДоставляемогоУведомления");

    /**
     * Private, so other code reaches this type only through INSTANCE.
     */
    private DeliverableNotificationCategoryG5Type() {
        super();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::DeliverableNotificationCategory";
    }
}
