/*
 * Immutable node converting between a date or time and a decimal number, with its direction picked
 * by ConversionType and an int scale; all three fields decide equality, hashing and printing.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Conversion between a date/time and its decimal form in the file database engine.
 */
public final class DbEngDateTimeConvertSourceExpression extends SourceExpression {
    private final SourceExpression operand;
    private final ConversionType conversionType;
    /**
     * scale is taken as given: no range check is made, so zero or negative values are stored
     * unchanged.
     */
    private final int scale;

    DbEngDateTimeConvertSourceExpression(SourceExpression operand, ConversionType conversionType, int scale) {
        Preconditions.checkNotNull(operand, "operand must not be null");
        this.operand = operand;
        Preconditions.checkNotNull(conversionType, "conversionType must not be null");
        this.conversionType = conversionType;
        this.scale = scale;
    }

    public SourceExpression getOperand() {
        return operand;
    }

    public ConversionType getConversionType() {
        return conversionType;
    }

    public int getScale() {
        return scale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DbEngDateTimeConvertSourceExpression that = (DbEngDateTimeConvertSourceExpression) o;
        // scale is boxed for Objects.equals, which gives the same result as ==.
        return Objects.equals(operand, that.operand) && Objects.equals(conversionType, that.conversionType) && Objects.equals(scale, that.scale);
    }

    @Override
    public int hashCode() {
        // Enum, int and operand all feed the hash, matching equals.
        return Objects.hash(getClass(), operand, conversionType, scale);
    }

    @Override
    public String toString() {
        return "dbEngDateTimeConvertSourceExpression(" + operand + ", " + conversionType + ", " + scale + ")";
    }

    /**
     * Direction of the conversion.
     */
    public enum ConversionType {
        /**
         * Three directions: a date-time to a decimal, and a decimal back to either a date-time or
         * a time only.
         */
        DATE_TIME_AS_DECIMAL,
        DECIMAL_AS_DATE_TIME,
        DECIMAL_AS_TIME
    }
}
