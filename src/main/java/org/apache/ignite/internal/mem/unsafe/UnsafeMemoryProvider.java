/*
 * Allocates and frees raw off-heap blocks through GridUnsafe, one address per block.
 */
package org.apache.ignite.internal.mem.unsafe;

import org.apache.ignite.internal.util.GridUnsafe;

/**
 * Hands out zeroed off-heap memory.
 */
public class UnsafeMemoryProvider {
    /**
     * @return the address of {@code size} zeroed bytes
     */
    public long allocate(long size) {
        long addr = GridUnsafe.allocateMemory(size);

        // Zeroing matters: page memory relies on a freshly loaded page with nothing to read from
        // starting as all zeros.
        GridUnsafe.setMemory(addr, size, (byte)0);

        return addr;
    }

    public void release(long addr) {
        GridUnsafe.freeMemory(addr);
    }
}
