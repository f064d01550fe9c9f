/*
 * Provides the script's math functions and Min/Max on BigDecimal values through one shared
 * instance. Whole powers up to 999 and square roots are worked out in BigDecimal at DECIMAL128
 * precision, which is 34 significant digits. Every other function goes through double and back
 * through number, which turns NaN and infinite results into an IllegalArgumentG5Exception. Min and
 * Max both call extreme, which walks the arguments once and skips the ones left out.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.Skipped;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * The value of the core global context: the mathematical functions and Min/Max that
 * GlobalContextRtMetaObject dispatches to.
 */
public final class GlobalContext {

    /**
     * The only instance; the constructor is private, so callers always reach the functions through
     * this field.
     */
    public static final GlobalContext INSTANCE = new GlobalContext();

    private GlobalContext() {
    }

    public BigDecimal pow(BigDecimal base, BigDecimal power, IBslProcess process) {
        // The exact path is taken only for a whole, non-negative power of at most 999. For
        // example, 3.000 strips to 3 with scale 0 and qualifies, 2.5 keeps scale 1 and falls
        // through, and 1E+3 exceeds 999 and falls through. These checks also mean intValueExact
        // below cannot throw.
        if (power.signum() >= 0 && power.stripTrailingZeros().scale() <= 0 && power.compareTo(BigDecimal.valueOf(999)) <= 0) {
            return base.pow(power.intValueExact(), MathContext.DECIMAL128);
        }
        // Negative and fractional powers lose digits beyond double precision. A power of -1 on a
        // zero base gives Infinity, and a fractional power of a negative base gives NaN; number
        // rejects both.
        return number(Math.pow(base.doubleValue(), power.doubleValue()));
    }

    public BigDecimal sqrt(BigDecimal number, IBslProcess process) {
        // A negative input is refused before BigDecimal.sqrt, which would throw
        // ArithmeticException, so the script gets an IllegalArgumentG5Exception carrying the
        // number.
        if (number.signum() < 0) {
            throw new IllegalArgumentG5Exception(number.toPlainString());
        }
        return number.sqrt(MathContext.DECIMAL128);
    }

    public BigDecimal sin(BigDecimal number, IBslProcess process) {
        return number(Math.sin(number.doubleValue()));
    }

    public BigDecimal cos(BigDecimal number, IBslProcess process) {
        return number(Math.cos(number.doubleValue()));
    }

    public BigDecimal tan(BigDecimal number, IBslProcess process) {
        return number(Math.tan(number.doubleValue()));
    }

    public BigDecimal aSin(BigDecimal number, IBslProcess process) {
        return number(Math.asin(number.doubleValue()));
    }

    public BigDecimal aCos(BigDecimal number, IBslProcess process) {
        return number(Math.acos(number.doubleValue()));
    }

    public BigDecimal aTan(BigDecimal number, IBslProcess process) {
        return number(Math.atan(number.doubleValue()));
    }

    public BigDecimal exp(BigDecimal number, IBslProcess process) {
        return number(Math.exp(number.doubleValue()));
    }

    public BigDecimal log10(BigDecimal number, IBslProcess process) {
        // Zero gives -Infinity and a negative input gives NaN, so number throws for both instead
        // of returning a result.
        return number(Math.log10(number.doubleValue()));
    }

    public BigDecimal log(BigDecimal number, IBslProcess process) {
        return number(Math.log(number.doubleValue()));
    }

    /**
     * The least of the given values; values left out are skipped.
     */
    public Object min(G5TypeSet valueType, Object v1, Object v2, Object v3, Object v4, Object v5, IBslProcess process) {
        return extreme(-1, v1, v2, v3, v4, v5);
    }

    /**
     * The greatest of the given values; values left out are skipped.
     */
    public Object max(G5TypeSet valueType, Object v1, Object v2, Object v3, Object v4, Object v5, IBslProcess process) {
        return extreme(1, v1, v2, v3, v4, v5);
    }

    /**
     * Keeps the first usable value and replaces it only when the sign of compareTo equals sign,
     * which is -1 for min and 1 for max. Ties keep the earlier value, so max(5, 5) returns the
     * first 5. If every argument is null or Skipped.INSTANCE, the result is null.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object extreme(int sign, Object... values) {
        Object result = null;
        for (Object value : values) {
            if (value == null || value == Skipped.INSTANCE) {
                continue;
            }
            if (!(value instanceof Comparable)) {
                throw new IllegalArgumentG5Exception(String.valueOf(value));
            }
            // Integer.signum reduces any compareTo result, such as -7, to -1 so that it can equal
            // sign.
            if (result == null || Integer.signum(((Comparable) value).compareTo(result)) == sign) {
                result = value;
            }
        }
        return result;
    }

    /**
     * NaN and infinities are not numbers of the script language.
     */
    private static BigDecimal number(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentG5Exception(Double.toString(value));
        }
        return BigDecimal.valueOf(value);
    }
}
