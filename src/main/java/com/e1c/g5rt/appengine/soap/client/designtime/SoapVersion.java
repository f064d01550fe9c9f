/*
 * Enumerates the two SOAP versions as an EMF enumerator. Each constant carries a numeric value, a
 * name and a display literal, and there is one lookup by each of the three, returning null when
 * nothing matches. toString gives the literal, so the literal is what string conversion writes and
 * what get(String) reads back.
 */
package com.e1c.g5rt.appengine.soap.client.designtime;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SoapVersion implements Enumerator
{
    SOAP_11(0, "Soap11", "SOAP 1.1"), SOAP_12(1, "Soap12", "SOAP 1.2");
    
    public static final int SOAP_11_VALUE = 0;
    
    public static final int SOAP_12_VALUE = 1;
    
    private static final SoapVersion VALUES_ARRAY[] = new SoapVersion[] { SOAP_11, SOAP_12 };
    
    public static final List<SoapVersion> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Matches against toString, which is the literal such as "SOAP 1.2", not the name "Soap12"; a
     * null argument matches nothing and returns null.
     */
    public static SoapVersion get(String literal)
    {
        for (SoapVersion result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static SoapVersion getByName(String name)
    {
        for (SoapVersion result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * The switch uses the value constants, which must stay equal to the values passed to the
     * constructors: 0 gives SOAP_11, 1 gives SOAP_12 and anything else gives null.
     */
    public static SoapVersion get(int value)
    {
        switch (value)
        {
            case SOAP_11_VALUE:
                return SOAP_11;
            case SOAP_12_VALUE:
                return SOAP_12;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private SoapVersion(int value, String name, String literal)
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
