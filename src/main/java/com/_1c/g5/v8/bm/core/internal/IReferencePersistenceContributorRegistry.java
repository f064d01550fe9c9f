package com._1c.g5.v8.bm.core.internal;

import java.util.Collection;

/**
 * Registry of reference persistence contributors.
 */
public interface IReferencePersistenceContributorRegistry
{
    /**
     * Get information about all known reference persistence contributors.
     *
     * @return collection of known contributors
     */
    Collection<ReferencePersistenceContributorInfo> getAllContributorInfos();

    /**
     * Get information about contributor by internal identifier.
     *
     * @param internalContributorId the internal identifier of the contributor
     * @return contributor information
     */
    ReferencePersistenceContributorInfo getContributorInfoByInternalId(int internalContributorId);
}
