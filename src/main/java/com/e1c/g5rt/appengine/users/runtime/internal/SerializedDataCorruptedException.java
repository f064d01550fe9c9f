/*
 * Unchecked wrapper for failures reading or writing serialized user data.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

final class SerializedDataCorruptedException extends RuntimeException {

  SerializedDataCorruptedException(Throwable cause) {
    super(cause);
  }
}
