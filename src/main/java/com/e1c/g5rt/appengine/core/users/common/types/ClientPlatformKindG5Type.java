/*
 * Describes the client-platform-kind enum type. A shared INSTANCE supplies the qualified name in
 * the client-device interface namespace and the unique id. Its item list comes straight from
 * ClientPlatformKindG5Enum.cachedValues(), so adding or reordering a constant there changes
 * getItems() here.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
        tsValueClass = "ClientPlatformKindG5Enum",
        tsTypeValue = "clientPlatformKindG5Type",
        tsValueClassPackage = "@1c/g5-client-base/Enum/ClientPlatformKindG5Enum",
        tsTypeValuePackage = "Types/systemEnums"
)
public final class ClientPlatformKindG5Type extends G5EnumType {

    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_CLIENT_DEVICE,
            "ClientPlatformKind", "ВидПлатформыКлиента");

    public static final ClientPlatformKindG5Type INSTANCE = new ClientPlatformKindG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::ClientPlatformKind";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // Returns the enum's shared list itself, not a copy built per call.
        return ClientPlatformKindG5Enum.cachedValues();
    }

}
