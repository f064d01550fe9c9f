/*
 * Enumerates where a report control element's title goes: left, top or not displayed. It is an EMF
 * Enumerator whose constants each pair an integer value with a Latin name and a Cyrillic literal,
 * looked up by literal, name or number.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ReportControlElementTitleLocation implements Enumerator
{
    /**
     * The numbers passed to the constructors must stay equal to the matching *_VALUE constants, so
     * that get(x.getValue()) returns x again.
     */
    LEFT(0, "Left", "Слева"), TOP(1, "Top", "Сверху"), NOT_DISPLAY(2, "NotDisplay", "НеОтображать");
    
    public static final int LEFT_VALUE = 0;
    
    public static final int TOP_VALUE = 1;
    
    public static final int NOT_DISPLAY_VALUE = 2;
    
    private static final ReportControlElementTitleLocation VALUES_ARRAY[] = new ReportControlElementTitleLocation[] { LEFT, TOP, NOT_DISPLAY };
    
    public static final List<ReportControlElementTitleLocation> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Scans the constants in order and matches the literal that toString returns. Passing the name
     * "NotDisplay" finds nothing and yields null, as does a null argument.
     */
    public static ReportControlElementTitleLocation get(String literal)
    {
        for (ReportControlElementTitleLocation result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static ReportControlElementTitleLocation getByName(String name)
    {
        for (ReportControlElementTitleLocation result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * For example, get(2) returns NOT_DISPLAY. Numbers without a case fall past the switch and
     * return null.
     */
    public static ReportControlElementTitleLocation get(int value)
    {
        switch (value)
        {
            case LEFT_VALUE:
                return LEFT;
            case TOP_VALUE:
                return TOP;
            case NOT_DISPLAY_VALUE:
                return NOT_DISPLAY;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private ReportControlElementTitleLocation(int value, String name, String literal)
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
