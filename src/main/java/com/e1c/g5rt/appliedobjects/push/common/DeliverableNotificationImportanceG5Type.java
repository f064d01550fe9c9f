/*
 * Declares the singleton enum type for deliverable-notification importance in the
 * deliverable-notifications namespace. Its items come from the importance enum's cached list, and
 * NORMAL is returned as the default. The annotation maps the value class to its own package and
 * the type value to the system-enums package.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Unlike the simple notification types, the type value lives in a separate package from the value
 * class.
 */
@TSTypeMap(
        tsValueClass = "DeliverableNotificationImportanceG5Enum", tsTypeValue = "deliverableNotificationImportanceG5Type",
        tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationImportanceG5Enum",
        tsTypeValuePackage = "Types/systemEnums"
)
public class DeliverableNotificationImportanceG5Type extends G5EnumType {
    public final static DeliverableNotificationImportanceG5Type INSTANCE =
            new DeliverableNotificationImportanceG5Type();

    public static final QNames TYPE_NAME =
            QNames.create(DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION,
                          "DeliverableNotificationImportance",
                          "ВажностьДоставляемогоУведомления");

    private DeliverableNotificationImportanceG5Type() {
        super();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::DeliverableNotificationImportance";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // Returns the enum's shared list, so items keep declaration order from NONE to HIGH.
        return DeliverableNotificationImportanceG5Enum.cachedItems();
    }

    @Override
    public IG5EnumItem getDefaultValue() {
        // NORMAL is the value used when none is given, not the first item NONE.
        return DeliverableNotificationImportanceG5Enum.NORMAL;
    }
}
