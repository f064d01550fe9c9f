/*
 * Callback that receives a failure's type together with the exception that caused it.
 */
package org.apache.ignite.internal;

/**
 * Handles failures of the page store that its callers cannot see, such as a damaged tree.
 */
public interface FailureProcessor {
    void process(FailureType failureType, Throwable e);
}
