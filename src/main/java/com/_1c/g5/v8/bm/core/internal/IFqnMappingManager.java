package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.collections.IBmLongIterator;

/**
 * Manages mappings FQN --> {@code resourceId}.
 */
public interface IFqnMappingManager
    extends ITransactionParticipant
{

    /**
     * Fetches target {@code resourceId} by its FQN within the scope of given transaction.
     * 
     * @param transaction transaction owned by the caller, must not be {@code null}
     * @param currentNamespace the namespace whose resource IDs are being resolved, must not be {@code null}
     * @param fqn FQN to resolve, must not be {@code null}
     * @return resolved resource id
     */
    long getResourceIdByFqn(ITransactionPart transaction, IBmInternalNamespace currentNamespace, IFqn fqn);

    /**
     * Fetches target resource ids matching lower cased FQN within the scope of given transaction.
     *
     * @param transaction transaction owned by the caller, must not be {@code null}
     * @param currentNamespace the namespace whose resource IDs are being resolved, must not be {@code null}
     * @param fqn Lower cased FQN to resolve, must not be {@code null}
     * @return resolved resource ids iterator
     */
    public IBmLongIterator getResourceIdsByLowerCaseFqn(ITransactionPart transaction,
        IBmInternalNamespace currentNamespace, IFqn fqn);

    /**
     * Adds new mapping FQN --> {@code resourceId} associated with given transaction.
     * 
     * @param transaction transaction owned by the caller, must not be {@code null}
     * @param currentNamespace the namespace whose resource IDs are being mapped, must not be {@code null}
     * @param fqn FQN whose resource id being set
     * @param fqnLowerCase lower-case representation of the FQN
     * @param resourceId the resource ID with which FQN should be associated
     * @return {@code true} if a mapping was added
     */
    boolean addMapping(ITransactionPart transaction, IBmInternalNamespace currentNamespace, IFqn fqn,
        IFqn fqnLowerCase, int resourceId);

    /**
     * Removes existing mapping FQN --> {@code resourceId} associated with given transaction.
     * 
     * @param transaction transaction owned by the caller, must not be {@code null}
     * @param currentNamespace the namespace whose resource IDs are being unmapped, must not be {@code null}
     * @param fqn FQN whose resource id being removed, must not be {@code null}
     * @param fqnLowerCase lower-case representation of the FQN, must not be {@code null}
     * @param resourceId the mapped resource id
     */
    void removeMapping(ITransactionPart transaction, IBmInternalNamespace currentNamespace, IFqn fqn,
        IFqn fqnLowerCase, int resourceId);

}
