package com.e1c.g5rt.blobstorage.api.legacy;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.IBinaryDataExporter;
import com.e1c.g5rt.blobstorage.api.IBinaryDataImporter;

import java.util.List;

/**
 * The part of the legacy object store that belongs to an application; data of an application
 * kept there is also imported into it.
 */
public interface ILegacyObjectStorePartition extends IBinaryDataExporter, IBinaryDataImporter {

  /**
   * @param lastBlobId the last id of the previous page, or null for the first page
   */
  List<ILegacyBlob> getLegacyBlobs(int pageSize, @Nullable BlobId lastBlobId);
}
