/*
 * Exposes the blob ids that an object refers to.
 */
package com.e1c.g5rt.appengine.core.binary;

import com.e1c.g5rt.blobstorage.api.BlobId;

import java.util.Collection;

public interface IBlobRefHolder {
    Collection<BlobId> getBlobIds();
}
