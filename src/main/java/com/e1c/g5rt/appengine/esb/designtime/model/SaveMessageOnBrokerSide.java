/*
 * Enumerates the three choices for saving a message on the broker side as EMF Enumerator constants
 * with an int value, an English name and a Cyrillic literal. The static get and getByName methods
 * turn a stored literal, name or int back into a constant and return null for anything unknown.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SaveMessageOnBrokerSide implements Enumerator
{
    /**
     * FROM_HANDLER maps to value 3, so get(3) returns it; get(String) must be given its Cyrillic
     * literal, and FromHandler is accepted only by getByName.
     */
    DO_NOT_SAVE_MESSAGE(1, "DoNotSaveMessage", "НеСохранятьСообщение"), SAVE_MESSAGE(2, "SaveMessage", "СохранятьСообщение"), FROM_HANDLER(3, "FromHandler", "ИзОбработчика");
    
    public static final int DO_NOT_SAVE_MESSAGE_VALUE = 1;
    
    public static final int SAVE_MESSAGE_VALUE = 2;
    
    public static final int FROM_HANDLER_VALUE = 3;
    
    private static final SaveMessageOnBrokerSide VALUES_ARRAY[] = new SaveMessageOnBrokerSide[] { DO_NOT_SAVE_MESSAGE, SAVE_MESSAGE, FROM_HANDLER };
    
    public static final List<SaveMessageOnBrokerSide> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Scans VALUES_ARRAY in order and compares the argument with each toString result using
     * String.equals, so a null argument yields null.
     */
    public static SaveMessageOnBrokerSide get(String literal)
    {
        for (SaveMessageOnBrokerSide result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static SaveMessageOnBrokerSide getByName(String name)
    {
        for (SaveMessageOnBrokerSide result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    public static SaveMessageOnBrokerSide get(int value)
    {
        switch (value)
        {
            case DO_NOT_SAVE_MESSAGE_VALUE:
                return DO_NOT_SAVE_MESSAGE;
            case SAVE_MESSAGE_VALUE:
                return SAVE_MESSAGE;
            case FROM_HANDLER_VALUE:
                return FROM_HANDLER;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private SaveMessageOnBrokerSide(int value, String name, String literal)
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
