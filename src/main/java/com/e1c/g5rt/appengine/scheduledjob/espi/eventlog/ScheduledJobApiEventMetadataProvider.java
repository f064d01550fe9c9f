/*
 * Supplies event-log metadata for the scheduled-job event types by collecting the getMetadata
 * result of seven builders in a fixed order.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import java.util.ArrayList;
import java.util.Collection;

public final class ScheduledJobApiEventMetadataProvider
	implements IEventMetadataProvider
{

	@Override
	public Collection<EventMetadata> metadata()
	{
		// A new list is built on every call, so each call runs every getMetadata again rather than
		// reusing earlier results.
		Collection<EventMetadata> result = new ArrayList<EventMetadata>();
		
		// добавляемые метаданные
		result.add( JobOperationBuilder.getMetadata() );
		result.add( ScheduledJobsDisabledBuilder.getMetadata() );
		result.add( JobFinishEventBuilder.getMetadata() );
		result.add( ScheduledJobsEnabledBuilder.getMetadata() );
		result.add( ScheduledJobDeletedOnProjectUpdateEventBuilder.getMetadata() );
		result.add( ScheduledJobUpdatedOnProjectUpdateEventBuilder.getMetadata() );
		result.add( ScheduledJobAddedOnProjectUpdateEventBuilder.getMetadata() );

		return result;
	}

}
