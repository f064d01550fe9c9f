/*
 * Describes a metric: an identifier, a name, a monitoring name, a description and the set of its
 * parameter descriptions, all fixed at construction. Five public UUID constants give fixed
 * identifiers that are parsed once, when the class loads. Equality and hashCode use the id, name,
 * monitoring name and parameters but not the description, so two infos that differ only in
 * description are equal, while toString still prints it.
 */
package com.e1c.g5rt.esb.api.metric;

import com.e1c.g5rt.esb.api.IIdentifiable;

import java.util.Set;
import java.util.UUID;

public final class MetricInfo implements IIdentifiable {
    /**
     * Parsed by UUID.fromString during class initialization, so every use of these constants sees
     * the same UUID instances.
     */
    public static final UUID ERROR_COUNTER_ID = UUID.fromString("6de33e3d-6f20-4eb2-a098-b6c0c95918a1");
    public static final UUID NODE_MESSAGE_COUNTER_AFTER_PROCESS_START_ID = UUID.fromString("136e92d5-5ec4-499a-a99b-28c38e2ad581");
    public static final UUID ELEMENT_NAME_PARAMETER_ID = UUID.fromString("cbb583e1-dac6-4ff4-a1c0-fa6085f2e403");
    public static final UUID NODE_UNDELIVERED_MESSAGE_COUNTER_ID = UUID.fromString("21b31013-7521-4124-a74b-0fdb217dafc3");
    public static final UUID NODE_NAME_PARAMETER_ID = UUID.fromString("d0d2b8b4-4554-470c-b5c3-5b94ef63b79e");

    private final UUID id;
    private final String name;
    private final String nameForMonitoring;
    private final String description;
    private final Set<MetricParameterInfo> parameters;

    public MetricInfo(UUID id, String name, String nameForMonitoring, String description, Set<MetricParameterInfo> parameters) {
        this.id = id;
        this.name = name;
        this.nameForMonitoring = nameForMonitoring;
        this.description = description;
        // The parameter set is stored as passed, so changes made to it through the caller's
        // reference show up in getParameters, equals and hashCode.
        this.parameters = parameters;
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

    public Set<MetricParameterInfo> getParameters() {
        return parameters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetricInfo that = (MetricInfo) o;
        // The description is left out here and in hashCode, which keeps the two consistent.
        return com.google.common.base.Objects.equal(id, that.id) &&
                com.google.common.base.Objects.equal(name, that.name) &&
                com.google.common.base.Objects.equal(nameForMonitoring, that.nameForMonitoring) &&
                com.google.common.base.Objects.equal(parameters, that.parameters);
    }

    @Override
    public int hashCode() {
        return com.google.common.base.Objects.hashCode(id, name, nameForMonitoring, parameters);
    }

    @Override
    public String toString() {
        return "MetricInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", nameForMonitoring='" + nameForMonitoring + '\'' +
                ", description='" + description + '\'' +
                ", parameters=" + parameters +
                '}';
    }
}
