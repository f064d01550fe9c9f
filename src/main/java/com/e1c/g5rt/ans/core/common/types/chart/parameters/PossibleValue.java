/*
 * Pairs an expression with its synonym, and both are required when read from JSON.
 * BaseChartParameter holds these pairs as values of its possibleValues map, so its own equality
 * depends on this class's equality.
 */
package com.e1c.g5rt.ans.core.common.types.chart.parameters;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Пара значений: выражение и его синоним
 */
@DisableProguard
public final class PossibleValue {
    /**
     * Shared by the creator and the getters so that reading and writing use the same JSON keys.
     */
    protected static final String EXPRESSION_PROP_NAME = "expression";
    protected static final String SYNONYM_PROP_NAME = "synonym";

    private String expression;
    private String synonym;

    @JsonCreator
    public PossibleValue(@JsonProperty(value = EXPRESSION_PROP_NAME, required = true) @Nonnull String expression,
                         @JsonProperty(value = SYNONYM_PROP_NAME, required = true) @Nonnull String synonym){
        this.expression = expression;
        this.synonym = synonym;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PossibleValue)) {
            return false;
        }
        PossibleValue that = (PossibleValue)obj;
        // Both fields are dereferenced directly, relying on the required, non-null constructor
        // arguments.
        return this.expression.equals(that.expression) && this.synonym.equals(that.synonym);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, keeping the hash consistent for
        // BaseChartParameter, which hashes its possibleValues map.
        return Objects.hash(expression, synonym);
    }

    @Nonnull
    @JsonGetter(EXPRESSION_PROP_NAME)
    public String getExpression() {
        return expression;
    }

    @Nonnull
    @JsonGetter(SYNONYM_PROP_NAME)
    public String getSynonym() {
        return synonym;
    }

}
