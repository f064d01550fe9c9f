/*
 * Lists the three roles a progress chart field can play: value, maximum and minimum. Each constant
 * keeps an integer value, a Latin name and a Cyrillic literal, and the static lookups find a
 * constant by any of the three, returning null when nothing matches.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ProgressChartFieldVisualRole implements Enumerator
{
    VALUE(0, "Value", "Значение"), MAXIMUM(1, "Maximum", "Максимум"), MINIMUM(2, "Minimum", "Минимум");
    
    public static final int VALUE_VALUE = 0;
    
    public static final int MAXIMUM_VALUE = 1;
    
    public static final int MINIMUM_VALUE = 2;
    
    private static final ProgressChartFieldVisualRole VALUES_ARRAY[] = new ProgressChartFieldVisualRole[] { VALUE, MAXIMUM, MINIMUM };
    
    public static final List<ProgressChartFieldVisualRole> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Matches on the literal through toString, not on the name. For example, get("Maximum")
     * returns null, but getByName("Maximum") returns MAXIMUM. A null argument also returns null.
     */
    public static ProgressChartFieldVisualRole get(String literal)
    {
        for (ProgressChartFieldVisualRole result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static ProgressChartFieldVisualRole getByName(String name)
    {
        for (ProgressChartFieldVisualRole result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Maps 0, 1 and 2 through the switch; any other number, such as 3 or -1, returns null instead
     * of throwing.
     */
    public static ProgressChartFieldVisualRole get(int value)
    {
        switch (value)
        {
            case VALUE_VALUE:
                return VALUE;
            case MAXIMUM_VALUE:
                return MAXIMUM;
            case MINIMUM_VALUE:
                return MINIMUM;
        }
        return null;
    }
    
    /**
     * Set once by the constructor and final, so each constant's value, name and literal never
     * change after class loading.
     */
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private ProgressChartFieldVisualRole(int value, String name, String literal)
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
