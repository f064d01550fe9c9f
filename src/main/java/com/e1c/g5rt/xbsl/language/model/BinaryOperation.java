/*
 * Lists the binary operators as an EMF Enumerator: logical, comparison, then arithmetic. Each
 * constant holds an integer code, a name and a literal, all set through the constructor, and the
 * name and literal match here. The static lookups by literal, by name or by code each scan
 * values() and return null when nothing matches.
 */
package com.e1c.g5rt.xbsl.language.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum BinaryOperation implements Enumerator
{
	OR(0, "OR", "OR"),
	AND(1, "AND", "AND"),
	EQ(2, "EQ", "EQ"),
	NE(3, "NE", "NE"),
	LT(4, "LT", "LT"),
	GT(5, "GT", "GT"),
	LE(6, "LE", "LE"),
	GE(7, "GE", "GE"),
	PLUS(8, "PLUS", "PLUS"),
	MINUS(9, "MINUS", "MINUS"),
	MUL(10, "MUL", "MUL"),
	DIV(11, "DIV", "DIV"),
	MOD(12, "MOD", "MOD"),
	POW(13, "POW", "POW");

	/**
	 * Unmodifiable list in declaration order, matching the code order 0 to 13.
	 */
	public static final List<BinaryOperation> VALUES = Collections.unmodifiableList( Arrays.asList( values() ) );

	private final int value;
	private final String name;
	private final String literal;

	private BinaryOperation( int value, String name, String literal )
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public static BinaryOperation get( String literal )
	{
		for( BinaryOperation result : values() )
			if( result.literal.equals( literal ) )
				return result;
		return null;
	}

	/**
	 * Compares names exactly and with case, so "plus" finds nothing and returns null.
	 */
	public static BinaryOperation getByName( String name )
	{
		for( BinaryOperation result : values() )
			if( result.name.equals( name ) )
				return result;
		return null;
	}

	/**
	 * Codes run from 0 for OR to 13 for POW; get(8) returns PLUS and get(14) returns null.
	 */
	public static BinaryOperation get( int value )
	{
		for( BinaryOperation result : values() )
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
	 * Returns the literal, so string concatenation shows "MUL", not the enum's own name method.
	 */
	@Override
	public String toString()
	{
		return literal;
	}
}
