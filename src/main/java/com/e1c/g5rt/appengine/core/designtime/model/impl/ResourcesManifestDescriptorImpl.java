/*
 * Describes a resources manifest whose only content is a many-valued list of ignore strings. There
 * is no setter, so entries are added or removed through the returned list.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ResourcesManifestDescriptor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * meta-description for resources manifest.
 */
public class ResourcesManifestDescriptorImpl extends BmObject implements ResourcesManifestDescriptor {

    protected ResourcesManifestDescriptorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.RESOURCES_MANIFEST_DESCRIPTOR;
    }

    @Override
    protected int eStaticFeatureCount() {
        return 0;
    }

    @Override
    public EList<String> getIgnore() {
        // Returns the live list from eGet, so changes to it persist in the model.
        return (EList<String>) eGet(ProjectPackage.Literals.RESOURCES_MANIFEST_DESCRIPTOR__IGNORE, true);
    }

}
