/*
 * Describes a generic fragment type with one type parameter, CommandType. The parameter is in-out
 * and bounded by CommandG5Type and by CommandWithParameterG5Type specialized with an empty type
 * set, and it defaults to the abstract command type. Each per-parameter method ignores its index
 * because genParamsCount is one. Unlike the group type, this type overrides isFinal to return
 * false.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(
    tsValueClass = "CommandInterfaceFragment",
    tsTypeValue = "commandInterfaceFragmentG5Type",
    tsValueClassPackage = "Commands/CommandInterfaceFragment",
    tsTypeValuePackage = "Types/commandInterfaceTypes")
public final class CommandInterfaceFragmentG5Type extends G5GenTypeSpec {
    /**
     * The order with TYPE_NAME is harmless: the empty constructor reads no statics.
     */
    public static final CommandInterfaceFragmentG5Type INSTANCE = new CommandInterfaceFragmentG5Type();

    public static final QNames TYPE_NAME = QNames.create(
        CommandG5Type.STD_INTERFACE_COMMANDS,
        "CommandInterfaceFragment",
        "ФрагментКомандногоИнтерфейса"
    );

    /**
     * Same wording as the group type's parameter, but a separate constant.
     */
    public static final Term COMMAND_TYPE_PARAM = Term.term("CommandType", "ТипКоманды");

    private CommandInterfaceFragmentG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "Std::CommandInterfaceFragment";
    }

    @Override
    public QNames getQNames() {
        return CommandInterfaceFragmentG5Type.TYPE_NAME;
    }

    @Override
    public int genParamsCount() {
        return 1;
    }

    @Override
    public Term genParamName(int paramIdx) {
        // Any index, including an out-of-range one, yields this name, so a second parameter would
        // need each of these methods to branch on paramIdx.
        return COMMAND_TYPE_PARAM;
    }

    @Override
    public IGenericSpec.GenParamKind genParamKind(int paramIdx) {
        return IGenericSpec.GenParamKind.IN_OUT;
    }

    @Override
    public IGenericSpec.GenBounds genParamBounds(int paramIdx) {
        // The bounds pair the abstract command type with the command-with-parameter generic
        // specialized to no parameter types. The specialization is built anew on each call.
        return IGenericSpec.GenBounds.typeBounds(
            CommandG5Type.INSTANCE,
            CommandWithParameterG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet()));
    }

    @Override
    public G5TypeSet genParamDefault(int paramIdx) {
        // Used when no CommandType argument is supplied.
        return CommandG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public boolean isFinal() {
        // The group type keeps the inherited isFinal instead.
        return false;
    }
}
