/*
 * Converts a date-time expression to text using an optional numeric style, kept as an immutable
 * node. The expression is required, but the style may be null. equals, hashCode and toString all
 * treat a null style as an ordinary value.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Дата и время в строку по стилю.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class FormatDateTimeSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final SqlExpression dateTimeExpression;
    // A boxed Integer, so that "no style" can be expressed as null. No range of style numbers is
    // checked.
    private final Integer style;

    FormatDateTimeSqlExpression(SqlExpression dateTimeExpression, @Nullable Integer style) {
        Preconditions.checkNotNull(dateTimeExpression, "dateTimeExpression must not be null");
        this.dateTimeExpression = dateTimeExpression;
        this.style = style;
    }

    public SqlExpression getDateTimeExpression() {
        return dateTimeExpression;
    }

    public @Nullable Integer getStyle() {
        return style;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FormatDateTimeSqlExpression that = (FormatDateTimeSqlExpression) o;
        // Objects.equals makes a null style equal only to another null style, so a node with style
        // 0 differs from one with no style.
        return Objects.equals(dateTimeExpression, that.dateTimeExpression) && Objects.equals(style, that.style);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), dateTimeExpression, style);
    }

    @Override
    public String toString() {
        return "formatDateTimeSqlExpression(" + dateTimeExpression + ", " + style + ")";
    }
}
