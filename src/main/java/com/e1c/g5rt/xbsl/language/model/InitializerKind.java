/*
 * EMF enumerator for the collection initializer kinds ARRAY, MAP and SET; each constant carries an
 * int value, a name and a literal, which here are the same text.
 */
package com.e1c.g5rt.xbsl.language.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum InitializerKind implements Enumerator
{
	ARRAY(0, "ARRAY", "ARRAY"),
	MAP(1, "MAP", "MAP"),
	SET(2, "SET", "SET");

	/**
	 * Read-only list of all constants in declaration order.
	 */
	public static final List<InitializerKind> VALUES = Collections.unmodifiableList( Arrays.asList( values() ) );

	private final int value;
	private final String name;
	private final String literal;

	private InitializerKind( int value, String name, String literal )
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Linear search by literal; unknown input gives null, and so does null, because
	 * literal.equals(null) is false.
	 */
	public static InitializerKind get( String literal )
	{
		for( InitializerKind result : values() )
			if( result.literal.equals( literal ) )
				return result;
		return null;
	}

	/**
	 * Same search by name; since names equal literals here, both lookups return the same constant.
	 */
	public static InitializerKind getByName( String name )
	{
		for( InitializerKind result : values() )
			if( result.name.equals( name ) )
				return result;
		return null;
	}

	/**
	 * Search by int value: 0 gives ARRAY, 1 MAP, 2 SET; any other value, e.g. get(3), returns
	 * null.
	 */
	public static InitializerKind get( int value )
	{
		for( InitializerKind result : values() )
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
	 * Printing yields the literal, so MAP prints as "MAP".
	 */
	@Override
	public String toString()
	{
		return literal;
	}
}
