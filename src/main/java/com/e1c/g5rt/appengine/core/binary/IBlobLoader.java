/*
 * Fetches blobs for a set of ids; getBlobs is marked Nonnull.
 */
package com.e1c.g5rt.appengine.core.binary;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.IBlob;

import java.util.List;
import java.util.Set;

public interface IBlobLoader extends AutoCloseable {
    @Nonnull
    List<? extends IBlob> getBlobs(Set<BlobId> blobIds);

    /**
     * Redeclared without throws Exception, so try-with-resources over a loader needs no
     * checked-exception handling.
     */
    @Override
    void close();
}
