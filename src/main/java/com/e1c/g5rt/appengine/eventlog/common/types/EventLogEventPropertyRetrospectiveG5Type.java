/*
 * Simple named type for the retrospective of an event property, placed in the event-log namespace
 * under the fixed key Std::EventLogEventPropertyRetrospective. It exposes an INSTANCE field but
 * declares no constructor and no base types of its own.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.appengine.eventlog.common.EventLogConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Type for retrospective object of the property of the event being recorded.
 */
public final class EventLogEventPropertyRetrospectiveG5Type extends G5SimpleType {

	private static final QNames TYPE_NAME = QNames.create(EventLogConstants.STD_EVENTLOG,
			"EventLogEventPropertyRetrospective", "РетроспективаСвойстваСобытияЖурналаСобытий");

	/**
	 * Singleton instance.
	 */
	public static final EventLogEventPropertyRetrospectiveG5Type INSTANCE =
			new EventLogEventPropertyRetrospectiveG5Type();

	@Override
	public String getUniqueId() {
		return "Std::EventLogEventPropertyRetrospective";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

}
