/*
 * The unchecked counterpart of IgniteCheckedException, with the same three constructors, which
 * callers need not declare.
 */
package org.apache.ignite;

/**
 * Unchecked failure of the page store.
 */
public class IgniteException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public IgniteException(String msg) {
        super(msg);
    }

    public IgniteException(Throwable cause) {
        super(cause);
    }

    public IgniteException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
