/*
 * Models a CASE expression as an optional input expression, a non-empty ordered list of When
 * branches each pairing a condition with a result, and an optional else result. The two optional
 * parts may be null and are handled explicitly in toString, equals and hashCode. The branch list
 * is an ImmutableList, so the node cannot change after construction.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;

/**
 * Оценивает список условий и возвращает одно из нескольких значений результатов.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class CaseSqlExpression extends SqlExpression {

    private final SqlExpression inputExpression;
    // Branch order is kept and matters: ImmutableList equality compares elements position by
    // position, so the same branches in another order make a different expression.
    private final ImmutableList<When> whens;
    private final SqlExpression elseResultExpression;

    CaseSqlExpression(@Nullable SqlExpression inputExpression,
                      ImmutableList<When> whens,
                      @Nullable SqlExpression elseResultExpression) {

        Preconditions.checkNotNull(whens, "whens must not be null");
        // An empty list fails with IllegalArgumentException; a null list has already failed in
        // checkNotNull with NullPointerException.
        Preconditions.checkArgument(whens.size() > 0, "whens must not be empty");
        this.inputExpression = inputExpression;
        this.whens = whens;
        this.elseResultExpression = elseResultExpression;
    }

    @Nullable
    public SqlExpression getInputExpression() {
        return inputExpression;
    }

    public ImmutableList<When> getWhens() {
        return whens;
    }

    @Nullable
    public SqlExpression getElseResultExpression() {
        return elseResultExpression;
    }

    @Override
    public String toString() {
        // The else part is printed before the branches. For example, input x, else y and one
        // branch c to r give case_(x, else_(y), when(c, then(r))).
        return "case_("
                + (inputExpression != null ? inputExpression + ", " : "")
                + (elseResultExpression != null ? "else_(" + elseResultExpression + "), " : "")
                + Joiner.on(", ").join(whens)
                + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CaseSqlExpression)) return false;

        CaseSqlExpression that = (CaseSqlExpression) o;

        // Two absent input expressions are equal, and an absent one never equals a present one;
        // the else part below is compared the same way.
        if (inputExpression != null ? !inputExpression.equals(that.inputExpression) :
                that.inputExpression != null)
            return false;
        if (!whens.equals(that.whens)) return false;
        return elseResultExpression != null ? elseResultExpression.equals(that.elseResultExpression) :
                that.elseResultExpression == null;

    }

    @Override
    public int hashCode() {
        // Absent optional parts contribute 0 to the hash, matching the null handling in equals.
        int result = inputExpression != null ? inputExpression.hashCode() : 0;
        result = 31 * result + whens.hashCode();
        result = 31 * result + (elseResultExpression != null ? elseResultExpression.hashCode() : 0);
        return result;
    }

    // One branch of the CASE: a required condition expression and the result it selects. It is
    // Serializable and is compared and hashed by both parts.
    public static class When implements Serializable {

        private final SqlExpression booleanExpression;
        private final SqlExpression resultExpression;

        When(SqlExpression booleanExpression, SqlExpression resultExpression) {
            Preconditions.checkNotNull(booleanExpression, "booleanExpression must not be null");
            Preconditions.checkNotNull(resultExpression, "resultExpression must not be null");
            this.booleanExpression = booleanExpression;
            this.resultExpression = resultExpression;
        }

        public SqlExpression getBooleanExpression() {
            return booleanExpression;
        }

        public SqlExpression getResultExpression() {
            return resultExpression;
        }

        @Override
        public String toString() {
            return "when(" + booleanExpression + ", then(" + resultExpression + "))";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof When)) return false;

            When when = (When) o;

            if (!booleanExpression.equals(when.booleanExpression)) return false;
            return resultExpression.equals(when.resultExpression);

        }

        @Override
        public int hashCode() {
            int result = booleanExpression.hashCode();
            result = 31 * result + resultExpression.hashCode();
            return result;
        }
    }
}
