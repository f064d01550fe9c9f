/*
 * Declares the singleton simple type for a calendar-based deliverable-notification trigger, with
 * English and Russian names under the deliverable-notifications namespace and a fixed unique id.
 * The annotation ties it to a value class and type value kept in one package path.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
        tsValueClass = "DeliverableNotificationCalendarTrigger", tsTypeValue = "deliverableNotificationCalendarTriggerG5Type",
        tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationCalendarTrigger",
        tsTypeValuePackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationCalendarTrigger"
)
public class DeliverableNotificationCalendarTriggerG5Type extends G5SimpleType {
    public static final DeliverableNotificationCalendarTriggerG5Type INSTANCE =
            new DeliverableNotificationCalendarTriggerG5Type();

    public static final QNames TYPE_NAME =
            QNames.create(DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION,
                          "DeliverableNotificationCalendarTrigger",
                          "ТриггерДоставляемыхУведомленийПоКалендарю");

    /**
     * Empty private constructor keeps INSTANCE as the only instance; the superclass no-argument
     * constructor still runs implicitly.
     */
    private DeliverableNotificationCalendarTriggerG5Type() {
    }

    @Override
    public QNames getQNames() {
        // Returns the shared names built once in TYPE_NAME.
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::DeliverableNotificationCalendarTrigger";
    }
}
