package com.e1c.g5rt.xbsl.utils.helpers;

import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import org.threeten.bp.LocalTime;

/**
 * Converts the untyped arguments of the runtime implementations (an optional parameter arrives as
 * Object) to the Java values they stand for. paramIndex is the argument's position, counted from 0;
 * a value of another type is an illegal argument.
 */
public final class BslParametersHelper {

    private BslParametersHelper() {
    }

    public static int asInteger(Object param, int paramIndex) {
        return MetaUtilsRt.asInt(param, paramIndex);
    }

    public static long asLong(Object param, int paramIndex) {
        return MetaUtilsRt.asLong(param, paramIndex);
    }

    public static LocalTime asLocalTime(Object param, int paramIndex) {
        if (param instanceof LocalTime) {
            return (LocalTime) param;
        }
        throw new IllegalArgumentG5Exception("Parameter " + (paramIndex + 1) + ": " + param);
    }
}
