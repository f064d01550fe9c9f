/*
 * Describes the group display kind enumeration as a type in the Commands namespace with a fixed
 * unique id. Its items are the two CommandInterfaceGroupDisplayKindG5Enum constants, and it names
 * SUBMENU as the default value. The singleton is the object each enum constant returns from
 * getG5Type.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "CommandInterfaceGroupDisplayKindG5Enum",
    tsTypeValue = "commandInterfaceGroupDisplayKindG5Type",
    tsValueClassPackage = "@1c/g5-client-base/CommandInterface/CommandInterfaceGroupDisplayKindG5Enum",
    tsTypeValuePackage = "Types/systemEnums")
public class CommandInterfaceGroupDisplayKindG5Type extends G5EnumType {

    public static final QNames TYPE_NAME = QNames.create(
        CommandG5Type.STD_INTERFACE_COMMANDS,
        "CommandInterfaceGroupDisplayKind",
        "ВидОтображенияГруппыКомандногоИнтерфейса"
    );

    /**
     * Built during class initialization. Each enum constant's getG5Type returns this field.
     */
    public static final CommandInterfaceGroupDisplayKindG5Type INSTANCE =
        new CommandInterfaceGroupDisplayKindG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::CommandInterfaceGroupDisplayKind";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return CommandInterfaceGroupDisplayKindG5Enum.cachedValues();
    }

    @Override
    public IG5EnumItem getDefaultValue() {
        // Wherever this type's default is requested, SUBMENU is used rather than BUTTON_GROUP.
        return CommandInterfaceGroupDisplayKindG5Enum.SUBMENU;
    }
}
