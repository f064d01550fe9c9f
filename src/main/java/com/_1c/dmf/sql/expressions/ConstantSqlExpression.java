/*
 * Wraps a literal value together with its SqlType; when both are null, the node is an untyped SQL
 * null. The constructor validates the pair, so later code can rely on the value matching the
 * type's value class and on both being Serializable. Type and value together define equality and
 * hashing.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;

/**
 * Представляет фиксированное значение, которое не меняется.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class ConstantSqlExpression extends SqlExpression {

    private final SqlType type;
    private final Object value;

    ConstantSqlExpression(@Nullable SqlType type, @Nullable Object value) {
        // A value without a type is rejected, so a null type always means a null value.
        Preconditions.checkArgument(type != null || value == null, "value must be null if type is null");
        // When a value is present, the previous check guarantees a non-null type. For example, a
        // String value paired with a type whose value class is Integer fails here.
        Preconditions.checkArgument(value == null || type.getValueType().isAssignableFrom(value.getClass()),
                "value must be instance of %s, but value is instance of %s",
                type == null ? "null" : type.getValueType(), value == null ? "null" : value.getClass());
        // The type's value class must be Serializable even when the value is null, so a typed null
        // constant is accepted only for serializable value classes.
        Preconditions.checkArgument(type == null || Serializable.class.isAssignableFrom(type.getValueType()),
                "type.getValueType() (actual value is %s) must be serializable",
                type == null ? "null" : type.getValueType());
        Preconditions.checkArgument(value == null || value instanceof Serializable,
                "value (actual class of value is %s) must be serializable",
                value == null ? "null" : value.getClass());
        this.type = type;
        this.value = value;
    }

    @Nullable
    public SqlType getType() {
        return type;
    }

    @Nullable
    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        // A null type prints nullConstant(); a typed null prints its value as the text null
        // through String.valueOf.
        return type == null ? "nullConstant()" : "constant(" + type + ", " + String.valueOf(value) + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConstantSqlExpression)) return false;

        ConstantSqlExpression that = (ConstantSqlExpression) o;

        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        return Objects.equals(value, that.value);

    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
