/*
 * Keeps the other service's instants and replaces only its time zone, so the same moment is shown
 * in the given zone.
 */
package com.e1c.g5rt.utils.common.internal.time;

import com.e1c.g5rt.utils.common.time.ITimeService;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

/**
 * Tells the time of another time service in another time zone.
 */
public final class TimeServiceZoneWrapper
	implements ITimeService
{
	private final ITimeService delegate;
	private final ZoneId zone;

	public TimeServiceZoneWrapper(ITimeService delegate, ZoneId zone)
	{
		this.delegate = delegate;
		this.zone = zone;
	}

	@Override
	public Instant now()
	{
		// An Instant has no zone, so it passes through unchanged.
		return delegate.now();
	}

	@Override
	public ZoneId timeZone()
	{
		return zone;
	}
}
