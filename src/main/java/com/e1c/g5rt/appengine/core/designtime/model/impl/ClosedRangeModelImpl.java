/*
 * Concrete subtype of RangeModelImpl that adds no state or behaviour. It only reports
 * CLOSED_RANGE_MODEL as its EClass, so its instances are typed as ClosedRangeModel.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ClosedRangeModel;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

public class ClosedRangeModelImpl extends RangeModelImpl implements ClosedRangeModel {
    protected  ClosedRangeModelImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ProjectPackage.Literals.CLOSED_RANGE_MODEL;
    }

}
