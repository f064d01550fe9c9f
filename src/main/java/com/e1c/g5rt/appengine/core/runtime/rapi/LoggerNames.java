/*
 * Holds the shared logger name strings for the runtime API.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi;

public class LoggerNames {

    /** Application state logger.  */
    public static final String APP_STATE_LOGGER_NAME = "AppState";
}
