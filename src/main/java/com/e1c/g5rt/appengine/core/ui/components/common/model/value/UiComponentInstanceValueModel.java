package com.e1c.g5rt.appengine.core.ui.components.common.model.value;

import com.e1c.g5rt.appengine.core.ui.model.common.serialization.WriteTermAsNames;
import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

/**
 * Модель компонента интерфейса в значении.
 */
public class UiComponentInstanceValueModel {

    /**
     * The component type is written with SerializeUntypedValue, while property values below use
     * SerializeTypedValue.
     */
    @JsonProperty(value = "type")
    @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
    private final IG5Type typeName;

    /**
     * The name is written through WriteTermAsNames.Serializer rather than Jackson's default bean
     * form.
     */
    @JsonProperty(value = "name")
    @JsonSerialize(using = WriteTermAsNames.Serializer.class)
    private final Term name;

    @JsonProperty(value = "trackDataModification")
    private final boolean trackDataModification;

    /**
     * Each map value goes through SerializeTypedValue on its own, so one map can mix value types;
     * keys stay plain strings.
     */
    @JsonProperty(value = "properties")
    @JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
    @AllowedTypeDomains({ "G5", "value"})
    private final Map<String, Object> properties;

    @JsonProperty(value = "events")
    private final Map<String, String> events;

    /**
     * Both maps are stored by reference with no copy or null check, so later changes by the caller
     * show through the getters and in serialized output.
     */
    public UiComponentInstanceValueModel(IG5Type typeName,
            Map<String, Object> properties,
            Map<String, String> events,
            Term name,
            boolean trackDataModification) {

        this.name = name;
        this.typeName = typeName;
        this.properties = properties;
        this.events = events;
        this.trackDataModification = trackDataModification;
    }

    /**
     * Получить тип компонента интерфейса.
     *
     * @return Тип контрола.
     */
    public IG5Type getTypeName() {
        return this.typeName;
    }

    /**
     * Получить имя компонента интерфейса.
     *
     * @return Имя компонента.
     */
    public Term getName() {
        return this.name;
    }

    /**
     * Получить признак того, что следить за изменением состояния можно.
     *
     * @return Признак того, что следить за изменением состояния можно.
     */
    public boolean isTrackDataModification() {
        return this.trackDataModification;
    }

    /**
     * Получить свойства компоненты интерфейса.
     *
     * @return Свойства компонента.
     */
    public Map<String, Object> getProperties() {
        return this.properties;
    }

    /**
     * Подписка на события.
     *
     * @return Подписка на события контрола.
     */
    public Map<String, String> getEvents() {
        return this.events;
    }

}
