/*
 * Singleton simple-type descriptor that gives the sending-issue-information type its
 * English/Russian qualified name under the deliverable notification namespace and a fixed unique
 * id.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class DeliverableNotificationSendingIssueInformationG5Type extends G5SimpleType {

    public static final DeliverableNotificationSendingIssueInformationG5Type INSTANCE = new DeliverableNotificationSendingIssueInformationG5Type();

    public static final QNames TYPE_NAME = QNames.create(DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION, "DeliverableNotificationSendingIssueInformation", "ИнформацияОПроблемеОтправкиДоставляемогоУведомления");

    /**
     * The private constructor keeps INSTANCE as the only object of this type.
     */
    private DeliverableNotificationSendingIssueInformationG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The literal is separate from TYPE_NAME, so each must be edited on its own.
        return "Std::DeliverableNotificationSendingIssueInformation";
    }
}
