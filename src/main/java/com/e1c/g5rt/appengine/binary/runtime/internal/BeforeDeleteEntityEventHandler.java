/*
 * Before an entity is deleted, drops every blob reference registered under its entity id with one
 * unregisterAll call, whichever property each was recorded for.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeDeleteEntityEvent;
import com.e1c.g5rt.appengine.core.eventbus.IHandleEvents;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import javax.inject.Inject;

@RequestScope
public final class BeforeDeleteEntityEventHandler implements IHandleEvents<BeforeDeleteEntityEvent> {

    private final PersistentBlobRefRepository repository;

    @Inject
    public BeforeDeleteEntityEventHandler(PersistentBlobRefRepository repository) {
        this.repository = repository;
    }

    @Override
    public void handle(BeforeDeleteEntityEvent event) {
        repository.unregisterAll(event.entity().getEntityId());
    }

}
