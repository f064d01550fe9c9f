/*
 * Singleton simple type ExecutionException in the standard namespace, with English and Russian
 * names. It reports ExceptionG5Type's type set as its base types.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(
    tsValueClass = "ExecutionG5Exception",
    tsValueClassPackage = "Runtime/Contexts/StdLib/ExecutionG5Exception",
    tsTypeValue = "executionExceptionG5Type",
    tsTypeValuePackage = "Runtime/Contexts/StdLib/ExecutionExceptionG5Type")
public final class ExecutionExceptionG5Type
    extends G5SimpleType {

    public static final ExecutionExceptionG5Type INSTANCE = new ExecutionExceptionG5Type();
    public static final QNames NAMES = QNames.create(StdBaseNs.STD, "ExecutionException", "ИсключениеВыполнения");

    /**
     * The private constructor keeps INSTANCE the only object of this type.
     */
    private ExecutionExceptionG5Type() {}

    @Override
    public String getUniqueId() {
        return "Std::ExecutionException";
    }

    @Override
    public QNames getQNames() {
        return NAMES;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // The base types are taken from ExceptionG5Type.typeSet() rather than listed here, which
        // ties this type to the base exception type.
        return ExceptionG5Type.typeSet();
    }

}
