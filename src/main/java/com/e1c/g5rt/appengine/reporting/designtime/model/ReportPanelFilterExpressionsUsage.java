/*
 * Chooses how a report panel treats a list of filter expressions: all except the listed ones, or
 * only the listed ones. It is an EMF Enumerator whose constants hold an integer value, a Latin
 * name and a Cyrillic literal, findable by any of them.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ReportPanelFilterExpressionsUsage implements Enumerator
{
    ALL_EXCEPT_LISTED(0, "AllExceptListed", "ВсеКромеПеречисленных"), LISTED_ONLY(1, "ListedOnly", "ТолькоПеречисленные");
    
    public static final int ALL_EXCEPT_LISTED_VALUE = 0;
    
    public static final int LISTED_ONLY_VALUE = 1;
    
    private static final ReportPanelFilterExpressionsUsage VALUES_ARRAY[] = new ReportPanelFilterExpressionsUsage[] { ALL_EXCEPT_LISTED, LISTED_ONLY };
    
    /**
     * An unmodifiable view over the private array, giving ALL_EXCEPT_LISTED first and LISTED_ONLY
     * second.
     */
    public static final List<ReportPanelFilterExpressionsUsage> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Matches on the literal via toString, not the name. get("ListedOnly") returns null, while
     * getByName("ListedOnly") returns LISTED_ONLY.
     */
    public static ReportPanelFilterExpressionsUsage get(String literal)
    {
        for (ReportPanelFilterExpressionsUsage result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static ReportPanelFilterExpressionsUsage getByName(String name)
    {
        for (ReportPanelFilterExpressionsUsage result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * get(0) gives ALL_EXCEPT_LISTED and get(1) gives LISTED_ONLY; any other number returns null.
     */
    public static ReportPanelFilterExpressionsUsage get(int value)
    {
        switch (value)
        {
            case ALL_EXCEPT_LISTED_VALUE:
                return ALL_EXCEPT_LISTED;
            case LISTED_ONLY_VALUE:
                return LISTED_ONLY;
        }
        return null;
    }
    
    /**
     * Final and assigned once by the constructor, so each constant's value, name and literal
     * cannot change.
     */
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private ReportPanelFilterExpressionsUsage(int value, String name, String literal)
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
