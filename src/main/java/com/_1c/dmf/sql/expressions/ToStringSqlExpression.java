/*
 * Immutable node converting a value to a string, carrying the operand kind and a target string
 * length alongside the value expression. The kind records which ToStringSqlOperandKind the value
 * belongs to; the length is a plain int with no range check. toString renders toString(value,
 * kind, stringLength), and equals and hashCode cover all three parts, so the same value with a
 * different kind or length is a different node.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Выражение <code>ToString</code> для двух диалектов (MS SQL и POSTGRESQL),
 * которое конвертирует значение выражения в строку
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER,
        DatabaseType.POSTGRESQL
})
public final class ToStringSqlExpression extends SqlExpression {
    private final SqlExpression value;
    private final ToStringSqlOperandKind kind;
    private final int stringLength;

    ToStringSqlExpression(SqlExpression value, ToStringSqlOperandKind kind, int stringLength) {
        // checkArgument is used instead of checkNotNull, so a null value or kind throws
        // IllegalArgumentException rather than NullPointerException.
        Preconditions.checkArgument(value != null, "value should be not null");
        Preconditions.checkArgument(kind != null, "kind should be not null");
        this.value = value;
        this.kind = kind;
        this.stringLength = stringLength;
    }

    public SqlExpression getValue() {
        return value;
    }

    public ToStringSqlOperandKind getKind() {
        return kind;
    }

    public int getStringLength() {
        return this.stringLength;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ToStringSqlExpression that = (ToStringSqlExpression) o;
        // Kind is an enum, so comparing with == is exact.
        return stringLength == that.stringLength && value.equals(that.value) && kind == that.kind;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, kind, stringLength);
    }

    @Override
    public String toString() {
        return "toString(" + value + ", " + kind + ", " + stringLength + ')';
    }
}
