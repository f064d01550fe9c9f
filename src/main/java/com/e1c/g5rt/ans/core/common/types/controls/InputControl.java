/*
 * Holds the JSON model of a plain input control: BaseControl keeps the identity and expression
 * with the type fixed to INPUT, and this class adds only a placeholder and a label position.
 * Jackson reads through the annotated constructor and writes through the two @JsonGetter methods,
 * which use the same name constants. Fields are final, so instances are immutable.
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

/**
 * Extra JSON keys are ignored rather than causing a read failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DisableProguard
public class InputControl extends BaseControl {

    protected static final String LABEL_POSITION_PROP_NAME = "labelPosition";
    protected static final String PLACEHOLDER_PROP_NAME = "placeholder";

    private final ControlLabelPosition labelPosition;
    private final String placeholder;

    /**
     * Only id, title and expression are marked required here; unlike DropdownControl, a missing
     * isActive or isParameter key arrives as null and is passed to BaseControl as null.
     */
    @JsonCreator
    public InputControl(
            @JsonProperty(value = "id", required = true) @Nonnull String id,
            @JsonProperty(value = "title", required = true) @Nonnull String title,
            @JsonProperty(value = "expression", required = true) @Nonnull String expression,
            @JsonProperty("isActive") @Nonnull Boolean isActive,
            @JsonProperty("isParameter") @Nonnull Boolean isParameter,
            @JsonProperty(PLACEHOLDER_PROP_NAME) @Nullable String placeholder,
            @JsonProperty(LABEL_POSITION_PROP_NAME) @Nullable ControlLabelPosition labelPosition
    ) {
        super(id, ControlType.INPUT, title, isActive, expression, isParameter);
        this.labelPosition = labelPosition;
        this.placeholder = placeholder;
    }

    /**
     * The only factory sets isParameter true; a non-parameter input must be built with the
     * constructor.
     */
    public static InputControl createInputParameterControl(String id,
                                                           String title,
                                                           String expression,
                                                           Boolean isActive,
                                                           String placeholder,
                                                           ControlLabelPosition labelPosition) {
        return new InputControl(id, title, expression, isActive, true, placeholder, labelPosition);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof InputControl)) {
            return false;
        }

        InputControl that = (InputControl) o;

        // Both local fields must match, and then BaseControl's equals decides on the shared
        // fields; nulls on both sides count as equal.
        return Objects.equals(placeholder, that.placeholder) &&
                Objects.equals(labelPosition, that.labelPosition) &&
                super.equals(o);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals plus the base hash, so equal controls hash alike.
        return Objects.hash(super.hashCode(), labelPosition, placeholder);
    }

    @JsonGetter(LABEL_POSITION_PROP_NAME)
    @Nonnull
    public ControlLabelPosition getLabelPosition() {
        return labelPosition;
    }

    @JsonGetter(PLACEHOLDER_PROP_NAME)
    @Nullable
    public String getPlaceholder() {
        return placeholder;
    }
}
