/*
 * Abstract singleton root type for event-log events, named in the event-log namespace and keyed by
 * Std::EventLogEvent. Project and platform event types both return it as their base, and it
 * derives only from PresentableG5Type.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.appengine.eventlog.common.EventLogConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

import java8.util.Sets;

/**
 * Base type for events journal event.
 */
public final class EventLogEventG5Type extends G5SimpleType {

	private static final QNames TYPE_NAME = QNames.create(EventLogConstants.STD_EVENTLOG, "EventLogEvent", "СобытиеЖурналаСобытий");

	/**
	 * Singleton instance.
	 */
	public static final EventLogEventG5Type INSTANCE = new EventLogEventG5Type();

	private EventLogEventG5Type() {

	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::EventLogEvent";
	}

	@Override
	public boolean isAbstract() {
		return true;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return Sets.of(PresentableG5Type.INSTANCE);
	}

}
