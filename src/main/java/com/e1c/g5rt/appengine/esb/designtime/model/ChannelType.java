/*
 * Lists the channel types queue and topic as an EMF enumerator, where each constant holds a
 * number, an English name and a Russian literal, and toString() returns the literal. Static
 * lookups by literal, name or number return null for unknown input.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ChannelType implements Enumerator
{
    QUEUE(1, "Queue", "Очередь"), TOPIC(2, "Topic", "Тема");
    
    public static final int QUEUE_VALUE = 1;
    
    public static final int TOPIC_VALUE = 2;
    
    /**
     * Backs both VALUES and the literal and name lookups, in declaration order.
     */
    private static final ChannelType VALUES_ARRAY[] = new ChannelType[] { QUEUE, TOPIC };
    
    public static final List<ChannelType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Uses the Russian literal: get("Тема") returns TOPIC, while get("Topic") returns null.
     */
    public static ChannelType get(String literal)
    {
        for (ChannelType result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    /**
     * Uses the English name, matched exactly and case-sensitively.
     */
    public static ChannelType getByName(String name)
    {
        for (ChannelType result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Only 1 and 2 are known; any other int returns null.
     */
    public static ChannelType get(int value)
    {
        switch (value)
        {
            case QUEUE_VALUE:
                return QUEUE;
            case TOPIC_VALUE:
                return TOPIC;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private ChannelType(int value, String name, String literal)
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
