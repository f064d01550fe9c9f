/*
 * A control of type DATE with no fields of its own. The constructor fixes the type and passes the
 * rest to BaseControl, and the factory builds a parameter control.
 */
package com.e1c.g5rt.ans.core.common.types.controls;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@DisableProguard
public class DateControl extends BaseControl {

    @JsonCreator
    public DateControl(@JsonProperty(value = ID_PROP_NAME, required = true) @Nonnull String id,
            @JsonProperty(value = TITLE_PROP_NAME, required = true) @Nonnull String title,
            @JsonProperty(value = EXPRESSION_PROP_NAME, required = true) @Nonnull String expression,
            @JsonProperty(IS_ACTIVE_PROP_NAME) @Nonnull Boolean isActive,
            @JsonProperty(IS_PARAMETER_PROP_NAME) @Nonnull Boolean isParameter) {
        super(id, ControlType.DATE, title, isActive, expression, isParameter);
    }

    public static DateControl createDateParameterControl(String id, String title, String expression, Boolean isActive) {
        // Hard-codes isParameter to true; no factory for a filter variant is given here.
        return new DateControl(id, title, expression, isActive, true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so an AutoControl with identical base fields still
        // differs from this control.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // The base hash is enough here, because equals adds no fields.
        return super.hashCode();
    }
}
