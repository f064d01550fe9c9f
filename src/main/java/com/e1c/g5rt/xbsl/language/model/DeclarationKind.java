/*
 * EMF enumerator for the declaration kinds VAR, VAL and USE; each constant carries an int value, a
 * name and a literal, which here are the same text.
 */
package com.e1c.g5rt.xbsl.language.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DeclarationKind implements Enumerator
{
	VAR(0, "VAR", "VAR"),
	VAL(1, "VAL", "VAL"),
	USE(2, "USE", "USE");

	/**
	 * Read-only list of all constants in declaration order.
	 */
	public static final List<DeclarationKind> VALUES = Collections.unmodifiableList( Arrays.asList( values() ) );

	private final int value;
	private final String name;
	private final String literal;

	private DeclarationKind( int value, String name, String literal )
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Linear search by literal; unknown input gives null, and so does null, because
	 * literal.equals(null) is false.
	 */
	public static DeclarationKind get( String literal )
	{
		for( DeclarationKind result : values() )
			if( result.literal.equals( literal ) )
				return result;
		return null;
	}

	/**
	 * Same search by name; since names equal literals here, both lookups return the same constant.
	 */
	public static DeclarationKind getByName( String name )
	{
		for( DeclarationKind result : values() )
			if( result.name.equals( name ) )
				return result;
		return null;
	}

	/**
	 * Search by int value: 0 gives VAR, 1 VAL, 2 USE; any other value, e.g. get(3), returns null.
	 */
	public static DeclarationKind get( int value )
	{
		for( DeclarationKind result : values() )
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
	 * Printing yields the literal, so VAL prints as "VAL".
	 */
	@Override
	public String toString()
	{
		return literal;
	}
}
