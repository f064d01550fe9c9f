/*
 * Gives a blob's stored attributes, of which the expiration time and properties may be null. Its
 * content is available whole, as a byte range, or through a storage URL, and both read methods
 * throw the checked BlobContentLoadException.
 */
package com.e1c.g5rt.blobstorage.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;

import java.io.InputStream;

import org.threeten.bp.Instant;

/**
 * A stored binary object: its description and access to its content.
 */
public interface IBlob {

  BlobId id();

  String contentType();

  /**
   * This is the length kept with the blob. getActualContentLength instead asks the storage and may
   * return null.
   */
  long contentLength();

  ByteString signature();

  boolean uploadedFromClient();

  Instant uploadTime();

  @Nullable
  Instant expirationTime();

  @Nullable
  BlobProperties properties();

  ContentStorageId storageId();

  /**
   * Reads the whole content. For a part, readContentRange counts both ends, so a range from 0 to 9
   * gives 10 bytes.
   */
  InputStream readContent() throws BlobContentLoadException;

  /**
   * Reads the bytes from {@code from} to {@code to}, both included.
   */
  InputStream readContentRange(long from, long to) throws BlobContentLoadException;

  /**
   * A URL the content can be downloaded from directly, or null if the storage gives none.
   */
  @Nullable
  String getContentUrl(@Nullable String fileName);

  /**
   * The length of the content as its storage knows it, or null if unknown.
   */
  @Nullable
  Long getActualContentLength();
}
