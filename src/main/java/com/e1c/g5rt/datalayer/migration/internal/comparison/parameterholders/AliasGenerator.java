/*
 * Builds aliases that are unique within the process by appending a shared atomic counter to a
 * prefix, so the first call returns the prefix followed by 1 and concurrent callers never get the
 * same number.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import java.util.concurrent.atomic.AtomicLong;

public final class AliasGenerator
{
	private static final AtomicLong nextAliasNumber = new AtomicLong(0);

	public static String generateAlias(String prefix)
	{
		return prefix + nextAliasNumber.incrementAndGet();
	}

	public static String generateDefaultAlias()
	{
		return generateAlias("__row_source_alias");
	}

	private AliasGenerator()
	{
	}
}
