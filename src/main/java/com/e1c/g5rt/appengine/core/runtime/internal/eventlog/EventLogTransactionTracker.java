/*
 * Watches the current transaction for one request so that its outcome reaches the event log.
 * traceTransaction records the id of a started transaction and subscribes this object to it. The
 * transaction manager then calls committed or rolledBack, which register a commit or rollback
 * event carrying that id and then clear it, so a later transaction can be traced.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.eventlog;

import com.e1c.g5rt.appengine.core.mdd.common.eventlog.CommitEventBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.eventlog.RollbackEventBuilder;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionListener;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.eventlog.clientapi.IEventLog;

import javax.inject.Inject;

@RequestScope
public final class EventLogTransactionTracker implements IEventLogTransactionTracker, ITransactionListener {

    private final ITransactionManager transactionManager;
    private final IEventLog eventLog;
    /**
     * Empty while idle; holds the traced transaction id from subscription until commit or
     * rollback.
     */
    private String transactionId = "";

    @Inject
    EventLogTransactionTracker(ITransactionManager transactionManager, IEventLog eventLog) {
        this.transactionManager = transactionManager;
        this.eventLog = eventLog;
    }

    @Override
    public void traceTransaction() {
        // If a transaction is already being traced, a repeated call inside it does not subscribe
        // the listener a second time.
        if (isTransactionTracing()) {
            return;
        }
        String traceTransactionId = transactionManager.isTransactionStarted() 
                ? transactionManager.getTransactionId() : null;
        // With no started transaction, or a transaction whose id is null or empty, the tracker
        // stays idle and registers nothing.
        if (traceTransactionId == null || traceTransactionId.isEmpty()) {
            return;
        }

        transactionId = traceTransactionId;
        transactionManager.listenCurrentTransaction(this);
    }

    private boolean isTransactionTracing() {
        return !transactionId.isEmpty();
    }

    @Override
    public void beforeCommit() {
        // Nothing to do
    }

    @Override
    public void committed() {
        EventInfo event = CommitEventBuilder.create()
        .setTransactionId(transactionId)
        .build();
        eventLog.register(event);
        transactionId = "";
    }

    @Override
    public void rolledBack() {
        EventInfo event = RollbackEventBuilder.create()
        .setTransactionId(transactionId)
        .build();
        eventLog.register(event);
        transactionId = "";
    }

}
