package com.e1c.g5rt.appengine.core.variant.shared.application;

import com.e1c.annotations.Nullable;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Type of application in terms of 5GL
 */
public enum ApplicationType {
    ANS("ANS"),
    APPLIED("APPLIED"),
    EMBEDDED("EMBEDDED");

    /**
     * Built once at class load; Collectors.toMap throws on duplicate keys, so each constant needs
     * a distinct persistent name.
     */
    private static final Map<String, ApplicationType> VALUES_MAP = Arrays.stream(ApplicationType.values())
                                                                         .collect(Collectors.toMap(
                                                                                 ApplicationType::getPersistentName,
                                                                                 Function.identity()));

    private final String persistentName;

    ApplicationType(String persistentName) {
        // These names are stored, so renaming one makes previously saved values unreadable through
        // fromPersistentName.
        this.persistentName = persistentName;
    }

    /**
     * Get the name of this application type to be saved as part of persistent storage
     * <strong>Do not modify the name unless you know what you are doing</strong>
     *
     * @return name for persistent storage
     */
    public String getPersistentName() {
        return persistentName;
    }

    /**
     * Get enum value corresponding to the given persistent name
     *
     * @param persistentName application type name as it was persisted previously
     * @return enum value or {@code null} if given name doesn't match any of the known values
     */
    @Nullable
    public static ApplicationType fromPersistentName(String persistentName) {
        // Exact, case-sensitive lookup; any name not in the map gives null.
        return VALUES_MAP.get(persistentName);
    }

}
