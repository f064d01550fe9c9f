/*
 * Describes the form close mode enumeration type under the standard interface forms namespace,
 * returning its qualified English/Russian name, a literal unique id and the FormCloseModeG5Enum
 * constants as items.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
        tsValueClass = "FormCloseModeG5Enum",
        tsTypeValue = "formCloseModeG5Type",
        tsValueClassPackage = "@1c/g5-client-base/Enum/FormCloseModeG5Enum",
        tsTypeValuePackage  = "Types/systemEnums")
public final class FormCloseModeG5Type extends G5EnumType {

    public static final QNames TYPE_NAME =
            QNames.create(StdInterfaceNs.STD_INTERFACE_FORMS, "FormCloseMode", //$NON-NLS-1$
                    "РежимЗакрытияФормы"); //$NON-NLS-1$

    /**
     * Shared instance that every FormCloseModeG5Enum constant reports as its type.
     */
    public static final FormCloseModeG5Type INSTANCE = new FormCloseModeG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Literal id, independent of TYPE_NAME.
        return "Std::FormCloseMode"; //$NON-NLS-1$
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return FormCloseModeG5Enum.cachedValues();
    }
}
