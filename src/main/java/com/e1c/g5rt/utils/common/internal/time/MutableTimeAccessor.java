/*
 * Reads the current instant and the time zone from one Clock. Whatever Clock is passed in, for
 * instance a fixed or offset one, decides what callers see as now.
 */
package com.e1c.g5rt.utils.common.internal.time;

import com.e1c.g5rt.utils.common.time.IMutableTimeAccessor;

import org.threeten.bp.Clock;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

/**
 * Tells the time and the time zone of a clock.
 */
public final class MutableTimeAccessor
	implements IMutableTimeAccessor
{
	private final Clock clock;

	public MutableTimeAccessor(Clock clock)
	{
		this.clock = clock;
	}

	@Override
	public Instant now()
	{
		return clock.instant();
	}

	@Override
	public ZoneId timeZone()
	{
		return clock.getZone();
	}
}
