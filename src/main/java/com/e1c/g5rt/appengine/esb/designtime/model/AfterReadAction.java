/*
 * Lists three after-read actions (delete, move and keep) as an EMF enumerator, with a number, an
 * English name and a Russian literal per constant. The lookups by literal, name or number scan or
 * switch over the three constants. They return null rather than throw when nothing matches.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum AfterReadAction implements Enumerator
{
    DELETE(1, "Delete", "Удалять"), MOVE(2, "Move", "Перемещать"), KEEP(3, "Keep", "Оставлять");
    
    public static final int DELETE_VALUE = 1;
    
    public static final int MOVE_VALUE = 2;
    
    public static final int KEEP_VALUE = 3;
    
    /**
     * The lookups iterate this private array in declaration order, and VALUES wraps the same array
     * as an unmodifiable list.
     */
    private static final AfterReadAction VALUES_ARRAY[] = new AfterReadAction[] { DELETE, MOVE, KEEP };
    
    public static final List<AfterReadAction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Compares with toString(), that is, the Russian literal: get("Перемещать") gives MOVE, while
     * get("Move") gives null.
     */
    public static AfterReadAction get(String literal)
    {
        for (AfterReadAction result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    /**
     * Compares with the English name exactly: getByName("Keep") gives KEEP.
     */
    public static AfterReadAction getByName(String name)
    {
        for (AfterReadAction result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Only 1 to 3 map to constants; any other number, such as 0 or 4, returns null.
     */
    public static AfterReadAction get(int value)
    {
        switch (value)
        {
            case DELETE_VALUE:
                return DELETE;
            case MOVE_VALUE:
                return MOVE;
            case KEEP_VALUE:
                return KEEP;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private AfterReadAction(int value, String name, String literal)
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
