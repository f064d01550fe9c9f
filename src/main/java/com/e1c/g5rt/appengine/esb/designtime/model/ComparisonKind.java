/*
 * Lists the eight comparison kinds as an EMF enumerator: equality, ordering and containment, each
 * with its negated or inclusive variant. Each constant carries a number, an English name and a
 * Russian literal. toString() returns the literal, and the static lookups by literal, name or
 * number return null for unknown input. This design-time enum shares its constant names with the
 * ComparisonKind from the esb api metric predicates package that ValueSourceMetadataBuilder uses,
 * but the two are distinct types.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ComparisonKind implements Enumerator
{
    EQUALS(1, "Equals", "Равно"), NOT_EQUALS(2, "NotEquals", "НеРавно"), GREATER(3, "Greater", "Больше"), GREATER_OR_EQUAL(4, "GreaterOrEqual", "БольшеИлиРавно"), LESS(5, "Less", "Меньше"), LESS_OR_EQUAL(6, "LessOrEqual", "МеньшеИлиРавно"), CONTAINS(7, "Contains", "Содержит"), NOT_CONTAINS(8, "NotContains", "НеСодержит");
    
    public static final int EQUALS_VALUE = 1;
    
    public static final int NOT_EQUALS_VALUE = 2;
    
    public static final int GREATER_VALUE = 3;
    
    public static final int GREATER_OR_EQUAL_VALUE = 4;
    
    public static final int LESS_VALUE = 5;
    
    public static final int LESS_OR_EQUAL_VALUE = 6;
    
    public static final int CONTAINS_VALUE = 7;
    
    public static final int NOT_CONTAINS_VALUE = 8;
    
    private static final ComparisonKind VALUES_ARRAY[] = new ComparisonKind[] { EQUALS, NOT_EQUALS, GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL, CONTAINS, NOT_CONTAINS };
    
    public static final List<ComparisonKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Matches the Russian literal through toString(): get("БольшеИлиРавно") gives
     * GREATER_OR_EQUAL, while the name "GreaterOrEqual" gives null here.
     */
    public static ComparisonKind get(String literal)
    {
        for (ComparisonKind result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    /**
     * Matches the English name exactly; for example, "NotContains" gives NOT_CONTAINS.
     */
    public static ComparisonKind getByName(String name)
    {
        for (ComparisonKind result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Values run from 1 to 8 in declaration order; 0, 9 or any other int returns null.
     */
    public static ComparisonKind get(int value)
    {
        switch (value)
        {
            case EQUALS_VALUE:
                return EQUALS;
            case NOT_EQUALS_VALUE:
                return NOT_EQUALS;
            case GREATER_VALUE:
                return GREATER;
            case GREATER_OR_EQUAL_VALUE:
                return GREATER_OR_EQUAL;
            case LESS_VALUE:
                return LESS;
            case LESS_OR_EQUAL_VALUE:
                return LESS_OR_EQUAL;
            case CONTAINS_VALUE:
                return CONTAINS;
            case NOT_CONTAINS_VALUE:
                return NOT_CONTAINS;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private ComparisonKind(int value, String name, String literal)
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
    
    /**
     * Returns the Russian literal rather than the constant's name, so string concatenation and
     * get(String) both see the literal.
     */
    @Override
    public String toString()
    {
        return literal;
    }
}
