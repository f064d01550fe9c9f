/*
 * Keeps record locations keyed by primitive longs in a chained hash table whose length is always a
 * power of two, starting at 16. When put finds the key already present, it replaces that entry
 * with a new one at the same chain position and returns the old entry. Otherwise put pushes a new
 * entry at the chain head, and doubles the table once size goes past three quarters of its length.
 * The remove method unlinks the entry it finds, and keysArray lists the keys in bucket-and-chain
 * order.
 */
package com._1c.g5.v8.bm.store.internal;

import java.util.Arrays;

/**
 * Hash map from a long key to a record location (offset and length), with chained entries and no
 * boxing. Not synchronized: {@link BmLocationSegmentSyncMap} guards each instance.
 */
public class BmLocationLongHashMap
{
    /**
     * The length stays a power of two (16, doubled on each resize) so that indexFor can mask bits
     * instead of taking a remainder.
     */
    private Entry[] table = new Entry[16];
    /**
     * This counts entries, not buckets. Only new keys and removals change it; replacing a key
     * leaves it as it was.
     */
    private int size;

    /**
     * Walks only the chain the key hashes to and returns null when the key is absent.
     */
    public Entry get(long key)
    {
        for (Entry e = table[indexFor(key, table.length)]; e != null; e = e.next)
        {
            if (e.key == key)
                return e;
        }
        return null;
    }

    /**
     * @return the previous entry of the key (unchanged), or null when the key is new
     */
    public Entry put(long key, long offset, int length)
    {
        int index = indexFor(key, table.length);
        Entry previous = null;
        for (Entry e = table[index], prev = null; e != null; prev = e, e = e.next)
        {
            if (e.key == key)
            {
                previous = e;
                // Entries are immutable apart from next, so a new location needs a new entry. The
                // old entry is returned untouched, and callers holding it still see the old offset
                // and length.
                Entry replacement = new Entry(key, offset, length);
                replacement.next = e.next;
                if (prev == null)
                    table[index] = replacement;
                else
                    prev.next = replacement;
                return previous;
            }
        }
        Entry entry = new Entry(key, offset, length);
        entry.next = table[index];
        table[index] = entry;
        // For example, at length 16 the limit is 16 * 3 / 4 = 12, so the 13th distinct key doubles
        // the table to 32.
        if (++size > table.length * 3 / 4)
            resize();
        return null;
    }

    public Entry remove(long key)
    {
        int index = indexFor(key, table.length);
        for (Entry e = table[index], prev = null; e != null; prev = e, e = e.next)
        {
            if (e.key == key)
            {
                // A head entry is unlinked through the table slot; any other entry through its
                // predecessor.
                if (prev == null)
                    table[index] = e.next;
                else
                    prev.next = e.next;
                size--;
                return e;
            }
        }
        return null;
    }

    public int size()
    {
        return size;
    }

    public long[] keysArray()
    {
        // Keys come out in bucket order, so their order changes after a resize.
        long[] keys = new long[size];
        int pos = 0;
        for (Entry head : table)
        {
            for (Entry e = head; e != null; e = e.next)
                keys[pos++] = e.key;
        }
        return pos == keys.length ? keys : Arrays.copyOf(keys, pos);
    }

    public static int longHash(long key)
    {
        long h = key;
        // Mixes the 64-bit key so that keys differing only in their high bits still spread over
        // the low bits that indexFor keeps; the last step folds the result to 32 bits.
        h ^= (h >>> 33);
        h *= 0xff51afd7ed558ccdL;
        h ^= (h >>> 33);
        return (int)(h ^ (h >>> 32));
    }

    private void resize()
    {
        // Entries are relinked, not copied, so an Entry a caller got earlier stays the same
        // object. The order within a chain may reverse.
        Entry[] newTable = new Entry[table.length * 2];
        for (Entry head : table)
        {
            Entry e = head;
            while (e != null)
            {
                Entry next = e.next;
                int index = indexFor(e.key, newTable.length);
                e.next = newTable[index];
                newTable[index] = e;
                e = next;
            }
        }
        table = newTable;
    }

    private static int indexFor(long key, int length)
    {
        // For example, a length of 16 keeps the low 4 bits of longHash(key), giving 0 to 15. This
        // works only while the length is a power of two.
        return longHash(key) & (length - 1);
    }

    /**
     * The key has no getter, so callers read only the offset and the length.
     */
    public static final class Entry
    {
        private final long key;
        private final long offset;
        private final int length;
        /**
         * This is the only mutable field. The put, remove and resize methods rewrite it to relink
         * chains.
         */
        private Entry next;

        Entry(long key, long offset, int length)
        {
            this.key = key;
            this.offset = offset;
            this.length = length;
        }

        public long getOffset()
        {
            return offset;
        }

        public int getLength()
        {
            return length;
        }
    }
}
