/*
 * Carries the same attributes as IBlob plus a ContentId, but has no way to read content; the
 * exporter's getContent fetches that for the whole object.
 */
package com.e1c.g5rt.blobstorage.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;

import org.threeten.bp.Instant;

/**
 * A blob's description as it is exported, with the content it refers to.
 */
public interface IExportObject {

  BlobId id();

  String contentType();

  long contentLength();

  ByteString signature();

  boolean uploadedFromClient();

  Instant uploadTime();

  @Nullable
  Instant expirationTime();

  @Nullable
  BlobProperties properties();

  ContentStorageId storageId();

  ContentId contentId();
}
