/*
 * Immutable snapshot of one storage's usage: total, temporary and expired byte sizes, each with
 * its matching object count.
 */
package com.e1c.g5rt.blobstorage.api;

public final class ContentStorageSizeInfo {

  private final ContentStorageId storageId;

  private final long size;
  private final long objectCount;

  private final long temporarySize;
  private final long temporaryObjectCount;

  private final long expiredSize;
  private final long expiredObjectCount;

  /**
   * The arguments are the three sizes first and then the three counts, each group in the order
   * total, temporary, expired. The fields are declared in a different order, so match arguments by
   * name, not by position.
   */
  public ContentStorageSizeInfo(
      ContentStorageId storageId, long size, long temporarySize, long expiredSize, long objectCount,
      long temporaryObjectCount, long expiredObjectCount) {
    this.storageId = storageId;
    this.size = size;
    this.temporarySize = temporarySize;
    this.expiredSize = expiredSize;
    this.objectCount = objectCount;
    this.temporaryObjectCount = temporaryObjectCount;
    this.expiredObjectCount = expiredObjectCount;
  }

  public ContentStorageId getStorageId() {
    return storageId;
  }

  public long getSize() {
    return size;
  }

  public long getTemporarySize() {
    return temporarySize;
  }

  public long getExpiredSize() {
    return expiredSize;
  }

  public long getObjectCount() {
    return objectCount;
  }

  public long getTemporaryObjectCount() {
    return temporaryObjectCount;
  }

  public long getExpiredObjectCount() {
    return expiredObjectCount;
  }
}
