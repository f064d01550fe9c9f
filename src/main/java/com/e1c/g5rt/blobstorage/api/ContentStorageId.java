/*
 * Wraps a non-null UUID and compares and hashes by it. It offers the UUID's standard text form and
 * its 16 raw bytes.
 */
package com.e1c.g5rt.blobstorage.api;

import com.e1c.g5rt.bytes.ByteString;
import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;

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
    // A null id throws NullPointerException here, so every instance holds a UUID.
    this.id = Preconditions.checkNotNull(id);
  }

  public UUID toUUID() {
    return id;
  }

  /**
   * The 16 bytes of the id, the most significant first.
   */
  public ByteString getBytes() {
    // A new array is built on each call and wrapped without a copy. Since no other code holds that
    // array, the result cannot change.
    return ByteString.wrap(ByteBuffer.allocate(16).putLong(id.getMostSignificantBits())
        .putLong(id.getLeastSignificantBits()).array());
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
