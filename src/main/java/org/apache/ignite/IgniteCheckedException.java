/*
 * A checked exception carrying a message, a cause or both, which callers must catch or declare.
 */
package org.apache.ignite;

/**
 * Checked failure of the page store.
 */
public class IgniteCheckedException extends Exception {

    private static final long serialVersionUID = 1L;

    public IgniteCheckedException(String msg) {
        super(msg);
    }

    public IgniteCheckedException(Throwable cause) {
        super(cause);
    }

    public IgniteCheckedException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
