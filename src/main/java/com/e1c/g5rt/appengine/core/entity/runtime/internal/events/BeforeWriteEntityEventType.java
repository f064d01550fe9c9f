/*
 * Event type for BeforeWriteEntityEvent whose handlers are the injected set of IHandleEvents for
 * that event, passed unchanged to the EventType base constructor.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal.events;

import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeWriteEntityEvent;
import com.e1c.g5rt.appengine.core.eventbus.EventType;
import com.e1c.g5rt.appengine.core.eventbus.IHandleEvents;

import java.util.Set;

import javax.inject.Inject;

public final class BeforeWriteEntityEventType extends EventType<BeforeWriteEntityEvent>
{
    @Inject
    public BeforeWriteEntityEventType(Set<IHandleEvents<BeforeWriteEntityEvent>> handlers)
    {
        super(handlers);
    }
}
