/*
 * Wraps the shared event log for one runtime request and keeps a stack of the operations the
 * request has opened. startOperation pushes a new RequestOperation nested under the given
 * operation, else the top of the stack, else the request's own context. finishOperation pops back
 * down to the target, closing anything still open above it. Starting operations and registering
 * events or exceptions first ask the transaction tracker to subscribe to a started transaction.
 * Searches, lookups and metadata calls go straight to the underlying log.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.eventlog;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IRuntimeLocalizationLanguageSupplier;
import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLog;
import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLogOperation;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.FindOptions;
import com.e1c.g5rt.eventlog.clientapi.IEvent;
import com.e1c.g5rt.eventlog.clientapi.IEventFilter;
import com.e1c.g5rt.eventlog.clientapi.IEventLog;
import com.e1c.g5rt.eventlog.clientapi.IEventsSearchResult;
import com.e1c.g5rt.eventlog.clientapi.IFinishOperationEventModifier;
import com.e1c.g5rt.eventlog.clientapi.IOperationContext;
import com.e1c.g5rt.eventlog.clientapi.IOperationContextWithStartedEvent;
import com.e1c.g5rt.utils.common.IAppliedStackProvider;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.threeten.bp.Instant;

public final class RequestEventLog implements IRequestEventLog {

    private static final Logger LOGGER = LoggerFactory.getLogger(RequestEventLog.class); //NOPMD static final

    private final IRuntimeRequest request;
    private final IEventLog eventLog;
    /**
     * Stack of open operations with the newest at the head; push, peek and pop all work on the
     * head.
     */
    private final ArrayDeque<IRequestEventLogOperation> operations = new ArrayDeque<>(2);
    private final IEventLogTransactionTracker eventLogTransactionTracker;
    private final IUnhandledExceptionHandler.IExceptionInfoFactory exceptionInfoFactory;
    private final IAppliedStackProvider appliedStackProvider;
    private final IRuntimeLocalizationLanguageSupplier languageSupplier;

    @Inject
    public RequestEventLog(IEventLog eventLog, IRuntimeRequest request,
            IEventLogTransactionTracker eventLogTransactionTracker,
            IUnhandledExceptionHandler.IExceptionInfoFactory exceptionInfoFactory,
            IAppliedStackProvider appliedStackProvider, IRuntimeLocalizationLanguageSupplier languageSupplier) {
        this.request = request;
        this.eventLog = eventLog;
        this.eventLogTransactionTracker = eventLogTransactionTracker;
        this.exceptionInfoFactory = exceptionInfoFactory;
        this.appliedStackProvider = appliedStackProvider;
        this.languageSupplier = languageSupplier;
    }

    @Override
    public IRequestEventLogOperation startOperation(
    		EventInfo eventInfo,
    		@Nullable IRequestEventLogOperation operation) {
        // The parent context is resolved before the push, so the new operation nests under the
        // previous top and not under itself.
        IOperationContext context = getOperationContext(operation);
        traceTransaction();
        
        // With no parent context at all, the operation starts at the top level of the underlying
        // log.
        IOperationContextWithStartedEvent innerOperationContext =
        		context == null
        		? eventLog.startOperation(eventInfo)
        		: eventLog.startOperation(eventInfo, context);
        
        IRequestEventLogOperation innerOperation = 
        		new RequestOperation(this, innerOperationContext, languageSupplier);
        operations.push(innerOperation);
        return innerOperation;
    }

    @Override
    public void finishOperation(@Nullable IRequestEventLogOperation operation,
            @Nullable IFinishOperationEventModifier modifier) {
        IRequestEventLogOperation op;
        // Without an explicit operation, the innermost open one is finished; an empty stack is
        // treated as a caller error.
        if (operation != null) {
            op = operation;
        } else {
            if (operations.isEmpty()) {
                throw new IllegalStateException("No operations for closing.");
            }
            op = operations.peek();
        }
        // An operation that is not on the stack, such as one already finished and popped, fails
        // this state check.
        Preconditions.checkState(operations.contains(op));
        
        // Pops from the head until op itself is popped. Each operation found above it was left
        // open, so it is logged and has close() called. Example: with stack C, B, A and op B, C is
        // popped, logged and closed, then B is popped and the loop stops, leaving A.
        do {
	        IRequestEventLogOperation current = operations.pop();
	        if (current != op) {
	        	String startEventId = current.context() == null ? "invalid operation" : current.context().id().toString();
	        	LOGGER.info("Operation context was closed automatically. Please, check your code for unclosed event log operation contexts. Operation start event context: {}.", 
	        			startEventId);
	        	current.close();
	        } else {
	        	break;
	        }
        } while (!operations.isEmpty());
        
        // The underlying log finishes op after op has left the stack, and the caller's modifier is
        // passed along unchanged.
        eventLog.finishOperation(op.context(), modifier);
    }

    @Override
    public IEvent createEvent(Map<UUID, Object> properties) {
        return eventLog.createEvent(properties);
    }

    /**
     * Parent lookup order: the explicit operation, then the innermost open operation, then the
     * request's context, which may be null.
     */
    private IOperationContext getOperationContext(@Nullable IRequestEventLogOperation operation) {
        if (operation != null) {
            return operation.context();
        }
        if (operations.isEmpty()) {
            return request.getEventLogOperationContext() != null 
            		? request.getEventLogOperationContext() : null;
        } else {
            return operations.peek().context();
        }
    }

    @Override
    public IEvent register(EventInfo eventInfo,
    		@Nullable IRequestEventLogOperation operation) {
        // Subscribes to any started transaction before the event is written.
        traceTransaction();
        IOperationContext operationContext = getOperationContext(operation);
        return operationContext == null
        		? eventLog.register(eventInfo)
        		: eventLog.register(eventInfo, operationContext);
    }

    @Override
    public IEvent registerException(Throwable exception,
    		@Nullable IRequestEventLogOperation operation,
    		@Nullable UUID userId) {
        // The exception info is always built with the default language alias.
        IUnhandledExceptionHandler.IExceptionInfo exceptionInfo =
                exceptionInfoFactory.createExceptionInfo(exception, LangAlias.DEFAULT);
        // An explicit user id wins. Otherwise the user reference and the principal's presentation
        // are taken from the request, each only when present.
        if (userId != null) {
            exceptionInfo.setUserId(userId);
        } else {
            if (request.getCurrentUserRefId() != null) {
                exceptionInfo.setUserId(request.getCurrentUserRefId());
            }
            if (request.getPrincipal() != null) {
                exceptionInfo.setUserPresentation(request.getPrincipal().presentation());
            }
        }
        
        // When an applied stack is available, it is passed to setException on the exception info.
        String stack = appliedStackProvider.getStack();
        if (stack != null) {
            exceptionInfo.setException(stack);
        }

        traceTransaction();
        EventInfo exceptionEventInfo = exceptionInfo.createEventInfo();
        // With an explicit operation, the event goes through setFailed so that operation records
        // it as its fail event; RequestOperation.setFailed(EventInfo) calls back into register
        // with itself as the parent.
        if (operation != null) {
            return operation.setFailed(exceptionEventInfo);
        }
        // Without an explicit operation, the innermost open operation is marked failed. If none is
        // open, the event is registered under the request's context, or at the top level when that
        // context is null.
        if (operations.isEmpty()) {
            IOperationContext context = request.getEventLogOperationContext() != null 
            		? request.getEventLogOperationContext() : null;
            return context == null 
            		? eventLog.register(exceptionEventInfo) 
            		: eventLog.register(exceptionEventInfo, context);
        } else {
            return operations.peek().setFailed(exceptionEventInfo);
        }
    }

    @Override
    public IEventsSearchResult find(@Nullable Instant startDate, @Nullable Instant endDate,
            Set<String> eventsNames, @Nullable UUID operationId, @Nullable IEventFilter filter,
            FindOptions findOptions) {
        return eventLog.find(startDate, endDate, eventsNames, operationId, filter, findOptions);
    }

    @Override
    public IEvent get(UUID id) {
        return eventLog.get(id);
    }

    /**
     * True while at least one operation started through this log is still on the stack.
     */
    @Override
    public boolean hasActiveOperation() {
        return !operations.isEmpty();
    }

    @Override
    public void registerMetadata(Collection<EventMetadata> metadata) {
        eventLog.registerMetadata(metadata);
    }

    @Override
    public Collection<EventMetadata> getMetadata() {
        return eventLog.getEventsMetadata();
    }

    /**
     * All write paths call this one helper, so they subscribe to the transaction in the same way.
     */
    private void traceTransaction() {
        eventLogTransactionTracker.traceTransaction();
    }
}
