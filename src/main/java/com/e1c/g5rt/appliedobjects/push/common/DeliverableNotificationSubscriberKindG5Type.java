/*
 * Singleton enum-type descriptor for subscriber kinds. It gives the English/Russian qualified name
 * and a fixed unique id. Its items come from
 * DeliverableNotificationSubscriberKindG5Enum.cachedValues(), and it also overrides the default
 * value. The annotation places the TypeScript type value under Types/systemEnums.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
        tsValueClass = "DeliverableNotificationSubscriberKindG5Enum",
        tsValueClassPackage = "Runtime/Contexts/DeliverableNotifications/DeliverableNotificationSubscriberKindG5Enum",
        tsTypeValue =  "deliverableNotificationSubscriberKindG5Type",
        tsTypeValuePackage =  "Types/systemEnums")
public final class DeliverableNotificationSubscriberKindG5Type extends G5EnumType {

    public static final DeliverableNotificationSubscriberKindG5Type INSTANCE = new DeliverableNotificationSubscriberKindG5Type();

    /**
     * TYPE_NAME is assigned after INSTANCE is built, so the constructor must not depend on it.
     */
    public static final QNames TYPE_NAME = QNames.create(DeliverableNotificationG5Type.STD_DELIVERABLE_NOTIFICATION, "DeliverableNotificationSubscriberKind", "ВидПодписчикаДоставляемыхУведомлений");

    private DeliverableNotificationSubscriberKindG5Type() {

    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id says "Type" where TYPE_NAME says "Kind", so the two are maintained separately.
        return "Std::DeliverableNotificationSubscriberType";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return DeliverableNotificationSubscriberKindG5Enum.cachedValues();
    }

    /**
     * APNS is returned as the default, and it is also the first item in the cached list; removing
     * or renaming that constant requires changing this method too.
     */
    @Override
    public IG5EnumItem getDefaultValue() {
        return DeliverableNotificationSubscriberKindG5Enum.APNS;
    }
}
