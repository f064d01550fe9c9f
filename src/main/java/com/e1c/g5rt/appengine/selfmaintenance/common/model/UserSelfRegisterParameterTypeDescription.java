/*
 * Describes a self-registration parameter type as a JSON-ready value: a type id plus a list of
 * fields, each with a name, its allowed types and a default value. Jackson reaches the private
 * fields through their @JsonProperty names, because the classes have no getters.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.model;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Set;

public final class UserSelfRegisterParameterTypeDescription
{

    @JsonProperty(value = "id")
    private String typeId;
    @JsonProperty(value = "fields")
    private final List<FieldModel> fields;

    public UserSelfRegisterParameterTypeDescription(String typeId, List<FieldModel> fields)
    {
        this.typeId = typeId;
        this.fields = fields;
    }


    /**
     * One entry of the "fields" array. Each element of types is written with
     * SerializeUntypedValue, while defaultValue as a whole is written with SerializeTypedValue.
     */
    public static final class FieldModel
    {
        @JsonProperty(value = "name")
        private final String name;
        @JsonProperty(value = "types")
        @JsonSerialize(contentUsing = G5Module.SerializeUntypedValue.class)
        private final Set<IG5Type> types;
        @JsonProperty(value = "defaultValue")
        @JsonSerialize(using = G5Module.SerializeTypedValue.class)
        @AllowedTypeDomains({"G5", "value"})
        private final Object defaultValue;

        public FieldModel(String name, Set<IG5Type> types, Object defaultValue)
        {
            this.name = name;
            this.types = types;
            this.defaultValue = defaultValue;
        }
    }

}
