/*
 * Both the fallback zone and the current instant come from the process's environment rather than
 * the JVM clock, so all date methods share one time source.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.Skipped;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * The time zone arguments of the date and time methods, and the current time through the
 * environment's time service.
 */
final class TimeZoneHelper {

    private TimeZoneHelper() {
    }

    /**
     * The given zone; an omitted or undefined one is the time service's zone.
     */
    static ZoneId getOffset(Object timeZone, IBslProcess process) {
        // Identity checks against the two singletons mark an absent argument; any other value is
        // taken to be a ZoneId already.
        if (timeZone == Skipped.INSTANCE || timeZone == UndefinedG5Type.VALUE_INSTANCE) {
            return process.getEnvironment().timeService().timeZone();
        }
        return getOffset(timeZone);
    }

    static ZoneId getOffset(Object timeZone) {
        return (ZoneId) timeZone;
    }

    static ZonedDateTime getNowAtZone(ZoneId zone, IBslProcess process) {
        return process.getEnvironment().timeService().now().atZone(zone);
    }
}
