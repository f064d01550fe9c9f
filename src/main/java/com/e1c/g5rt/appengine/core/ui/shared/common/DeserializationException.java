/*
 * Unchecked exception for failed value deserialization; its message passes
 * G5Preconditions.checkArgumentNotNull before it reaches RuntimeException.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.utils.common.G5Preconditions;

/** Exception during value deserialization. */
public final class DeserializationException extends RuntimeException {

    public DeserializationException(String message) {
        super(G5Preconditions.checkArgumentNotNull(message));
    }

}
