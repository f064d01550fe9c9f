/*
 * Describes one stop of a gradient: a color string, a numeric value and a GradientValueType. All
 * three are required when Jackson reads the object. The getters return the stored values, and
 * equality and hashing use all three fields.
 */
package com.e1c.g5rt.ans.core.common.types.gradient;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@DisableProguard
public class GradientColor {

    static final String COLOR_PROP_NAME = "color";

    static final String VALUE_PROP_NAME = "value";

    static final String VALUE_TYPE_PROP_NAME = "valueType";

    @Nonnull
    private String color;

    /**
     * Stored boxed, so equals goes through Double.equals. That method compares bit patterns: 0.0
     * and -0.0 are unequal, and NaN equals NaN.
     */
    @Nonnull
    private Double value;

    /**
     * Says how value is read, such as PERCENT or ABSOLUTE.
     */
    @Nonnull
    private GradientValueType valueType;

    @JsonCreator
    public GradientColor(
            @JsonProperty(value = COLOR_PROP_NAME, required = true) @Nonnull String color,
            @JsonProperty(value = VALUE_PROP_NAME, required = true) @Nonnull Double value,
            @JsonProperty(value = VALUE_TYPE_PROP_NAME, required = true) @Nonnull GradientValueType valueType
    ) {
        this.color = color;
        this.value = value;
        this.valueType = valueType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GradientColor)) {
            return false;
        }

        GradientColor that = (GradientColor) obj;
        // The color string is compared exactly, so "#FFF" and "#fff" make two stops unequal.
        return this.color.equals(that.color)
                && this.value.equals(that.value)
                && this.valueType.equals(that.valueType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.color, this.value, this.valueType);
    }

    @Nonnull
    @JsonGetter(COLOR_PROP_NAME)
    public String getColor() {
        return color;
    }

    @Nonnull
    @JsonGetter(VALUE_PROP_NAME)
    public Double getValue() {
        return value;
    }

    @Nonnull
    @JsonGetter(VALUE_TYPE_PROP_NAME)
    public GradientValueType getValueType() {
        return valueType;
    }

}
