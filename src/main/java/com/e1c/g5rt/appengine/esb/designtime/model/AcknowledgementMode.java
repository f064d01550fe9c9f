/*
 * Lists the acknowledgement modes as an EMF enumerator, where each constant carries a numeric
 * value, an English name and a Russian literal. The three static lookups find a constant by
 * literal, by name or by number. They return null for anything unknown, so callers must handle
 * null.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum AcknowledgementMode implements Enumerator
{
    ALL(1, "All", "Все"), LEADER(2, "Leader", "Лидер"), NONE(3, "None", "Нет");
    
    public static final int ALL_VALUE = 1;
    
    public static final int LEADER_VALUE = 2;
    
    public static final int NONE_VALUE = 3;
    
    private static final AcknowledgementMode VALUES_ARRAY[] = new AcknowledgementMode[] { ALL, LEADER, NONE };
    
    public static final List<AcknowledgementMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Matches against toString(), which returns the Russian literal. For example, get("Лидер")
     * yields LEADER, get("Leader") yields null, and a null argument also yields null.
     */
    public static AcknowledgementMode get(String literal)
    {
        for (AcknowledgementMode result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    /**
     * Matching is exact and case-sensitive: "Leader" gives LEADER, but "leader" gives null.
     */
    public static AcknowledgementMode getByName(String name)
    {
        for (AcknowledgementMode result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * The numbers start at 1, so get(0) returns null.
     */
    public static AcknowledgementMode get(int value)
    {
        switch (value)
        {
            case ALL_VALUE:
                return ALL;
            case LEADER_VALUE:
                return LEADER;
            case NONE_VALUE:
                return NONE;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private AcknowledgementMode(int value, String name, String literal)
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
