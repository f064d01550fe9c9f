package org.apache.ignite.internal;

/**
 * Kinds of failures of the page store.
 */
public enum FailureType {
    /** The store's data is damaged or cannot be processed. */
    CRITICAL_ERROR
}
