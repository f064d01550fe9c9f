/*
 * Takes one ClientLogsRequestParameters batch of client log messages for saving.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime;

public interface ILoggerService {
    void saveLogs(ClientLogsRequestParameters clientLogs);
}
