/*
 * Singleton enum-type descriptor for sound alerts. It supplies the type's English/Russian
 * qualified name and a fixed unique id, and it takes its items from
 * DeliverableNotificationSoundAlertG5Enum.cachedValues(). The annotation binds it to a TypeScript
 * value class and a type value under Types/systemEnums.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
        tsValueClass = "DeliverableNotificationSoundAlertG5Enum",
        tsTypeValue = "deliverableNotificationSoundAlertG5Type",
        tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationSoundAlertG5Enum",
        tsTypeValuePackage = "Types/systemEnums")
public final class DeliverableNotificationSoundAlertG5Type
        extends G5EnumType {

    /**
     * INSTANCE is built before TYPE_NAME is assigned, so code that runs during construction would
     * see TYPE_NAME as null.
     */
    public static final DeliverableNotificationSoundAlertG5Type INSTANCE = new DeliverableNotificationSoundAlertG5Type();
    public static final QNames TYPE_NAME =
            QNames.create(DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION, "DeliverableNotificationSoundAlert", "ЗвуковоеОповещениеДоставляемогоУведомления");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // This short literal is not derived from TYPE_NAME, so changing one does not change the
        // other.
        return "Std::SoundAlert";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // Items come from the enum's cached list, so no new list is built on each call.
        return DeliverableNotificationSoundAlertG5Enum.cachedValues();
    }
}
