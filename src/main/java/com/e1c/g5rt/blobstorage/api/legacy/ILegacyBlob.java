/*
 * Has the attributes of IBlob, including a ContentId as in IExportObject, but no expiration time
 * and no way to read the content.
 */
package com.e1c.g5rt.blobstorage.api.legacy;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.BlobProperties;
import com.e1c.g5rt.blobstorage.api.ContentId;
import com.e1c.g5rt.blobstorage.api.ContentStorageId;
import com.e1c.g5rt.bytes.ByteString;

import org.threeten.bp.Instant;

/**
 * A blob of the legacy object store, as it is moved into the current one.
 */
public interface ILegacyBlob {

  BlobId id();

  String contentType();

  long contentLength();

  ContentId contentId();

  ByteString signature();

  boolean uploadedFromClient();

  Instant uploadTime();

  @Nullable
  BlobProperties properties();

  ContentStorageId storageId();
}
