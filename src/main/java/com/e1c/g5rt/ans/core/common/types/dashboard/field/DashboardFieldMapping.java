/*
 * Holds one mapping of a dashboard field: an optional expression string and an optional active
 * flag, both read and written by Jackson under "expression" and "isActive". Null values are left
 * out of the JSON, and equality and hashing tolerate nulls in both values.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.field;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DashboardFieldMapping
{
    static final String EXPRESSION_PROP_NAME = "expression";//$NON-NLS-1$
    static final String IS_ACTIVE_PROP_NAME = "isActive";//$NON-NLS-1$

    private final String expression;
    /**
     * Kept as a Boolean, so it has three states; in equals, null is distinct from false, and only
     * null is dropped from the output.
     */
    private final Boolean isActive;

    @JsonCreator
    public DashboardFieldMapping(@JsonProperty(value = EXPRESSION_PROP_NAME) @Nullable String expression,
                               @JsonProperty(value = IS_ACTIVE_PROP_NAME) @Nullable Boolean isActive)
    {
        this.expression = expression;
        this.isActive = isActive;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof DashboardFieldMapping))
            return false;

        DashboardFieldMapping that = (DashboardFieldMapping)obj;

        return Objects.equals(expression, that.expression) && Objects.equals(isActive, that.isActive);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(expression, isActive);
    }

    @JsonGetter(EXPRESSION_PROP_NAME)
    public @Nullable String getExpression()
    {
        return expression;
    }

    @JsonGetter(IS_ACTIVE_PROP_NAME)
    public @Nullable Boolean getIsActive()
    {
        return isActive;
    }
}
