/*
 * Holds a metric parameter's id, name, monitoring name and description as a value object.
 * Equality, hash and string form use Guava's Objects helpers.
 */
package com.e1c.g5rt.esb.api.metric;

import com.e1c.g5rt.esb.api.IIdentifiable;
import com.google.common.base.Objects;

import java.util.UUID;

/**
 * A parameter (label) of a metric.
 */
public final class MetricParameterInfo implements IIdentifiable {

    private final UUID id;
    private final String name;
    private final String nameForMonitoring;
    private final String description;

    public MetricParameterInfo(UUID id, String name, String nameForMonitoring, String description) {
        this.id = id;
        this.name = name;
        this.nameForMonitoring = nameForMonitoring;
        this.description = description;
    }

    @Override
    public UUID getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameForMonitoring() {
        return nameForMonitoring;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetricParameterInfo that = (MetricParameterInfo) o;
        // The description is left out, so two parameters that differ only in description are
        // equal.
        return Objects.equal(id, that.id) && Objects.equal(name, that.name)
                && Objects.equal(nameForMonitoring, that.nameForMonitoring);
    }

    @Override
    public int hashCode() {
        // The hash uses the same three fields as equals, keeping the two consistent.
        return Objects.hashCode(id, name, nameForMonitoring);
    }

    @Override
    public String toString() {
        // The description is also left out of the string form.
        return "MetricParameterInfo{id=" + id + ", name='" + name + "', nameForMonitoring='" + nameForMonitoring + "'}";
    }
}
