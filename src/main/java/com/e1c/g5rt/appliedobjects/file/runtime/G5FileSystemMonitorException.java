/*
 * Wraps a monitor failure in a runtime exception. A ClosedWatchServiceException cause gets the
 * already-closed message; any other cause gets the general message built from the cause's text.
 */
package com.e1c.g5rt.appliedobjects.file.runtime;

import java.nio.file.ClosedWatchServiceException;

public final class G5FileSystemMonitorException extends RuntimeException {

    G5FileSystemMonitorException(Exception cause) {
        super(getMessage(cause), cause);
    }

    private static String getMessage(Exception cause) {
        if (cause instanceof ClosedWatchServiceException) {
            return IMessagesList.Messages.file_system_monitor_already_closed();
        } else {
            return IMessagesList.Messages.file_system_monitor_common_exception(cause.getMessage());
        }
    }

}
