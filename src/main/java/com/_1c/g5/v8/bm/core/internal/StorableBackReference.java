/*
 * Holds an immutable pair of an object id and a feature id used as a value key, with equality and
 * hashing defined on both ids.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.hash.HashUtil;

/**
 * Класс хранения обратной ссылки.
 */
public final class StorableBackReference {

    private final long objectId;
    private final int featureId;

    public StorableBackReference(long objectId, int featureId) {
        this.objectId = objectId;
        this.featureId = featureId;
    }

    public long getObjectId() {
        return objectId;
    }

    public int getFeatureId() {
        return featureId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison keeps equality symmetric, and since the class is final no
        // subclass instance can be equal.
        if (obj.getClass() != StorableBackReference.class)
            return false;

        StorableBackReference other = (StorableBackReference) obj;
        return other.objectId == objectId && other.featureId == featureId;
    }

    @Override
    public int hashCode() {
        // The object id is mixed by HashUtil.getLongHash and folded to an int by Long.hashCode;
        // two references to one object that differ only in featureId still get different hashes.
        return 31 * Long.hashCode(HashUtil.getLongHash(objectId)) + featureId;
    }

    @Override
    public String toString() {
        return String.format("StorableBackReference(objectId=%d, featureId=%d)", objectId, featureId); //$NON-NLS-1$
    }

}
