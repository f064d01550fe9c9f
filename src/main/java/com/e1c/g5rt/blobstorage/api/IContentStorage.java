/*
 * Contract for a storage of blobs addressed by ContentId. It covers uploads from a file or a
 * stream, reading and writing metadata, whole and ranged reads, single and batch deletes,
 * asynchronous upload, copy and download, and paged iteration over stored blobs.
 */
package com.e1c.g5rt.blobstorage.api;

import com.e1c.annotations.Nullable;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Future;

import java8.util.function.Consumer;

import org.threeten.bp.Duration;

public interface IContentStorage {

  ContentStorageId getId();

  boolean isAvailable();

  void upload(File transientBlockFile, ContentId contentId, String contentType);

  long upload(InputStream stream, ContentId contentId, String contentType, @Nullable Long size);

  void setMetadata(BlobMetadata blobMetadata, ContentId contentId);

  @Nullable
  BlobMetadata getMetadata(ContentId contentId);

  InputStream openInputStream(ContentId contentId);

  /**
   * ContentStorage treats both bounds as inclusive.
   */
  InputStream openInputStreamRange(ContentId contentId, long from, long to);

  public void delete(ContentId contentId);

  public Map<ContentId, Exception> delete(Collection<ContentId> contentIds);

  @Nullable
  default String getUrl(ContentId contentId, @Nullable String filename) {
    return null;
  }

  @Nullable
  Long tryGetContentLength(ContentId contentId);

  boolean deleteAll();

  IContentFile downloadAsync(ContentId contentId, Path tempDir);

  Future<Duration> uploadAsync(
      InputStream stream, ContentId contentId, String contentType, @Nullable Long size, @Nullable Consumer<Throwable> finisher);

  Future<Duration> copyAsync(
      ContentId contentId, IContentStorage to, ContentId toContentId,
      String contentType, long size, @Nullable Consumer<Throwable> finisher);

  IContentStorageIterator createIterator(int pageSize, boolean signatureIncluded);
}
