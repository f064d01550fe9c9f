/*
 * Enumeration type for popup window locations, used through one shared instance. It exposes a
 * qualified name and a fixed id string, and takes its items from PopupWindowLocationG5Enum's
 * cached list, which holds the three constants in declaration order.
 */
package com.e1c.g5rt.appengine.ui.core.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "PopupWindowLocationG5Enum",
    tsTypeValue = "popupWindowLocationG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Enum/PopupWindowLocationG5Enum",
    tsTypeValuePackage = "Types/systemEnums")
public final class PopupWindowLocationG5Type extends G5EnumType
{
    public static final QNames TYPE_NAME =
        QNames.create(StdInterfaceNs.STD_INTERFACE, "PopupWindowLocation", "РасположениеВсплывающегоОкна"); //$NON-NLS-1$

    /**
     * Every PopupWindowLocationG5Enum constant returns this instance from getG5Type, so each item
     * and its type agree on identity.
     */
    public static final PopupWindowLocationG5Type INSTANCE = new PopupWindowLocationG5Type();

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::PopupWindowLocation"; //$NON-NLS-1$
    }

    @Override
    public List<? extends IG5EnumItem> getItems()
    {
        return PopupWindowLocationG5Enum.cachedValues();
    }
}
