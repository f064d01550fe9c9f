/*
 * Storage strategy carrying a single Integer day count, read and written reflectively through a
 * scheduled-job package literal. As in the sibling strategies, an eStaticFeatureCount of zero
 * keeps the value in EMF's dynamic settings rather than in a field.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StorageStrategyDays;

import org.eclipse.emf.ecore.EClass;

public class StorageStrategyDaysImpl extends BmObject implements StorageStrategyDays {

    protected StorageStrategyDaysImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ScheduledJobPackage.Literals.STORAGE_STRATEGY_DAYS;
    }

    @Override
    protected int eStaticFeatureCount() {
        return 0;
    }

    @Override
    public Integer getDays() {
        return (Integer)eGet(ScheduledJobPackage.Literals.STORAGE_STRATEGY_DAYS__DAYS, true);
    }

    @Override
    public void setDays(Integer newDays) {
        // The count is stored as given, null included; no range check is made here.
        eSet(ScheduledJobPackage.Literals.STORAGE_STRATEGY_DAYS__DAYS, newDays);
    }

}
