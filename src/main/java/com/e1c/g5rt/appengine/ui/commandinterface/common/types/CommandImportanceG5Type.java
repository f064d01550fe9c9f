/*
 * Describes the importance enumeration as a type in the Commands namespace, with a fixed unique id
 * and the three CommandImportanceG5Enum levels as its items. Its singleton is what each level
 * returns from getG5Type, so the items and the type refer to each other.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
    tsValueClass = "CommandImportanceG5Enum",
    tsTypeValue = "commandImportanceG5Type",
    tsValueClassPackage = "@1c/g5-client-base/CommandInterface/CommandImportanceG5Enum",
    tsTypeValuePackage = "Types/systemEnums"
)
public class CommandImportanceG5Type extends G5EnumType {

    public static final QNames TYPE_NAME = QNames.create(
        CommandG5Type.STD_INTERFACE_COMMANDS,
        "CommandImportance",
        "ВажностьКоманды"
    );

    /**
     * No getDefaultValue override is given here, unlike the group display kind type, so the
     * default is whatever G5EnumType supplies.
     */
    public static final CommandImportanceG5Type INSTANCE = new CommandImportanceG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::CommandImportance";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // Returns the shared fixed-size list rather than a copy.
        return CommandImportanceG5Enum.cachedValues();
    }
}
