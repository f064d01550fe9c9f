/*
 * Singleton G5 enum type for event importance, named in the event-log namespace and keyed by
 * Std::EventLogEventImportance; each EventLogEventImportanceG5Enum item returns this instance from
 * getG5Type.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.appengine.eventlog.common.EventLogConstants;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Level of importance enum corresponding to the importance of
 * an event in the events journal.
 */
@TSTypeMap(tsValueClass = "EventLogEventImportanceG5Enum", tsTypeValue = "eventLogEventImportanceG5Type",
		tsValueClassPackage = "Types/systemEnums", tsTypeValuePackage = "Types/systemEnums")
public final class EventLogEventImportanceG5Type extends G5EnumType {

	private static final QNames TYPE_NAME = QNames.create(EventLogConstants.STD_EVENTLOG, "EventLogEventImportance", "ВажностьСобытияЖурналаСобытий");

	/**
	 * Singleton instance.
	 */
	public static final EventLogEventImportanceG5Type INSTANCE = new EventLogEventImportanceG5Type();

	/**
	 * Private, so INSTANCE is the only instance handed out.
	 */
	private EventLogEventImportanceG5Type() {

	}

	/**
	 * Returns the list the enum cached once instead of copying it, so every call yields the same
	 * object, ordered as declared: MINOR, GENERAL, MAJOR, CRITICAL.
	 */
	@Override
	public List<? extends IG5EnumItem> getItems() {
		return EventLogEventImportanceG5Enum.cachedValues();
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::EventLogEventImportance";
	}
}
