/*
 * Runs an action either directly or inside an event-log operation for access privilege
 * recomputation, depending on a flag. The public overload only dispatches. The private one starts
 * the operation, marks it failed on any Exception and rethrows it, and closes the operation in
 * every case.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.event.RecomputeAccessPrivilegesOperationEventBuilder
import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLog

object AccessEventLogWriting {
    fun doWithWriteToEventLog(eventLog: IRequestEventLog, writeToEventLog: Boolean, action: () -> Unit) {
        if (writeToEventLog) {
            // This two-argument call resolves to the private overload, not back to this method, so
            // there is no recursion.
            AccessEventLogWriting.doWithWriteToEventLog(eventLog, action)
        } else {
            action()
        }
    }

    private fun doWithWriteToEventLog(eventLog: IRequestEventLog, action: () -> Unit) {
        val operationInfo = RecomputeAccessPrivilegesOperationEventBuilder.create().build()
        val operation = eventLog.startOperation(operationInfo, null)
        try {
            action.invoke()
        }
        catch (e: Exception) {
            operation.setFailed(e)
            // Rethrowing keeps the caller's own error handling; the finally block still closes the
            // operation.
            throw e
        }
        finally {
            operation.close()
        }
    }
}
