/*
 * Immutable snapshot of one metric reading at an instant: parameter values keyed by name, plus
 * counter, total and average as BigDecimal. Equality compares the numbers with compareTo, so scale
 * is ignored, and hashCode hashes them through double so that equal readings hash alike.
 */
package com.e1c.g5rt.esb.api.metric;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

import org.threeten.bp.Instant;

public final class EsbMetricMeasurement {
    private final Instant measurementInstant;
    private final Map<String, String> parametersValues;
    private final BigDecimal counter;
    private final BigDecimal total;
    private final BigDecimal average;

    public EsbMetricMeasurement(Instant measurementInstant,
                                Map<String, String> parametersValues,
                                BigDecimal counter,
                                BigDecimal total,
                                BigDecimal average) {
        this.measurementInstant = measurementInstant;
        this.parametersValues = parametersValues;
        this.counter = counter;
        this.total = total;
        this.average = average;
    }

    /**
     * Builds a zero reading for the given parameter names: each name maps to an empty string and
     * all three numbers are zero, e.g. [node, element] gives {node=, element=}. Collectors.toMap
     * throws IllegalStateException if a name repeats.
     */
    public EsbMetricMeasurement(Instant measurementInstant, Collection<String> parametersNames) {
        this.parametersValues = parametersNames.stream().collect(Collectors.toMap(e -> e, e -> ""));
        this.measurementInstant = measurementInstant;
        counter = BigDecimal.ZERO;
        total = BigDecimal.ZERO;
        average = BigDecimal.ZERO;
    }

    public Instant getMeasurementInstant() {
        return measurementInstant;
    }

    public Map<String, String> getParametersValues() {
        return parametersValues;
    }

    public BigDecimal getCounter() {
        return counter;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public BigDecimal getAverage() {
        return average;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EsbMetricMeasurement that = (EsbMetricMeasurement) o;
        // compareTo makes 1.0 and 1.00 equal, whereas BigDecimal.equals would treat them as
        // different because their scales differ.
        return com.google.common.base.Objects.equal(measurementInstant, that.measurementInstant) &&
                com.google.common.base.Objects.equal(parametersValues, that.parametersValues) &&
                counter.compareTo(that.counter) == 0 &&
                total.compareTo(that.total) == 0 &&
                average.compareTo(that.average) == 0;
    }

    @Override
    public int hashCode() {
        return com.google.common.base.Objects.hashCode(measurementInstant, parametersValues,
                hashValue(counter), hashValue(total), hashValue(average));
    }

    /**
     * Maps 1.0 and 1.00 to the same double, so values that are equal under compareTo get the same
     * hash; null stays null.
     */
    private static Double hashValue(BigDecimal value) {
        return value == null ? null : value.doubleValue();
    }

    @Override
    public String toString() {
        return "EsbMetricMeasurement{" +
                "measurementInstant=" + measurementInstant +
                ", parametersValues=" + parametersValues +
                ", counter=" + counter +
                ", total=" + total +
                ", average=" + average +
                "}";
    }
}
