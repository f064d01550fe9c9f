/*
 * Exception shown to end users when an entity's data conflicts with a concurrent change. It can
 * only be built through two factories, which pick a localized message for a write-side or a
 * read-side conflict. The private constructor ties every instance to one of those two messages.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.persistence;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventImportanceValue;
import com.e1c.g5rt.exceptions.model.IExceptionForEndUser;

@EventImportanceValue(EventImportance.MINOR)
public final class ConcurrentEntityModificationException extends RuntimeException implements IExceptionForEndUser {

    private ConcurrentEntityModificationException(String message) {
        super(message);
    }

    public static ConcurrentEntityModificationException onWrite() {
        return new ConcurrentEntityModificationException(IMessageList.Messages.concurrent_modification_on_write());
    }

    public static ConcurrentEntityModificationException onRead() {
        return new ConcurrentEntityModificationException(IMessageList.Messages.concurrent_modification_on_read());
    }
}
