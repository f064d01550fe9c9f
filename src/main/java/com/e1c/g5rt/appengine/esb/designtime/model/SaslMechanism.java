/*
 * Enumerates the SASL mechanisms as EMF Enumerator constants, each with an int value, a name and a
 * literal, and offers null-returning lookups by each of the three.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SaslMechanism implements Enumerator
{
    /**
     * Each constant is spelled three ways, such as the Java constant SCRAM_SHA256, the name
     * ScramSha256 and the literal SCRAM_SHA_256, so get("SCRAM_SHA_256") finds it,
     * get("SCRAM_SHA256") returns null and only valueOf accepts SCRAM_SHA256.
     */
    PLAIN(1, "Plain", "PLAIN"), SCRAM_SHA256(2, "ScramSha256", "SCRAM_SHA_256"), SCRAM_SHA512(3, "ScramSha512", "SCRAM_SHA_512");
    
    public static final int PLAIN_VALUE = 1;
    
    public static final int SCRAM_SHA256_VALUE = 2;
    
    public static final int SCRAM_SHA512_VALUE = 3;
    
    private static final SaslMechanism VALUES_ARRAY[] = new SaslMechanism[] { PLAIN, SCRAM_SHA256, SCRAM_SHA512 };
    
    public static final List<SaslMechanism> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    public static SaslMechanism get(String literal)
    {
        for (SaslMechanism result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    /**
     * Matches getName exactly and case-sensitively, so "scramsha256" or a null name returns null.
     */
    public static SaslMechanism getByName(String name)
    {
        for (SaslMechanism result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Example: get(3) gives SCRAM_SHA512; values outside 1 to 3 return null, so callers must check
     * before using the result.
     */
    public static SaslMechanism get(int value)
    {
        switch (value)
        {
            case PLAIN_VALUE:
                return PLAIN;
            case SCRAM_SHA256_VALUE:
                return SCRAM_SHA256;
            case SCRAM_SHA512_VALUE:
                return SCRAM_SHA512;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private SaslMechanism(int value, String name, String literal)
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
