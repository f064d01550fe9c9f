/*
 * Singleton simple-type descriptor for deliverable notification service information. It supplies
 * an English/Russian qualified name under the deliverable notification namespace and a fixed
 * unique id. The annotation maps it to a TypeScript value class.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Here the value class and the type value share one TypeScript package, whereas the enum types in
 * this package put their type value under Types/systemEnums.
 */
@TSTypeMap(
        tsValueClass = "DeliverableNotificationServiceInformation",
        tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationServiceInformation",
        tsTypeValue =  "deliverableNotificationServiceInformationG5Type",
        tsTypeValuePackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationServiceInformation")
public final class DeliverableNotificationServiceInformationG5Type extends G5SimpleType {

    public static final DeliverableNotificationServiceInformationG5Type INSTANCE = new DeliverableNotificationServiceInformationG5Type();

    public static final QNames TYPE_NAME = QNames.create(DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION, "DeliverableNotificationServiceInformation", "ИнформацияОСервисеДоставляемыхУведомлений");

    /**
     * The constructor is private, so INSTANCE is the only descriptor.
     */
    private DeliverableNotificationServiceInformationG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id is not built from TYPE_NAME, so renaming one leaves the other unchanged.
        return "Std::DeliverableNotificationServiceInformation";
    }
}
