/*
 * Gathers the metadata of the five event types in this package into a new list by calling each
 * builder's static getMetadata in a fixed order, so every call resolves all of their localized
 * texts again.
 */
package com.e1c.g5rt.appengine.core.users.rapi.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import java.util.ArrayList;
import java.util.Collection;

public final class UsersEventMetadataProvider implements IEventMetadataProvider {

    @Override
    public Collection<EventMetadata> metadata() {
        var result = new ArrayList<EventMetadata>();

        result.add(UserTokenAccessDeniedEventBuilder.getMetadata());
        result.add(UserAuthenticatedEventBuilder.getMetadata());
        result.add(UserLoginForbiddenEventBuilder.getMetadata());
        result.add(UserIsNotConnectedEventBuilder.getMetadata());
        result.add(UserConnectionErrorBuilder.getMetadata());

        return result;
    }
}
