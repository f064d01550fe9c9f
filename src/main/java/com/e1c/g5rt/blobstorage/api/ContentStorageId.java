package com.e1c.g5rt.blobstorage.api;

import com.google.common.base.Preconditions;

import java.util.UUID;

/**
 * Identifier of a content storage.
 */
public final class ContentStorageId {

  private final UUID id;

  public static ContentStorageId fromUUID(UUID id) {
    return new ContentStorageId(id);
  }

  private ContentStorageId(UUID id) {
    this.id = Preconditions.checkNotNull(id);
  }

  public UUID toUUID() {
    return id;
  }

  @Override
  public String toString() {
    return id.toString();
  }

  @Override
  public boolean equals(Object o) {
    return this == o || (o instanceof ContentStorageId && id.equals(((ContentStorageId) o).id));
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }
}
