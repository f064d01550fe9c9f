/*
 * Request-scoped entry point that starts event log tracing of the current transaction.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.eventlog;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

@RequestScope
public interface IEventLogTransactionTracker {

    void traceTransaction();
}
