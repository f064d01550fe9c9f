/*
 * Hashes an expression with one of three fixed algorithms, kept as an immutable pair of Algorithm
 * and expression. Both are required, and equals, hashCode and toString use the pair in the order
 * algorithm then expression.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Хеш значения по алгоритму.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class HashBytesSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final Algorithm algorithm;
    private final SqlExpression expression;

    HashBytesSqlExpression(Algorithm algorithm, SqlExpression expression) {
        Preconditions.checkNotNull(algorithm, "algorithm must not be null");
        this.algorithm = algorithm;
        Preconditions.checkNotNull(expression, "expression must not be null");
        this.expression = expression;
    }

    public Algorithm getAlgorithm() {
        return algorithm;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HashBytesSqlExpression that = (HashBytesSqlExpression) o;
        return Objects.equals(algorithm, that.algorithm) && Objects.equals(expression, that.expression);
    }

    @Override
    public int hashCode() {
        // Enum and Class hash codes are identity-based. This value can therefore differ between
        // JVM runs, even for equal nodes built the same way.
        return Objects.hash(getClass(), algorithm, expression);
    }

    @Override
    public String toString() {
        return "hashBytesSqlExpression(" + algorithm + ", " + expression + ")";
    }

    /**
     * Алгоритм хеширования.
     */
    public enum Algorithm {
        /**
         * The set of constants is closed, so any other hashing option needs a new constant here.
         * toString prints the constant name, for example SHA2_256.
         */
        MD5,
        SHA1,
        SHA2_256
    }
}
