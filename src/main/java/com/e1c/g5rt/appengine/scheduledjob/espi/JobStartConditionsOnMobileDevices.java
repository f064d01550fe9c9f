/*
 * Immutable set of three flags that condition starting a job on a mobile device: long execution
 * duration, network connection and external power. The no-argument constructor and DEFAULT set all
 * three to false. The other constructors take the flags directly or copy them from the start
 * conditions of a ScheduledJob or a ScheduledJobUpdate. Equality and hash depend only on the three
 * flag values.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

import com.google.common.base.Objects;

public final class JobStartConditionsOnMobileDevices {
    /**
     * Equality is by value, so DEFAULT equals any instance with all three flags false, including
     * one made by the no-argument constructor.
     */
    public final static JobStartConditionsOnMobileDevices DEFAULT = new JobStartConditionsOnMobileDevices();

    private final boolean longExecutionDuration;
    private final boolean networkConnection;
    private final boolean externalPower;

    public JobStartConditionsOnMobileDevices() {
        this.longExecutionDuration = false;
        this.networkConnection = false;
        this.externalPower = false;
    }

    /**
     * The argument order is long duration, then network, then external power. This differs from
     * the order of the getters, so callers must follow the parameter order.
     */
    public JobStartConditionsOnMobileDevices(boolean longExecutionDuration,
                                             boolean networkConnection,
                                             boolean externalPower) {
        this.longExecutionDuration = longExecutionDuration;
        this.networkConnection = networkConnection;
        this.externalPower = externalPower;
    }

    /**
     * The job and its start conditions must both be non-null. The conditions are read three times,
     * once for each flag.
     */
    public JobStartConditionsOnMobileDevices(ScheduledJob job) {
        this(job.getStartConditionsOnMobileDevices().getLongExecutionDuration(),
                job.getStartConditionsOnMobileDevices().getNetworkConnection(),
                job.getStartConditionsOnMobileDevices().getExternalPower());
    }

    /**
     * As with a published job, the update and its start conditions must be non-null. The three
     * flags are copied in constructor order.
     */
    public JobStartConditionsOnMobileDevices(ScheduledJobUpdate job) {
        this(job.getStartConditionsOnMobileDevices().getLongExecutionDuration(),
                job.getStartConditionsOnMobileDevices().getNetworkConnection(),
                job.getStartConditionsOnMobileDevices().getExternalPower());
    }


    public boolean getNetworkConnection() {
        return networkConnection;
    }

    public boolean getExternalPower() {
        return externalPower;
    }

    public boolean getLongExecutionDuration() {
        return longExecutionDuration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        JobStartConditionsOnMobileDevices that = (JobStartConditionsOnMobileDevices) o;
        return longExecutionDuration == that.longExecutionDuration &&
                networkConnection == that.networkConnection &&
                externalPower == that.externalPower;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(longExecutionDuration, networkConnection, externalPower);
    }

    @Override
    public String toString() {
        // The flags are printed in constructor order under the StartConditionsOnMobileDevices
        // label.
        return "StartConditionsOnMobileDevices{" +
                "longExecutionDuration=" + longExecutionDuration +
                ", networkConnection=" + networkConnection +
                ", externalPower=" + externalPower +
                '}';
    }
}
