/*
 * Describes the form open method enumeration type in the standard interface forms namespace,
 * giving its English/Russian qualified name, a literal unique id and the FormOpenMethodG5Enum
 * constants as items.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * The annotation attributes name the value class and the type value for this type, each with its
 * own package path.
 */
@TSTypeMap(
        tsValueClass = "FormOpenMethodG5Enum",
        tsTypeValue = "formOpenMethodG5Type",
        tsValueClassPackage = "@1c/g5-client-base/Enum/FormOpenMethodG5Enum",
        tsTypeValuePackage  = "Types/systemEnums")
public final class FormOpenMethodG5Type extends G5EnumType {

    public static final QNames TYPE_NAME =
            QNames.create(StdInterfaceNs.STD_INTERFACE_FORMS, "FormOpenMethod", //$NON-NLS-1$
                    "СпособОткрытияФормы"); //$NON-NLS-1$

    public static final FormOpenMethodG5Type INSTANCE = new FormOpenMethodG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::FormOpenMethod"; //$NON-NLS-1$
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return FormOpenMethodG5Enum.cachedValues();
    }
}
