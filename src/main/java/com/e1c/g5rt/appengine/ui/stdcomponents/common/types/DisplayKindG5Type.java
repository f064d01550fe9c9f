/*
 * Describes the DisplayKind enumeration type in the standard interface namespace: it returns a
 * qualified English/Russian name, a fixed unique id string and, as its items, the list from
 * DisplayKindG5Enum.cachedValues().
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
        tsValueClass = "DisplayKindG5Enum",
        tsTypeValue = "displayKindG5Type",
        tsValueClassPackage = "@1c/g5-client-base/Enum/DisplayKindG5Enum",
        tsTypeValuePackage  = "Types/systemEnums")
public class DisplayKindG5Type extends G5EnumType {

    public static final QNames TYPE_NAME =
            QNames.create(StdInterfaceNs.STD_INTERFACE, "DisplayKind", "ВидОтображения"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final DisplayKindG5Type INSTANCE = new DisplayKindG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id is a literal rather than derived from TYPE_NAME, so changing the qualified name
        // leaves this id unchanged.
        return "Std::DisplayKind"; //$NON-NLS-1$
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return DisplayKindG5Enum.cachedValues();
    }
}
