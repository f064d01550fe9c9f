/*
 * Two publication choices a ScheduledJob carries; its builder defaults to RESTART.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

public enum PublicationStrategyDto
{
    DISCARD, RESTART
}
