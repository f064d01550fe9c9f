/*
 * Enumerates four choices for a file that already exists, each carrying an int value, a name and a
 * literal, in the EMF Enumerator style. Lookups go by literal, by name or by int value, and each
 * lookup returns null when nothing matches.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ExistingFileAction implements Enumerator
{
    OVERWRITE(1, "Overwrite", "Перезаписывать"), APPEND(2, "Append", "Дописывать"), FAIL(3, "Fail", "ВыдаватьОшибку"), IGNORE(4, "Ignore", "Оставлять");
    
    public static final int OVERWRITE_VALUE = 1;
    
    public static final int APPEND_VALUE    = 2;
    
    public static final int FAIL_VALUE     = 3;
    
    public static final int IGNORE_VALUE   = 4;
    
    private static final ExistingFileAction VALUES_ARRAY[];
    
    static
    {
        
        // Enum constants are built before this block runs, so the array holds four non-null
        // entries. VALUES must stay declared after this block, because Arrays.asList on a
        // still-null array would throw.
        VALUES_ARRAY = new ExistingFileAction[] { OVERWRITE, APPEND, FAIL, IGNORE };
        
    }
    
    public static final List<ExistingFileAction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Matches against toString, which returns the literal, the third constructor argument, and not
     * the name. So get("Overwrite") returns null, and a null argument simply matches nothing.
     */
    public static ExistingFileAction get(String literal)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            final ExistingFileAction result = VALUES_ARRAY[i];
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    /**
     * getByName("Append") returns APPEND. An unknown or null name returns null.
     */
    public static ExistingFileAction getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            final ExistingFileAction result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * get(2) gives APPEND. Any int outside 1 to 4, such as 0, falls through to null.
     */
    public static ExistingFileAction get(int value)
    {
        switch (value)
        {
            case OVERWRITE_VALUE:
                return OVERWRITE;
            case APPEND_VALUE:
                return APPEND;
            case FAIL_VALUE:
                return FAIL;
            case IGNORE_VALUE:
                return IGNORE;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private ExistingFileAction(int value, String name, String literal)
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
