/*
 * Enum type for compatibility modes, identified by its standard qualified names and the unique id
 * "#CompatibilityMode". Its items are the shared cached list from CompatibilityModeG5Enum, and
 * each item's getG5Type() points back to this type's INSTANCE.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Тип перечисления, описывающий режим совместимости.
 */
@TSTypeMap(tsValueClass = "CompatibilityModeG5Enum",
    tsTypeValue = "compatibilityModeG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Enum/CompatibilityModeG5Enum",
    tsTypeValuePackage = "Types/systemEnums")
public final class CompatibilityModeG5Type extends G5EnumType
{

    public static final QNames TYPE_NAME = QNames.inStd("CompatibilityMode", "РежимСовместимости");

    public static final CompatibilityModeG5Type INSTANCE = new CompatibilityModeG5Type();

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "#CompatibilityMode";
    }

    @Override
    public List<? extends IG5EnumItem> getItems()
    {
        // Returns the same list on every call; no copy is made.
        return CompatibilityModeG5Enum.cachedValues();
    }

}
