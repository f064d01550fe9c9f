package com._1c.g5.v8.bm.core.internal;

/**
 * Provides utilities for working with {@link IFqn FQNs}.
 */
public interface IFqnManager
{
    /**
     * Creates {@link IFqn} from a string.
     *
     * @param sourceString source string of the FQN, must not be {@code null}
     * @return FQN instance
     */
    IFqn createFqnFromString(String sourceString);

    /**
     * Creates {@link IFqn} by its ID in the specified store.
     *
     * @param store data store, must not be {@code null}
     * @param fqnId ID of the FQN to resolve
     * @return FQN instance
     */
    IFqn createFqnFromId(IBmInternalNamespaceDataStore store, int fqnId);
}
