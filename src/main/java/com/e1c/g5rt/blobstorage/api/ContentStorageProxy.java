/*
 * Decorator base for IContentStorage. Each abstract interface method is passed unchanged to the
 * storage given at construction, so a subclass overrides only the operations it wants to alter.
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

public abstract class ContentStorageProxy implements IContentStorage {

  /**
   * Does the real work for every forwarded call. Because getId is forwarded too, the proxy reports
   * the wrapped storage's id.
   */
  private final IContentStorage storage;

  protected ContentStorageProxy(IContentStorage storage) {
    this.storage = storage;
  }

  @Override
  public IContentStorageIterator createIterator(int pageSize, boolean signatureIncluded) {
    return storage.createIterator(pageSize, signatureIncluded);
  }

  @Override
  public ContentStorageId getId() {
    return storage.getId();
  }

  @Override
  public boolean isAvailable() {
    return storage.isAvailable();
  }

  @Override
  public void upload(File transientBlockFile, ContentId contentId, String contentType) {
    storage.upload(transientBlockFile, contentId, contentType);
  }

  @Override
  public long upload(InputStream stream, ContentId contentId, String contentType, Long size) {
    return storage.upload(stream, contentId, contentType, size);
  }

  @Override
  public void setMetadata(BlobMetadata blobMetadata, ContentId contentIds) {
    storage.setMetadata(blobMetadata, contentIds);
  }

  @Override
  public BlobMetadata getMetadata(ContentId contentId) {
    return storage.getMetadata(contentId);
  }

  @Override
  public InputStream openInputStream(ContentId contentId) {
    return storage.openInputStream(contentId);
  }

  @Override
  public InputStream openInputStreamRange(ContentId contentId, long from, long to) {
    // The wrapped storage has no reference to this proxy. An override of openInputStream in a
    // subclass therefore does not affect range reads made through this call.
    return storage.openInputStreamRange(contentId, from, to);
  }

  @Override
  public void delete(ContentId contentId) {
    storage.delete(contentId);
  }

  @Override
  public Map<ContentId, Exception> delete(Collection<ContentId> contentIds) {
    // For the same reason, the batch delete runs entirely in the wrapped storage and never reaches
    // a single-delete override here.
    return storage.delete(contentIds);
  }

  @Override
  public Long tryGetContentLength(ContentId contentId) {
    return storage.tryGetContentLength(contentId);
  }

  @Override
  public boolean deleteAll() {
    return storage.deleteAll();
  }

  @Override
  public IContentFile downloadAsync(ContentId contentId, Path tempDir) {
    return storage.downloadAsync(contentId, tempDir);
  }

  @Override
  public Future<Duration> uploadAsync(
      InputStream stream, ContentId contentId, String contentType, Long size, @Nullable Consumer<Throwable> finisher) {
    return storage.uploadAsync(stream, contentId, contentType, size, finisher);
  }

  @Override
  public Future<Duration> copyAsync(
      ContentId contentId, IContentStorage to, ContentId toContentId,
      String contentType, long size, @Nullable Consumer<Throwable> finisher) {
    // The copy is also carried out entirely by the wrapped storage, so read overrides in the proxy
    // play no part in it.
    return storage.copyAsync(contentId, to, toContentId, contentType, size, finisher);
  }
}
