/*
 * Carries a failure on tree or row pages, putting the store's group id and the list of page ids
 * into the message and keeping the cause.
 */
package org.apache.ignite.internal.persistence.tree;

import java.util.Arrays;

/**
 * Failure met while the pages of a tree or of its rows were read or changed, with the pages involved.
 */
public class BPlusTreeRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public BPlusTreeRuntimeException(Throwable cause, int grpId, long... pageIds) {
        super("Failure on pages " + Arrays.toString(pageIds) + " of store " + grpId, cause);
    }
}
