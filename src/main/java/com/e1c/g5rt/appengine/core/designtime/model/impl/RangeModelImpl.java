/*
 * A typed value with two ends, from and to, each held as an arbitrary EObject in reflective
 * features inherited through EG5TypedValueImpl's machinery. No code here relates the two ends, so
 * from is never checked to precede to.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.RangeModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.EG5TypedValueImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * G5 Range Model
 */
public class RangeModelImpl extends EG5TypedValueImpl implements RangeModel {

    protected RangeModelImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.RANGE_MODEL;
    }

    @Override
    public EObject getFrom() {
        // The getters resolve proxies and cast to EObject, so either end may hold any model object
        // the metamodel allows.
        return (EObject) eGet(ProjectPackage.Literals.RANGE_MODEL__FROM, true);
    }

    @Override
    public void setFrom(EObject newFrom) {
        eSet(ProjectPackage.Literals.RANGE_MODEL__FROM, newFrom);
    }

    @Override
    public EObject getTo() {
        return (EObject) eGet(ProjectPackage.Literals.RANGE_MODEL__TO, true);
    }

    @Override
    public void setTo(EObject newTo) {
        eSet(ProjectPackage.Literals.RANGE_MODEL__TO, newTo);
    }

}
