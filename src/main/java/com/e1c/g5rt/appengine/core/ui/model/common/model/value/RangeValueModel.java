/*
 * Serializable snapshot of a range value: its type plus the from and to bounds.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.value;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

public final class RangeValueModel
{

    @JsonProperty("type")
    @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
    private final IG5Type type;

    /**
     * Both bounds use SerializeTypedValue with the same allowed domains.
     */
    @JsonProperty("from")
    @JsonSerialize(using = G5Module.SerializeTypedValue.class)
    @AllowedTypeDomains({ "G5", "value" })
    private final Object from;

    @JsonProperty("to")
    @JsonSerialize(using = G5Module.SerializeTypedValue.class)
    @AllowedTypeDomains({ "G5", "value" })
    private final Object to;

    /**
     * The bounds are stored as given. Nothing here compares them or checks them against type.
     */
    public RangeValueModel(IG5Type type, Object from, Object to)
    {
        this.type = type;
        this.from = from;
        this.to = to;
    }

    public IG5Type getType()
    {
        return type;
    }

    public Object getFrom()
    {
        return from;
    }

    public Object getTo()
    {
        return to;
    }

}
