/*
 * Enumerates the roles a field can take in a speedometer chart, each with an int value, a name and
 * a literal. There are three lookups: get(String) matches the literal, getByName matches the name
 * and get(int) matches the value. Each one returns null when nothing matches. Because toString
 * returns the literal, get(String) finds exactly what toString printed.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SpeedometerChartFieldVisualRole implements Enumerator
{
    VALUE(0, "Value", "Значение"), ZONE_UPPER_BOUND(1, "ZoneUpperBound", "ВерхняяГраницаЗоны"), MINIMUM(2, "Minimum", "Минимум");
    
    public static final int VALUE_VALUE = 0;
    
    public static final int ZONE_UPPER_BOUND_VALUE = 1;
    
    public static final int MINIMUM_VALUE = 2;
    
    /**
     * The private array that the lookups scan; VALUES wraps the same elements in an unmodifiable
     * list, so outside code cannot replace entries.
     */
    private static final SpeedometerChartFieldVisualRole VALUES_ARRAY[] = new SpeedometerChartFieldVisualRole[] { VALUE, ZONE_UPPER_BOUND, MINIMUM };
    
    public static final List<SpeedometerChartFieldVisualRole> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Compares each literal through toString; passing null returns null, because equals(null) is
     * false for every entry.
     */
    public static SpeedometerChartFieldVisualRole get(String literal)
    {
        for (SpeedometerChartFieldVisualRole result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    /**
     * Matches on the name, not the literal: getByName("Minimum") returns MINIMUM, while
     * get("Minimum") returns null because no literal equals that string.
     */
    public static SpeedometerChartFieldVisualRole getByName(String name)
    {
        for (SpeedometerChartFieldVisualRole result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Switches on the int constants, so get(1) returns ZONE_UPPER_BOUND and any value outside 0 to
     * 2, such as 3 or -1, returns null.
     */
    public static SpeedometerChartFieldVisualRole get(int value)
    {
        switch (value)
        {
            case VALUE_VALUE:
                return VALUE;
            case ZONE_UPPER_BOUND_VALUE:
                return ZONE_UPPER_BOUND;
            case MINIMUM_VALUE:
                return MINIMUM;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private SpeedometerChartFieldVisualRole(int value, String name, String literal)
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
