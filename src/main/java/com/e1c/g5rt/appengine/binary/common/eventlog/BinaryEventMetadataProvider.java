/*
 * Supplies the event log with the metadata of the object storage limit errors, collecting one
 * EventMetadata from each of three error builders into a new list on every call.
 */
package com.e1c.g5rt.appengine.binary.common.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import java.util.ArrayList;
import java.util.Collection;

public final class BinaryEventMetadataProvider implements IEventMetadataProvider {

    @Override
    public Collection<EventMetadata> metadata() {
        Collection<EventMetadata> result = new ArrayList<>();

        result.add(UploadedObjectSizeLimitExceededErrorBuilder.getMetadata());
        result.add(StorageSizeLimitExceededErrorBuilder.getMetadata());
        result.add(UploadedObjectsSizeLimitExceededForPeriodErrorBuilder.getMetadata());

        return result;
    }

}
