package com._1c.g5.v8.bm.core.internal;

/**
 * Internal FQN that can be (or already) registered in the FQN registry.
 */
public interface IFqn
{
    /**
     * @return FQN source string
     */
    String getSource();

    /**
     * Checks whether given FQN matches this FQN.
     *
     * @param anotherFqn FQN to check for matching, must not be {@code null}.
     * @return {@code true} if the FQNs match
     */
    boolean match(IFqn anotherFqn);

    /**
     * Fetches ID for this FQN, assigning a new one if needed.
     * 
     * @return FQN ID fetched or assigned
     */
    int getId(IBmInternalNamespace currentNamespace, IBmInternalNamespaceDataStore currentStore);

    /**
     * Fetches ID for this FQN if it was assigned before.
     * 
     * @return FQN ID if assigned
     */
    int getIdIfAssigned(IBmInternalNamespace currentNamespace, IBmInternalNamespaceDataStore currentStore);
}
