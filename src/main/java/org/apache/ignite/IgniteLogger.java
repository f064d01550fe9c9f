/*
 * A logger contract with one method that reports an error message together with its exception.
 */
package org.apache.ignite;

/**
 * Logger of the page store.
 */
public interface IgniteLogger {

    void error(String msg, Throwable e);
}
