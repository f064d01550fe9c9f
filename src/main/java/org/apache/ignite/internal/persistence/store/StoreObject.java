/*
 * Contract for a value stored in rows. value and valueBytes give the object and its marshalled
 * bytes, valueBytesLength gives the space a row must reserve, and putValue writes the 5-byte head
 * and the bytes into that space.
 */
package org.apache.ignite.internal.persistence.store;

import java.nio.ByteBuffer;

import org.apache.ignite.IgniteCheckedException;

/**
 * A value of a store with its marshalled bytes. Its stored form is the length of the bytes (4 bytes), the type
 * {@link #TYPE_REGULAR} (1 byte) and the bytes.
 */
public interface StoreObject {
    /** Type of a marshalled object. */
    byte TYPE_REGULAR = 1;

    Object value(StoreContext ctx) throws IgniteCheckedException;

    byte[] valueBytes(StoreContext ctx) throws IgniteCheckedException;

    /**
     * @return the length of the stored form
     */
    int valueBytesLength(StoreContext ctx) throws IgniteCheckedException;

    byte cacheObjectType();

    /**
     * Writes the stored form; the bytes must have been obtained through {@link #valueBytes} or
     * {@link #valueBytesLength} before.
     */
    void putValue(ByteBuffer buf);
}
