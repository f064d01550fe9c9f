/*
 * Static factories that build IMutableTimeAccessor instances over threeten Clocks. System clocks
 * follow real time, while fixed clocks report the same instant on every call.
 */
package com.e1c.g5rt.utils.common.time;

import com.e1c.g5rt.utils.common.internal.time.MutableTimeAccessor;

import org.threeten.bp.Clock;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public final class TimeService {

    public static IMutableTimeAccessor systemDefaultTimeZone() {
        return new MutableTimeAccessor(Clock.systemDefaultZone());
    }

    public static IMutableTimeAccessor fixedDefaultTimeZone(Instant instant) {
        return new MutableTimeAccessor(Clock.fixed(instant, ZoneId.systemDefault()));
    }

    /**
     * The date-time is read in the system default zone. In a DST gap it is moved later by the
     * gap's length, and in an overlap the earlier offset is used.
     */
    public static IMutableTimeAccessor fixedDefaultTimeZone(LocalDateTime dateTime) {
        final Instant instant = dateTime.atZone(ZoneId.systemDefault()).toInstant();
        return fixedDefaultTimeZone(instant);
    }

    public static IMutableTimeAccessor system(ZoneId zone) {
        return new MutableTimeAccessor(Clock.system(zone));
    }

    public static IMutableTimeAccessor fixed(Instant time, ZoneId zone) {
        return new MutableTimeAccessor(Clock.fixed(time, zone));
    }

    private TimeService() {
    }
}
