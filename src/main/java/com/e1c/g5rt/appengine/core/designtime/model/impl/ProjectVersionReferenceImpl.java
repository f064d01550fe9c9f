/*
 * Holds the name, vendor and version of another project as reflective model features, and derives
 * a namespace from two of them. Each getter and setter goes through eGet or eSet with a
 * ProjectPackage feature literal instead of a Java field. getNamespace reads its parts fresh on
 * every call, so it always matches the current vendor and name.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectVersionReference;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.types.utils.Namespace;

import org.eclipse.emf.ecore.EClass;

/**
 * Version of another project.
 */
public class ProjectVersionReferenceImpl extends BmObject implements ProjectVersionReference {

    protected ProjectVersionReferenceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.PROJECT_VERSION_REFERENCE;
    }

    @Override
    protected int eStaticFeatureCount() {
        // Returning 0 means no feature of this class counts as statically implemented by generated
        // fields, so the reflective eGet and eSet path handles all of them.
        return 0;
    }

    @Override
    public String getName() {
        // The true argument asks eGet to resolve proxies before the String cast.
        return (String) eGet(ProjectPackage.Literals.PROJECT_VERSION_REFERENCE__NAME, true);
    }

    @Override
    public void setName(String newName) {
        eSet(ProjectPackage.Literals.PROJECT_VERSION_REFERENCE__NAME, newName);
    }

    @Override
    public String getVendor() {
        return (String) eGet(ProjectPackage.Literals.PROJECT_VERSION_REFERENCE__VENDOR, true);
    }

    @Override
    public void setVendor(String newVendor) {
        eSet(ProjectPackage.Literals.PROJECT_VERSION_REFERENCE__VENDOR, newVendor);
    }

    @Override
    public String getVersion() {
        return (String) eGet(ProjectPackage.Literals.PROJECT_VERSION_REFERENCE__VERSION, true);
    }

    @Override
    public void setVersion(String newVersion) {
        eSet(ProjectPackage.Literals.PROJECT_VERSION_REFERENCE__VERSION, newVersion);
    }

    @Override
    public Namespace getNamespace() {
        // Derived on each call from vendor then name; version plays no part, so two references
        // differing only in version yield the same namespace.
        return ProjectModelUtils.createProjectNamespace(getVendor(), getName());
    }

}
