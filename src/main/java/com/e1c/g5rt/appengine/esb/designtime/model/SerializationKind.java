/*
 * Enumerates the two serialization kinds, string and bytes, as EMF Enumerator constants with an
 * int value, an English name and a Cyrillic literal, looked up by any of the three with null on no
 * match.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SerializationKind implements Enumerator
{
    /**
     * get(String) expects the Cyrillic literal, which toString also returns, while getByName
     * expects String or Bytes; neither lookup accepts the other's form.
     */
    STRING(1, "String", "Строка"), BYTES(2, "Bytes", "Байты");
    
    public static final int STRING_VALUE = 1;
    
    public static final int BYTES_VALUE = 2;
    
    private static final SerializationKind VALUES_ARRAY[] = new SerializationKind[] { STRING, BYTES };
    
    /**
     * Read-only list over VALUES_ARRAY; changes through it throw UnsupportedOperationException.
     */
    public static final List<SerializationKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    public static SerializationKind get(String literal)
    {
        for (SerializationKind result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static SerializationKind getByName(String name)
    {
        for (SerializationKind result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Returns STRING for 1, BYTES for 2 and null for anything else.
     */
    public static SerializationKind get(int value)
    {
        switch (value)
        {
            case STRING_VALUE:
                return STRING;
            case BYTES_VALUE:
                return BYTES;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private SerializationKind(int value, String name, String literal)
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
