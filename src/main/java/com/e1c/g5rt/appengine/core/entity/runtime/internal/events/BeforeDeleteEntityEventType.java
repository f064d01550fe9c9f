/*
 * Event type for BeforeDeleteEntityEvent whose handlers are the injected set of IHandleEvents for
 * that event, passed unchanged to the EventType base constructor.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal.events;

import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeDeleteEntityEvent;
import com.e1c.g5rt.appengine.core.eventbus.EventType;
import com.e1c.g5rt.appengine.core.eventbus.IHandleEvents;

import java.util.Set;

import javax.inject.Inject;

public final class BeforeDeleteEntityEventType extends EventType<BeforeDeleteEntityEvent>
{
    @Inject
    public BeforeDeleteEntityEventType(Set<IHandleEvents<BeforeDeleteEntityEvent>> handlers)
    {
        super(handlers);
    }
}
