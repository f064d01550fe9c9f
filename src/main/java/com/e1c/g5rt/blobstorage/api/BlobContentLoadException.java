/*
 * A checked exception, so callers of the read methods in IBlob must handle a failed read. It
 * carries only its cause.
 */
package com.e1c.g5rt.blobstorage.api;

/**
 * The content of a blob could not be read from its storage.
 */
public final class BlobContentLoadException extends Exception {

  private static final long serialVersionUID = 1L;

  public BlobContentLoadException(Throwable cause) {
    super(cause);
  }
}
