/*
 * Enumerates the four roles a field can take in a radar chart, as an EMF Enumerator in which each
 * constant carries an int value, a name and a literal. The lookups by literal (through toString)
 * and by name (through getName) scan VALUES_ARRAY in declaration order and return null when
 * nothing matches. get(int) resolves only 0. VALUES exposes the same constants as a read-only
 * list.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum RadarChartFieldVisualRole implements Enumerator
{
	/**
	 * Each constant passes 0 as its value, so getValue returns 0 for all four roles, and only the
	 * name or the literal tells them apart.
	 */
	CIRCLE_AXIS(0, "CircleAxis", "КруговаяОсь"),
    VALUE(0, "Value", "Значение"),
    LINES(0, "Lines", "Линии"),
    COLOR(0, "Color", "Цвет");
    
    public static final int CIRCLE_AXIS_VALUE = 0;
    public static final int VALUE_VALUE = 0;
    public static final int LINES_VALUE = 0;
    public static final int COLOR_VALUE = 0;
	
    private static final RadarChartFieldVisualRole[] VALUES_ARRAY =
        new RadarChartFieldVisualRole[] {
        CIRCLE_AXIS,
        VALUE,
        LINES,
        COLOR,
    };
    
    /**
     * Unmodifiable view over VALUES_ARRAY in the same order; add or set calls on it throw
     * UnsupportedOperationException.
     */
    public static final List<RadarChartFieldVisualRole> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    public static RadarChartFieldVisualRole get(String literal)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
        	
        	RadarChartFieldVisualRole result = VALUES_ARRAY[i];
            // toString returns the literal, so this is an exact, case-sensitive match on the
            // literal; a null argument matches nothing and the method returns null.
            if (result.toString().equals(literal))
            {
                return result;
            }
        }
        return null;
    }
    
    public static RadarChartFieldVisualRole getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            RadarChartFieldVisualRole result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
            {
                return result;
            }
        }
        return null;
    }
    
    public static RadarChartFieldVisualRole get(int value)
    {
        switch (value)
        {
            // This is the only case, so get(0) always returns CIRCLE_AXIS, even for the 0 read
            // from VALUE, LINES or COLOR, and any other number returns null.
            case CIRCLE_AXIS_VALUE: return CIRCLE_AXIS;
        }
        return null;
    }
    
    private final int value;
    
    private final String name;
    
    private final String literal;
    
    RadarChartFieldVisualRole(int value, String name, String literal)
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
