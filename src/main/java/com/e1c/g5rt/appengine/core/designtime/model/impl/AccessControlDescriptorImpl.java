/*
 * Model object holding a default AccessControl and a LinearMap from LinearEnumItem keys to
 * AccessControl values for user privileges. Every accessor hands off to the reflective eGet, eSet,
 * eUnset or eIsSet call for a ProjectPackage feature literal. The values therefore live in the
 * object's reflective storage, not in fields of this class.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearEnumItem;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMap;

import org.eclipse.emf.ecore.EClass;

public class AccessControlDescriptorImpl extends BmObject implements AccessControlDescriptor {
    protected  AccessControlDescriptorImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ProjectPackage.Literals.ACCESS_CONTROL_DESCRIPTOR;
    }

    /**
     * Returning 0 declares no statically held features, so both properties are reached only
     * through their ProjectPackage literals.
     */
    protected int eStaticFeatureCount() {
        return 0;
    }

    // implementation of property getDefault
    public AccessControl getDefault() {
        // Passing true to eGet asks EMF to resolve a proxy before the value is returned and cast.
        return (AccessControl)this.eGet(ProjectPackage.Literals.ACCESS_CONTROL_DESCRIPTOR__DEFAULT, true);
    }

    // implementation of property setDefault
    public void setDefault(AccessControl newDefault) {
        this.eSet(ProjectPackage.Literals.ACCESS_CONTROL_DESCRIPTOR__DEFAULT, newDefault);
    }

    // implementation of property unsetDefault
    public void unsetDefault() {
        // Unsetting clears the feature's set state, and isSetDefault then reports false. This is
        // not the same as storing null through setDefault.
        this.eUnset(ProjectPackage.Literals.ACCESS_CONTROL_DESCRIPTOR__DEFAULT);
    }

    // implementation of property isSetDefault
    public boolean isSetDefault() {
        return this.eIsSet(ProjectPackage.Literals.ACCESS_CONTROL_DESCRIPTOR__DEFAULT);
    }

    // implementation of property getUserPrivileges
    public LinearMap<LinearEnumItem, AccessControl> getUserPrivileges() {
        // Unlike the default, the privilege map has no unset or isSet pair. The unchecked cast
        // relies on the feature holding a LinearMap.
        return (LinearMap<LinearEnumItem, AccessControl>)this.eGet(ProjectPackage.Literals.ACCESS_CONTROL_DESCRIPTOR__USER_PRIVILEGES, true);
    }

    // implementation of property setUserPrivileges
    public void setUserPrivileges(LinearMap<LinearEnumItem, AccessControl> newUserPrivileges) {
        this.eSet(ProjectPackage.Literals.ACCESS_CONTROL_DESCRIPTOR__USER_PRIVILEGES, newUserPrivileges);
    }

}
