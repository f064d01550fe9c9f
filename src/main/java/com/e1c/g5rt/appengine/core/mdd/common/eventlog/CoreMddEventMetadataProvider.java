/*
 * Event metadata provider that collects the metadata of five core event builders into a new list
 * on every call to metadata(). It can be created through its @Inject constructor and is also
 * created by CoreMddEventModule, which adds it to a set of IEventMetadataProvider.
 */
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public final class CoreMddEventMetadataProvider implements IEventMetadataProvider {

	@Inject
	public CoreMddEventMetadataProvider() {

	}

	@Override
	public Collection<EventMetadata> metadata() {
		Collection<EventMetadata> result = new ArrayList<>();
		result.add(ExecuteProjectUpdateMethodsBuilder.getMetadata());
		result.add(ExecuteProjectUpdateMethodBuilder.getMetadata());
		result.add(RollbackEventBuilder.getMetadata());
		result.add(CommitEventBuilder.getMetadata());
		result.add(ExecutionErrorEventBuilder.getMetadata());
		return result;
	}

}
