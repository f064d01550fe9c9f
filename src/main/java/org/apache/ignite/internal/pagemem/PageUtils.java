/*
 * Static accessors over raw page memory: each one reads or writes a value at addr plus off through
 * GridUnsafe. Nothing checks the access against the page size, so callers must keep off and length
 * inside the page.
 */
package org.apache.ignite.internal.pagemem;

import org.apache.ignite.internal.util.GridUnsafe;

/**
 * Reads and writes values at an offset from a page address.
 */
public final class PageUtils {
    private PageUtils() {
    }

    public static byte getByte(long addr, int off) {
        return GridUnsafe.getByte(addr + off);
    }

    public static void putByte(long addr, int off, byte v) {
        GridUnsafe.putByte(addr + off, v);
    }

    public static short getShort(long addr, int off) {
        return GridUnsafe.getShort(addr + off);
    }

    public static void putShort(long addr, int off, short v) {
        GridUnsafe.putShort(addr + off, v);
    }

    public static int getInt(long addr, int off) {
        return GridUnsafe.getInt(addr + off);
    }

    public static void putInt(long addr, int off, int v) {
        GridUnsafe.putInt(addr + off, v);
    }

    public static long getLong(long addr, int off) {
        return GridUnsafe.getLong(addr + off);
    }

    public static void putLong(long addr, int off, long v) {
        GridUnsafe.putLong(addr + off, v);
    }

    /**
     * Returns a new array holding len bytes copied from the page.
     */
    public static byte[] getBytes(long addr, int off, int len) {
        byte[] bytes = new byte[len];

        GridUnsafe.copyMemory(null, addr + off, bytes, GridUnsafe.BYTE_ARR_OFF, len);

        return bytes;
    }

    public static void putBytes(long addr, int off, byte[] bytes) {
        putBytes(addr, off, bytes, 0, bytes.length);
    }

    /**
     * Copies len bytes of the array, starting at bytesOff, into the page at off.
     */
    public static void putBytes(long addr, int off, byte[] bytes, int bytesOff, int len) {
        GridUnsafe.copyMemory(bytes, GridUnsafe.BYTE_ARR_OFF + bytesOff, null, addr + off, len);
    }
}
