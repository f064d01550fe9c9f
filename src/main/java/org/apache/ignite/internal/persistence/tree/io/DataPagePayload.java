/*
 * Holds where one part of a row lies in a data page: the offset where its bytes start, how many
 * bytes there are, and the link to the next part. It is immutable and can only be created within
 * this package.
 */
package org.apache.ignite.internal.persistence.tree.io;

/**
 * Where the bytes of an item lie in a data page, and the link to the item that holds the following bytes of the
 * row (0 for the last part).
 */
public class DataPagePayload {
    private final int off;

    private final int payloadSize;

    private final long nextLink;

    DataPagePayload(int off, int payloadSize, long nextLink) {
        this.off = off;
        this.payloadSize = payloadSize;
        this.nextLink = nextLink;
    }

    /**
     * @return the offset of the bytes from the page address
     */
    public int offset() {
        return off;
    }

    public int payloadSize() {
        return payloadSize;
    }

    public long nextLink() {
        return nextLink;
    }
}
