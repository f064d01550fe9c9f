/*
 * Describes a simple, non-final navigation command type in the Commands namespace whose base type
 * is UsualCommandG5Type. It is a singleton with a fixed unique id and bilingual names.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(
    tsValueClass = "NavigationCommand",
    tsTypeValue = "navigationCommandG5Type",
    tsValueClassPackage = "Commands/NavigationCommand",
    tsTypeValuePackage = "Types/commandInterfaceTypes")
public final class NavigationCommandG5Type extends G5SimpleType {

    /**
     * The constructor reads no statics, so creating INSTANCE before TYPE_NAME is assigned is
     * harmless.
     */
    public static final NavigationCommandG5Type INSTANCE = new NavigationCommandG5Type();

    public static final QNames TYPE_NAME =
        QNames.create(CommandG5Type.STD_INTERFACE_COMMANDS, "NavigationCommand", "НавигационнаяКоманда");

    private NavigationCommandG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "Std::NavigationCommand";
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
        // Has the same base as CommandWithComponentG5Type, which declares it through
        // getBaseSpecsInt.
        return UsualCommandG5Type.INSTANCE.asTypeSet();
    }
}
