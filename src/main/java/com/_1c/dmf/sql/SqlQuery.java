/*
 * Abstract operator that returns rows. Subclasses report their output columns, ordering, limit and
 * skip, and produce adjusted queries through orderBy, limit and skip. union and unionAll combine
 * two queries by handing both to SqlOperators, which produces a CombinationQuery.
 */
package com._1c.dmf.sql;

import com._1c.dmf.sql.operators.CombinationQuery;
import com._1c.dmf.sql.operators.OrderItem;
import com._1c.dmf.sql.operators.SqlOperators;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Оператор, который возвращает строки.
 */
public abstract class SqlQuery extends SqlOperator {
    private static final long serialVersionUID = 1L;

    /**
     * @return names of the output columns in their order
     */
    public abstract List<SqlIdentifier> getColumns();

    public abstract ImmutableList<OrderItem> getOrderBy();

    public abstract boolean isOrdered();

    public abstract @Nullable Integer getLimit();

    public abstract @Nullable Integer getSkip();

    /**
     * @return the same query with this ordering
     */
    public abstract SqlQuery orderBy(List<OrderItem> orderItems);

    /**
     * @return the same query returning at most limitCount rows
     */
    public abstract SqlQuery limit(int limitCount);

    /**
     * @return the same query without its first skipCount rows
     */
    public abstract SqlQuery skip(int skipCount);

    /**
     * @return this query UNION the other, without duplicate rows
     */
    public CombinationQuery union(SqlQuery other) {
        // Delegates to SqlOperators with this query as the first operand; duplicate rows are
        // removed, unlike in unionAll.
        return SqlOperators.union(this, other);
    }

    /**
     * @return this query UNION ALL the other
     */
    public CombinationQuery unionAll(SqlQuery other) {
        // Same delegation as union, but duplicate rows are kept.
        return SqlOperators.unionAll(this, other);
    }
}
