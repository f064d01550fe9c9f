package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Tells whether a report layout parameter is a dimension or a measure, as an EMF Enumerator. The
 * constants carry an integer value, a Latin name and a Cyrillic literal, each usable as a lookup
 * key.
 */
public enum ReportLayoutParameterKind implements Enumerator
{
    DIMENSION(0, "Dimension", "Измерение"), MEASURE(1, "Measure", "Мера");
    
    public static final int DIMENSION_VALUE = 0;
    
    public static final int MEASURE_VALUE = 1;
    
    private static final ReportLayoutParameterKind VALUES_ARRAY[] = new ReportLayoutParameterKind[] { DIMENSION, MEASURE };
    
    public static final List<ReportLayoutParameterKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Matches the literal via toString. A name such as "Measure" or a null argument finds nothing
     * and returns null.
     */
    public static ReportLayoutParameterKind get(String literal)
    {
        for (ReportLayoutParameterKind result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static ReportLayoutParameterKind getByName(String name)
    {
        for (ReportLayoutParameterKind result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Maps 0 to DIMENSION and 1 to MEASURE through the switch; other numbers return null rather
     * than throwing.
     */
    public static ReportLayoutParameterKind get(int value)
    {
        switch (value)
        {
            case DIMENSION_VALUE:
                return DIMENSION;
            case MEASURE_VALUE:
                return MEASURE;
        }
        return null;
    }
    
    /**
     * Final fields filled by the private constructor, so the three keys of each constant are fixed
     * once the enum loads.
     */
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private ReportLayoutParameterKind(int value, String name, String literal)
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
