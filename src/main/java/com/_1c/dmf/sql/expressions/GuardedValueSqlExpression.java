/*
 * Describes a value that is produced only when a condition holds and that otherwise raises an
 * error with a message. It stores four required parts: the condition, the message and value
 * expressions, and the declared SqlType of the value. The getters expose them as given. equals,
 * hashCode and toString cover all four in one fixed order.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Значение, если условие выполнено; иначе ошибка с сообщением.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class GuardedValueSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final SqlExpression condition;
    // The message is an expression rather than a Java string, so the error text can be any node,
    // including a computed one.
    private final SqlExpression message;
    private final SqlExpression value;
    // Stored separately from value rather than derived from it. The same value expression declared
    // with two different types yields two unequal nodes.
    private final SqlType valueType;

    GuardedValueSqlExpression(SqlExpression condition, SqlExpression message, SqlExpression value, SqlType valueType) {
        Preconditions.checkNotNull(condition, "condition must not be null");
        this.condition = condition;
        Preconditions.checkNotNull(message, "message must not be null");
        this.message = message;
        Preconditions.checkNotNull(value, "value must not be null");
        this.value = value;
        Preconditions.checkNotNull(valueType, "valueType must not be null");
        this.valueType = valueType;
    }

    public SqlExpression getCondition() {
        return condition;
    }

    public SqlExpression getMessage() {
        return message;
    }

    public SqlExpression getValue() {
        return value;
    }

    public SqlType getValueType() {
        return valueType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GuardedValueSqlExpression that = (GuardedValueSqlExpression) o;
        return Objects.equals(condition, that.condition) && Objects.equals(message, that.message) && Objects.equals(value, that.value) && Objects.equals(valueType, that.valueType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), condition, message, value, valueType);
    }

    @Override
    public String toString() {
        return "guardedValueSqlExpression(" + condition + ", " + message + ", " + value + ", " + valueType + ")";
    }
}
