/*
 * An unchecked exception whose message gives the actual count before the expected one. For
 * example, 90 bytes out of 100 reads "holds 90 bytes, expected 100".
 */
package com.e1c.g5rt.blobstorage.api;

/**
 * A content stream ended before the number of bytes it was said to hold.
 */
public final class InsufficientBlobContentException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public InsufficientBlobContentException(long expected, long actual) {
    super("Content stream holds " + actual + " bytes, expected " + expected);
  }
}
