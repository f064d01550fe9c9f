package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.IBmReferencePersistenceContributor;

/**
 * Reference persistence contributor registration object.
 */
public final class ReferencePersistenceContributorInfo
{
    /**
     * Neither field is checked or changed after construction, so a null contributor or any id is
     * kept as given.
     */
    private final IBmReferencePersistenceContributor contributor;
    private final int internalId;

    /**
     * Creates the registration object.
     * @param contributor the contributor to remember
     * @param internalId internal id of the contributor
     */
    public ReferencePersistenceContributorInfo(IBmReferencePersistenceContributor contributor, int internalId)
    {
        this.contributor = contributor;
        this.internalId = internalId;
    }
    
    /**
     * @return remembered contributor object
     */
    public IBmReferencePersistenceContributor getContributor()
    {
        return contributor;
    }

    /**
     * @return internal id of the contributor
     */
    public int getInternalId()
    {
        return internalId;
    }
}
