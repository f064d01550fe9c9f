/*
 * Supplies the three secret-related type descriptors as one fixed list, built once when the class
 * loads and returned unchanged for every compatibility mode.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class SecretTypesProvider implements ITypesProvider
{

    /**
     * Guava's builder rejects null entries, so each listed INSTANCE must already be initialised
     * when this class loads.
     */
    private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList
        .<G5TypeSpec>builder()
        .add(SecretG5Type.INSTANCE)
        .add(ApplicationSecretG5Type.INSTANCE)
        .add(SecretAccessExceptionG5Type.INSTANCE)
        .build();

    public static final SecretTypesProvider INSTANCE = new SecretTypesProvider();

    private SecretTypesProvider()
    {
    }

    @Override
    public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode)
    {
        return TYPES;
    }
}
