/*
 * Declares the singleton enumeration type for row auto-selection. It reports a qualified name in
 * the lists namespace and a fixed unique id, and takes its items from
 * RowAutoSelectionG5Enum.cachedValues().
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Links this type to its TypeScript value class and type value, and to their packages.
 */
@TSTypeMap(tsValueClass = "RowAutoSelectionG5Enum", tsTypeValue = "rowAutoSelectionG5Type", tsValueClassPackage = "@1c/g5-client-base/Enum/RowAutoSelectionG5Enum", tsTypeValuePackage = "Types/systemEnums")
public final class RowAutoSelectionG5Type extends G5EnumType {

    /**
     * English and Russian names placed in the lists namespace.
     */
    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_LISTS,
            "RowAutoSelection", "АвтоВыделениеСтроки");

    public static final RowAutoSelectionG5Type INSTANCE = new RowAutoSelectionG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Fixed id string, separate from the localized names.
        return "Std::RowAutoSelection";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return RowAutoSelectionG5Enum.cachedValues();
    }
}
