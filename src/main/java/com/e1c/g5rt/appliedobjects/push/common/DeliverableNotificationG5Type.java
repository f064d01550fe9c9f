/*
 * Declares the singleton simple type for a deliverable notification itself and owns the namespace
 * under which each notification type shown here builds its qualified names. The namespace is an
 * inner term of the standard base namespace, with English and Russian names.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
        tsValueClass = "DeliverableNotification", tsTypeValue = "deliverableNotificationG5Type",
        tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotification",
        tsTypeValuePackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotification"
)
public final class DeliverableNotificationG5Type extends G5SimpleType {
    public static final DeliverableNotificationG5Type INSTANCE = new DeliverableNotificationG5Type();

    /**
     * Referenced by the other notification types, so reading it from them initializes this class
     * first.
     */
    public static final NamespaceTerm STD_DELIVERABLE_NOTIFICATION =
            StdBaseNs.STD.createInner("DeliverableNotifications", "ДоставляемыеУведомления");

    /**
     * Declared after the namespace field because static fields initialize in textual order; placed
     * earlier, it would see a null namespace.
     */
    public static final QNames TYPE_NAME =
            QNames.create(STD_DELIVERABLE_NOTIFICATION, "DeliverableNotification", "ДоставляемоеУведомление");

    private DeliverableNotificationG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::DeliverableNotification";
    }
}
