/*
 * Holds the shared logger name constant; the class cannot be instantiated.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

public final class Logger //NOPMD
{
    private Logger()
    {
    }

    public static final String LOGGER_NAME = "Jobs.Scheduled";
}
