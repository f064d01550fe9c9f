package org.apache.ignite.internal.persistence.tree;

import java.util.Arrays;

/**
 * Failure met while the pages of a tree or of its rows were read or changed, with the pages involved.
 */
public class BPlusTreeRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final int grpId;

    private final long[] pageIds;

    public BPlusTreeRuntimeException(Throwable cause, int grpId, long... pageIds) {
        super("Failure on pages " + Arrays.toString(pageIds) + " of store " + grpId, cause);

        this.grpId = grpId;
        this.pageIds = pageIds;
    }

    public int groupId() {
        return grpId;
    }

    public long[] pageIds() {
        return pageIds.clone();
    }
}
