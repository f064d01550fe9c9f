/*
 * Describes a generic command interface group type with one in-out type parameter, CommandType.
 * The parameter is bounded by the abstract command type and by the command-with-parameter generic
 * specialized with an empty type set, and it defaults to the abstract command type. The setup
 * matches CommandInterfaceFragmentG5Type, except that isFinal is not overridden here. The
 * per-parameter methods ignore the index because genParamsCount is one.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(
    tsValueClass = "CommandInterfaceGroup",
    tsTypeValue = "commandInterfaceGroupG5Type",
    tsValueClassPackage = "Commands/CommandInterfaceGroup",
    tsTypeValuePackage = "Types/commandInterfaceTypes")
public final class CommandInterfaceGroupG5Type extends G5GenTypeSpec {
    /**
     * INSTANCE is created before TYPE_NAME is assigned. The empty constructor reads no statics,
     * and getQNames reads TYPE_NAME only when called, so this order is harmless.
     */
    public static final CommandInterfaceGroupG5Type INSTANCE = new CommandInterfaceGroupG5Type();

    public static final QNames TYPE_NAME = QNames.create(
        CommandG5Type.STD_INTERFACE_COMMANDS,
        "CommandInterfaceGroup",
        "ГруппаКомандногоИнтерфейса"
    );

    public static final Term COMMAND_TYPE_PARAM = Term.term("CommandType", "ТипКоманды");

    private CommandInterfaceGroupG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "Std::CommandInterfaceGroup";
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
        // Any index gives this name; only index 0 is meaningful, since genParamsCount returns 1.
        return COMMAND_TYPE_PARAM;
    }

    @Override
    public IGenericSpec.GenParamKind genParamKind(int paramIdx) {
        return IGenericSpec.GenParamKind.IN_OUT;
    }

    @Override
    public IGenericSpec.GenBounds genParamBounds(int paramIdx) {
        // A fresh specialization over an empty type set is built on each call. Its result is
        // paired with CommandG5Type as the parameter's bounds.
        return IGenericSpec.GenBounds.typeBounds(
            CommandG5Type.INSTANCE,
            CommandWithParameterG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet()));
    }

    @Override
    public G5TypeSet genParamDefault(int paramIdx) {
        // Default argument when none is given: the abstract command type as a type set.
        return CommandG5Type.INSTANCE.asTypeSet();
    }
}
