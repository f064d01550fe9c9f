/*
 * EMF enumeration of accumulation register kinds, each with an integer value, a name and a
 * literal, where toString() returns the literal. The static lookups search by literal, by name or
 * by integer value. Each returns null when nothing matches, so callers decide what unknown input
 * means.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Kind of an accumulation register: it keeps balances or only turnovers.
 */
public enum AccumulationRegisterKind
    implements Enumerator
{
	BALANCE(0, "Balance", "Остатки"), //$NON-NLS-1$ //$NON-NLS-2$
	TURNOVERS(1, "Turnovers", "Обороты"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final int BALANCE_VALUE = 0;

	public static final int TURNOVERS_VALUE = 1;

	/**
	 * The lookups iterate this private array; VALUES exposes the same order as a read-only list.
	 */
	private static final AccumulationRegisterKind[] VALUES_ARRAY = new AccumulationRegisterKind[] { BALANCE, TURNOVERS };

	public static final List<AccumulationRegisterKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * @return the value with the given literal, or null
	 */
	public static AccumulationRegisterKind get(String literal)
	{
		// Compares against toString(), the literal, not the name, so get("Balance") returns null
		// while getByName("Balance") returns BALANCE; a null literal also gives null.
		for (AccumulationRegisterKind result : VALUES_ARRAY)
		{
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * @return the value with the given name, or null
	 */
	public static AccumulationRegisterKind getByName(String name)
	{
		for (AccumulationRegisterKind result : VALUES_ARRAY)
		{
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * @return the value with the given integer value, or null
	 */
	public static AccumulationRegisterKind get(int value)
	{
		// get(1) returns TURNOVERS; any value other than 0 and 1 gives null.
		switch (value)
		{
			case BALANCE_VALUE :
				return BALANCE;
			case TURNOVERS_VALUE :
				return TURNOVERS;
		}
		return null;
	}

	AccumulationRegisterKind(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;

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
