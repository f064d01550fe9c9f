/*
 * Accumulates one object's bytes from several buffers. Each readData call copies whatever the
 * buffer holds until the array is full. The caller keeps the link to the next part between calls
 * and stores the built object once isReady is true.
 */
package org.apache.ignite.internal.persistence.store;

import java.nio.ByteBuffer;

/**
 * An object whose stored bytes are read part by part from the parts of a row, and the link to the part that is
 * read next.
 */
public class IncompleteObject<T> {
    private long nextLink;

    protected byte[] data;

    /**
     * Number of bytes already copied into data; it only grows, up to data.length.
     */
    protected int off;

    private T obj;

    /**
     * @param data array that the bytes are read into; null when its length is not known yet
     */
    public IncompleteObject(byte[] data) {
        this.data = data;
    }

    /**
     * True only when the length is known and every byte has arrived; an array of length 0 is ready
     * as soon as it is set.
     */
    public boolean isReady() {
        return data != null && off == data.length;
    }

    public T object() {
        return obj;
    }

    public void object(T obj) {
        this.obj = obj;
    }

    public byte[] data() {
        return data;
    }

    public long getNextLink() {
        return nextLink;
    }

    public void setNextLink(long nextLink) {
        this.nextLink = nextLink;
    }

    /**
     * Reads as many of the missing bytes as the buffer has.
     */
    public void readData(ByteBuffer buf) {
        // Example: with 10 bytes expected, 6 already read and 20 left in the buffer, it copies 4
        // and leaves the buffer at the 16 bytes that follow, for the next reader. data must be set
        // before this runs.
        int len = Math.min(data.length - off, buf.remaining());

        buf.get(data, off, len);

        off += len;
    }
}
