/*
 * Time source that supplies the current instant and a zone; localNow reads the instant in that
 * zone, and inTimeZone wraps this source with another zone.
 */
package com.e1c.g5rt.utils.common.time;

import com.e1c.g5rt.utils.common.internal.time.TimeServiceZoneWrapper;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public interface ITimeService {

    Instant now();

    ZoneId timeZone();

    default LocalDateTime localNow() {
        return LocalDateTime.ofInstant(now(), timeZone());
    }

    default ITimeService inTimeZone(ZoneId zoneId) {
        return new TimeServiceZoneWrapper(this, zoneId);
    }
}
