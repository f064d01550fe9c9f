/*
 * Source node for grouping an input source under an alias: named aggregate columns, named group-by
 * expressions and an optional having filter. Alias, input and both column sets are required;
 * having alone may be null, and the four-argument factory in Sources passes null for it. Equality
 * checks the alias first, then input, columns, group-by columns and having.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.util.Objects;

/**
 * Rows grouped by the group-by columns with aggregate columns, optionally filtered by having.
 */
public final class SimpleGroupBySource extends AliasedSource {
    private final Source source;
    /**
     * Output aggregate columns, built through Sources.orderedColumns from names and
     * SourceAggregateFunction values.
     */
    private final OrderedColumns<SourceAggregateFunction> columns;
    private final OrderedColumns<SourceExpression> groupByColumns;
    /**
     * The only nullable field; null means no having filter.
     */
    private final BooleanSourceExpression having;

    SimpleGroupBySource(SourceIdentifier alias, Source source, OrderedColumns<SourceAggregateFunction> columns, OrderedColumns<SourceExpression> groupByColumns, @Nullable BooleanSourceExpression having) {
        super(alias);
        Preconditions.checkNotNull(source, "source must not be null");
        this.source = source;
        Preconditions.checkNotNull(columns, "columns must not be null");
        this.columns = columns;
        Preconditions.checkNotNull(groupByColumns, "groupByColumns must not be null");
        this.groupByColumns = groupByColumns;
        this.having = having;
    }

    public Source getSource() {
        return source;
    }

    public OrderedColumns<SourceAggregateFunction> getColumns() {
        return columns;
    }

    public OrderedColumns<SourceExpression> getGroupByColumns() {
        return groupByColumns;
    }

    public @Nullable BooleanSourceExpression getHaving() {
        return having;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The classes already match, so the cast to AliasedSource cannot fail.
        if (!getAlias().equals(((AliasedSource) o).getAlias())) {
            return false;
        }
        SimpleGroupBySource that = (SimpleGroupBySource) o;
        // Objects.equals treats two null having filters as equal, so two grouping nodes without
        // having can still match.
        return Objects.equals(source, that.source) && Objects.equals(columns, that.columns) && Objects.equals(groupByColumns, that.groupByColumns) && Objects.equals(having, that.having);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), getAlias(), source, columns, groupByColumns, having);
    }

    @Override
    public String toString() {
        // A missing having filter prints as the word null.
        return "simpleGroupBySource(" + getAlias() + ", " + source + ", " + columns + ", " + groupByColumns + ", " + having + ")";
    }
}
