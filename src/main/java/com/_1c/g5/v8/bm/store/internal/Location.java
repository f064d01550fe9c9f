/*
 * An immutable pair of a record's start offset and its byte length, made only through newLocation
 * because the constructor is private.
 */
package com._1c.g5.v8.bm.store.internal;

/**
 * Position and length of a record in a log-structured store file.
 */
final class Location
{
    private final long offset;
    private final int length;

    private Location(long offset, int length)
    {
        this.offset = offset;
        this.length = length;
    }

    /**
     * Each call makes a new instance. No checks are made, so negative values are kept as given.
     */
    public static Location newLocation(long offset, int length)
    {
        return new Location(offset, length);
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
