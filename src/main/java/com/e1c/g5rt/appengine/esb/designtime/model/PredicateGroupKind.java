/*
 * Enumerates the four kinds of a predicate group as EMF Enumerator constants, each carrying an int
 * value, an English name and a Cyrillic literal, with lookups by each form that return null on no
 * match.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum PredicateGroupKind implements Enumerator
{
    /**
     * toString returns the literal, so printing NOT_OR gives its Cyrillic literal, not NotOr or
     * NOT_OR; getName gives the English form.
     */
    AND(1, "And", "И"), OR(2, "Or", "Или"), NOT_AND(3, "NotAnd", "НеИ"), NOT_OR(4, "NotOr", "НеИли");
    
    public static final int AND_VALUE = 1;
    
    public static final int OR_VALUE = 2;
    
    public static final int NOT_AND_VALUE = 3;
    
    public static final int NOT_OR_VALUE = 4;
    
    private static final PredicateGroupKind VALUES_ARRAY[] = new PredicateGroupKind[] { AND, OR, NOT_AND, NOT_OR };
    
    /**
     * Unmodifiable list whose order is that of VALUES_ARRAY: AND, OR, NOT_AND, NOT_OR, matching
     * the int values 1 to 4.
     */
    public static final List<PredicateGroupKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    public static PredicateGroupKind get(String literal)
    {
        for (PredicateGroupKind result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static PredicateGroupKind getByName(String name)
    {
        for (PredicateGroupKind result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Maps 1 to 4 onto the constants; any other int, including 0 or a negative value, falls
     * through to null.
     */
    public static PredicateGroupKind get(int value)
    {
        switch (value)
        {
            case AND_VALUE:
                return AND;
            case OR_VALUE:
                return OR;
            case NOT_AND_VALUE:
                return NOT_AND;
            case NOT_OR_VALUE:
                return NOT_OR;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private PredicateGroupKind(int value, String name, String literal)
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
