/*
 * Declares the compile-time enum type for client notification importance. One shared instance
 * gives a bilingual name in the general standard interface namespace, a fixed unique id, and the
 * three importance items from ClientNotificationImportanceG5Enum.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Важность клиентского уведомления.
 *
 * @implNote добавить в документацию
 */
@TSTypeMap(tsValueClass = "ClientNotificationImportanceG5Enum",
    tsTypeValue = "clientNotificationImportanceG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Notifications/ClientNotificationImportanceG5Enum",
    tsTypeValuePackage = "Types/systemEnums")
public class ClientNotificationImportanceG5Type extends G5EnumType {

    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE,
        "ClientNotificationImportance", "ВажностьКлиентскогоУведомления");
    public static final ClientNotificationImportanceG5Type INSTANCE = new ClientNotificationImportanceG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::ClientNotificationImportance";
    }

    /**
     * Delegates to the enum's cached list, giving LOW, NORMAL and HIGH in that order, and the same
     * list on every call.
     */
    @Override
    public List<? extends IG5EnumItem> getItems() {
        return ClientNotificationImportanceG5Enum.cachedValues();
    }
}
