/*
 * Holds a text expression and an encoding expression for a conversion marked as supported only on
 * PostgreSQL. The encoding is itself an expression rather than a fixed name. Both parts are
 * required and define equality, hashing and the convertTo(text, encoding) form.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Преобразует исходный текст в указанную кодировку.
 */
@SupportedDatabases({DatabaseType.POSTGRESQL})
public final class ConvertToSqlExpression extends SqlExpression {

    private final SqlExpression text;
    private final SqlExpression encoding;

    ConvertToSqlExpression(SqlExpression text, SqlExpression encoding) {
        Preconditions.checkNotNull(text, "text must not be null");
        Preconditions.checkNotNull(encoding, "encoding must not be null");
        this.text = text;
        this.encoding = encoding;
    }

    public SqlExpression getText() {
        return text;
    }

    public SqlExpression getEncoding() {
        return encoding;
    }

    @Override
    public String toString() {
        return "convertTo(" + text + ", " + encoding + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null is rejected explicitly before the exact class comparison, because getClass cannot
        // be called on null.
        if (o == null || getClass() != o.getClass()) return false;

        ConvertToSqlExpression that = (ConvertToSqlExpression) o;

        if (!text.equals(that.text)) return false;
        return encoding.equals(that.encoding);

    }

    @Override
    public int hashCode() {
        int result = text.hashCode();
        result = 31 * result + encoding.hashCode();
        return result;
    }
}
