/*
 * Enumerates the HTTP methods as EMF Enumerator constants, each carrying an int value, a
 * mixed-case name and an upper-case literal. Lookups by literal, name or int scan or switch over
 * the same five constants and return null when nothing matches.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum HttpMethod implements Enumerator
{
    /**
     * get("POST") finds POST, but get("Post") returns null because it compares literals;
     * getByName("Post") is the call that accepts the mixed-case form.
     */
    GET(1, "Get", "GET"), POST(2, "Post", "POST"), PUT(3, "Put", "PUT"), PATCH(4, "Patch", "PATCH"), DELETE(5, "Delete", "DELETE");
    
    public static final int GET_VALUE = 1;
    
    public static final int POST_VALUE = 2;
    
    public static final int PUT_VALUE = 3;
    
    public static final int PATCH_VALUE = 4;
    
    public static final int DELETE_VALUE = 5;
    
    private static final HttpMethod VALUES_ARRAY[] = new HttpMethod[] { GET, POST, PUT, PATCH, DELETE };
    
    /**
     * Unmodifiable list backed by VALUES_ARRAY in the order GET, POST, PUT, PATCH, DELETE.
     */
    public static final List<HttpMethod> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    public static HttpMethod get(String literal)
    {
        for (HttpMethod result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static HttpMethod getByName(String name)
    {
        for (HttpMethod result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * Example: get(4) gives PATCH; 0 or 6 fall past the switch to null.
     */
    public static HttpMethod get(int value)
    {
        switch (value)
        {
            case GET_VALUE:
                return GET;
            case POST_VALUE:
                return POST;
            case PUT_VALUE:
                return PUT;
            case PATCH_VALUE:
                return PATCH;
            case DELETE_VALUE:
                return DELETE;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private HttpMethod(int value, String name, String literal)
    {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }
    
    /**
     * Returns the int that get(int) maps back, so get(m.getValue()) == m for every constant.
     */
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
