/*
 * Wraps exactly 32 bytes, a length checked in the only constructor, so every factory rejects other
 * lengths with IllegalArgumentException. Equality and hashing follow the bytes. toString gives the
 * Base64 text that fromString reads back into an equal id.
 */
package com.e1c.g5rt.blobstorage.api;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.crypto.CryptoUtils;
import com.google.common.base.Preconditions;

/**
 * Identifier of a binary object (blob): 32 bytes, written as Base64 text.
 */
public final class BlobId {

  public static final int ID_SIZE = 32;

  private final ByteString rawId;

  /**
   * Keeps the given ByteString as it is; a null argument or a wrong size throws
   * IllegalArgumentException.
   */
  public static BlobId fromBytes(ByteString bytes) {
    return new BlobId(bytes);
  }

  public static BlobId fromString(String strId) {
    return new BlobId(ByteString.copyFromBase64String(strId));
  }

  public static BlobId createNew() {
    // The random bytes must number ID_SIZE, or the constructor check throws.
    return new BlobId(CryptoUtils.generateUnsecureRandomBytes());
  }

  private BlobId(ByteString rawId) {
    Preconditions.checkArgument(rawId != null && rawId.size() == ID_SIZE,
        "RawId should not be null and should have size of " + ID_SIZE + " bytes.");
    this.rawId = rawId;
  }

  public ByteString getBytes() {
    return rawId;
  }

  @Override
  public String toString() {
    return rawId.toBase64String();
  }

  @Override
  public boolean equals(Object o) {
    return this == o || (o instanceof BlobId && rawId.equals(((BlobId) o).rawId));
  }

  @Override
  public int hashCode() {
    return rawId.hashCode();
  }
}
