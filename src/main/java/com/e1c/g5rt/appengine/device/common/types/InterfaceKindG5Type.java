/*
 * Enum G5 type for the interface kind, a singleton in the client-device namespace. Its items are
 * the constants of InterfaceKindG5Enum, and each of those points back to INSTANCE through
 * getG5Type.
 */
package com.e1c.g5rt.appengine.device.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
        tsValueClass = "InterfaceKindG5Enum",
        tsTypeValue = "interfaceKindG5Type",
        tsValueClassPackage = "@1c/g5-client-base/Enum/InterfaceKindG5Enum",
        tsTypeValuePackage = "Types/systemEnums")
public final class InterfaceKindG5Type extends G5EnumType {

    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_CLIENT_DEVICE,
            "InterfaceKind", "ВидИнтерфейса");
    public static final InterfaceKindG5Type INSTANCE = new InterfaceKindG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::InterfaceKind";
    }

    /**
     * Returns the enum's cached list, so every call gets the same list in declaration order:
     * COMPUTER, TABLET, PHONE.
     */
    @Override
    public List<? extends IG5EnumItem> getItems() {
        return InterfaceKindG5Enum.cachedValues();
    }
}
