/*
 * Maps each allowed property value class to a short text code and back. Each constant pairs a code
 * with one class. Static lookup tables built from values() let callers resolve a code or a class
 * to its constant, and getByDesc and getByClass return null when nothing matches.
 */
package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.annotations.Nullable;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;

import java8.util.Lists;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * Типы данных, допустимые для значений свойств EventInfo.
 */
public enum EventPropertyDataType {
    INTEGER("i", Integer.class),
    LONG("l", Long.class),
    DOUBLE("d", Double.class),
    SHORT("s", Short.class),
    FLOAT("f", Float.class),
    STRING("ss", String.class),
    BYTE("by", Byte.class),
    BOOLEAN("bo", Boolean.class),
    INSTANT("in", Instant.class),
    DURATION("du", Duration.class),
    UUID("id", java.util.UUID.class),
    BIG_DECIMAL("bd", BigDecimal.class),
    EVENT_KIND("ek", EventKind.class),
    EVENT_IMPORTANCE("im", EventImportance.class),
    ERROR_NATURE("en", ErrorNature.class),
    EVENT_OPER("op", EventOperations.class);

    /**
     * Collectors.toUnmodifiableMap throws on a duplicate key, so two constants with the same code
     * would make class initialization fail.
     */
    private static final Map<String, EventPropertyDataType> TYPES_MAP =
            StreamSupport.stream(Lists.of(EventPropertyDataType.values()))
                    .collect(Collectors.toUnmodifiableMap(EventPropertyDataType::getDesc, v -> v));

    /**
     * Keys are compared with Class.equals, so each constant needs a distinct class or
     * initialization fails here too.
     */
    private static final Map<Class<?>, EventPropertyDataType> CLASSES_MAP =
            StreamSupport.stream(Lists.of(EventPropertyDataType.values()))
                    .collect(Collectors.toUnmodifiableMap(EventPropertyDataType::getSupportedClass, v -> v));

    public static final Set<Class<?>> SUPPORTING_CLASSES = StreamSupport.stream(Lists.of(EventPropertyDataType.values()))
            .map(scn -> scn.supportedClass).collect(Collectors.toUnmodifiableSet());


    @Nullable
    public static EventPropertyDataType getByDesc(String desc) {
        return TYPES_MAP.get(desc);
    }

    @Nullable
    public static EventPropertyDataType getByClass(Class<?> cls) {
        return CLASSES_MAP.get(cls);
    }

    /**
     * Gives the same answer as getByClass(cls) != null, because the set and CLASSES_MAP are built
     * from the same constants.
     */
    public static boolean hasTypeForClass(Class<?> cls){
        return SUPPORTING_CLASSES.contains(cls);
    }

    private final String serializedDesc;

    private final Class<?> supportedClass;

    EventPropertyDataType(String desc, Class<?> supportedClass) {
        serializedDesc = desc;
        this.supportedClass = supportedClass;
    }

    public String getDesc() {
        return serializedDesc;
    }

    public Class<?> getSupportedClass() {
        return supportedClass;
    }
}
