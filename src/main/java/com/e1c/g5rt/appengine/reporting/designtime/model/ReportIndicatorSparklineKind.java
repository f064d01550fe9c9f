/*
 * Enumerates the two sparkline kinds a report indicator can draw, line and column, as an EMF
 * Enumerator. Each constant holds an integer value, a Latin name and a Cyrillic literal, and the
 * three static lookups return null for anything they do not recognise.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ReportIndicatorSparklineKind implements Enumerator
{
    LINE(0, "Line", "Линия"), COLUMN(1, "Column", "Столбец");
    
    public static final int LINE_VALUE = 0;
    
    public static final int COLUMN_VALUE = 1;
    
    private static final ReportIndicatorSparklineKind VALUES_ARRAY[] = new ReportIndicatorSparklineKind[] { LINE, COLUMN };
    
    public static final List<ReportIndicatorSparklineKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * The lookup goes through toString, which yields the literal. So the name "Column" passed here
     * returns null; getByName handles names.
     */
    public static ReportIndicatorSparklineKind get(String literal)
    {
        for (ReportIndicatorSparklineKind result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static ReportIndicatorSparklineKind getByName(String name)
    {
        for (ReportIndicatorSparklineKind result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Uses the *_VALUE constants as case labels. For example, get(1) gives COLUMN, while get(2)
     * falls through and returns null.
     */
    public static ReportIndicatorSparklineKind get(int value)
    {
        switch (value)
        {
            case LINE_VALUE:
                return LINE;
            case COLUMN_VALUE:
                return COLUMN;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private ReportIndicatorSparklineKind(int value, String name, String literal)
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
