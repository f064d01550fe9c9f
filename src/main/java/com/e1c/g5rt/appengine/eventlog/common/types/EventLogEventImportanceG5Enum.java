package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Value of importance enum corresponding to the importance of
 * an event in the events journal.
 */
public enum EventLogEventImportanceG5Enum implements IG5PresentableEnumItem {

	/**
	 * Minor event importance.
	 */
	MINOR("Low", "Низкая", "677ba2cb-8dbc-4cd3-b0ca-cc58a3800b06", EventImportance.MINOR),

	/**
	 * General / Normal event importance.
	 */
	GENERAL("Normal", "Обычная", "1dc2b423-5ded-4ae2-a19b-2e3f0ba883d3", EventImportance.GENERAL),

	/**
	 * Major / High event importance.
	 */
	MAJOR("High", "Высокая", "4eaafeab-327f-457c-a67a-69e8d755b356", EventImportance.MAJOR),

	/**
	 * Critical event importance.
	 */
	CRITICAL("Maximum", "Максимальная", "9f0e2f75-8b7d-4081-a9b6-f75cd52c31a9", EventImportance.CRITICAL);

	private final Term name;

	private final EventImportance importance;

	private final UUID id;

	EventLogEventImportanceG5Enum(String nameEn, String nameRu, String id,
			EventImportance importance) {
		// Parsed once when the enum is loaded. A malformed id string would fail the enum's
		// initialization, leaving the class unusable.
		this.id = FastUUID.parseUUID(id);
		this.name = Term.term(nameEn, nameRu);
		this.importance = importance;
	}

	/**
	 * Enum constants are initialized before this field, so values() is complete. The order runs
	 * from MINOR up to CRITICAL. This fixed-size list is shared by every caller and must not be
	 * modified with set().
	 */
	private static final List<EventLogEventImportanceG5Enum> CACHED_VALUES =
			Arrays.asList(values());

	/**
	 * Enum items of Event Log Event Importance G5 type.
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
		return EventLogEventImportanceG5Type.INSTANCE;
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
	 * The importance of an event in the events journal corresponding to this enum value.
	 *
	 * @return the event importance.
	 */
	public EventImportance importance() {
		return importance;
	}

	/**
	 * Returns the importance enum value by event importance instance.
	 *
	 * @param importance the event importance instance.
	 * @return enum value by importance instance.
	 */
	public static EventLogEventImportanceG5Enum valueOf(EventImportance importance) {
		// A null argument throws NullPointerException from the switch. A constant with no case
		// throws IllegalArgumentException, so a new EventImportance value needs a case here.
		switch (importance) {
			case MINOR:
				return MINOR;
			case GENERAL:
				return GENERAL;
			case MAJOR:
				return MAJOR;
			case CRITICAL:
				return CRITICAL;
			default:
				throw new IllegalArgumentException();
		}
	}
}
