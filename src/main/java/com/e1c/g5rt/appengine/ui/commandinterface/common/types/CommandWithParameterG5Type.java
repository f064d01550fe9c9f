/*
 * Describes a generic command type with one parameter, ParameterType, of kind IN, unlike the
 * in-out parameters of the fragment, group and component types. It overrides no bounds, default or
 * base, so those come from G5GenTypeSpec. The fragment and group types specialize it with an empty
 * type set and use the result as a bound of their CommandType parameter.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.types;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(tsValueClass = "CommandWithParameter",
    tsTypeValue = "commandWithParameterG5Type",
    tsValueClassPackage = "Commands/CommandWithParameter",
    tsTypeValuePackage = "Types/commandInterfaceTypes")
public final class CommandWithParameterG5Type extends G5GenTypeSpec {
    public static final CommandWithParameterG5Type INSTANCE = new CommandWithParameterG5Type();

    public static final QNames TYPE_NAME = QNames.create(
        CommandG5Type.STD_INTERFACE_COMMANDS,
        "CommandWithParameter",
        "КомандаСПараметром"
    );

    /**
     * Name of the single type parameter in English and Russian.
     */
    public static final Term PARAM_TYPE_PARAM = Term.term("ParameterType", "ТипПараметра");

    private CommandWithParameterG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "Std::CommandWithParameter";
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
        // Every index returns this name; only index 0 is meaningful.
        return PARAM_TYPE_PARAM;
    }

    @Override
    public IGenericSpec.GenParamKind genParamKind(int paramIdx) {
        // IN rather than IN_OUT.
        return IGenericSpec.GenParamKind.IN;
    }
}
