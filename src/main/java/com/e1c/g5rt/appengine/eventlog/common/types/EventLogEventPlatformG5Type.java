/*
 * Event type built per platform event description rather than as a singleton. It takes its unique
 * id and its name from an EventMetadata, places that name in the given namespace, and has
 * EventLogEventG5Type as its only base.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * A type for platform-specific events.
 */
public final class EventLogEventPlatformG5Type extends G5SimpleType {

	private final NamespaceTerm namespace;

	private final EventMetadata eventMetadata;

	public EventLogEventPlatformG5Type(NamespaceTerm namespace, EventMetadata eventMetadata) {
		this.namespace = namespace;
		this.eventMetadata = eventMetadata;
	}

	@Override
	public String getUniqueId() {
		// The key is the metadata id's string form, so two instances over metadata with equal ids
		// report the same unique id.
		return eventMetadata.getId().toString();
	}

	@Override
	public QNames getQNames() {
		// Builds a new QNames on every call from the metadata name alone, with no second-language
		// name.
		return QNames.create(namespace, eventMetadata.getName());
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return EventLogEventG5Type.INSTANCE.asTypeSet();
	}

	public EventMetadata getEventMetadata() {
		return eventMetadata;
	}

}
