/*
 * Lists the three unary operators in EMF's Enumerator form, each with an int value, a name and a
 * literal equal to the name. Every lookup scans the constants in order and returns null when
 * nothing matches.
 */
package com.e1c.g5rt.xbsl.language.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum UnaryOperation implements Enumerator
{
	NOT(0, "NOT", "NOT"),
	MINUS(1, "MINUS", "MINUS"),
	PLUS(2, "PLUS", "PLUS");

	/**
	 * Unmodifiable view in declaration order; mutating calls throw UnsupportedOperationException.
	 */
	public static final List<UnaryOperation> VALUES = Collections.unmodifiableList( Arrays.asList( values() ) );

	private final int value;
	private final String name;
	private final String literal;

	private UnaryOperation( int value, String name, String literal )
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * A null or unknown literal returns null, because String.equals never matches it.
	 */
	public static UnaryOperation get( String literal )
	{
		for( UnaryOperation result : values() )
			if( result.literal.equals( literal ) )
				return result;
		return null;
	}

	public static UnaryOperation getByName( String name )
	{
		for( UnaryOperation result : values() )
			if( result.name.equals( name ) )
				return result;
		return null;
	}

	/**
	 * Values run from 0 for NOT to 2 for PLUS; for example get(1) is MINUS and get(5) is null.
	 */
	public static UnaryOperation get( int value )
	{
		for( UnaryOperation result : values() )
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

	@Override
	public String toString()
	{
		return literal;
	}
}
