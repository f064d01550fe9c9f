/*
 * Enumerates the two security protocols as EMF Enumerator constants, each with an int value, a
 * name and a literal, plus static lookups that return null on no match.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SecurityProtocol implements Enumerator
{
    /**
     * The literal of SASL_PLAIN_TEXT is SASL_PLAINTEXT, with no underscore between PLAIN and TEXT,
     * so get("SASL_PLAINTEXT") finds it while get("SASL_PLAIN_TEXT") returns null.
     */
    SASL_PLAIN_TEXT(1, "SaslPlainText", "SASL_PLAINTEXT"), SASL_SSL(2, "SaslSsl", "SASL_SSL");
    
    public static final int SASL_PLAIN_TEXT_VALUE = 1;
    
    public static final int SASL_SSL_VALUE = 2;
    
    private static final SecurityProtocol VALUES_ARRAY[] = new SecurityProtocol[] { SASL_PLAIN_TEXT, SASL_SSL };
    
    public static final List<SecurityProtocol> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    public static SecurityProtocol get(String literal)
    {
        for (SecurityProtocol result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    /**
     * Matches the mixed-case name, for example SaslSsl for SASL_SSL; the literal SASL_SSL is not
     * accepted here.
     */
    public static SecurityProtocol getByName(String name)
    {
        for (SecurityProtocol result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Example: get(1) gives SASL_PLAIN_TEXT and get(2) gives SASL_SSL; any other int returns null.
     */
    public static SecurityProtocol get(int value)
    {
        switch (value)
        {
            case SASL_PLAIN_TEXT_VALUE:
                return SASL_PLAIN_TEXT;
            case SASL_SSL_VALUE:
                return SASL_SSL;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private SecurityProtocol(int value, String name, String literal)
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
