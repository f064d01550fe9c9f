/*
 * Names the two kinds of data source a report can draw from, a table or a query, as an EMF
 * Enumerator. ReportNativeDescriptor stores one of these in its data source kind.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ReportDataSourceKind implements Enumerator
{
    TABLE(0, "Table", "Таблица"), QUERY(1, "Query", "Запрос");
    
    public static final int TABLE_VALUE = 0;
    
    public static final int QUERY_VALUE = 1;
    
    private static final ReportDataSourceKind VALUES_ARRAY[] = new ReportDataSourceKind[] { TABLE, QUERY };
    
    /**
     * The list is an unmodifiable view over the private array, so its order is TABLE then QUERY
     * and it cannot be edited.
     */
    public static final List<ReportDataSourceKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * Matches the literal returned by toString, not the name. get("Query") therefore returns null,
     * while getByName("Query") returns QUERY.
     */
    public static ReportDataSourceKind get(String literal)
    {
        for (ReportDataSourceKind result : VALUES_ARRAY)
        {
            if (result.toString().equals(literal))
                return result;
        }
        return null;
    }
    
    public static ReportDataSourceKind getByName(String name)
    {
        for (ReportDataSourceKind result : VALUES_ARRAY)
        {
            if (result.getName().equals(name))
                return result;
        }
        return null;
    }
    
    /**
     * get(0) returns TABLE and get(1) returns QUERY; any other number returns null.
     */
    public static ReportDataSourceKind get(int value)
    {
        switch (value)
        {
            case TABLE_VALUE:
                return TABLE;
            case QUERY_VALUE:
                return QUERY;
        }
        return null;
    }
    
    private final int    value;
    
    private final String name;
    
    private final String literal;
    
    private ReportDataSourceKind(int value, String name, String literal)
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
