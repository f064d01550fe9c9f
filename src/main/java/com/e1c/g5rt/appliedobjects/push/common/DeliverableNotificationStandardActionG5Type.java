/*
 * Singleton enum-type descriptor for standard deliverable notification actions. It returns a
 * qualified name in both languages and a fixed unique id, and it takes its items from
 * DeliverableNotificationStandardActionG5Enum.cachedValues(). The TypeScript mapping annotation
 * places the type value under Types/systemEnums.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
        tsValueClass = "DeliverableNotificationStandardActionG5Enum",
        tsTypeValue = "deliverableNotificationStandardActionG5Type",
        tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationStandardActionG5Enum",
        tsTypeValuePackage = "Types/systemEnums")
public class DeliverableNotificationStandardActionG5Type
        extends G5EnumType {

    /**
     * Because INSTANCE is initialized before TYPE_NAME, TYPE_NAME is still null while INSTANCE is
     * being constructed.
     */
    public static final DeliverableNotificationStandardActionG5Type INSTANCE = new DeliverableNotificationStandardActionG5Type();
    public static final QNames TYPE_NAME =
            QNames.create(DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION, "DeliverableNotificationStandardAction", "СтандартноеДействиеДоставляемыхУведомлений");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The word order in this id differs from TYPE_NAME's English name, so the two cannot be
        // derived from each other.
        return "Std::StandardDeliverableNotificationAction";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // This returns the enum's shared immutable list of DEFAULT and DISMISS.
        return DeliverableNotificationStandardActionG5Enum.cachedValues();
    }
}
