/*
 * Describes a simple, non-final switchable command type in the Commands namespace whose base is
 * the abstract CommandG5Type itself. It is a singleton with a fixed unique id and bilingual names.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(tsValueClass = "SwitchableCommand",
    tsTypeValue = "switchableCommandG5Type",
    tsValueClassPackage = "@1c/g5-client-base/CommandInterface/SwitchableCommand",
    tsTypeValuePackage = "Types/commandInterfaceTypes")
public final class SwitchableCommandG5Type extends G5SimpleType {

    /**
     * Created before TYPE_NAME is assigned, which is harmless because the empty constructor reads
     * no statics.
     */
    public static final SwitchableCommandG5Type INSTANCE = new SwitchableCommandG5Type();

    public static final QNames TYPE_NAME =
        QNames.create(CommandG5Type.STD_INTERFACE_COMMANDS, "SwitchableCommand", "ПереключаемаяКоманда");

    private SwitchableCommandG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "Std::SwitchableCommand";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public boolean isFinal() {
        return false;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // The base set holds only the abstract command type, so this type derives directly from
        // CommandG5Type, whereas NavigationCommandG5Type goes through UsualCommandG5Type.
        return CommandG5Type.INSTANCE.asTypeSet();
    }
}
