/*
 * Singleton G5 enum type for event kinds, named in the event-log namespace and keyed by
 * Std::EventLogEventKind; each EventLogEventKindG5Enum item returns this instance from getG5Type.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.appengine.eventlog.common.EventLogConstants;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Level of kind enum corresponding to the kind of an event in the events journal.
 */
@TSTypeMap(tsValueClass = "EventLogEventKindG5Enum", tsTypeValue = "eventLogEventKindG5Type",
		tsValueClassPackage = "Types/systemEnums", tsTypeValuePackage = "Types/systemEnums")
public final class EventLogEventKindG5Type extends G5EnumType {

	private static final QNames TYPE_NAME = QNames.create(EventLogConstants.STD_EVENTLOG, "EventLogEventKind", "ВидСобытияЖурналаСобытий");

	/**
	 * Singleton instance.
	 */
	public static final EventLogEventKindG5Type INSTANCE = new EventLogEventKindG5Type();

	/**
	 * Private, so INSTANCE is the only instance handed out.
	 */
	private EventLogEventKindG5Type() {

	}

	/**
	 * Returns the enum's cached list itself, the same object on every call, ordered as declared:
	 * ERROR, INFORMATION, START_OPERATION, END_OPERATION.
	 */
	@Override
	public List<? extends IG5EnumItem> getItems() {
		return EventLogEventKindG5Enum.cachedValues();
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::EventLogEventKind";
	}
}
