/*
 * Unchecked exception for binary object failures, such as G5BinaryObject failing to load blob
 * content.
 */
package com.e1c.g5rt.appengine.core.binary;

public final class BinaryObjectException extends RuntimeException {

    public BinaryObjectException(String message) {
        super(message);
    }

    public BinaryObjectException(String message, Throwable cause) {
        super(message, cause);
    }
}
