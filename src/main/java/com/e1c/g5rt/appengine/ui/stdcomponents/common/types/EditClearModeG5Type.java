/*
 * Registers the edit clear mode as an enumeration type in the data-input part of the standard
 * interface, with an English/Russian qualified name, a literal unique id and the
 * EditClearModeG5Enum constants as its items.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
        tsValueClass = "EditClearModeG5Enum",
        tsTypeValue = "editClearModeG5Type",
        tsValueClassPackage = "UiComponents/G5Edit/ClientReference/EditClearModeG5Enum",
        tsTypeValuePackage  = "Types/systemEnums")
public final class EditClearModeG5Type extends G5EnumType {

    public static final QNames TYPE_NAME =
            QNames.create(StdInterfaceNs.STD_INTERFACE_DATA_INPUT, "EditClearMode", //$NON-NLS-1$
                    "РежимОчисткиПоляВвода"); //$NON-NLS-1$

    public static final EditClearModeG5Type INSTANCE = new EditClearModeG5Type();

    /**
     * The private constructor leaves INSTANCE as the only object of this class, so identity
     * comparison against it holds.
     */
    private EditClearModeG5Type() {

    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::Interface::EditClearMode"; //$NON-NLS-1$
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return EditClearModeG5Enum.cachedValues();
    }
}
