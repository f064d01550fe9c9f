/*
 * Plain holder for the persistence data contract. Only the new-record flag can change after
 * construction.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.persistence;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.struct.G5Structure;

import java.util.UUID;

public final class PersistenceData implements IPersistanceData {

    private final G5Structure data;
    @Nullable
    private final UUID previousVersionStamp;
    /**
     * Not final, so setNew can change the flag after the object has been built.
     */
    private boolean isNew;

    public PersistenceData(G5Structure data, boolean isNew) {
        // Records built without a prior version stamp hold null, and getPreviousVersionStamp
        // returns that null.
        this(data, isNew, null);
    }

    public PersistenceData(G5Structure data, boolean isNew, UUID previousVersionStamp) {
        this.data = data;
        this.isNew = isNew;
        this.previousVersionStamp = previousVersionStamp;
    }

    @Override
    public G5Structure getObject() {
        return data;
    }

    @Override
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public UUID getPreviousVersionStamp() {
        return previousVersionStamp;
    }
}
