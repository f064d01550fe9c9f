/*
 * Lists the auto offset reset choices latest, earliest and none as an EMF enumerator, each with a
 * number, an English name and a Russian literal. The static get and getByName methods find a
 * constant by its literal, name or number, and return null when nothing matches.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum AutoOffsetReset implements Enumerator
{
    /**
     * The EARLIEST literal is written as one word, and get(String) only matches that exact
     * spelling.
     */
    LATEST(1, "Latest", "Последнее"), EARLIEST(2, "Earliest", "Самоераннее"), NONE(3, "None", "Нет");
    
    public static final int LATEST_VALUE = 1;
    
    public static final int EARLIEST_VALUE = 2;
    
    public static final int NONE_VALUE = 3;
    
    private static final AutoOffsetReset VALUES_ARRAY[] = new AutoOffsetReset[] { LATEST, EARLIEST, NONE };
    
    /**
     * Unmodifiable view over VALUES_ARRAY in declaration order.
     */
    public static final List<AutoOffsetReset> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Matches on the Russian literal through toString(), so an English name such as "Latest"
     * returns null here.
     */
    public static AutoOffsetReset get(String literal)
    {
        for (AutoOffsetReset result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static AutoOffsetReset getByName(String name)
    {
        for (AutoOffsetReset result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Maps 1, 2 and 3 to LATEST, EARLIEST and NONE; any other number returns null.
     */
    public static AutoOffsetReset get(int value)
    {
        switch (value)
        {
            case LATEST_VALUE:
                return LATEST;
            case EARLIEST_VALUE:
                return EARLIEST;
            case NONE_VALUE:
                return NONE;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private AutoOffsetReset(int value, String name, String literal)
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
