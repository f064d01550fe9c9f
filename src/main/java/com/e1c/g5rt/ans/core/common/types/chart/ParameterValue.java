/*
 * Wraps one nullable string so that Jackson reads and writes it as an object with a single value
 * property. The creator and the getter both use VALUE_PROP_NAME, so they read and write the same
 * key.
 */
package com.e1c.g5rt.ans.core.common.types.chart;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * The value a chart parameter currently has, in its text form.
 */
@DisableProguard
public class ParameterValue {

    static final String VALUE_PROP_NAME = "value";

    private final String value;

    @JsonCreator
    public ParameterValue(@JsonProperty(VALUE_PROP_NAME) @Nullable String value) {
        this.value = value;
    }

    public static ParameterValue of(@Nullable String value) {
        return new ParameterValue(value);
    }

    @JsonGetter(VALUE_PROP_NAME)
    @Nullable
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash depend only on the string, and two null values are equal.
        // Objects.hashCode gives 0 for null.
        return this == o || (o instanceof ParameterValue && Objects.equals(value, ((ParameterValue) o).value));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
