/*
 * Declares the singleton G5EnumType for navigation panel orientation. Its qualified name sits in
 * the client application namespace, and getItems hands out NavigationPanelOrientationG5Enum's
 * cached constant list.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Binds this type to its TypeScript value class and type value, and to the client packages that
 * hold them.
 */
@TSTypeMap(tsValueClass = "NavigationPanelOrientationG5Enum", tsTypeValue = "navigationPanelOrientationG5Type", tsValueClassPackage = "@1c/g5-client-base/Enum/NavigationPanelOrientationG5Enum", tsTypeValuePackage = "Types/systemEnums")
public final class NavigationPanelOrientationG5Type extends G5EnumType {

    /**
     * English and Russian names under the client application namespace.
     */
    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_CLIENT_APPLICATION,
        "NavigationPanelOrientation", "ОриентацияПанелиНавигации");

    public static final NavigationPanelOrientationG5Type INSTANCE = new NavigationPanelOrientationG5Type();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private NavigationPanelOrientationG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Fixed id string, independent of the localized names.
        return "Std::NavigationPanelOrientation";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return NavigationPanelOrientationG5Enum.cachedValues();
    }
}
