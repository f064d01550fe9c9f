/*
 * Reports whether assertions are on, checked once when the class loads.
 */
package com.e1c.g5rt.utils.common;

/**
 * Facts about the running program.
 */
public final class G5Utils
{
	private static final boolean ASSERTS_ENABLED = areAssertsEnabled();

	private G5Utils()
	{
	}

	@SuppressWarnings("all")
	private static boolean areAssertsEnabled()
	{
		boolean enabled = false;
		// The assignment inside the assert runs only when assertions are enabled for this class;
		// otherwise enabled stays false.
		assert enabled = true;
		return enabled;
	}

	/**
	 * Whether the JVM checks assertions (the -ea option).
	 */
	public static boolean isAssertsEnabled()
	{
		return ASSERTS_ENABLED;
	}
}
