/*
 * Model object wrapping a single string name, which is read and written through reflective eGet
 * and eSet on the ATTRIBUTE_NAME__NAME literal.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

public class AttributeNameImpl extends BmObject implements AttributeName {
    protected  AttributeNameImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ProjectPackage.Literals.ATTRIBUTE_NAME;
    }

    /**
     * Returning 0 declares no statically held features, so the name is reached only through its
     * ProjectPackage literal.
     */
    protected int eStaticFeatureCount() {
        return 0;
    }

    // implementation of property getName
    public String getName() {
        return (String)this.eGet(ProjectPackage.Literals.ATTRIBUTE_NAME__NAME, true);
    }

    // implementation of property setName
    public void setName(String newName) {
        this.eSet(ProjectPackage.Literals.ATTRIBUTE_NAME__NAME, newName);
    }

}
