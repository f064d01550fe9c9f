/*
 * A control of type BOOLEAN that adds an optional Boolean value to the base fields. Two factories
 * cover the usual cases: a filter control, with isParameter false and a given value, and a
 * parameter control, with isParameter true and no value. The value is written under "value".
 * Because it can be null, it takes part in equality and hashing through Objects.equals and
 * Objects.hash.
 */
package com.e1c.g5rt.ans.core.common.types.controls;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
@DisableProguard
public class BooleanControl extends BaseControl {

    static final String VALUE_PROP_NAME = "value";
    /**
     * The value is null when the key is missing from the input or when the control is built by
     * createBooleanParameterControl.
     */
    private final Boolean value;

    @JsonCreator
    public BooleanControl(@JsonProperty(value = ID_PROP_NAME, required = true) @Nonnull String id,
            @JsonProperty(value = TITLE_PROP_NAME, required = true) @Nonnull String title,
            @JsonProperty(value = EXPRESSION_PROP_NAME, required = true) @Nonnull String expression,
            @JsonProperty(value = IS_ACTIVE_PROP_NAME, required = true) @Nonnull Boolean isActive,
            @JsonProperty(value = IS_PARAMETER_PROP_NAME, required = true) @Nonnull Boolean isParameter,
            @JsonProperty(VALUE_PROP_NAME) @Nullable Boolean value) {
        super(id, ControlType.BOOLEAN, title, isActive, expression, isParameter);
        this.value = value;
    }

    public static BooleanControl createBooleanFilterControl(String id, String title, String expression, Boolean isActive,
            Boolean value) {
        // For example, createBooleanFilterControl("f1", "Paid", expr, true, false) gives an active
        // filter control whose isParameter is false and whose value is false.
        return new BooleanControl(id, title, expression, isActive, false, value);
    }

    public static BooleanControl createBooleanParameterControl(String id, String title, String expression,
            Boolean isActive) {
        // Passes null for value, so a parameter control carries no preset value.
        return new BooleanControl(id, title, expression, isActive, true, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check matches the other subclasses, so only another BooleanControl can
        // be equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BooleanControl that = (BooleanControl) o;
        // Compares the base fields first and then the value. Two controls that differ only in
        // value, such as true against null, are not equal.
        return super.equals(o) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Combines the base hash with the value so that equal controls hash alike.
        return Objects.hash(super.hashCode(), value);
    }

    @JsonGetter(VALUE_PROP_NAME)
    @Nullable
    public Boolean getValue() {
        return value;
    }
}
