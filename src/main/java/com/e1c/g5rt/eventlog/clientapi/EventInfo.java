package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.UuidUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import java8.util.Sets;
import java8.util.stream.StreamSupport;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * Используется для добавления информации о событии в журнал.
 */
public class EventInfo {
    /**
     * Instant cannot arrive through deserialize and is never copied into a finish event.
     * setInstant still sets it through setProperty.
     */
    private static final Set<UUID> DENIED_FOR_SET_PROPERTIES = Sets.of(EventProperties.INSTANT_PROPERTY_UUID);

    /**
     * These link an event to its own identity and operation, so a finish event must not inherit
     * them from the start event.
     */
    private static final Set<UUID> EXCLUDE_FINISH_PROPERTIES = Sets.of(
            EventProperties.ID_PROPERTY_UUID,
            EventProperties.PARENT_PROPERTY_UUID,
            EventProperties.OPERATIONS_PROPERTY_UUID,
            EventProperties.END_OF_OPERATION_PROPERTY_UUID);

    private final Map<UUID, Object> eventData = new HashMap<>();

    /**
     * Создать информацию о событии на основе данных другого события.
     * Создаваемое событие является событием завершения операции, которая была начата событием startEvent.
     * Данные такого события будут скопированы из данных startEvent кроме свойства Instant
     * и некоторых менее связанных свойств.
     * @param startEvent событие, создаваемое на основе данных которого создаваемое событие
     * @return Новая структура для создаваемого финального события для пометки окончания операции
     */
    public static EventInfo createFinishEventInfo(IEvent startEvent) {
        Map<UUID, Object> properties = new HashMap<>();

        startEvent.getIdToValue().forEach((id, value) -> {
            if (!DENIED_FOR_SET_PROPERTIES.contains(id)
                    && !EXCLUDE_FINISH_PROPERTIES.contains(id)) {
                properties.put(id, value);
            }
        });

        // ID was excluded above, so the constructor assigns the finish event a fresh random id.
        return new EventInfo(properties);
    }

    /**
     * Восстановление информации о событии из сериализованного представления
     * @param properties сериализованное представление информации о событии в виде карты свойств
     * @return восстановленная информация о событии
     */
    public static EventInfo deserialize(Map<UUID, Object> properties) {
        // Null values are allowed in the map and skip the type check; only non-null values must
        // have a supported type.
        G5Preconditions.checkArgumentNotNull(properties);

        // Only the key's presence is checked; a type id mapped to null passes.
        if (!properties.containsKey(EventProperties.TYPE_ID_PROPERTY_UUID)) {
            throw new IllegalArgumentException("Properties map does not have type id value: " + properties);
        }

        for (UUID id : DENIED_FOR_SET_PROPERTIES) {
            if (properties.containsKey(id)) {
                throw new IllegalArgumentException(String.format("property %s forbidden for set", id));
            }
        }

        StreamSupport.stream(properties.values())
                .filter(Objects::nonNull)
                .forEach(EventInfo::checkPropertyValueType);

        return new EventInfo(properties);
    }

    /**
     * putIfAbsent keeps a supplied id and generates one only when the key is missing or mapped to
     * null. After construction the id entry is therefore never null.
     */
    protected EventInfo(Map<UUID, Object> properties) {
        eventData.putAll(properties);
        eventData.putIfAbsent(EventProperties.ID_PROPERTY_UUID, UuidUtil.createRandomUUID());
    }


    /**
     * Copies keep the same id, no new one is generated, and value objects are shared between both
     * instances.
     */
    public EventInfo(EventInfo other) {
        eventData.putAll(other.eventData);
    }

    /**
     * Идентификатор события
     * @return Идентификатор события
     */
    @Nullable
    public UUID id() {
        // The cast throws ClassCastException if a non-UUID value was stored under the id key.
        return (UUID) eventData.get(EventProperties.ID_PROPERTY_UUID);
    }

    /**
     * Идентификатор типа события
     * @return Идентификатор типа события
     */
    public UUID typeId() {
        // Returns null if the type id was mapped to null at deserialization.
        return (UUID) eventData.get(EventProperties.TYPE_ID_PROPERTY_UUID);
    }

    /**
     * Получение значения по идентификации свойства
     * @param propertyId идентификатор свойства события
     * @return null в случае когда значение отсутствует
     */
    @Nullable
    public Object getProperty(UUID propertyId) {
        return eventData.get(propertyId);
    }

    /**
     * Время возникновения события
     * @param instant время возникновения события
     */
    public void setInstant(Instant instant) {
        setProperty(EventProperties.INSTANT_PROPERTY_UUID, instant);
    }

    /**
     * Версия метаданных
     * @param version версия метаданных
     */
    public void setVersion(int version) {
        setProperty(EventProperties.VERSION_PROPERTY_UUID, version);
    }

    /**
     * Тип события
     * @param kind тип события
     */
    public void setKind(EventKind kind) {
        setProperty(EventProperties.KIND_PROPERTY_UUID, kind);
    }

    /**
     * Идентификатор родительского события.
     * @param parentId идентификатор родительского события
     */
    public void setParentId(UUID parentId) {
        setProperty(EventProperties.PARENT_PROPERTY_UUID, parentId);
    }

    /**
     * Операции события
     * @param operations значение свойства
     */
    public void setOperations(EventOperations operations) {
        setProperty(EventProperties.OPERATIONS_PROPERTY_UUID, operations);
    }

    /**
     * Длительность операции
     * @param duration длительность операции
     */
    public void setDuration(Duration duration) {
        setProperty(EventProperties.DURATION_PROPERTY_UUID, duration);
    }

    /**
     * Идентификатор события начала операции
     * @param operationId идентификатор связанной операции
     */
    public void setEndOfOperation(UUID operationId) {
        setProperty(EventProperties.END_OF_OPERATION_PROPERTY_UUID, operationId);
    }

    /**
     * Признак успешного завершения операции
     * @param succeed признак успешного завершения операции
     */
    public void setSucceed(boolean succeed) {
        setProperty(EventProperties.SUCCEED_PROPERTY_UUID, succeed);
    }

    /**
     * Идентификатор errorEvent-события
     * @param id идентификатор errorEvent-события
     */
    public void setErrorEventId(UUID id) {
        setProperty(EventProperties.ERROR_EVENT_ID_PROPERTY_UUID, id);
    }

    /**
     * Причина отказа выполнения операции
     * @param reason причина отказа выполнения операции
     */
    public void setOperationFailedReason(String reason) {
        setProperty(EventProperties.OPERATION_FAILED_REASON_PROPERTY_UUID, reason);
    }

    /**
     * Значение другого свойсва события. Свойство может идентифицировать как дополнительный признак, так и обязательный.
     * @param id идентификатор добавляемого свойства
     * @param value свойсва события
     */
    public void setProperty(UUID id, Object value) {
        // Null ids and values are rejected, so a property cannot be cleared here. This path skips
        // checkPropertyValueType and the Instant restriction applied by deserialize.
        G5Preconditions.checkArgumentNotNull(id, "property id");
        G5Preconditions.checkArgumentNotNull(value, "property value");

        eventData.put(id, value);
    }

    /**
     * A read-only view: later setProperty calls show through it.
     */
    public Map<UUID, Object> getProperties() {
        return Collections.unmodifiableMap(eventData);
    }

    /**
     * The value must be non-null, because getClass on null throws NullPointerException.
     */
    protected static void checkPropertyValueType(Object value) {
        if (!EventPropertyDataType.hasTypeForClass(value.getClass())) {
            throw new IllegalArgumentException("unsupported value type");
        }
    }
}
