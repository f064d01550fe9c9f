/*
 * Pairs a binary-data expression with the name of a text encoding format, as an immutable node.
 * Both values are required; the getters return them unchanged, and equals, hashCode and toString
 * use both.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Двоичные данные в текстовом представлении (hex, base64).
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class EncodeSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final SqlExpression binaryDataExpression;
    // Kept as a plain Java string rather than an expression, so the format is fixed when the node
    // is built. Its content is not validated. equals compares it exactly and with case, so "hex"
    // and "HEX" make different nodes.
    private final String formatString;

    EncodeSqlExpression(SqlExpression binaryDataExpression, String formatString) {
        Preconditions.checkNotNull(binaryDataExpression, "binaryDataExpression must not be null");
        this.binaryDataExpression = binaryDataExpression;
        Preconditions.checkNotNull(formatString, "formatString must not be null");
        this.formatString = formatString;
    }

    public SqlExpression getBinaryDataExpression() {
        return binaryDataExpression;
    }

    public String getFormatString() {
        return formatString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EncodeSqlExpression that = (EncodeSqlExpression) o;
        return Objects.equals(binaryDataExpression, that.binaryDataExpression) && Objects.equals(formatString, that.formatString);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), binaryDataExpression, formatString);
    }

    @Override
    public String toString() {
        // The format string is printed without quotes, after the data expression.
        return "encodeSqlExpression(" + binaryDataExpression + ", " + formatString + ")";
    }
}
