/*
 * Built-in single-instance type for ordinary commands, named inside the standard command-interface
 * namespace and mapped by the annotation onto a client TypeScript value class, with a base type
 * set built from CommandG5Type.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(
  tsValueClass = "UsualCommand",
  tsTypeValue = "usualCommandG5Type",
  tsValueClassPackage = "@1c/g5-client-base/CommandInterface/UsualCommand",
  tsTypeValuePackage = "Types/commandInterfaceTypes"
)
public final class UsualCommandG5Type extends G5SimpleType {

    /**
     * Created before TYPE_NAME is assigned, so the private constructor must not read TYPE_NAME,
     * which is still null at that moment.
     */
    public static final UsualCommandG5Type INSTANCE = new UsualCommandG5Type();
    
    private UsualCommandG5Type() {}
    
    public static final QNames TYPE_NAME = QNames.create(
            CommandG5Type.STD_INTERFACE_COMMANDS, "UsualCommand", "ОбычнаяКоманда");

    @Override
    public String getUniqueId() {
        return "Std::UsualCommand";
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
        return CommandG5Type.INSTANCE.asTypeSet();
    }
}
