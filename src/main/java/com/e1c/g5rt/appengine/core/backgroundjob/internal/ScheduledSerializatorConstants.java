/*
 * String aliases that tag each kind of value in the scheduled-job JSON, plus the name of the field
 * that holds a nested value's type id. Each serializer passes its alias to its base class, and the
 * container and reference deserializers read that field back to pick a deserializer.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal;

/**
 * Class contains aliases for types that supported by scheduled serializator.
 *
 *
 */
public interface ScheduledSerializatorConstants {
    /**
     * Container and reference deserializers read this field's text and pass it to the type id
     * resolver, so every nested value must carry it.
     */
    String REF_TYPE_FIELD_NAME = "g5-ref-type";

    String ENUM_ITEM_ALIAS = "g5-enum-item";
    String BYTE_STRING_ALIAS = "g5-byte-string";
    String UUID_ALIAS = "g5-uuid";
    String BOOLEAN_ALIAS = "g5-boolean";
    String STRING_ALIAS = "g5-string";
    String NUMBER_ALIAS = "g5-number";
    String UNDEFINED_VALUE_ALIAS = "g5-undefined-value";
    String INSTANT_ALIAS = "g5-instant";
    String TIMEZONE_ALIAS = "g5-timezone";
    String DURATION_ALIAS = "g5-duration";
    String DATETIME_ALIAS = "g5-datetime";
    String DATE_ALIAS = "g5-date";
    String TIME_ALIAS = "g5-time";
    String G5_TYPE_ALIAS = "g5-type";
    String G5_OBJECT_REFERENCE_ALIAS = "g5-item-reference";
    String G5_NULL_ALIAS = "g5-null";
    String G5_BINARY_DATA_REF_ALIAS = "g5-binary-data-ref";

    String ARRAY_ALIAS = "g5-array";
    String SET_ALIAS = "g5-set";
    String KEY_AND_VALUE_ALIAS = "g5-key-and-value";
    String MAP_ALIAS = "g5-map";
    String STORABLE_STRUCTURE_ALIAS = "g5-storable-structure";
}
