package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;

import java.math.BigDecimal;

/**
 * Helpers for the generated runtime meta-objects: conversions between script values (numbers are
 * BigDecimal, "no value" is Undefined) and the Java values of the implementations.
 */
public final class MetaUtilsRt {

    private static final String BSL_IMPL_SUFFIX = "BslInterface";

    private MetaUtilsRt() {
    }

    /**
     * Checks that the implementation handed to a runtime meta-object implements the meta-object's
     * interface, whose name ends with "BslInterface". Meant for assert statements.
     */
    public static boolean checkBslImplName(Class<?> bslInterface, Object impl) {
        return impl != null && bslInterface.isInstance(impl) && bslInterface.getSimpleName().endsWith(BSL_IMPL_SUFFIX);
    }

    public static @Nullable Object undefToNull(@Nullable Object value) {
        return value == UndefinedG5Type.VALUE_INSTANCE ? null : value;
    }

    public static Object nullToUndef(@Nullable Object value) {
        return value == null ? UndefinedG5Type.VALUE_INSTANCE : value;
    }

    public static BigDecimal asNum(int value) {
        return BigDecimal.valueOf(value);
    }

    public static BigDecimal asNum(long value) {
        return BigDecimal.valueOf(value);
    }

    public static BigDecimal asNum(double value) {
        return BigDecimal.valueOf(value);
    }

    /**
     * A number, or Undefined when the implementation returned null.
     */
    public static Object asNumUndef(@Nullable Number value) {
        if (value == null) {
            return UndefinedG5Type.VALUE_INSTANCE;
        }
        if (value instanceof BigDecimal) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return BigDecimal.valueOf(value.doubleValue());
        }
        return BigDecimal.valueOf(value.longValue());
    }

    /**
     * The integer value of parameter number paramIndex; a fraction or a value out of the int range
     * is an illegal argument.
     */
    public static int asInt(Object param, int paramIndex) {
        try {
            return toBigDecimal(param, paramIndex).intValueExact();
        } catch (ArithmeticException e) {
            throw illegal(param, paramIndex);
        }
    }

    public static long asLong(Object param, int paramIndex) {
        try {
            return toBigDecimal(param, paramIndex).longValueExact();
        } catch (ArithmeticException e) {
            throw illegal(param, paramIndex);
        }
    }

    public static double asDouble(Object param, int paramIndex) {
        return toBigDecimal(param, paramIndex).doubleValue();
    }

    private static BigDecimal toBigDecimal(Object param, int paramIndex) {
        if (param instanceof BigDecimal) {
            return (BigDecimal) param;
        }
        if (param instanceof Integer || param instanceof Long || param instanceof Short || param instanceof Byte) {
            return BigDecimal.valueOf(((Number) param).longValue());
        }
        if (param instanceof Number) {
            return BigDecimal.valueOf(((Number) param).doubleValue());
        }
        throw illegal(param, paramIndex);
    }

    private static IllegalArgumentG5Exception illegal(Object param, int paramIndex) {
        return new IllegalArgumentG5Exception("Parameter " + (paramIndex + 1) + ": " + param);
    }
}
