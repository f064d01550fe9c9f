/*
 * An EMF enumerator of scalar quoting styles, each with an int value, a name and a literal. Name
 * and literal are the same text here, so lookup by either matches the constant's identifier.
 */
package com.e1c.g5rt.yaml.yaml;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum QuotationKind implements Enumerator
{
	AUTO_DOUBLE(0, "AUTO_DOUBLE", "AUTO_DOUBLE"),
	AUTO_SINGLE(1, "AUTO_SINGLE", "AUTO_SINGLE"),
	NONE(2, "NONE", "NONE"),
	SINGLE(3, "SINGLE", "SINGLE"),
	DOUBLE(4, "DOUBLE", "DOUBLE");

	/**
	 * Unmodifiable view in declaration order, so index i holds the constant whose value is i.
	 */
	public static final List<QuotationKind> VALUES = Collections.unmodifiableList( Arrays.asList( values() ) );

	private final int value;
	private final String name;
	private final String literal;

	private QuotationKind( int value, String name, String literal )
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Case-sensitive linear scan: "SINGLE" gives SINGLE, while "single", an unknown text or null
	 * gives null.
	 */
	public static QuotationKind get( String literal )
	{
		for( QuotationKind result : values() )
			if( result.literal.equals( literal ) )
				return result;
		return null;
	}

	public static QuotationKind getByName( String name )
	{
		for( QuotationKind result : values() )
			if( result.name.equals( name ) )
				return result;
		return null;
	}

	/**
	 * For example, 3 gives SINGLE, and any value outside 0 to 4 gives null.
	 */
	public static QuotationKind get( int value )
	{
		for( QuotationKind result : values() )
			if( result.value == value )
				return result;
		return null;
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

	/**
	 * Returns the literal, which get(String) maps back to the same constant.
	 */
	@Override
	public String toString()
	{
		return literal;
	}
}
