/*
 * Singleton G5 type for an execution environment permission exception, declared as a subtype of
 * the standard exception type.
 */
package com.e1c.g5rt.appliedobjects.environment.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public class ExecutionEnvironmentPermissionExceptionG5Type extends G5SimpleType {
    /**
     * Declared before INSTANCE, so the name is already set when INSTANCE is constructed.
     */
    private static final QNames TYPE_NAME = QNames.create(
            ExecutionEnvironmentG5Type.STD_EXECUTION_ENVIRONMENT,
            "ExecutionEnvironmentPermissionException",
            "ИсключениеДоступаКСредеИсполнения");

    public static final ExecutionEnvironmentPermissionExceptionG5Type INSTANCE =
            new ExecutionEnvironmentPermissionExceptionG5Type();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private ExecutionEnvironmentPermissionExceptionG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::ExecutionEnvironmentPermissionException";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Returns the base exception type's set, which is what makes this type a subtype of it.
        return ExceptionG5Type.typeSet();
    }
}
