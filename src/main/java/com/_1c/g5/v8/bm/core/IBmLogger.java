/*
 * Three log levels. The error and warning methods also take a throwable.
 */
package com._1c.g5.v8.bm.core;

/**
 * Log of the platform.
 */
public interface IBmLogger
{
    void logError(String message, Throwable throwable);

    void logWarning(String message, Throwable throwable);

    void logInfo(String message);
}
