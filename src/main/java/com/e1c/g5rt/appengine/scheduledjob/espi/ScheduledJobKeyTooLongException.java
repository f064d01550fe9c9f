/*
 * IllegalArgumentException subtype that adds no message, fields or constructors.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

public final class ScheduledJobKeyTooLongException extends IllegalArgumentException
{
}
