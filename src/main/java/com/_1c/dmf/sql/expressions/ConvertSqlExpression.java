/*
 * Describes a conversion of an expression to a SqlType with an optional integer style, marked as
 * supported only on SQL Server. The nullIfError flag selects between the plain and the
 * null-returning variant, which toString shows as convert or tryConvert. All four fields are fixed
 * at construction, and all of them take part in equality and hashing.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * Преобразует {@link #getExpression() expression} с указанным {@link #getStyle() style} к {@link #getDataType() типу данных}.
 * Если {@link #isNullIfError()} равен true, то при неудачном преобразовании вернется null.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER})
public final class ConvertSqlExpression extends SqlExpression {
    private final boolean nullIfError;
    private final SqlExpression expression;
    private final SqlType dataType;
    // Boxed so that an absent style can be null; it is then left out of the text form and
    // contributes 0 to the hash.
    private final Integer style;

    ConvertSqlExpression(boolean nullIfError, SqlExpression expression, SqlType dataType, @Nullable Integer style) {
        Preconditions.checkNotNull(expression, "expression must not be null");
        Preconditions.checkNotNull(dataType, "dataType must not be null");
        this.nullIfError = nullIfError;
        this.expression = expression;
        this.dataType = dataType;
        this.style = style;
    }

    public boolean isNullIfError() {
        return nullIfError;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    public SqlType getDataType() {
        return dataType;
    }

    @Nullable
    public Integer getStyle() {
        return style;
    }

    @Override
    public String toString() {
        // For example, nullIfError true, expression e, type t and style 1 render as tryConvert(e,
        // t, 1); with a null style the result is tryConvert(e, t).
        return (nullIfError ? "tryConvert(" : "convert(") + expression + ", " + dataType +
                (style != null ? ", " + style : "") + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConvertSqlExpression)) return false;

        ConvertSqlExpression that = (ConvertSqlExpression) o;

        if (nullIfError != that.nullIfError) return false;
        if (!expression.equals(that.expression)) return false;
        if (!dataType.equals(that.dataType)) return false;
        // Style is compared last with explicit null handling, because it is the only field that
        // may be absent.
        return style != null ? style.equals(that.style) : that.style == null;

    }

    @Override
    public int hashCode() {
        int result = nullIfError ? 1 : 0;
        result = 31 * result + expression.hashCode();
        result = 31 * result + dataType.hashCode();
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }
}
