/*
 * Hands out random version 4 identifiers through UUID.randomUUID.
 */
package com.e1c.g5rt.utils.common;

import java.util.UUID;

/**
 * Helpers for identifiers.
 */
public final class UuidUtil
{
	private UuidUtil()
	{
	}

	public static UUID createRandomUUID()
	{
		return UUID.randomUUID();
	}
}
