/*
 * Represents two queries joined by a set operation, whose kind is held in combinationType, with a
 * flag for the ALL variant, plus its own ordering, limit and skip. Result columns come from the
 * first query only. The orderBy, limit and skip methods return new instances with one setting
 * replaced, so a base combination can be reused, and the two operand queries are shared rather
 * than copied. Equality covers every parameter.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.util.List;
import java.util.Objects;

/**
 * Объединение, пересечение или разность двух запросов.
 */
public final class CombinationQuery extends SqlQuery {
    private static final long serialVersionUID = 1L;

    private final SqlQuery query1;
    private final SqlQuery query2;
    private final QueryCombinationType combinationType;
    private final boolean all;
    private final ImmutableList<OrderItem> orderBy;
    private final Integer limit;
    private final Integer skip;

    /**
     * query1, query2, combinationType and orderBy must be non-null. An empty orderBy means
     * unordered, while limit and skip may be null.
     */
    CombinationQuery(SqlQuery query1, SqlQuery query2, QueryCombinationType combinationType, boolean all, ImmutableList<OrderItem> orderBy, @Nullable Integer limit, @Nullable Integer skip) {
        Preconditions.checkNotNull(query1, "query1 must not be null");
        this.query1 = query1;
        Preconditions.checkNotNull(query2, "query2 must not be null");
        this.query2 = query2;
        Preconditions.checkNotNull(combinationType, "combinationType must not be null");
        this.combinationType = combinationType;
        this.all = all;
        Preconditions.checkNotNull(orderBy, "orderBy must not be null");
        this.orderBy = orderBy;
        this.limit = limit;
        this.skip = skip;
    }

    public SqlQuery getQuery1() {
        return query1;
    }

    public SqlQuery getQuery2() {
        return query2;
    }

    public QueryCombinationType getCombinationType() {
        return combinationType;
    }

    public boolean isAll() {
        return all;
    }

    @Override
    public ImmutableList<OrderItem> getOrderBy() {
        return orderBy;
    }

    @Override
    public @Nullable Integer getLimit() {
        return limit;
    }

    @Override
    public @Nullable Integer getSkip() {
        return skip;
    }

    /**
     * The output columns are those of the first query.
     */
    @Override
    public List<SqlIdentifier> getColumns() {
        // Names and count follow query1 alone, and query2 is not consulted.
        return query1.getColumns();
    }

    @Override
    public boolean isOrdered() {
        // For example, after orderBy with a one-item list this returns true, and after orderBy
        // with an empty list it returns false again.
        return !orderBy.isEmpty();
    }

    @Override
    public CombinationQuery orderBy(List<OrderItem> orderItems) {
        // ImmutableList.copyOf takes a snapshot, so later changes to the caller's list do not
        // affect this query. It throws on null elements.
        return new CombinationQuery(query1, query2, combinationType, all, ImmutableList.copyOf(orderItems), limit, skip);
    }

    @Override
    public CombinationQuery limit(int limitCount) {
        // The int is boxed into the Integer field, so the returned instance always has a non-null
        // limit. Skip and ordering carry over unchanged.
        return new CombinationQuery(query1, query2, combinationType, all, orderBy, limitCount, skip);
    }

    @Override
    public CombinationQuery skip(int skipCount) {
        return new CombinationQuery(query1, query2, combinationType, all, orderBy, limit, skipCount);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CombinationQuery that = (CombinationQuery) o;
        return Objects.equals(query1, that.query1) && Objects.equals(query2, that.query2) && Objects.equals(combinationType, that.combinationType) && Objects.equals(all, that.all) && Objects.equals(orderBy, that.orderBy) && Objects.equals(limit, that.limit) && Objects.equals(skip, that.skip);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), query1, query2, combinationType, all, orderBy, limit, skip);
    }

    @Override
    public String toString() {
        return "combinationQuery(" + query1 + ", " + query2 + ", " + combinationType + ", " + all + ", " + orderBy + ", " + limit + ", " + skip + ")";
    }
}
