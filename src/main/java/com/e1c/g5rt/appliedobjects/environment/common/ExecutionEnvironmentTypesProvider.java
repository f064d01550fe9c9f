/*
 * Supplies the three environment type specs to the ITypesProvider mechanism through one shared
 * INSTANCE.
 */
package com.e1c.g5rt.appliedobjects.environment.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public class ExecutionEnvironmentTypesProvider implements ITypesProvider {
    /**
     * Built once at class load, so the same immutable list is returned on every call.
     */
    private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
            .add(EnvironmentPropertyG5Type.INSTANCE)
            .add(ExecutionEnvironmentG5Type.INSTANCE)
            .add(ExecutionEnvironmentPermissionExceptionG5Type.INSTANCE)
            .build();

    public static final ExecutionEnvironmentTypesProvider INSTANCE = new ExecutionEnvironmentTypesProvider();

    private ExecutionEnvironmentTypesProvider() {
    }

    @Override
    public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
        // cmptMode is ignored, so the same three types are offered in every compatibility mode.
        return TYPES;
    }
}
