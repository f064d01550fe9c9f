/*
 * Exposes sun.misc.Unsafe, fetched once by reflection when the class loads, as static methods for
 * raw memory allocation, copying, and reading and writing primitives by address. Addresses are
 * passed through unchecked, so callers must keep them inside memory they allocated and have not
 * freed. The class also looks up the offsets of Buffer's address and capacity fields, which
 * wrapPointer uses to build a ByteBuffer over an existing address.
 */
package org.apache.ignite.internal.util;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Access to off-heap memory and to the bytes of arrays through {@link Unsafe}. Page memory lives off the heap;
 * all multi-byte values use the platform's native byte order.
 */
public final class GridUnsafe {
    /**
     * Static fields initialise in textual order, and BYTE_ARR_OFF and the buffer offsets below
     * call into this field, so it must come first. If it fails, loading the whole class fails.
     */
    private static final Unsafe UNSAFE = unsafe();

    /** Offset of the first element of a byte array. */
    public static final long BYTE_ARR_OFF = UNSAFE.arrayBaseOffset(byte[].class);

    /** The same offset as an int, for index arithmetic. */
    public static final int BYTE_ARR_INT_OFF = (int)BYTE_ARR_OFF;

    /**
     * Offsets of fields inside java.nio.Buffer. If either field is absent on the running JVM,
     * class initialisation fails with the IllegalStateException below.
     */
    private static final long BUF_ADDR_OFF = bufferFieldOffset("address");

    private static final long BUF_CAP_OFF = bufferFieldOffset("capacity");

    private GridUnsafe() {
    }

    public static long allocateMemory(long size) {
        return UNSAFE.allocateMemory(size);
    }

    public static void freeMemory(long addr) {
        UNSAFE.freeMemory(addr);
    }

    public static void setMemory(long addr, long len, byte val) {
        UNSAFE.setMemory(addr, len, val);
    }

    public static void copyMemory(long srcAddr, long dstAddr, long len) {
        UNSAFE.copyMemory(srcAddr, dstAddr, len);
    }

    public static void copyMemory(Object srcBase, long srcOff, Object dstBase, long dstOff, long len) {
        UNSAFE.copyMemory(srcBase, srcOff, dstBase, dstOff, len);
    }

    public static byte getByte(long addr) {
        return UNSAFE.getByte(addr);
    }

    public static void putByte(long addr, byte val) {
        UNSAFE.putByte(addr, val);
    }

    public static short getShort(long addr) {
        return UNSAFE.getShort(addr);
    }

    public static void putShort(long addr, short val) {
        UNSAFE.putShort(addr, val);
    }

    public static int getInt(long addr) {
        return UNSAFE.getInt(addr);
    }

    public static void putInt(long addr, int val) {
        UNSAFE.putInt(addr, val);
    }

    public static long getLong(long addr) {
        return UNSAFE.getLong(addr);
    }

    public static void putLong(long addr, long val) {
        UNSAFE.putLong(addr, val);
    }

    /**
     * Reads a long from an array at a byte offset that includes {@link #BYTE_ARR_OFF}.
     */
    public static long getLong(Object obj, long off) {
        return UNSAFE.getLong(obj, off);
    }

    /**
     * A direct byte buffer over memory that it does not own, in native byte order.
     */
    public static ByteBuffer wrapPointer(long ptr, int len) {
        // a direct buffer of its own, then pointed at the memory; the buffer's own byte is never used
        ByteBuffer buf = ByteBuffer.allocateDirect(1);

        // Overwrites the private address and capacity of the 1-byte buffer, so it reads and writes
        // len bytes at ptr while the memory stays owned by the caller.
        UNSAFE.putLong(buf, BUF_ADDR_OFF, ptr);
        UNSAFE.putInt(buf, BUF_CAP_OFF, len);

        // Until clear() runs, the limit is still 1 from the original allocation. clear() resets
        // the position to 0 and the limit to the new capacity, len.
        buf.clear();

        // Direct buffers start big-endian, so the order is set to native to match the byte order
        // of the address-based getters and setters above.
        return buf.order(ByteOrder.nativeOrder());
    }

    private static Unsafe unsafe() {
        try {
            // theUnsafe is the private singleton field. Reading it by reflection avoids
            // Unsafe.getUnsafe, which refuses callers outside the boot class path.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe)field.get(null);
        }
        catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unsafe is not available", e);
        }
    }

    private static long bufferFieldOffset(String name) {
        try {
            return UNSAFE.objectFieldOffset(Buffer.class.getDeclaredField(name));
        }
        catch (NoSuchFieldException e) {
            throw new IllegalStateException("Buffer field is not available: " + name, e);
        }
    }
}
