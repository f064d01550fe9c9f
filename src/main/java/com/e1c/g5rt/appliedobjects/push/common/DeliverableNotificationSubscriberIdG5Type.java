/*
 * Singleton simple-type descriptor for a deliverable notification subscriber id. It supplies a
 * qualified name in both languages under the deliverable notification namespace and a fixed unique
 * id. The annotation maps the type to a TypeScript value class and type value in one package.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
        tsValueClass = "DeliverableNotificationSubscriberId",
        tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationSubscriberId",
        tsTypeValue = "deliverableNotificationSubscriberIdG5Type",
        tsTypeValuePackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationSubscriberId")
public class DeliverableNotificationSubscriberIdG5Type extends G5SimpleType {

    /**
     * INSTANCE comes before TYPE_NAME, so TYPE_NAME is null during its construction.
     */
    public static final DeliverableNotificationSubscriberIdG5Type INSTANCE = new DeliverableNotificationSubscriberIdG5Type();

    public static final QNames TYPE_NAME = QNames.create(DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION, "DeliverableNotificationSubscriberId", "ИдПодписчикаДоставляемыхУведомлений");

    /**
     * The private constructor makes INSTANCE the only way to get this type.
     */
    private DeliverableNotificationSubscriberIdG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id ends in "ID" while the English name ends in "Id", so the id string is kept
        // separately from TYPE_NAME.
        return "Std::DeliverableNotificationSubscriberID";
    }
}
