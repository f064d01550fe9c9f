/*
 * Lists the three kinds of piece a rich string can hold, in EMF's Enumerator form with an int
 * value, a name and a literal for each. Every lookup scans the constants in order and returns null
 * when nothing matches, so callers must check the result.
 */
package com.e1c.g5rt.xbsl.language.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum RichStrPartKind implements Enumerator
{
	STRING(0, "STRING", "STRING"),
	INTER_STR(1, "INTER_STR", "INTER_STR"),
	INTER_PRES(2, "INTER_PRES", "INTER_PRES");

	/**
	 * Read-only view in declaration order; set or add calls throw UnsupportedOperationException.
	 */
	public static final List<RichStrPartKind> VALUES = Collections.unmodifiableList( Arrays.asList( values() ) );

	private final int value;
	private final String name;
	private final String literal;

	private RichStrPartKind( int value, String name, String literal )
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Each constant's literal equals its name, so this and getByName give the same answer; a null
	 * argument matches nothing and yields null.
	 */
	public static RichStrPartKind get( String literal )
	{
		for( RichStrPartKind result : values() )
			if( result.literal.equals( literal ) )
				return result;
		return null;
	}

	public static RichStrPartKind getByName( String name )
	{
		for( RichStrPartKind result : values() )
			if( result.name.equals( name ) )
				return result;
		return null;
	}

	/**
	 * Values run from 0 for STRING to 2 for INTER_PRES; any other number, such as 3, gives null.
	 */
	public static RichStrPartKind get( int value )
	{
		for( RichStrPartKind result : values() )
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
