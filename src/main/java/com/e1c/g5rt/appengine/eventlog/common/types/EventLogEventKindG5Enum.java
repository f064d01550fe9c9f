package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.eventlog.clientapi.EventKind;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Value of kind enum corresponding to the kind of an event in the events journal.
 */
public enum EventLogEventKindG5Enum implements IG5PresentableEnumItem {

	/**
	 * Error event kind.
	 */
	ERROR("Error", "Ошибка", FastUUID.parseUUID("edd11054-fef2-4acc-8211-b5e6901ed598"), EventKind.ERROR),

	/**
	 * Information event kind.
	 */
	INFORMATION("Information", "Информация", FastUUID.parseUUID("6b5ca2a7-111f-4844-bb1e-6079a09a3157"), EventKind.INFORMATION),

	/**
	 * Start operation event kind.
	 */
	START_OPERATION("StartOperation", "НачалоОперации", FastUUID.parseUUID("034702b6-59ac-4b3e-8f7f-051b7db14ba1"), EventKind.START_OPERATION),

	/**
	 * End operation event kind.
	 */
	END_OPERATION("EndOperation", "КонецОперации", FastUUID.parseUUID("9eab17f5-b85d-4864-aae4-b025a4a290f5"), EventKind.END_OPERATION);

	private final Term name;

	private final EventKind type;

	private final UUID id;

	/**
	 * The type parameter carries the EventKind. The UUID is parsed by the caller in each constant
	 * declaration.
	 */
	EventLogEventKindG5Enum(String nameEn, String nameRu, UUID id, EventKind type) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
		this.type = type;
	}

	/**
	 * Enum constants are initialized before this field, so values() is complete. This fixed-size
	 * list is shared by every caller and must not be modified with set().
	 */
	private static final List<EventLogEventKindG5Enum> CACHED_VALUES =
			Arrays.asList(values());

	/**
	 * Enum items of Event Log Event Kind G5 type.
	 *
	 * @return enum items
	 */
	public static List<? extends IG5EnumItem> cachedValues() {
		return CACHED_VALUES;
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public G5EnumType getG5Type() {
		return EventLogEventKindG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

	/**
	 * The kind of an event in events journal corresponding to this enum value.
	 *
	 * @return the event kind.
	 */
	public EventKind kind() {
		// Returns the field named type.
		return type;
	}

	/**
	 * Returns the kind enum value by event kind instance.
	 *
	 * @param type the event kind instance.
	 * @return enum value by kind instance.
	 */
	public static EventLogEventKindG5Enum valueOf(EventKind type) {
		// A null argument throws NullPointerException from the switch. A constant with no case
		// throws IllegalArgumentException, so a new EventKind value needs a case here.
		switch (type) {
			case ERROR:
				return ERROR;
			case INFORMATION:
				return INFORMATION;
			case START_OPERATION:
				return START_OPERATION;
			case END_OPERATION:
				return END_OPERATION;
			default:
				throw new IllegalArgumentException();
		}
	}
}
