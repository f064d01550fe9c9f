/*
 * Serializable snapshot of a collection value: its element type plus the items, kept in list
 * order.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.value;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

public final class CollectionValueModel
{

    /**
     * The type goes through SerializeUntypedValue, while each entry of items goes through
     * SerializeTypedValue because contentUsing applies per element.
     */
    @JsonProperty("type")
    @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
    private final IG5Type type;

    @JsonProperty("items")
    @JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
    @AllowedTypeDomains({ "G5", "value" })
    private final List<Object> items;

    /**
     * The list is stored as passed, not copied, so later changes to it appear in the output.
     */
    public CollectionValueModel(IG5Type type, List<Object> items)
    {
        this.type = type;
        this.items = items;
    }

    public IG5Type getType()
    {
        return type;
    }

    public List<Object> getItems()
    {
        return items;
    }

}
