/*
 * Declares the singleton simple type for a deliverable-notification trigger driven by a recipient
 * list, with English and Russian names under the deliverable-notifications namespace and a fixed
 * unique id. The annotation maps it to a value class and type value sharing one package path.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
        tsValueClass = "DeliverableNotificationRecipientListTrigger", tsTypeValue = "deliverableNotificationRecipientListTriggerG5Type",
        tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationRecipientListTrigger",
        tsTypeValuePackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationRecipientListTrigger"
)
public class DeliverableNotificationRecipientListTriggerG5Type extends G5SimpleType {

    public final static DeliverableNotificationRecipientListTriggerG5Type INSTANCE =
            new DeliverableNotificationRecipientListTriggerG5Type();

    public final static QNames TYPE_NAME =
            QNames.create(DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION,
                          "DeliverableNotificationRecipientListTrigger",
                          "ТриггерДоставляемыхУведомленийПоСпискуПолучателей");

    /**
     * Private, so INSTANCE stays the only object of this type.
     */
    private DeliverableNotificationRecipientListTriggerG5Type() {
        super();
    }

    @Override
    public QNames getQNames() {
        // Qualified names come from the shared deliverable-notifications namespace.
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::DeliverableNotificationRecipientListTrigger";
    }
}
