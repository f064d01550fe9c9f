/*
 * Lists the plain and compound assignment operators as an EMF Enumerator. Each constant carries an
 * integer code, a name and a literal, and here the name and literal are the same string. Three
 * static lookups find a constant by any one of these keys.
 */
package com.e1c.g5rt.xbsl.language.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum AssignOperation implements Enumerator
{
	ASSIGN(0, "ASSIGN", "ASSIGN"),
	PLUS_ASSIGN(1, "PLUS_ASSIGN", "PLUS_ASSIGN"),
	MINUS_ASSIGN(2, "MINUS_ASSIGN", "MINUS_ASSIGN"),
	MUL_ASSIGN(3, "MUL_ASSIGN", "MUL_ASSIGN"),
	DIV_ASSIGN(4, "DIV_ASSIGN", "DIV_ASSIGN"),
	MOD_ASSIGN(5, "MOD_ASSIGN", "MOD_ASSIGN");

	/**
	 * Read-only view in declaration order; calling add or set on it throws
	 * UnsupportedOperationException.
	 */
	public static final List<AssignOperation> VALUES = Collections.unmodifiableList( Arrays.asList( values() ) );

	private final int value;
	private final String name;
	private final String literal;

	private AssignOperation( int value, String name, String literal )
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Linear scan over the constants; an unknown or null literal returns null rather than
	 * throwing.
	 */
	public static AssignOperation get( String literal )
	{
		for( AssignOperation result : values() )
			if( result.literal.equals( literal ) )
				return result;
		return null;
	}

	public static AssignOperation getByName( String name )
	{
		for( AssignOperation result : values() )
			if( result.name.equals( name ) )
				return result;
		return null;
	}

	/**
	 * Codes run from 0 for ASSIGN to 5 for MOD_ASSIGN, so get(2) is MINUS_ASSIGN and get(6) is
	 * null.
	 */
	public static AssignOperation get( int value )
	{
		for( AssignOperation result : values() )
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
	 * Printing gives the literal, for example "PLUS_ASSIGN".
	 */
	@Override
	public String toString()
	{
		return literal;
	}
}
