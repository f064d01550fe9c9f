/*
 * Defines the abstract root command type and creates, inside StdInterfaceNs.STD_INTERFACE, the
 * Commands namespace term that every other type in this package uses for its qualified names. The
 * type is a singleton reached through INSTANCE and reports a fixed unique id and bilingual names.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(tsValueClass = "Command",
    tsTypeValue = "commandG5Type",
    tsValueClassPackage = "@1c/g5-client-base/CommandInterface/Command",
    tsTypeValuePackage = "Types/commandInterfaceTypes")
public final class CommandG5Type extends G5SimpleType {

    /**
     * Shared by all sibling types, so changing it changes every qualified name in this package.
     */
    public static final NamespaceTerm STD_INTERFACE_COMMANDS =
        StdInterfaceNs.STD_INTERFACE.createInner("Commands", "Команды");

    /**
     * INSTANCE is created before TYPE_NAME is assigned, which is harmless because the constructor
     * reads no static field and getQNames reads TYPE_NAME only when called.
     */
    public static final CommandG5Type INSTANCE = new CommandG5Type();

    public static final QNames TYPE_NAME =
        QNames.create(STD_INTERFACE_COMMANDS, "Command", "Команда");

    private CommandG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "Std::Command";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public boolean isAbstract() {
        // SwitchableCommandG5Type lists this type as its base, and the fragment and group types
        // use it as their default and bound.
        return true;
    }
}
