/*
 * Holds the parameters of a global client event type so that Jackson can write them out. Each
 * field is final. The outer object wraps the parameter list it receives, and each ParameterModel
 * wraps its type set, so readers get read-only views. Each parameter carries a name, its allowed
 * types and a default value; the types and the default value are written through G5Module
 * serializers.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.model;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class GlobalClientEventTypeDescription {

    @JsonProperty("parameters")
    private final List<ParameterModel> parameters;

    public GlobalClientEventTypeDescription(List<ParameterModel> parameters) {
        // unmodifiableList gives a read-only view, not a copy, so later changes to the caller's
        // list still show through, and a null list throws NullPointerException.
        this.parameters =
            Collections.unmodifiableList(parameters);
    }

    public List<ParameterModel> getParameters() {
        return parameters;
    }

    public static final class ParameterModel {

        @JsonProperty("name")
        private final String name;

        @JsonProperty("types")
        @JsonSerialize(contentUsing = G5Module.SerializeUntypedValue.class)
        private final Set<IG5Type> types;

        @JsonProperty("defaultValue")
        @JsonSerialize(using = G5Module.SerializeTypedValue.class)
        @AllowedTypeDomains({"G5", "value"})
        private final Object defaultValue;

        public ParameterModel(String name, Set<IG5Type> types,
                Object defaultValue) {
            this.name = name;
            // The same view-not-copy rule applies as for the outer list, and a null set throws
            // here; name and defaultValue are stored as given.
            this.types = Collections.unmodifiableSet(types);

            this.defaultValue = defaultValue;
        }

        public String getName() {
            return name;
        }

        public Set<IG5Type> getTypes() {
            return types;
        }

        public Object getDefaultValue() {
            return defaultValue;
        }
    }
}
