/*
 * Backs the script ClosedRange type. create picks the generic range type and builds the value, and
 * the getters return its bounds. length and duration measure from From to To: length needs numeric
 * bounds, duration temporal ones.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.vals.ClosedRange;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.engine.corelib.IClosedRangeBslInterface;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.Temporal;

/**
 * Exposes a closed range to scripts: a numeric range has a length, a range of dates, times or
 * instants a duration, both from From to To.
 */
public final class ClosedRangeBslImpl implements IClosedRangeBslInterface<ClosedRange<Object>> {

    public static final ClosedRangeBslImpl INSTANCE = new ClosedRangeBslImpl();

    /**
     * A range of the given type; a type without its bound type (new ClosedRange(1, 5)) takes the
     * type of From.
     */
    @Override
    public ClosedRange<Object> create(IG5Type type, Comparable from, Comparable to, IBslProcess bslProcess) {
        // The given type is kept only when its first type argument is present. Otherwise the range
        // type is built from the type the environment reports for from.
        G5GenType rangeType = type instanceof G5GenType && !((G5GenType) type).typeArg(0).isEmpty()
                ? (G5GenType) type : ClosedRangeG5Type.of(bslProcess.getEnvironment().getType(from));
        // An IllegalArgumentException from ClosedRange.create is rethrown as the script's argument
        // exception.
        try {
            return ClosedRange.create(rangeType, from, to);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentG5Exception(e);
        }
    }

    @Override
    public BigDecimal length(ClosedRange<Object> receiver, IBslProcess bslProcess) {
        // Both bounds are cast to BigDecimal; e.g. From 2 and To 7.5 give 5.5.
        return ((BigDecimal) receiver.getTo()).subtract((BigDecimal) receiver.getFrom());
    }

    @Override
    public Duration duration(ClosedRange<Object> receiver, IBslProcess bslProcess) {
        // Both bounds go through temporal first, so two consecutive dates give a duration of 24
        // hours.
        return Duration.between(temporal(receiver.getFrom()), temporal(receiver.getTo()));
    }

    @Override
    public Object getFrom(ClosedRange<Object> receiver) {
        return receiver.getFrom();
    }

    @Override
    public Object getTo(ClosedRange<Object> receiver) {
        return receiver.getTo();
    }

    @Override
    public List<Object> getTestObjects() {
        // One numeric range, 0 to 10, built with ClosedRange.ofNumber.
        return ImmutableList.of(ClosedRange.ofNumber(BigDecimal.ZERO, BigDecimal.TEN));
    }

    /**
     * A date counts from its start, since a duration is measured in seconds.
     */
    private static Temporal temporal(Object bound) {
        return bound instanceof LocalDate ? ((LocalDate) bound).atStartOfDay() : (Temporal) bound;
    }
}
