/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com._1c.g5.v8.bm.core.internal;

public class WaitTransactionFinishTimeoutException extends RuntimeException {

    public WaitTransactionFinishTimeoutException(String message) {
        super(message);
    }
}
