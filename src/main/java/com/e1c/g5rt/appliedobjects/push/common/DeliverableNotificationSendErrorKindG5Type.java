/*
 * Singleton descriptor for the send-error-kind enum type in the deliverable notification
 * namespace. It gives the type's English/Russian qualified name and a fixed unique id, and it
 * serves its items from DeliverableNotificationSendErrorKindG5Enum's cached list. The annotation
 * binds it to a TypeScript value class and a type value under Types/systemEnums.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
        tsValueClass = "DeliverableNotificationSendErrorKindG5Enum",
        tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationSendErrorKindG5Enum",
        tsTypeValue =  "deliverableNotificationSendErrorKindG5Type",
        tsTypeValuePackage =  "Types/systemEnums")
public final class DeliverableNotificationSendErrorKindG5Type extends G5EnumType {

    /**
     * INSTANCE is created before TYPE_NAME is assigned, so nothing run while building it may read
     * TYPE_NAME, which is still null at that point.
     */
    public static final DeliverableNotificationSendErrorKindG5Type INSTANCE = new DeliverableNotificationSendErrorKindG5Type();

    public static final QNames TYPE_NAME = QNames.create(DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION, "DeliverableNotificationSendErrorKind", "ВидОшибкиОтправкиДоставляемогоУведомления");

    private DeliverableNotificationSendErrorKindG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id is a literal that is not derived from TYPE_NAME, so renaming one leaves the other
        // unchanged.
        return "Std::DeliverableNotificationSendErrorType";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return DeliverableNotificationSendErrorKindG5Enum.cachedValues();
    }
}
