/*
 * Lists the five places a report legend can sit: top, bottom, start, end and over. It is an EMF
 * Enumerator whose constants pair values 0 through 4 with a Latin name and a Cyrillic literal.
 * Each of the three static lookups returns null when no constant matches.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ReportLegendLocation implements Enumerator
{
    TOP(0, "Top", "Сверху"), BOTTOM(1, "Bottom", "Снизу"), START(2, "Start", "Вначале"), END(3, "End", "Вконце"), OVER(4, "Over", "Поверх");
    
    public static final int TOP_VALUE = 0;
    
    public static final int BOTTOM_VALUE = 1;
    
    public static final int START_VALUE = 2;
    
    public static final int END_VALUE = 3;
    
    public static final int OVER_VALUE = 4;
    
    /**
     * The array order matches the values 0 to 4, and VALUES exposes it as an unmodifiable view.
     */
    private static final ReportLegendLocation VALUES_ARRAY[] = new ReportLegendLocation[] { TOP, BOTTOM, START, END, OVER };
    
    public static final List<ReportLegendLocation> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Compares with toString, which returns the literal. So get("Over") gives null, while
     * getByName("Over") gives OVER.
     */
    public static ReportLegendLocation get(String literal)
    {
        for (ReportLegendLocation result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static ReportLegendLocation getByName(String name)
    {
        for (ReportLegendLocation result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Each number from 0 to 4 has its own case, so get(3) returns END. Anything else, such as 5,
     * skips the switch and returns null.
     */
    public static ReportLegendLocation get(int value)
    {
        switch (value)
        {
            case TOP_VALUE:
                return TOP;
            case BOTTOM_VALUE:
                return BOTTOM;
            case START_VALUE:
                return START;
            case END_VALUE:
                return END;
            case OVER_VALUE:
                return OVER;
        }
        return null;
    }
    
    /**
     * Final and set only in the constructor, so a constant's value, name and literal stay fixed.
     */
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private ReportLegendLocation(int value, String name, String literal)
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
