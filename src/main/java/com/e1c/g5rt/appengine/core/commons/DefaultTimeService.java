/*
 * Implements ITimeService on a threeten-backport Clock, which is the system default-zone clock
 * unless one is passed in.
 */
package com.e1c.g5rt.appengine.core.commons;

import com.e1c.g5rt.utils.common.time.ITimeService;

import org.threeten.bp.Clock;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public final class DefaultTimeService implements ITimeService {

	private static final Clock DEFAULT = Clock.systemDefaultZone();

	private volatile Clock clock;

	public DefaultTimeService() {
		this.clock = DEFAULT;
	}

	public DefaultTimeService(Clock clock) {
		this.clock = clock;
	}

	@Override
	public Instant now() {
		return this.clock.instant();
	}

	@Override
	public LocalDateTime localNow() {
		// Converts the clock's instant using the clock's own zone, so a fixed clock in a given
		// zone always yields the same local time.
		return LocalDateTime.ofInstant(this.now(), this.clock.getZone());
	}

	@Override
	public ZoneId timeZone() {
		return this.clock.getZone();
	}
}
