/*
 * Lists the event metadata that this UI package contributes to the event log. Each metadata() call
 * builds a new mutable list that holds only the entry returned by
 * ClientLogEventBuilder.getMetadata().
 */
package com.e1c.g5rt.appengine.ui.misc.common.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

final public class UIEventMetadataProvider implements IEventMetadataProvider {

    @Inject
    public UIEventMetadataProvider() {}

    @Override
    public Collection<EventMetadata> metadata() {
        Collection<EventMetadata> result = new ArrayList<>();

        result.add(ClientLogEventBuilder.getMetadata());

        return result;
    }

}
