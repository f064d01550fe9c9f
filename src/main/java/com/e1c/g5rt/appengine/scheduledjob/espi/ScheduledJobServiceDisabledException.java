/*
 * IllegalStateException subtype with only the implicit constructor, hence no message or cause.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

public final class ScheduledJobServiceDisabledException extends IllegalStateException {

}
