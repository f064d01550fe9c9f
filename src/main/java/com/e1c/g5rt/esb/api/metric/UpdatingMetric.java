/*
 * Defines a metric that is updated under a condition: a name, an identifier, a predicate, the
 * sources for each parameter value and the source of the metric value. The class only stores and
 * returns these references; nothing here evaluates them.
 */
package com.e1c.g5rt.esb.api.metric;

import com.e1c.g5rt.esb.api.IIdentifiable;
import com.e1c.g5rt.esb.api.metric.predicates.IPredicate;
import com.e1c.g5rt.esb.api.metric.sources.IValueSource;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.UUID;

public final class UpdatingMetric implements IIdentifiable {
    /**
     * Public constant equal to BigDecimal.ONE. BigDecimal is immutable, so sharing this instance
     * lets no user alter it.
     */
    public static final BigDecimal COUNTER_INCREASE_VALUE = BigDecimal.ONE;

    private final String name;
    private final UUID id;
    private final IPredicate condition;
    private final Collection<MetricParameterSource> metricParameterSources;
    private final IValueSource valueSource;

    public UpdatingMetric(String name,
                          UUID id,
                          IPredicate condition,
                          Collection<MetricParameterSource> metricParameterSources,
                          IValueSource valueSource) {
        this.name = name;
        this.id = id;
        this.condition = condition;
        this.metricParameterSources = metricParameterSources;
        this.valueSource = valueSource;
    }

    public String getName() {
        return name;
    }

    public IPredicate getCondition() {
        return condition;
    }

    public Collection<MetricParameterSource> getMetricParameterSources() {
        return metricParameterSources;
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
        UpdatingMetric that = (UpdatingMetric) o;
        // The id is not compared here or in hashCode, so two metrics with different ids but the
        // same name, condition, value source and parameter sources are equal.
        return com.google.common.base.Objects.equal(name, that.name) &&
                com.google.common.base.Objects.equal(condition, that.condition) &&
                com.google.common.base.Objects.equal(valueSource, that.valueSource) &&
                com.google.common.base.Objects.equal(metricParameterSources, that.metricParameterSources);
    }

    @Override
    public int hashCode() {
        // metricParameterSources is hashed through its own collection hashCode, so the result
        // depends on the collection type passed in; for example, a List hash changes with element
        // order.
        return com.google.common.base.Objects.hashCode(name, condition, valueSource, metricParameterSources);
    }

    @Override
    public String toString() {
        return "UpdatingMetric{" +
                "name='" + name + '\'' +
                ", condition=" + condition +
                ", metricParameterSources=" + metricParameterSources +
                ", valueSource=" + valueSource +
                '}';
    }

    @Override
    public UUID getId() {
        return id;
    }
}
