/*
 * Groups fixed property-name string constants; all but Description start with an underscore, and
 * the private constructor keeps the class from being instantiated.
 */
package com.e1c.g5rt.eventlog.clientapi;

/**
 * Константы, используемые до появления метаданных.
 *
 */
public final class EventNamesBeforeMetadata {
    public static final String ID_PROPERTY_NAME = "_Id";
    public static final String NAME_PROPERTY_NAME = "_Name";
    public static final String LEVEL_PROPERTY_NAME = "_Level";
    public static final String DATE_PROPERTY_NAME = "_Date";
    public static final String TYPE_PROPERTY_NAME = "_Type";
    public static final String IMPORTANCE_PROPERTY_NAME = "_Importance";
    public static final String EOF_PROPERTY_NAME = "_EndOf";
    public static final String NUM_PROPERTY_NAME = "_Num";
    public static final String PARENT_PROPERTY_NAME = "_Parent";
    public static final String PATH_PROPERTY_NAME = "_Path";
    public static final String OPERATIONS_PROPERTY_NAME = "_Operations";
    public static final String DURATION_PROPERTY_NAME = "_Duration";
    public static final String SUCCEED_PROPERTY_NAME = "_Succeed";
    public static final String ERROR_EVENT_ID_PROPERTY_NAME = "_ErrorEventId";
    /**
     * The only name here without the underscore prefix, which means it alone fits the pattern
     * EventMetadata requires of event and property names: a letter or $ first.
     */
    public static final String DESCRIPTION_PROPERTY_NAME = "Description";
    public static final String IS_ERROR_PROPERTY_NAME = "_IsError";

    private EventNamesBeforeMetadata() {
    }
}
