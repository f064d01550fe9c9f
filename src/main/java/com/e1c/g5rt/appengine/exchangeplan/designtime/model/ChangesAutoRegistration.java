/*
 * Maps the two auto-registration settings to an int value, an English name and a localized
 * literal, which is what EMF needs from an enumerator, and finds a constant by any of the three.
 * The int lookup switches on the value constants. The name and literal lookups scan a fixed array
 * in declaration order and return null when nothing matches, including for a null argument.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether the changes of an exchange plan content element are registered for the exchange automatically.
 */
public enum ChangesAutoRegistration
    implements Enumerator
{
	ENABLED(0, "Enabled", "Включено"), //$NON-NLS-1$ //$NON-NLS-2$
	DISABLED(1, "Disabled", "Выключено"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The switch labels in get(int) use these constants, so each one must equal the first
	 * constructor argument of its enum constant.
	 */
	public static final int ENABLED_VALUE = 0;

	public static final int DISABLED_VALUE = 1;

	private static final ChangesAutoRegistration[] VALUES_ARRAY = new ChangesAutoRegistration[] { ENABLED, DISABLED };

	public static final List<ChangesAutoRegistration> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * @return the value with the given literal, or null
	 */
	public static ChangesAutoRegistration get(String literal)
	{
		for (ChangesAutoRegistration result : VALUES_ARRAY)
		{
			// toString returns the literal, not the name, so get("Enabled") returns null while
			// getByName("Enabled") returns ENABLED.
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
	public static ChangesAutoRegistration getByName(String name)
	{
		for (ChangesAutoRegistration result : VALUES_ARRAY)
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
	public static ChangesAutoRegistration get(int value)
	{
		// Any value other than 0 or 1, for example 2, falls through the switch and returns null.
		switch (value)
		{
			case ENABLED_VALUE :
				return ENABLED;
			case DISABLED_VALUE :
				return DISABLED;
		}
		return null;
	}

	ChangesAutoRegistration(int value, String name, String literal)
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
