/*
 * Represents one open event log operation of a request. It is created by
 * RequestEventLog.startOperation around the context, with its start event, that the underlying log
 * returned. Callers can mark it failed and set finish-event properties. close passes a modifier to
 * the owning log's finishOperation, and that modifier writes success or failure, the fail event id
 * and reason, and the collected properties into the finish event. Properties are matched by name
 * against the start event's metadata, and the closed flag blocks failure marking once the
 * operation has been finished.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.eventlog;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IRuntimeLocalizationLanguageSupplier;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLog;
import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLogOperation;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.IEvent;
import com.e1c.g5rt.eventlog.clientapi.IOperationContextWithStartedEvent;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class RequestOperation implements IRequestEventLogOperation {

    private final IOperationContextWithStartedEvent operationContext;
    private final IRequestEventLog eventLog;
    private final IRuntimeLocalizationLanguageSupplier languageSupplier;
    /**
     * Values for the finish event, keyed by metadata property id; setProperty fills them and the
     * close modifier copies them.
     */
    private final Map<UUID, Object> finishProperties = new HashMap<>();

    /**
     * The last event registered through setFailed; null means the operation is reported as
     * succeeded.
     */
    private IEvent failEvent;
    private boolean closed = false;

    RequestOperation(IRequestEventLog eventLog, 
    		IOperationContextWithStartedEvent operationContext,
            IRuntimeLocalizationLanguageSupplier languageSupplier) {
        G5Preconditions.checkArgumentNotNull(eventLog);
        G5Preconditions.checkArgumentNotNull(operationContext);
        this.eventLog = eventLog;
        this.operationContext = operationContext;
        this.languageSupplier = languageSupplier;
    }

    @Override
    public IOperationContextWithStartedEvent context() {
        return operationContext;
    }

    @Override
    public IEvent setFailed(Throwable excp) {
        G5Preconditions.checkArgumentNotNull(excp);

        if (closed) {
            throw new IllegalStateException("Operation was closed.");
        }
        // Goes through the owning log, which turns the exception into event info and calls
        // setFailed(EventInfo) on this operation. failEvent is therefore set there first, then set
        // again here to the same returned event.
        this.failEvent = eventLog.registerException(excp, this, null);
        return failEvent;
    }

    @Override
    public IEvent setFailed(EventInfo eventInfo) {
        G5Preconditions.checkArgumentNotNull(eventInfo);
        
        if (closed) {
            throw new IllegalStateException("Operation was closed.");
        }
        // Registering with this operation as the parent places the fail event inside it.
        this.failEvent = eventLog.register(eventInfo, this);
        return failEvent;
    }

    @Override
    public IEvent getFailEvent() {
        return failEvent;
    }

    @Override
    public Object getProperty(String propertyName) {
        // A value already on the start event takes precedence over one set for the finish event.
        Object startEventProperty = context().getStartEvent().getProperty(propertyName);
        return startEventProperty != null ? startEventProperty : getOperationProperty(propertyName);
    }

    @Nullable
    private Object getOperationProperty(String propertyName) {
        UUID propertyId = getPropertyId(propertyName);
        return propertyId == null ? null : finishProperties.get(propertyId);
    }

    @Override
    public void setProperty(String propertyName, Object value) {
        UUID propertyId = getPropertyId(propertyName);
        // A name that is absent from the start event's metadata gives a null id, which this
        // argument check refuses. The message string is formatted even when the check passes.
        G5Preconditions.checkArgumentNotNull(propertyId, 
                String.format("There is no %s property in %s",
                        propertyName,
                        context().getStartEvent().getMetadata().getName()));
        finishProperties.put(propertyId, value);
    }

    @Nullable
    private UUID getPropertyId(String propertyName) {
        // Linear scan: the first property whose name matches through hasValue wins.
        for (EventMetadata.Property property
        		: context().getStartEvent().getMetadata().getProperties().values()) {
            if (property.getName().hasValue(propertyName)) {
                return property.getId();
            }
        }
        return null;
    }

    @Override
    public void close() {
        // Calling close a second time does nothing.
        if (closed) {
            // Do nothing.
            return;
        }
        
        // The modifier reads failEvent and finishProperties when it is invoked, not when it is
        // created.
        eventLog.finishOperation(this, eventInfo -> {
            if (failEvent != null) {
                eventInfo.setSucceed(Boolean.FALSE);
                eventInfo.setErrorEventId(failEvent.id());
                String failReason = failEvent.getPresentation(
                		getRequestLocale(),
                        Object::toString,
                        Object::toString);
                eventInfo.setOperationFailedReason(failReason);
            } else {
                eventInfo.setSucceed(Boolean.TRUE);
            }
            finishProperties.forEach(eventInfo::setProperty);
        });
        // Set only after finishOperation returns, so if that call throws, the operation still
        // reports itself as open.
        closed = true;
    }

    private Locale getRequestLocale() {
        LanguageG5Enum lang = null;
        // Asks the supplier for index 0, 1, 2 and so on, and uses the first non-null language. For
        // example, null at 0 and a language at 1 stops the loop after two calls.
        for (int i = 0; (lang == null); i++) {
            lang = languageSupplier.supply(i);
        }
        return new Locale(lang.code());
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

}
