/*
 * Describes the ActionSeverity enumeration type, Russian name ОпасностьДействия, in the
 * STD_INTERFACE namespace. Its only instance is INSTANCE, created behind a private constructor.
 * Its items come from ActionSeverityG5Enum's cached list, with NONE as the default value, and the
 * enum's constants point back to INSTANCE through getG5Type.
 */
package com.e1c.g5rt.appengine.ui.core.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/** Перечисление <strong>ОпасностьДействия</strong>. */
@TSTypeMap(
    tsValueClass = "ActionSeverityG5Enum",
    tsTypeValue = "actionSeverityG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Enum/ActionSeverityG5Enum",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class ActionSeverityG5Type extends G5EnumType {

    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE, "ActionSeverity", "ОпасностьДействия");
    public static final ActionSeverityG5Type INSTANCE = new ActionSeverityG5Type();

    private ActionSeverityG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Fixed text identifier made of the Std:: prefix and the English type name; it carries no
        // namespace, unlike TYPE_NAME.
        return "Std::ActionSeverity";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return ActionSeverityG5Enum.cachedValues();
    }

    @Override
    public IG5EnumItem getDefaultValue() {
        return ActionSeverityG5Enum.NONE;
    }

}
