/*
 * A control of type AUTO that adds no fields of its own: the constructor fixes the type and hands
 * everything else to BaseControl. The factory builds it as a parameter control. Equality also
 * demands the exact same class.
 */
package com.e1c.g5rt.ans.core.common.types.controls;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@DisableProguard
public class AutoControl extends BaseControl {

    @JsonCreator
    public AutoControl(@JsonProperty(value = ID_PROP_NAME, required = true) @Nonnull String id,
            @JsonProperty(value = TITLE_PROP_NAME, required = true) @Nonnull String title,
            @JsonProperty(value = EXPRESSION_PROP_NAME, required = true) @Nonnull String expression,
            @JsonProperty(IS_ACTIVE_PROP_NAME) @Nonnull Boolean isActive,
            @JsonProperty(IS_PARAMETER_PROP_NAME) @Nonnull Boolean isParameter) {
        super(id, ControlType.AUTO, title, isActive, expression, isParameter);
    }

    /**
     * Always passes true for isParameter, so the result is a parameter control.
     */
    public static AutoControl createAutoParameterControl(String id, String title, String expression,
            Boolean isActive) {
        return new AutoControl(id, title, expression, isActive, true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof. A control of another subclass with equal base
        // fields is therefore never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // There are no fields beyond the base ones, so the base hash already agrees with equals.
        return super.hashCode();
    }
}
