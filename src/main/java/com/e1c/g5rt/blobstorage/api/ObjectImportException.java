/*
 * An unchecked exception, so it passes through code that declares no exceptions. Both constructors
 * require a message.
 */
package com.e1c.g5rt.blobstorage.api;

/**
 * An import of binary objects stopped.
 */
public final class ObjectImportException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public ObjectImportException(String message) {
    super(message);
  }

  public ObjectImportException(String message, Throwable cause) {
    super(message, cause);
  }
}
