/*
 * Enumerates the two link directions between a node and a group as EMF Enumerator constants with
 * an int value, an English name and a Cyrillic literal. Static lookups map each of the three forms
 * back to a constant and return null when nothing matches.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum LinkDirection implements Enumerator
{
    /**
     * The lookups are not interchangeable: get(String) needs the Cyrillic literal and getByName
     * the English name, so getByName("FromGroupToNode") finds FROM_GROUP_TO_NODE while get of the
     * same string returns null.
     */
    FROM_NODE_TO_GROUP(1, "FromNodeToGroup", "ОтУзлаКГруппе"), FROM_GROUP_TO_NODE(2, "FromGroupToNode", "ОтГруппыКУзлу");
    
    public static final int FROM_NODE_TO_GROUP_VALUE = 1;
    
    public static final int FROM_GROUP_TO_NODE_VALUE = 2;
    
    private static final LinkDirection VALUES_ARRAY[] = new LinkDirection[] { FROM_NODE_TO_GROUP, FROM_GROUP_TO_NODE };
    
    public static final List<LinkDirection> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    public static LinkDirection get(String literal)
    {
        for (LinkDirection result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static LinkDirection getByName(String name)
    {
        for (LinkDirection result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Example: get(2) gives FROM_GROUP_TO_NODE, while get(0) or get(3) reach the null return after
     * the switch.
     */
    public static LinkDirection get(int value)
    {
        switch (value)
        {
            case FROM_NODE_TO_GROUP_VALUE:
                return FROM_NODE_TO_GROUP;
            case FROM_GROUP_TO_NODE_VALUE:
                return FROM_GROUP_TO_NODE;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private LinkDirection(int value, String name, String literal)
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
