package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.google.common.collect.ImmutableSet;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

/**
 * Helpers for the generated compile-time meta-objects: default values of parameters and small
 * sets.
 */
public final class MetaUtilsCt {

    /**
     * Default value of a parameter that may be left out.
     */
    public static final Object SKIP = Skipped.INSTANCE;

    /**
     * Default value Undefined.
     */
    public static final Object UNDEF = UndefinedG5Type.VALUE_INSTANCE;

    private MetaUtilsCt() {
    }

    @SafeVarargs
    public static <T> ImmutableSet<T> set(T... items) {
        return ImmutableSet.copyOf(items);
    }

    public static BigDecimal number(long value) {
        return BigDecimal.valueOf(value);
    }

    public static BigDecimal number(double value) {
        return BigDecimal.valueOf(value);
    }

    public static Duration duration(long milliseconds) {
        return Duration.ofMillis(milliseconds);
    }

    public static ByteSize bytesize(long bytes) {
        return ByteSize.fromBytes(bytes);
    }
}
