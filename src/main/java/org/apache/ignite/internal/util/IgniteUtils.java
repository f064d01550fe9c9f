/*
 * Static helpers for spreading hash codes and for fixed-width hex formatting.
 */
package org.apache.ignite.internal.util;

/**
 * General helpers.
 */
public class IgniteUtils {
    /**
     * Spreads the hash code of the object over all bits, as hash maps do; 0 for null.
     */
    public static int hash(Object key) {
        if (key == null)
            return 0;

        int h = key.hashCode();

        // Folds the high 16 bits into the low ones, so 0x10000 becomes 0x10001 and tables that
        // index by the low bits still see the high bits.
        return h ^ (h >>> 16);
    }

    /**
     * @return the value as 16 hex digits
     */
    public static String hexLong(long val) {
        // Zero-padded lowercase hex. Negative values print as their two's complement, for example
        // -1 as ffffffffffffffff.
        return String.format("%016x", val);
    }
}
