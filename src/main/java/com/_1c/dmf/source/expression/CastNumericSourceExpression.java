/*
 * Describes a cast of one source expression to a numeric type given by precision and scale,
 * optionally tied to a specific SqlType. Only the operand is null-checked. Precision and scale are
 * stored as given with no range check, and the SQL type may be null. All four fields take part in
 * equals, hashCode and toString.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.sql.SqlType;
import com.e1c.annotations.Nullable;

import java.util.Objects;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * expression that casts value to numeric type with given precision and scale
 */
public final class CastNumericSourceExpression extends SourceExpression {

    private final SourceExpression operand;

    /**
     * Stored exactly as passed; this class performs no range check on it.
     */
    private final int precision;

    /**
     * Stored exactly as passed and not checked against the precision.
     */
    private final int scale;

    /**
     * Null when no exact SQL type is requested for the cast.
     */
    @Nullable
    private final SqlType sqlType;

    /**
     * Only the operand can fail validation here; the other arguments are accepted as given.
     */
    CastNumericSourceExpression(SourceExpression operand,
                                int precision,
                                int scale,
                                @Nullable SqlType sqlType) {
        checkNotNull(operand, "operand must not be null");
        this.operand = operand;
        this.precision = precision;
        this.scale = scale;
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
     * Numeric precision
     *
     * @return numeric precision
     */
    public int getPrecision() {
        return precision;
    }

    /**
     * Numeric scale
     *
     * @return numeric scale
     */
    public int getScale() {
        return scale;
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
        CastNumericSourceExpression that = (CastNumericSourceExpression) o;
        // The int fields are compared with == first; the SQL type goes through Objects.equals
        // because it may be null.
        return precision == that.precision &&
                scale == that.scale &&
                operand.equals(that.operand) &&
                Objects.equals(sqlType, that.sqlType);
    }

    @Override
    public int hashCode() {
        // Includes the nullable SQL type, which Objects.hash accepts as null.
        return Objects.hash(operand, precision, scale, sqlType);
    }

    @Override
    public String toString() {
        // For example, operand x, precision 10, scale 2 and no SQL type print castNumeric(x, 10,
        // 2, null).
        return "castNumeric(" + operand + ", " + precision + ", " + scale + ", " + sqlType + ")";
    }
}
