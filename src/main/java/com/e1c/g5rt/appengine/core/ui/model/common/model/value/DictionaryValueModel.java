/*
 * Serializable snapshot of a dictionary value: the dictionary type plus its entries as a list of
 * key and value pairs, kept in list order.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.value;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

public final class DictionaryValueModel
{

    @JsonProperty("type")
    @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
    private final IG5Type type;

    /**
     * Entries are a list rather than a JSON object. This lets a key be any value the typed
     * serializer writes, not only a string. Duplicate keys in the list are each written out.
     */
    @JsonProperty("items")
    private final List<Entry> items;

    public DictionaryValueModel(IG5Type type, List<Entry> items)
    {
        this.type = type;
        // The list is stored as passed, not copied.
        this.items = items;
    }

    public IG5Type getType()
    {
        return type;
    }

    public List<Entry> getItems()
    {
        return items;
    }

    /**
     * One key and value pair. Both sides go through SerializeTypedValue with the same allowed type
     * domains.
     */
    public static final class Entry
    {

        @JsonProperty("key")
        @JsonSerialize(using = G5Module.SerializeTypedValue.class)
        @AllowedTypeDomains({ "G5", "value" })
        private final Object key;
        @JsonProperty("value")
        @JsonSerialize(using = G5Module.SerializeTypedValue.class)
        @AllowedTypeDomains({ "G5", "value" })
        private final Object value;

        public Entry(Object key, Object value)
        {
            this.key = key;
            this.value = value;
        }

        public Object getKey()
        {
            return key;
        }

        public Object getValue()
        {
            return value;
        }

    }

}
