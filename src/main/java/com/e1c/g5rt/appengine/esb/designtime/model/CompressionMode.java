/*
 * Enumerates the compression modes as EMF Enumerator constants, each carrying an int value, a name
 * and a literal. Three static lookups turn a stored literal, name or int back into a constant, and
 * each returns null rather than throwing when nothing matches.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum CompressionMode implements Enumerator
{
    /**
     * GZIP has name Gzip and literal GZIP, so get("Gzip") returns null while getByName("Gzip")
     * returns GZIP; NONE's literal is in Cyrillic.
     */
    NONE(1, "None", "Нет"), GZIP(2, "Gzip", "GZIP"), SNAPPY(3, "Snappy", "SNAPPY"), LZ4(4, "Lz4", "LZ4"), ZSTD(5, "Zstd", "ZSTD");
    
    public static final int NONE_VALUE = 1;
    
    public static final int GZIP_VALUE = 2;
    
    public static final int SNAPPY_VALUE = 3;
    
    public static final int LZ4_VALUE = 4;
    
    public static final int ZSTD_VALUE = 5;
    
    private static final CompressionMode VALUES_ARRAY[] = new CompressionMode[] { NONE, GZIP, SNAPPY, LZ4, ZSTD };
    
    /**
     * Read-only view of VALUES_ARRAY; add, set or remove through it throw
     * UnsupportedOperationException.
     */
    public static final List<CompressionMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Matches against toString, which returns the literal; a null argument matches nothing and
     * yields null.
     */
    public static CompressionMode get(String literal)
    {
        for (CompressionMode result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static CompressionMode getByName(String name)
    {
        for (CompressionMode result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * The case labels are the *_VALUE constants, which must equal the values passed to the
     * constructors; 0 or 6 fall through to null.
     */
    public static CompressionMode get(int value)
    {
        switch (value)
        {
            case NONE_VALUE:
                return NONE;
            case GZIP_VALUE:
                return GZIP;
            case SNAPPY_VALUE:
                return SNAPPY;
            case LZ4_VALUE:
                return LZ4;
            case ZSTD_VALUE:
                return ZSTD;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private CompressionMode(int value, String name, String literal)
    {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }
    
    @Override
    public int getValue()
    {
        return value;
    }
    
    @Override
    public String getName()
    {
        return name;
    }
    
    @Override
    public String getLiteral()
    {
        return literal;
    }
    
    @Override
    public String toString()
    {
        return literal;
    }
}
