/*
 * An immutable value that pairs an SQL operator with the conditions under which it is to be run.
 * Both factories copy the conditions into an ImmutableList. Equality, hashing and toString all
 * cover the operator and the ordered condition list.
 */
package com._1c.dmf.internal.migrator.migration;

import com._1c.dmf.sql.SqlOperator;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Collection;

/**
 * Необходим для передачи списка условий, при которых нужно выполнить SQL-выражение
 */
public class SqlOperatorWithConditions implements Serializable {


    /**
     * The varargs form delegates to the collection form. ImmutableList.copyOf throws
     * NullPointerException on null elements, so no condition may be null, and zero conditions give
     * an empty list.
     */
    public static SqlOperatorWithConditions withConditions(
            SqlOperator sqlOperator,
            Condition... conditions) {
        return withConditions(sqlOperator, ImmutableList.copyOf(conditions));
    }

    public static SqlOperatorWithConditions withConditions(
            SqlOperator sqlOperator,
            Collection<Condition> conditions) {
        return new SqlOperatorWithConditions(ImmutableList.copyOf(conditions), sqlOperator);
    }
    private final ImmutableList<Condition> conditions;
    private final SqlOperator sqlOperator;

    /**
     * Reachable only through the factories, which pass an ImmutableList, so the stored conditions
     * cannot be changed afterwards.
     */
    private SqlOperatorWithConditions(ImmutableList<Condition> conditions, SqlOperator sqlOperator) {
        Preconditions.checkNotNull(conditions, "conditions must not be null");
        Preconditions.checkNotNull(sqlOperator, "sqlOperator must not be null");
        this.conditions = conditions;
        this.sqlOperator = sqlOperator;
    }

    public ImmutableList<Condition> getConditions() {
        return conditions;
    }

    public SqlOperator getSqlOperator() {
        return sqlOperator;
    }

    @Override
    public String toString() {
        return "withConditions(" + sqlOperator + ", " + Joiner.on(", ").join(conditions) + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SqlOperatorWithConditions)) {
            return false;
        }

        SqlOperatorWithConditions that = (SqlOperatorWithConditions) o;

        // Condition order matters: the same conditions in a different order make the two objects
        // unequal.
        if (!conditions.equals(that.conditions)) {
            return false;
        }
        return sqlOperator.equals(that.sqlOperator);

    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, using the usual multiplier of 31, so
        // hashCode stays consistent with equals.
        int result = conditions.hashCode();
        result = 31 * result + sqlOperator.hashCode();
        return result;
    }
}
