/*
 * Singleton simple-type descriptor for a text-input notification action. It provides a qualified
 * name in English and Russian under the deliverable notification namespace and a fixed unique id,
 * and the annotation maps it to TypeScript.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Both TypeScript paths point to the shared DeliverableNotificationAction package, not to a
 * package named after this class.
 */
@TSTypeMap(
        tsValueClass = "DeliverableNotificationTextInputAction",
        tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationAction",
        tsTypeValue =  "deliverableNotificationTextInputActionG5Type",
        tsTypeValuePackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationAction")
public class DeliverableNotificationTextInputActionG5Type extends G5SimpleType {

    /**
     * INSTANCE is built while TYPE_NAME is still null, since TYPE_NAME is declared after it.
     */
    public static final DeliverableNotificationTextInputActionG5Type INSTANCE = new DeliverableNotificationTextInputActionG5Type();

    public static final QNames TYPE_NAME = QNames.create(DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION, "DeliverableNotificationTextInputAction", "ДействиеДоставляемогоУведомленияВводТекста");

    /**
     * The constructor is private, so INSTANCE is the only descriptor of this type.
     */
    private DeliverableNotificationTextInputActionG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id literal matches the English name with a Std:: prefix, but it is not computed from
        // TYPE_NAME.
        return "Std::DeliverableNotificationTextInputAction";
    }
}
