/*
 * Model object holding one string under the BSL_HANDLER__VALUE feature, read and written through
 * reflective eGet and eSet.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

public class BslHandlerImpl extends BmObject implements BslHandler {
    protected  BslHandlerImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ProjectPackage.Literals.BSL_HANDLER;
    }

    /**
     * Returning 0 declares no statically held features, so the value is reached only through its
     * ProjectPackage literal.
     */
    protected int eStaticFeatureCount() {
        return 0;
    }

    // implementation of property getValue
    public String getValue() {
        return (String)this.eGet(ProjectPackage.Literals.BSL_HANDLER__VALUE, true);
    }

    // implementation of property setValue
    public void setValue(String newValue) {
        this.eSet(ProjectPackage.Literals.BSL_HANDLER__VALUE, newValue);
    }

}
