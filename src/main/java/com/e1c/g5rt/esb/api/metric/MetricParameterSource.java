/*
 * Pairs a metric parameter identifier with the value source that supplies its value. Both
 * references are kept as given, and equality and hashCode compare both, using the source's own
 * equals.
 */
package com.e1c.g5rt.esb.api.metric;

import com.e1c.g5rt.esb.api.metric.sources.IValueSource;

import java.util.UUID;

public final class MetricParameterSource {
    private final UUID parameterId;
    private final IValueSource valueSource;

    public MetricParameterSource(UUID parameterId, IValueSource valueSource) {
        this.parameterId = parameterId;
        this.valueSource = valueSource;
    }

    public UUID getParameterId() {
        return parameterId;
    }

    public IValueSource getValueSource() {
        return valueSource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetricParameterSource metricParameterSource = (MetricParameterSource) o;
        // Guava Objects.equal treats two nulls as equal, so sources with null fields still compare
        // without throwing.
        return com.google.common.base.Objects.equal(parameterId, metricParameterSource.parameterId) &&
                com.google.common.base.Objects.equal(valueSource, metricParameterSource.valueSource);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal sources land in the same hash
        // bucket.
        return com.google.common.base.Objects.hashCode(parameterId, valueSource);
    }

    @Override
    public String toString() {
        return "MetricParameterSource{" +
                "parameterId=" + parameterId +
                ", valueSource=" + valueSource +
                '}';
    }
}
