/*
 * Describes one dashboard filter as an immutable value that Jackson reads from and writes to JSON.
 * It has an id, an optional title, an expression and an active flag. Equality and hashing use all
 * four fields.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * A null title is left out when the filter is serialized.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DashboardFilter {

    static final String ID_PROP_NAME = "id";
    static final String TITLE_PROP_NAME = "title";
    static final String EXPRESSION_PROP_NAME = "expression";
    static final String IS_ACTIVE_PROP_NAME = "isActive";

    private final String id;

    private final String title;

    private final String expression;

    private final Boolean isActive;

    /**
     * id, expression and isActive must be present in the JSON, or Jackson rejects it. title may be
     * missing and is then null.
     */
    @JsonCreator
    public DashboardFilter(@JsonProperty(value = ID_PROP_NAME, required = true) @Nonnull String id,
                           @JsonProperty(TITLE_PROP_NAME) @Nullable String title,
                           @JsonProperty(value = EXPRESSION_PROP_NAME, required = true) @Nonnull String expression,
                           @JsonProperty(value = IS_ACTIVE_PROP_NAME, required = true) @Nonnull Boolean isActive) {
        this.id = id;
        this.title = title;
        this.expression = expression;
        this.isActive = isActive;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof DashboardFilter)) {
            return false;
        }

        DashboardFilter that = (DashboardFilter) obj;

        // Only title may be null, so only title goes through Objects.equals. isActive is compared
        // by value with Boolean.equals, so two filters that differ only in whether they are active
        // are unequal.
        return id.equals(that.id)
                && Objects.equals(title, that.title)
                && expression.equals(that.expression)
                && isActive.equals(that.isActive);
    }

    @Override
    public int hashCode() {
        // Combines the same four values that equals compares.
        return Objects.hash(id, title, expression, isActive);
    }

    @JsonGetter(EXPRESSION_PROP_NAME)
    public @Nonnull String getExpression() {
        return expression;
    }

    @JsonGetter(ID_PROP_NAME)
    public @Nonnull String getId() {
        return id;
    }

    @JsonGetter(IS_ACTIVE_PROP_NAME)
    public @Nonnull Boolean getIsActive() {
        return isActive;
    }

    @JsonGetter(TITLE_PROP_NAME)
    public @Nullable String getTitle() {
        return title;
    }

}
