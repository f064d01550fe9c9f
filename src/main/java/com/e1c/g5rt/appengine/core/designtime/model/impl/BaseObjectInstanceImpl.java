/*
 * Abstract model base that only reports the BASE_OBJECT_INSTANCE class and declares no statically
 * held features. Any concrete state is left to subclasses and the reflective EMF API.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

public abstract class BaseObjectInstanceImpl extends BmObject implements BaseObjectInstance {
    protected  BaseObjectInstanceImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ProjectPackage.Literals.BASE_OBJECT_INSTANCE;
    }

    protected int eStaticFeatureCount() {
        return 0;
    }

}
