/*
 * Converts between runtime type singletons and event log property data types, in both directions.
 * Converting to the event log looks the type up in the TYPES table, which has six entries.
 * Converting back uses a switch that accepts more data types than the table yields: it folds every
 * numeric kind into the number type and the operation kind into string. So a round trip is not an
 * identity for those kinds. Both directions reject input they do not cover.
 */
package com.e1c.g5rt.appengine.eventlog.common.rtmetadata;

import com.e1c.g5rt.appengine.eventlog.common.types.ErrorNatureG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventImportanceG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventKindG5Type;
import com.e1c.g5rt.eventlog.clientapi.EventPropertyDataType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Map;

import java8.util.Maps;

/**
 * Contains methods to convert property types between g5 internal representation and event log.
 */
public final class EventPropertyTypeConverter {

    /**
     * Keyed by type singletons, so a lookup matches only these INSTANCE objects under IG5Type
     * equality. The event kind, importance and error nature types are not keys here, although
     * convertFromDataType returns them.
     */
    public static final Map<IG5Type, EventPropertyDataType> TYPES = Maps.of(
            StringG5Type.INSTANCE, EventPropertyDataType.STRING,
            UuidG5Type.INSTANCE, EventPropertyDataType.UUID,
            BooleanG5Type.INSTANCE, EventPropertyDataType.BOOLEAN,
            NumberG5Type.INSTANCE, EventPropertyDataType.BIG_DECIMAL,
            InstantG5Type.INSTANCE, EventPropertyDataType.INSTANT,
            DurationG5Type.INSTANCE, EventPropertyDataType.DURATION);

    private EventPropertyTypeConverter() {
    }

    /**
     * Converts eventlog {@link EventPropertyDataType} to {@link IG5Type}.
     *
     * @param dataType eventlog property type
     * @return g5 type
     */
    public static IG5Type convertFromDataType(EventPropertyDataType dataType) {
        // A null dataType throws NullPointerException when switched on, before any case is
        // reached.
        switch (dataType) {
            case BYTE:
            case INTEGER:
            case LONG:
            case DOUBLE:
            case SHORT:
            case FLOAT:
            case BIG_DECIMAL:
                // Narrowing is lost: INTEGER becomes the number type, and converting that back
                // through TYPES gives BIG_DECIMAL, not INTEGER.
                return NumberG5Type.INSTANCE;

            case STRING:
                return StringG5Type.INSTANCE;

            case BOOLEAN:
                return BooleanG5Type.INSTANCE;

            case INSTANT:
                return InstantG5Type.INSTANCE;

            case DURATION:
                return DurationG5Type.INSTANCE;

            case UUID:
                return UuidG5Type.INSTANCE;

            case EVENT_KIND:
                return EventLogEventKindG5Type.INSTANCE;

            case EVENT_IMPORTANCE:
                return EventLogEventImportanceG5Type.INSTANCE;

            case ERROR_NATURE:
                return ErrorNatureG5Type.INSTANCE;

            case EVENT_OPER:
                // Converting StringG5Type back yields STRING, never EVENT_OPER.
                return StringG5Type.INSTANCE;

            default:
                // Reached for any enum constant not listed above, for example one added to
                // EventPropertyDataType later.
                throw new IllegalArgumentException("unknown " + EventPropertyDataType.class + " value: " + dataType);
        }
    }

    /**
     * Converts from {@link IG5Type} to {@link EventPropertyDataType}.
     *
     * @param type g5 type
     * @return eventlog property type
     */
    public static EventPropertyDataType convertToDataType(IG5Type type) {
        // Null when the type is not a key of TYPES, for example EventLogEventKindG5Type, and the
        // precondition on the next line then rejects it.
        final EventPropertyDataType result = TYPES.get(type);
        G5Preconditions.checkArgumentNotNull(result, "EventLog can not use " + type);
        return result;
    }
}
