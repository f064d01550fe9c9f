/*
 * Holds three boxed Boolean flags for starting a scheduled job on mobile devices: long execution
 * time, network connection and external power. Each is stored and fetched through EMF reflective
 * access keyed by a scheduled-job package literal, with no Java fields behind them.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StartConditionsOnMobileDevices;

import org.eclipse.emf.ecore.EClass;

public class StartConditionsOnMobileDevicesImpl extends BmObject implements StartConditionsOnMobileDevices {

    protected StartConditionsOnMobileDevicesImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ScheduledJobPackage.Literals.START_CONDITIONS_ON_MOBILE_DEVICES;
    }

    /**
     * Zero static features means no feature is kept in a generated field, so EMF keeps all three
     * flags in its dynamic settings storage, where the eGet and eSet calls below find them.
     */
    @Override
    protected int eStaticFeatureCount() {
        return 0;
    }

    @Override
    public Boolean getLongExecutionTime() {
        // The cast assumes the stored value is a Boolean; any other type would throw
        // ClassCastException here.
        return (Boolean)eGet(ScheduledJobPackage.Literals.START_CONDITIONS_ON_MOBILE_DEVICES__LONG_EXECUTION_TIME, true);
    }

    @Override
    public void setLongExecutionTime(Boolean newLongExecutionTime) {
        eSet(ScheduledJobPackage.Literals.START_CONDITIONS_ON_MOBILE_DEVICES__LONG_EXECUTION_TIME, newLongExecutionTime);
    }

    @Override
    public Boolean getNetworkConnection() {
        return (Boolean)eGet(ScheduledJobPackage.Literals.START_CONDITIONS_ON_MOBILE_DEVICES__NETWORK_CONNECTION, true);
    }

    @Override
    public void setNetworkConnection(Boolean newNetworkConnection) {
        eSet(ScheduledJobPackage.Literals.START_CONDITIONS_ON_MOBILE_DEVICES__NETWORK_CONNECTION, newNetworkConnection);
    }

    @Override
    public Boolean getExternalPower() {
        return (Boolean)eGet(ScheduledJobPackage.Literals.START_CONDITIONS_ON_MOBILE_DEVICES__EXTERNAL_POWER, true);
    }

    @Override
    public void setExternalPower(Boolean newExternalPower) {
        eSet(ScheduledJobPackage.Literals.START_CONDITIONS_ON_MOBILE_DEVICES__EXTERNAL_POWER, newExternalPower);
    }

}
