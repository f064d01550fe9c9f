/*
 * Describes a generic command type with one in-out type parameter, ComponentType, bounded by the
 * component type. The type derives from UsualCommandG5Type through getBaseSpecsInt. It is a
 * singleton with a fixed unique id and bilingual names in the Commands namespace, and isFinal
 * returns false. Unlike the fragment and group types, it gives no default for its parameter.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(tsValueClass = "CommandWithComponent",
    tsTypeValue = "commandWithComponentG5Type",
    tsValueClassPackage = "Commands/CommandWithComponent",
    tsTypeValuePackage = "Types/commandInterfaceTypes")
public final class CommandWithComponentG5Type extends G5GenTypeSpec {
    public static final CommandWithComponentG5Type INSTANCE = new CommandWithComponentG5Type();

    public static final QNames TYPE_NAME = QNames.create(
        CommandG5Type.STD_INTERFACE_COMMANDS,
        "CommandWithComponent",
        "КомандаСКомпонентом"
    );

    /**
     * Name of the single type parameter, in English and Russian.
     */
    public static final Term COMPONENT_TYPE_PARAM = Term.term("ComponentType", "ТипКомпонента");

    private CommandWithComponentG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "Std::CommandWithComponent";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public int genParamsCount() {
        return 1;
    }

    @Override
    public Term genParamName(int paramIdx) {
        // The index is ignored; only index 0 exists, since genParamsCount returns 1.
        return COMPONENT_TYPE_PARAM;
    }

    @Override
    public IGenericSpec.GenParamKind genParamKind(int paramIdx) {
        return IGenericSpec.GenParamKind.IN_OUT;
    }

    @Override
    public IGenericSpec.GenBounds genParamBounds(int paramIdx) {
        // A single bound, the core UI ComponentG5Type, so only component types can be used as
        // ComponentType.
        return IGenericSpec.GenBounds.typeBounds(ComponentG5Type.INSTANCE);
    }

    @Override
    public boolean isFinal() {
        return false;
    }

    @Override
    protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
        // Declares UsualCommandG5Type as the base specification. NavigationCommandG5Type names the
        // same base, but through getBaseTypes because it is a simple type.
        return UsualCommandG5Type.INSTANCE.asTypeSet();
    }
}
