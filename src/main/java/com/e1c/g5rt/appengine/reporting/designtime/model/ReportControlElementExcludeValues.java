/*
 * Enumerates the four modes for excluding values in a choice-list control. It is built like the
 * other model enumerators: each constant carries an int value, a name and a literal, and toString
 * returns the literal. get(String) and getByName scan VALUES_ARRAY in order and return the first
 * match or null, while get(int) handles only 0.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ReportControlElementExcludeValues implements Enumerator
{
    /**
     * All four constants pass 0, so getValue returns 0 for each of them, and the int constants
     * below are likewise all 0.
     */
    NOT_EXCLUDE_BY_DEFAULT(0, "NotExcludeByDefault", "ПоУмолчаниюНеИсключать"),
    EXCLUDE_BY_DEFAULT(0, "ExcludeByDefault", "ПоУмолчаниюИсключать"),
    ALWAYS_NOT_EXCLUDE(0, "AlwaysNotExclude", "ВсегдаНеИсключать"),
    ALWAYS_EXCLUDE(0, "AlwaysExclude", "ВсегдаИсключать");
    
    public static final int NOT_EXCLUDE_BY_DEFAULT_VALUE = 0;
    public static final int EXCLUDE_BY_DEFAULT_VALUE = 0;
    public static final int ALWAYS_NOT_EXCLUDE_VALUE = 0;
    public static final int ALWAYS_EXCLUDE_VALUE = 0;
	
    /**
     * Private backing array in declaration order; the lookups and VALUES both read it, and its
     * order decides which constant is returned first.
     */
    private static final ReportControlElementExcludeValues[] VALUES_ARRAY =
        new ReportControlElementExcludeValues[] {
        NOT_EXCLUDE_BY_DEFAULT,
        EXCLUDE_BY_DEFAULT,
        ALWAYS_NOT_EXCLUDE,
        ALWAYS_EXCLUDE,
    };
    
    public static final List<ReportControlElementExcludeValues> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    public static ReportControlElementExcludeValues get(String literal)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
        	
        	ReportControlElementExcludeValues result = VALUES_ARRAY[i];
            // The match is exact and case-sensitive against the literal: get("ВсегдаИсключать")
            // returns ALWAYS_EXCLUDE, while the name "AlwaysExclude" passed here returns null.
            if (result.toString().equals(literal))
            {
                return result;
            }
        }
        return null;
    }
    
    public static ReportControlElementExcludeValues getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            ReportControlElementExcludeValues result = VALUES_ARRAY[i];
            // Compares against the name, not the literal: getByName("ExcludeByDefault") returns
            // EXCLUDE_BY_DEFAULT, while "excludebydefault" or null returns null.
            if (result.getName().equals(name))
            {
                return result;
            }
        }
        return null;
    }
    
    public static ReportControlElementExcludeValues get(int value)
    {
        switch (value)
        {
            // This is the only case, so get(0) always returns NOT_EXCLUDE_BY_DEFAULT, and
            // get(x.getValue()) gives back x only for that constant; a non-zero argument returns
            // null.
            case NOT_EXCLUDE_BY_DEFAULT_VALUE: return NOT_EXCLUDE_BY_DEFAULT;
        }
        return null;
    }
    
    private final int value;
    
    private final String name;
    
    private final String literal;
    
    ReportControlElementExcludeValues(int value, String name, String literal)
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
