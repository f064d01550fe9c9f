/*
 * Declares the singleton enumeration type for the search-field display kind in lists. Its
 * qualified name is in the lists namespace, and getItems returns
 * SearchFieldInListDisplayKindG5Enum's cached constants.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Binds the type to its TypeScript value class and type value, and the client packages holding
 * them.
 */
@TSTypeMap(tsValueClass = "SearchFieldInListDisplayKindG5Enum", tsTypeValue = "searchFieldInListDisplayKindG5Type", tsValueClassPackage = "@1c/g5-client-base/Enum/SearchFieldInListDisplayKindG5Enum", tsTypeValuePackage = "Types/systemEnums")
public class SearchFieldInListDisplayKindG5Type extends G5EnumType {

    /**
     * Bilingual qualified name in the lists namespace.
     */
    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_LISTS,
            "SearchFieldInListDisplayKind", "ВидОтображенияПоляПоискаВСписке");

    /**
     * Shared instance that each enum item returns from getG5Type.
     */
    public static final SearchFieldInListDisplayKindG5Type INSTANCE = new SearchFieldInListDisplayKindG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Fixed identifier string, with no localized variants.
        return "Std::SearchFieldInListDisplayKind";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return SearchFieldInListDisplayKindG5Enum.cachedValues();
    }
}
