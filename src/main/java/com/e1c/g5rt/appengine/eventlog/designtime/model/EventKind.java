/*
 * Defines the three event kinds as an EMF Enumerator, each with an integer value, an English name
 * and a localized literal. It offers three lookups. get(String) matches the literal, because
 * toString returns it. getByName matches the name, and get(int) switches on the value constants.
 * All three return null when nothing matches.
 */
package com.e1c.g5rt.appengine.eventlog.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum EventKind implements Enumerator
{
    INFORMATION(0, "Information", "Информация"), ERROR(1, "Error", "Ошибка"), OPERATION(2, "Operation", "Операция");
    
    public static final int INFORMATION_VALUE = 0;
    
    public static final int ERROR_VALUE = 1;
    
    public static final int OPERATION_VALUE = 2;
    
    private static final EventKind VALUES_ARRAY[] = new EventKind[] { INFORMATION, ERROR, OPERATION };
    
    public static final List<EventKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Compares against toString(), which is the literal, not the name. So get("Error") returns
     * null while getByName("Error") returns ERROR. A null argument also yields null.
     */
    public static EventKind get(String literal)
    {
        for (EventKind result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static EventKind getByName(String name)
    {
        for (EventKind result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Relies on the *_VALUE constants equalling the values passed to the constructors; any other
     * int, such as 3 or -1, falls through to null.
     */
    public static EventKind get(int value)
    {
        switch (value)
        {
            case INFORMATION_VALUE:
                return INFORMATION;
            case ERROR_VALUE:
                return ERROR;
            case OPERATION_VALUE:
                return OPERATION;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private EventKind(int value, String name, String literal)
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
