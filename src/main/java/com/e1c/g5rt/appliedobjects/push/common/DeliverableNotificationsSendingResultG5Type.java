/*
 * Declares the sending-result simple type for deliverable notifications, one of the provider's
 * server types. It has a single instance created through a private constructor, a bilingual
 * qualified name and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип "РезультатОтправкиДоставляемыхУведомлений".
 */
public final class DeliverableNotificationsSendingResultG5Type extends G5SimpleType {

    public static final DeliverableNotificationsSendingResultG5Type INSTANCE = new DeliverableNotificationsSendingResultG5Type();
    
    public static final QNames TYPE_NAME = QNames.create(
        DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION,
        "DeliverableNotificationsSendingResult",
        "РезультатОтправкиДоставляемыхУведомлений"
    );

    private DeliverableNotificationsSendingResultG5Type() {}

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // A fixed literal kept apart from TYPE_NAME, so editing the QNames does not change this
        // id.
        return "Std::DeliveredNotificationsSendingResult";
    }

}
