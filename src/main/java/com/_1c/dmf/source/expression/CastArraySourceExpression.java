package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.sql.SqlType;
import com.e1c.annotations.Nullable;

import java.util.Objects;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * expression that casts value to array type with given size
 */
public final class CastArraySourceExpression extends SourceExpression {

    private final SourceExpression operand;

    private final int length;

    private final boolean varying;

    @Nullable
    private final SqlType sqlType;

    /**
     * Only the operand is checked; length is stored unvalidated, so zero or negative values are
     * kept as given. A null sqlType means no exact SQL type was requested.
     */
    CastArraySourceExpression(SourceExpression operand,
                              @SuppressWarnings("SameParameterValue") int length,
                              @SuppressWarnings("SameParameterValue") boolean varying,
                              @Nullable SqlType sqlType) {
        checkNotNull(operand, "operand must not be null");
        this.operand = operand;
        this.length = length;
        this.varying = varying;
        this.sqlType = sqlType;
    }

    /**
     * the expression to cast
     *
     * @return expression to cast
     */
    public SourceExpression getOperand() {
        return operand;
    }

    /**
     * the size of array type to cast
     *
     * @return size of array
     */
    public int getLength() {
        return length;
    }

    /**
     * does array type should be varying or strict
     *
     * @return is array type should be varying
     */
    public boolean isVarying() {
        return varying;
    }

    /**
     * should cast to exact sql type
     *
     * @return sql type for casting value
     */
    @Nullable
    public SqlType getSqlType() {
        return sqlType;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CastArraySourceExpression that = (CastArraySourceExpression) o;
        // Primitive fields are compared before the operand tree. sqlType is nullable, so it goes
        // through Objects.equals.
        return length == that.length &&
                varying == that.varying &&
                operand.equals(that.operand) &&
                Objects.equals(sqlType, that.sqlType);
    }

    @Override
    public int hashCode() {
        // Every field that equals compares is hashed, including a possibly null sqlType.
        return Objects.hash(operand, length, varying, sqlType);
    }

    @Override
    public String toString() {
        // An absent sqlType prints as "null", e.g. castArray(<operand>, 10, true, null).
        return "castArray(" + operand + ", " + length + ", " + varying + ", " + sqlType + ")";
    }
}
