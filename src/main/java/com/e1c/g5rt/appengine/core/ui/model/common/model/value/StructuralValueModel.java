/*
 * Serializable snapshot of a structural value: its structural type plus its named fields, in list
 * order.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.value;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

public final class StructuralValueModel
{

    @JsonProperty("type")
    @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
    private final IG5StructuralType type;

    /**
     * A list of name and value pairs rather than a map. Output therefore follows list order, and a
     * repeated name appears once per entry.
     */
    @JsonProperty("fields")
    private final List<Field> fields;

    public StructuralValueModel(IG5StructuralType type, List<Field> fields)
    {
        this.type = type;
        this.fields = fields;
    }

    public IG5StructuralType getType()
    {
        return type;
    }

    public List<Field> fields()
    {
        return fields;
    }

    public static final class Field
    {

        @JsonProperty("name")
        private final String name;
        @JsonProperty("value")
        @JsonSerialize(using = G5Module.SerializeTypedValue.class)
        @AllowedTypeDomains({ "G5", "value" })
        private final Object value;

        public Object value()
        {
            return value;
        }

        public Field(String name, Object value)
        {
            this.name = name;
            this.value = value;
        }

    }

}
