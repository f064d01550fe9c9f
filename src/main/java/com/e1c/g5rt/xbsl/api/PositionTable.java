/*
 * Answers the debugger's questions between addresses and lines, using binary search over the
 * sorted addresses and linear scans over the positions. The address and line arrays are copied
 * both in and out, so they cannot change after creation.
 */
package com.e1c.g5rt.xbsl.api;

import com.google.common.primitives.ImmutableIntArray;

import java.util.Arrays;

/**
 * Maps the code of a compiled module back to its source lines. Entry i says that the commands
 * from address addrs[i] up to the next entry's address come from source line positions[i];
 * addresses grow with i. The checksum identifies the source text.
 */
public final class PositionTable {

    private final byte[] checksum;
    private final int[] addrs;
    private final int[] positions;

    private PositionTable(byte[] checksum, int[] addrs, int[] positions) {
        // The two arrays run in parallel, entry i pairing addrs[i] with positions[i], so their
        // lengths must agree.
        if (addrs.length != positions.length) {
            throw new IllegalArgumentException("addrs and positions differ in length");
        }
        this.checksum = checksum;
        this.addrs = addrs;
        this.positions = positions;
    }

    public static PositionTable create(byte[] checksum, ImmutableIntArray addrs, ImmutableIntArray positions) {
        // toArray already gives a fresh array, so no extra clone is needed here.
        return new PositionTable(checksum, addrs.toArray(), positions.toArray());
    }

    public static PositionTable create(byte[] checksum, int[] addrs, int[] positions) {
        return new PositionTable(checksum, addrs.clone(), positions.clone());
    }

    public byte[] getChecksum() {
        return checksum;
    }

    public int[] getAddrs() {
        return addrs.clone();
    }

    public int[] getPositions() {
        return positions.clone();
    }

    /**
     * The source line of the command at the address; -1 before the first entry.
     */
    public int getLineByAddr(int addr) {
        int index = indexOf(addr);
        return index < 0 ? -1 : positions[index];
    }

    /**
     * The address of the first command of the line; -1 when no command comes from it.
     */
    public int getAddrByLine(int line) {
        // The first match wins, and it has the lowest address because addresses grow with i.
        for (int i = 0; i < positions.length; i++) {
            if (positions[i] == line) {
                return addrs[i];
            }
        }
        return -1;
    }

    /**
     * True when no command comes from the line, so no breakpoint can stop there.
     */
    public boolean isEmptyLine(int line) {
        return getAddrByLine(line) < 0;
    }

    /**
     * The address where the code of the next source line begins after the command at addr; -1
     * when the line of addr is the last one.
     */
    public int getNextLineAddr(int addr) {
        int index = indexOf(addr);
        int line = index < 0 ? -1 : positions[index];
        for (int i = index + 1; i < addrs.length; i++) {
            if (positions[i] != line) {
                return addrs[i];
            }
        }
        return -1;
    }

    private int indexOf(int addr) {
        int index = Arrays.binarySearch(addrs, addr);
        // When addr is absent, binarySearch returns -(insertion point)-1, so -index-2 is the entry
        // just before it. Addr 7 in {0,5,9} gives -3, then 1; an addr below the first entry gives
        // -1.
        return index >= 0 ? index : -index - 2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PositionTable)) {
            return false;
        }
        PositionTable that = (PositionTable) o;
        return Arrays.equals(checksum, that.checksum) && Arrays.equals(addrs, that.addrs)
                && Arrays.equals(positions, that.positions);
    }

    @Override
    public int hashCode() {
        // Combines the three array hashes with factor 31, over the same fields that equals
        // compares.
        return 31 * (31 * Arrays.hashCode(checksum) + Arrays.hashCode(addrs)) + Arrays.hashCode(positions);
    }
}
