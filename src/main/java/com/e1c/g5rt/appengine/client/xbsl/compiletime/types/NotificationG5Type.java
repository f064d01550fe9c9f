/*
 * Defines the simple type Notification / Уведомление in the standard interface namespace as one
 * shared INSTANCE, and @TSTypeMap pairs it with a TypeScript client notification class and type
 * value.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
		    tsValueClass="ClientNotification"
		    , tsTypeValue="notificationG5Type"
		    , tsValueClassPackage="@1c/g5-client-base/Notifications/ClientNotification"
		    , tsTypeValuePackage="Runtime/Contexts/ClientNotifications/ClientNotificationG5Type"
)
public final class NotificationG5Type extends G5SimpleType
{
    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE, "Notification", "Уведомление"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final NotificationG5Type INSTANCE = new NotificationG5Type();

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        // Returns the same identifier on every call, whichever language the TYPE_NAME names are
        // shown in.
        return "Std::Notification"; //$NON-NLS-1$
    }
}
