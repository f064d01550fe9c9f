/*
 * Event type for AfterWriteRecordsEvent whose handlers are the injected set of IHandleEvents for
 * that event, passed unchanged to the EventType base constructor.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal.events;

import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterWriteRecordsEvent;
import com.e1c.g5rt.appengine.core.eventbus.EventType;
import com.e1c.g5rt.appengine.core.eventbus.IHandleEvents;

import java.util.Set;

import javax.inject.Inject;

public final class AfterWriteRecordsEventType extends EventType<AfterWriteRecordsEvent>
{
    @Inject
    public AfterWriteRecordsEventType(Set<IHandleEvents<AfterWriteRecordsEvent>> handlers)
    {
        super(handlers);
    }
}
