/*
 * Describes the visibility enumeration as a runtime enum type with one shared instance and a
 * bilingual qualified name under DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION. It
 * also has a fixed unique id and takes its item list from DeliverableNotificationVisibilityG5Enum.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Системное перечисление "ВидимостьДоставляемогоУведомления".
 */
@TSTypeMap(
    tsValueClass = "DeliverableNotificationVisibilityG5Enum",
    tsTypeValue = "deliverableNotificationVisibilityG5Type",
    tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationVisibilityG5Enum",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class DeliverableNotificationVisibilityG5Type extends G5EnumType {
    
    public static final DeliverableNotificationVisibilityG5Type INSTANCE = new DeliverableNotificationVisibilityG5Type();

    public static final QNames TYPE_NAME = QNames.create(
        DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION,
        "DeliverableNotificationVisibility",
        "ВидимостьДоставляемогоУведомления"
    );

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // A fixed literal separate from TYPE_NAME, so renaming the type's QNames leaves this id
        // unchanged.
        return "Std::DeliverableNotificationVisibility";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // Returns the enum's cached immutable list, so every call yields the same object in the
        // same order.
        return DeliverableNotificationVisibilityG5Enum.cachedValues();
    }

}
