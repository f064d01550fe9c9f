/*
 * Singleton simple-type descriptor for the time-interval trigger of deliverable notifications. It
 * supplies an English/Russian qualified name under the deliverable notification namespace and a
 * fixed unique id. The annotation maps it to a TypeScript value class and a type value that share
 * one package.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
        tsValueClass = "DeliverableNotificationTimeIntervalTrigger",
        tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationTimeIntervalTrigger",
        tsTypeValue =  "deliverableNotificationTimeIntervalTriggerG5Type",
        tsTypeValuePackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationTimeIntervalTrigger")
public class DeliverableNotificationTimeIntervalTriggerG5Type extends G5SimpleType {

    /**
     * Because INSTANCE is created before TYPE_NAME is assigned, TYPE_NAME is null while the
     * constructor runs.
     */
    public static final DeliverableNotificationTimeIntervalTriggerG5Type INSTANCE = new DeliverableNotificationTimeIntervalTriggerG5Type();

    public static final QNames TYPE_NAME = QNames.create(DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION, "DeliverableNotificationTimeIntervalTrigger", "ТриггерДоставляемыхУведомленийПоИнтервалуВремени");

    /**
     * The private constructor keeps INSTANCE as the sole descriptor.
     */
    private DeliverableNotificationTimeIntervalTriggerG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id is a separate literal, so renaming the type through TYPE_NAME leaves this id
        // unchanged.
        return "Std::DeliverableNotificationTimeIntervalTrigger";
    }
}
