/*
 * Model object holding one optional CheckPolicy under the emptyValue feature. Its get, set, unset
 * and isSet accessors forward to the reflective EMF calls on the
 * COMMON_ATTRIBUTE_FACET__EMPTY_VALUE literal.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.CheckPolicy;
import com.e1c.g5rt.appengine.core.designtime.model.CommonAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

public class CommonAttributeFacetImpl extends BmObject implements CommonAttributeFacet {
    protected  CommonAttributeFacetImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ProjectPackage.Literals.COMMON_ATTRIBUTE_FACET;
    }

    /**
     * Returning 0 declares no statically held features, so emptyValue is reached only through its
     * ProjectPackage literal.
     */
    protected int eStaticFeatureCount() {
        return 0;
    }

    // implementation of property getEmptyValue
    public CheckPolicy getEmptyValue() {
        return (CheckPolicy)this.eGet(ProjectPackage.Literals.COMMON_ATTRIBUTE_FACET__EMPTY_VALUE, true);
    }

    // implementation of property setEmptyValue
    public void setEmptyValue(CheckPolicy newEmptyValue) {
        this.eSet(ProjectPackage.Literals.COMMON_ATTRIBUTE_FACET__EMPTY_VALUE, newEmptyValue);
    }

    // implementation of property unsetEmptyValue
    public void unsetEmptyValue() {
        // Unsetting clears the set state, and isSetEmptyValue then reports false. This differs
        // from storing a null policy through the setter.
        this.eUnset(ProjectPackage.Literals.COMMON_ATTRIBUTE_FACET__EMPTY_VALUE);
    }

    // implementation of property isSetEmptyValue
    public boolean isSetEmptyValue() {
        return this.eIsSet(ProjectPackage.Literals.COMMON_ATTRIBUTE_FACET__EMPTY_VALUE);
    }

}
