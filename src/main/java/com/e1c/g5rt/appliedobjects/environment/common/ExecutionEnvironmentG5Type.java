/*
 * Singleton G5 type for the execution environment object, and owner of the namespace under which
 * the other types in this package build their qualified names.
 */
package com.e1c.g5rt.appliedobjects.environment.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

public final class ExecutionEnvironmentG5Type extends G5SingletonType {
    public static final ExecutionEnvironmentG5Type INSTANCE = new ExecutionEnvironmentG5Type();
    /**
     * Must be initialized before TYPE_NAME, which is built from it; EnvironmentPropertyG5Type and
     * ExecutionEnvironmentPermissionExceptionG5Type also read it.
     */
    public static final NamespaceTerm STD_EXECUTION_ENVIRONMENT =
            StdBaseNs.STD.createInner("ExecutionEnvironment", "СредаИсполнения");
    private static final QNames TYPE_NAME = QNames.create(
            STD_EXECUTION_ENVIRONMENT, "ExecutionEnvironment", "СредаИсполнения");

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private ExecutionEnvironmentG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::ExecutionEnvironment";
    }
}
