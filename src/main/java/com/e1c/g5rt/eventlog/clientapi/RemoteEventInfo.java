/*
 * Rebuilds an EventInfo from a property map keyed by UUID. deserialize requires a type id entry
 * and checks the type of every non-null value before construction. The constructor is private, so
 * deserialize is the only way to create one. After that, properties are write-once.
 */
package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import java8.util.stream.StreamSupport;

public class RemoteEventInfo extends EventInfo {

    public static EventInfo deserialize(Map<UUID, Object> propertyToData) {
        G5Preconditions.checkArgumentNotNull(propertyToData);

        if (!propertyToData.containsKey(EventProperties.TYPE_ID_PROPERTY_UUID)) {
            throw new IllegalArgumentException(
                    "Properties map does not have type id value: " + propertyToData);
        }

        StreamSupport.stream(propertyToData.values())
                .filter(Objects::nonNull)
                .forEach(EventInfo::checkPropertyValueType);

        return new RemoteEventInfo(propertyToData);
    }

    private RemoteEventInfo(Map<UUID, Object> propertyToData) {
        super(propertyToData);
    }

    /**
     * The first non-null value wins, and later calls are ignored. A property that is absent or
     * null can still be set.
     */
    @Override
    public void setProperty(UUID propertyName, Object propertyValue) {
        // Уже заданное значение свойства не перезаписывается.
        if (getProperty(propertyName) == null) {
            super.setProperty(propertyName, propertyValue);
        }
    }
}
