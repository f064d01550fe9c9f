/*
 * Serializable snapshot of an object value: its type, a map from property names to values, and a
 * map from event names to strings.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.value;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

public final class ObjectValueModel
{

    @JsonProperty("type")
    @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
    private final IG5Type type;
    /**
     * For a Map, contentUsing applies to the values only. Property names are therefore written as
     * plain JSON names, and each value goes through SerializeTypedValue.
     */
    @JsonProperty("properties")
    @JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
    @AllowedTypeDomains({ "G5", "value" })
    private final Map<String, Object> properties;
    /**
     * Plain string-to-string map, written as a JSON object without a custom serializer.
     */
    @JsonProperty("events")
    private final Map<String, String> events;

    /**
     * Both maps are stored as passed, so changes made to them later show up in the output.
     */
    public ObjectValueModel(IG5Type type, Map<String, Object> properties, Map<String, String> events)
    {
        this.type = type;
        this.properties = properties;
        this.events = events;
    }

    public IG5Type getType()
    {
        return type;
    }

    public Map<String, Object> properties()
    {
        return properties;
    }

    public Map<String, String> events()
    {
        return events;
    }

}
