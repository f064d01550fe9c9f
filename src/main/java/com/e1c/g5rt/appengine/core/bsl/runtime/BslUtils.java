/*
 * Converts between Java null and the BSL Undefined singleton by identity comparison; all other
 * values pass through unchanged in both directions.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.base.UndefinedG5Type;

public final class BslUtils
{
	private BslUtils()
	{
	}

	public static Object nullToBslUndefined(@Nullable Object value)
	{
		return value == null ? UndefinedG5Type.VALUE_INSTANCE : value;
	}

	@Nullable
	public static Object bslUndefinedToNull(Object bslValue)
	{
		return bslValue == UndefinedG5Type.VALUE_INSTANCE ? null : bslValue;
	}
}
