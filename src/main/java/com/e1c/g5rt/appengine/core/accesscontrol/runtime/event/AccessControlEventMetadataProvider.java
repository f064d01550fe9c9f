/*
 * Supplies the access-control event metadata: a one-element list holding the recompute-privileges
 * operation metadata, which is built anew on each call.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime.event;

import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

public class AccessControlEventMetadataProvider implements IEventMetadataProvider {

    /**
     * Package-private injectable constructor with no dependencies, called by the Dagger factory.
     */
    @Inject
    AccessControlEventMetadataProvider() {}

    @Override
    public Collection<EventMetadata> metadata() {
        return Collections.singletonList(RecomputeAccessPrivilegesOperationEventBuilder.getMetadata());
    }
}
