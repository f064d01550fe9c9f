/*
 * Defines the two visual roles an indicator field can take as an EMF Enumerator. Each constant
 * carries an integer value, a Latin name and a Cyrillic literal, and static lookups find a
 * constant by any of the three keys.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum IndicatorFieldVisualRole implements Enumerator
{
    VALUE(0, "Value", "Значение"), TREND(1, "Trend", "Тренд");
    
    public static final int VALUE_VALUE = 0;
    
    public static final int TREND_VALUE = 1;
    
    private static final IndicatorFieldVisualRole VALUES_ARRAY[] = new IndicatorFieldVisualRole[] { VALUE, TREND };
    
    /**
     * Wraps the private array in an unmodifiable view, so callers read the constants in
     * declaration order but cannot change the list.
     */
    public static final List<IndicatorFieldVisualRole> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Compares against toString, which returns the literal. So get("Trend") gives null while
     * getByName("Trend") gives TREND. A null argument matches nothing and also returns null.
     */
    public static IndicatorFieldVisualRole get(String literal)
    {
        for (IndicatorFieldVisualRole result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static IndicatorFieldVisualRole getByName(String name)
    {
        for (IndicatorFieldVisualRole result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Switches on the *_VALUE constants rather than indexing the array. So get(1) gives TREND, and
     * any number outside 0 and 1 gives null.
     */
    public static IndicatorFieldVisualRole get(int value)
    {
        switch (value)
        {
            case VALUE_VALUE:
                return VALUE;
            case TREND_VALUE:
                return TREND;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private IndicatorFieldVisualRole(int value, String name, String literal)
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
