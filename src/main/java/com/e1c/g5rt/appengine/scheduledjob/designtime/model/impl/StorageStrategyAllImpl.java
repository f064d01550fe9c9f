/*
 * Featureless storage-strategy variant, told apart from the Days, Last and None variants only by
 * the EClass that eStaticClass returns. Zero static features means nothing is kept in Java fields.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StorageStrategyAll;

import org.eclipse.emf.ecore.EClass;

public class StorageStrategyAllImpl extends BmObject implements StorageStrategyAll {

    protected StorageStrategyAllImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ScheduledJobPackage.Literals.STORAGE_STRATEGY_ALL;
    }

    @Override
    protected int eStaticFeatureCount() {
        return 0;
    }

}
