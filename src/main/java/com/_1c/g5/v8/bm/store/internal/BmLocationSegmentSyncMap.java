/*
 * Splits a long-keyed location map into a fixed array of BmLocationLongHashMap segments, each
 * guarded by its own monitor, so calls on keys in different segments do not block each other. A
 * key's segment comes from a salted hash, and get, put and remove lock only that segment. keysSet
 * and isEmpty lock the segments one at a time, so their results are not a snapshot of the whole
 * map at one moment.
 */
package com._1c.g5.v8.bm.store.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * BmLocationLongHashMap wrapper to synchronize concurrent access to the objects
 *  without blocking the whole map.
 * <p>
 * Map wrapped into several segments based on hash value.
 */
public class BmLocationSegmentSyncMap
{
    final BmLocationLongHashMap[] data;
    private int segments;

    /**
     * Random per instance, so the segment a given key lands in differs between map instances.
     */
    protected final long hashSalt = hashSaltValue();

    protected long hashSaltValue()
    {
        return new Random().nextLong();
    }

    public BmLocationSegmentSyncMap(int segments)
    {
        this.segments = segments;

        data = new BmLocationLongHashMap[segments];
        for (int i = 0; i < segments; i++)
            data[i] = new BmLocationLongHashMap();
    }

    public BmLocationLongHashMap.Entry get(long key)
    {
        int index = getIndex(key);
        synchronized (data[index])
        {
            return data[index].get(key);
        }
    }

    public BmLocationLongHashMap.Entry put(long key, long offset, int length)
    {
        int index = getIndex(key);

        synchronized (data[index])
        {
            return data[index].put(key, offset, length);
        }
    }

    public BmLocationLongHashMap.Entry remove(long key)
    {
        int index = getIndex(key);
        synchronized (data[index])
        {
            return data[index].remove(key);
        }
    }

    /**
     * Collects each segment's keys under that segment's lock, then concatenates them into one
     * array sized by the summed lengths.
     */
    public long[] keysSet()
    {
        List<long[]> result = new ArrayList<>();
        int size = 0;

        for (BmLocationLongHashMap seg : data)
        {
            if (seg != null)
            {
                synchronized (seg)
                {
                    long[] keysArray = seg.keysArray();
                    result.add(keysArray);
                    size += keysArray.length;
                }
            }
        }

        long[] array = new long[size];
        int pos = 0;
        for (long[] v : result)
        {
            System.arraycopy(v, 0, array, pos, v.length);
            pos += v.length;
        }

        return array;
    }

    public boolean isEmpty()
    {
        for (BmLocationLongHashMap seg : data)
        {
            if (seg != null)
            {
                synchronized (seg)
                {
                    if (seg.size() > 0)
                        return false;
                }
            }
        }
        return true;
    }

    //-- Private methods

    private int getIndex(long id)
    {
        // Masking with segments - 1 reaches every segment only when segments is a power of two;
        // with 8 segments the mask is 7 and the index falls in 0..7.
        int hash = BmLocationLongHashMap.longHash(id ^ hashSalt);
        return hash & (segments - 1);
    }

}
