/*
 * Picks the comparison for two non-NULL values of a class and keeps one shared helper per kind of
 * value. getCompareHelper dispatches on the class, and integer returns the numeric helper
 * directly.
 */
package com._1c.dmf.internal.sourceframework.values;

import com._1c.dmf.source.SourceException;
import com._1c.dmf.sourceframework.settings.ISourceSettings;
import com.e1c.g5rt.bytes.ByteString;

import java.math.BigDecimal;
import java.text.Collator;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Compare helpers of the value classes. A class has one helper (strings one for each collator), so two sides
 * compare alike exactly when their helpers are the same object.
 */
public final class CompareHelpers {
    private static final CompareHelper NATURAL = CompareHelpers::compareNatural;
    /**
     * Numbers of any classes are compared as BigDecimal, so Integer 2 and Double 2.0 compare
     * equal, because BigDecimal.compareTo ignores scale.
     */
    private static final CompareHelper NUMBERS = (lhs, rhs) -> toBigDecimal(lhs).compareTo(toBigDecimal(rhs));
    /**
     * The order is unsigned and lexicographic: 0x01 sorts before 0xFF, which signed order would
     * reverse, and a prefix sorts before longer data.
     */
    private static final CompareHelper BYTES = (lhs, rhs) ->
            Arrays.compareUnsigned(((ByteString) lhs).asUnsafeByteArray(), ((ByteString) rhs).asUnsafeByteArray());
    /**
     * Weak keys let the helper of a collator go once nothing else holds that collator. The
     * synchronized wrapper makes computeIfAbsent atomic.
     */
    private static final Map<Collator, CompareHelper> STRINGS = Collections.synchronizedMap(new WeakHashMap<>());

    private CompareHelpers() {
    }

    public static CompareHelper integer() {
        return NUMBERS;
    }

    /**
     * Strings compare by the collator of the settings, numbers by their values whatever their classes, binary
     * data as unsigned bytes, other values by their natural order.
     */
    public static CompareHelper getCompareHelper(ISourceSettings settings, Class<?> clazz) {
        if (clazz == String.class) {
            Collator collator = settings.getCollator();
            // The same collator always yields the same helper object.
            return STRINGS.computeIfAbsent(collator, c -> (lhs, rhs) -> c.compare(lhs, rhs));
        } else if (Number.class.isAssignableFrom(clazz)) {
            // Number is tested before Comparable so that an Integer compared with a Long goes
            // through BigDecimal. Integer.compareTo would throw ClassCastException on a Long.
            return NUMBERS;
        } else if (clazz == ByteString.class) {
            return BYTES;
        } else if (Comparable.class.isAssignableFrom(clazz)) {
            return NATURAL;
        }
        throw new SourceException(String.format("Values of %s cannot be compared", clazz));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareNatural(Object lhs, Object rhs) {
        return ((Comparable) lhs).compareTo(rhs);
    }

    private static BigDecimal toBigDecimal(Object value) {
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        } else if (value instanceof Double || value instanceof Float) {
            // BigDecimal.valueOf uses the shortest decimal form of the double, so 0.1 becomes 0.1
            // rather than its binary expansion.
            return BigDecimal.valueOf(((Number) value).doubleValue());
        }
        return BigDecimal.valueOf(((Number) value).longValue());
    }
}
